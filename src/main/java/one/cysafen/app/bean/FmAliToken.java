/*
 * Holds an authorization token read from snake_case JSON keys through Gson's SerializedName
 * mapping. Each getter turns a null or empty field into an empty string, so these getters never
 * return null.
 */
package one.cysafen.app.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FmAliToken implements Serializable {
	@SerializedName("default_drive_id")
	private String driveId;
	@SerializedName("refresh_token")
	private String refreshToken;
	@SerializedName("access_token")
	private String accessToken;
	@SerializedName("token_type")
	private String tokenType;
	@SerializedName("user_id")
	private String userId;


	@NonNull
	public String getAuthorization() {
		// Joins type and token with one space, e.g. "Bearer" and "abc" give "Bearer abc"; with
		// both fields missing the result is a single space.
		return getTokenType() + ' ' + getAccessToken();
	}

	@NonNull
	public String getDriveId() {
		return TextUtils.isEmpty(driveId) ? "" : driveId;
	}

	@NonNull
	public String getRefreshToken() {
		return TextUtils.isEmpty(refreshToken) ? "" : refreshToken;
	}

	@NonNull
	public String getAccessToken() {
		return TextUtils.isEmpty(accessToken) ? "" : accessToken;
	}

	@NonNull
	public String getTokenType() {
		return TextUtils.isEmpty(tokenType) ? "" : tokenType;
	}

	@NonNull
	public String getUserId() {
		return TextUtils.isEmpty(userId) ? "" : userId;
	}

	/**
	 * True only when both type and access token are non-empty; refresh token, drive id and user id
	 * are not checked.
	 */
	public boolean isAuthed() {
		return getTokenType().length()>0 && getAccessToken().length()>0;
	}

	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}
}
