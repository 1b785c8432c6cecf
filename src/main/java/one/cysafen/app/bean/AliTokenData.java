/*
 * Models a three-level response as nested Serializable beans: a top-level error flag and content,
 * content holding an int status, a success flag and data, and data holding login-state strings
 * such as qrCodeStatus, loginResult and st together with an int resultCode. Getters and setters
 * only store and return values. Reading data means walking getContent() then getData(), and either
 * may return null if it was never set.
 */
package one.cysafen.app.bean;

import java.io.Serializable;

public class AliTokenData implements Serializable {
    private ContentBean content;
    /**
     * Primitive, so an absent value reads as false; it is kept apart from ContentBean's own
     * success flag and status, and nothing here combines them.
     */
    private boolean hasError;

    public ContentBean getContent() {
        return content;
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    public static class ContentBean implements Serializable {
        private DataBean data;
        /**
         * status and success default to 0 and false, so a missing value cannot be told apart from
         * a real 0 or false.
         */
        private int status;
        private boolean success;

        public DataBean getData() {
            return data;
        }

        public int getStatus() {
            return status;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        /**
         * Each nested level is a static Serializable class, because serializing the outer object
         * walks content and then data, and every level reached must be Serializable.
         */
        public static class DataBean implements Serializable {
            private String appEntrance;
            private String bizExt;
            /**
             * loginResult and bizExt are plain Strings, so any structure they carry is left as
             * text and is not parsed here.
             */
            private String loginResult;
            private String loginScene;
            private String loginSucResultAction;
            private String loginType;
            private String qrCodeStatus;
            /**
             * resultCode is an int and smartlock a boolean, so both read as 0 and false when
             * unset.
             */
            private int resultCode;
            private boolean smartlock;
            private String st;

            public String getAppEntrance() {
                return appEntrance;
            }

            public String getBizExt() {
                return bizExt;
            }

            public String getLoginResult() {
                return loginResult;
            }

            public String getLoginScene() {
                return loginScene;
            }

            public String getLoginSucResultAction() {
                return loginSucResultAction;
            }

            public String getLoginType() {
                return loginType;
            }

            public String getQrCodeStatus() {
                return qrCodeStatus;
            }

            public int getResultCode() {
                return resultCode;
            }

            public String getSt() {
                return st;
            }

            public boolean isSmartlock() {
                return smartlock;
            }

            public void setAppEntrance(String appEntrance) {
                this.appEntrance = appEntrance;
            }

            public void setBizExt(String bizExt) {
                this.bizExt = bizExt;
            }

            public void setLoginResult(String loginResult) {
                this.loginResult = loginResult;
            }

            public void setLoginScene(String loginScene) {
                this.loginScene = loginScene;
            }

            public void setLoginSucResultAction(String loginSucResultAction) {
                this.loginSucResultAction = loginSucResultAction;
            }

            public void setLoginType(String loginType) {
                this.loginType = loginType;
            }

            public void setQrCodeStatus(String qrCodeStatus) {
                this.qrCodeStatus = qrCodeStatus;
            }

            public void setResultCode(int resultCode) {
                this.resultCode = resultCode;
            }

            public void setSmartlock(boolean smartlock) {
                this.smartlock = smartlock;
            }

            public void setSt(String st) {
                this.st = st;
            }
        }
    }
}
