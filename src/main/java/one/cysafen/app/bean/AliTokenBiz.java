/*
 * Holds one login result, nested under a single field, as a Serializable object graph. The outer
 * class only wraps PdsLoginResultBean, which carries access and refresh tokens, their lifetime,
 * user identity and profile fields, a default drive id and several boolean flags. Every member is
 * a plain field with a getter and setter and no checks. Any field can therefore be null, 0 or
 * false when its value was never set, and callers must test for that themselves.
 */
package one.cysafen.app.bean;

import java.io.Serializable;

/**
 * Java serialization of this class also serializes the nested bean, which is why both implement
 * Serializable. No serialVersionUID is declared, so the default one is derived from the class
 * shape, and adding, removing or renaming a field makes copies serialized earlier fail to read
 * back.
 */
public class AliTokenBiz implements Serializable {
    /**
     * Null until setPds_login_result is called, so getPds_login_result may return null and any
     * caller reaching for the tokens has to check it first.
     */
    private PdsLoginResultBean pds_login_result;

    public PdsLoginResultBean getPds_login_result() {
        return pds_login_result;
    }

    public void setPds_login_result(PdsLoginResultBean pds_login_result) {
        this.pds_login_result = pds_login_result;
    }

    /**
     * Static, so it can be created and serialized without an outer instance; it must stay
     * Serializable, or serializing an AliTokenBiz with a non-null pds_login_result throws
     * NotSerializableException.
     */
    public static class PdsLoginResultBean implements Serializable {
        private String accessToken;
        private String avatar;
        private boolean dataPinSaved;
        private boolean dataPinSetup;
        private String defaultDriveId;
        private String expireTime;
        /**
         * A primitive int, so an unset value reads as 0 rather than null; expireTime is kept as an
         * unparsed String, and nothing here relates the two.
         */
        private int expiresIn;
        /**
         * The field is named isFirstLogin, but its accessors are isFirstLogin and setFirstLogin,
         * so bean-property tools see a property called firstLogin while field-based mappers see
         * isFirstLogin; keep both views in mind when renaming.
         */
        private boolean isFirstLogin;
        private String loginType;
        private boolean needLink;
        private boolean needRpVerify;
        private String nickName;
        private String refreshToken;
        private String requestId;
        private String role;
        private String state;
        private String status;
        private String tokenType;
        private String userId;
        private String userName;

        public String getAccessToken() {
            return accessToken;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getDefaultDriveId() {
            return defaultDriveId;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public int getExpiresIn() {
            return expiresIn;
        }

        public String getLoginType() {
            return loginType;
        }

        public String getNickName() {
            return nickName;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public String getRequestId() {
            return requestId;
        }

        public String getRole() {
            return role;
        }

        public String getState() {
            return state;
        }

        public String getStatus() {
            return status;
        }

        public String getTokenType() {
            return tokenType;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isDataPinSaved() {
            return dataPinSaved;
        }

        public boolean isDataPinSetup() {
            return dataPinSetup;
        }

        public boolean isFirstLogin() {
            return isFirstLogin;
        }

        public boolean isNeedLink() {
            return needLink;
        }

        public boolean isNeedRpVerify() {
            return needRpVerify;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setDataPinSaved(boolean dataPinSaved) {
            this.dataPinSaved = dataPinSaved;
        }

        public void setDataPinSetup(boolean dataPinSetup) {
            this.dataPinSetup = dataPinSetup;
        }

        public void setDefaultDriveId(String defaultDriveId) {
            this.defaultDriveId = defaultDriveId;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setExpiresIn(int expiresIn) {
            this.expiresIn = expiresIn;
        }

        public void setFirstLogin(boolean firstLogin) {
            isFirstLogin = firstLogin;
        }

        public void setLoginType(String loginType) {
            this.loginType = loginType;
        }

        public void setNeedLink(boolean needLink) {
            this.needLink = needLink;
        }

        public void setNeedRpVerify(boolean needRpVerify) {
            this.needRpVerify = needRpVerify;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTokenType(String tokenType) {
            this.tokenType = tokenType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
