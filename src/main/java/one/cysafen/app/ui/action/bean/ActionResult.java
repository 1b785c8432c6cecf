/*
 * Represents the outcome of an action, usually built from JSON with Gson. The "message" key passes
 * through MsgAdapter and the other keys map by @SerializedName. The factory methods turn missing
 * or unparsable input into an empty result or an error result holding the raw text, instead of
 * throwing. setMsg also inspects its argument and, when it is a JSON object, copies its action and
 * toast entries onto this result. The object can be passed in a Parcel using a fixed six-field
 * order.
 */
package one.cysafen.app.ui.action.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import permission.PermissionCallback;

import one.easybox.app.gson.MsgAdapter;

import org.json.JSONObject;

public class ActionResult implements Parcelable {

    @SerializedName("message")
    @JsonAdapter(value = MsgAdapter.class)
    private String msg;

    @SerializedName("error")
    private String error;

    @SerializedName("statusCode")
    private Integer statusCode;

    @SerializedName("action")
    private String action;

    @SerializedName("sourceKey")
    private String sourceKey;

    @SerializedName("toast")
    private String toast;

    public ActionResult(){}

    public static ActionResult empty() {
        return new ActionResult();
    }

    public static ActionResult error(String msg) {
        ActionResult result = new ActionResult();
        result.setMsg(msg);
        return result;
    }

    /**
     * A null from objectFrom, as Gson returns for null input, becomes empty(). trans() runs only
     * on a parsed result.
     */
    public static ActionResult fromJson(String result) {
        ActionResult actionResult = objectFrom(result);
        return actionResult == null ? empty() : actionResult.trans();
    }

    /**
     * Unlike fromJson, this path does not call trans(). A null object yields empty().
     */
    public static ActionResult fromObject(JSONObject result) {
        return result == null ? empty() : objectFrom(result.toString());
    }

    /**
     * Any Gson failure is absorbed here. Blank text gives empty(). Other unparsable text, such as
     * plain "done", becomes error("done"), so the raw text reaches msg through setMsg.
     */
    public static ActionResult objectFrom(String result) {
        try {
            return new Gson().fromJson(result, ActionResult.class);
        } catch (Exception e) {
            return TextUtils.isEmpty(result) ? empty() : error(result);
        }
    }

    public String getAction() {
        return action;
    }

    public String getError() {
        return error;
    }

    /**
     * Never returns null: a null or empty msg reads as "".
     */
    public String getMsg() {
        return TextUtils.isEmpty(msg) ? "" : msg;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getToast() {
        return toast;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        msg = in.readString();
        error = in.readString();
        // statusCode is written with writeValue so that a null survives the round trip. It must be
        // read back with readValue in this same slot.
        statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        action = in.readString();
        sourceKey = in.readString();
        toast = in.readString();
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * Plain text is stored as is. Text that org.json accepts as an object is also stored unchanged
     * in msg, but its "action" and "toast" entries overwrite those fields. For
     * {"action":"open","toast":"hi"}, action becomes "\"open\"" because toString keeps the JSON
     * quotes, while toast becomes "hi" through getAsString.
     */
    public void setMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            try {
                //解析失败说明是字符串,如果不是字符串那就是json
                new JSONObject(msg);
            } catch (Exception e) {
                this.msg = msg;
                return;
            }

            //如果是 json格式的,按json格式解析
            JsonObject jsonObject = new Gson().fromJson(msg, JsonObject.class);
            if (jsonObject.has("action")) {
                this.action = jsonObject.get("action").toString();
            }
            if (jsonObject.has("toast")) {
                this.toast = jsonObject.get("toast").getAsString();
            }

        }
        this.msg = msg;
    }

    public void setSourceKey(String sourceKey) {
        this.sourceKey = sourceKey;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setToast(String toast) {
        this.toast = toast;
    }

    @NonNull
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * Runs PermissionCallback.check() and returns the same instance, so it can be chained as it is
     * in fromJson.
     */
    public ActionResult trans() {
        PermissionCallback.check();
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is msg, error, statusCode, action, sourceKey, toast. Both the Parcel
        // constructor and readFromParcel read in this order, so all three must change together.
        dest.writeString(msg);
        dest.writeString(error);
        dest.writeValue(statusCode);
        dest.writeString(action);
        dest.writeString(sourceKey);
        dest.writeString(toast);
    }

    public static final Creator<ActionResult> CREATOR = new Creator<ActionResult>() {
        @Override
        public ActionResult createFromParcel(Parcel in) {
            return new ActionResult(in);
        }

        @Override
        public ActionResult[] newArray(int size) {
            return new ActionResult[size];
        }
    };

    public ActionResult(Parcel in) {
        msg = in.readString();
        error = in.readString();
        statusCode = (Integer) in.readValue(Integer.class.getClassLoader());
        action = in.readString();
        sourceKey = in.readString();
        toast = in.readString();
    }
}
