/*
 * Serializable nested container with three levels: an outer error flag wrapping a content object
 * with a status and success flag, which in turn wraps a data object. No values are computed here;
 * fields are filled only through the setters or deserialization.
 */
package one.cysafen.app.bean;

import java.io.Serializable;

public class GenAliToken implements Serializable {

    private ContentBean content;
    /**
     * The top-level error flag is separate from the nested success flag, and both default to false
     * when unset.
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

    /**
     * Middle level of the nesting; getData returns null until data has been set.
     */
    public static class ContentBean implements Serializable {

        private DataBean data;
        /**
         * Status and success are independent of each other and default to 0 and false.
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
         * Innermost level; unset strings come back null and unset numbers come back zero.
         */
        public static class DataBean implements Serializable {

            private String ck;
            private String codeContent;
            private int resultCode;
            private long t;

            public String getCk() {
                return ck;
            }

            public String getCodeContent() {
                return codeContent;
            }

            public int getResultCode() {
                return resultCode;
            }

            public long getT() {
                return t;
            }

            public void setCk(String ck) {
                this.ck = ck;
            }

            public void setCodeContent(String codeContent) {
                this.codeContent = codeContent;
            }

            public void setResultCode(int resultCode) {
                this.resultCode = resultCode;
            }

            public void setT(long t) {
                this.t = t;
            }
        }
    }
}
