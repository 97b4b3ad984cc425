package com.ironsource.adqualitysdk.sdk.i;

/**
 * The server's response to a report: its HTTP status and body.
 */
public final class AdResponse {
    private final Info info;
    private final String body;

    public AdResponse(int code, String body) {
        this.info = new Info(code);
        this.body = body;
    }

    /** Returns the status of the response. */
    public Info getInfo() {
        return info;
    }

    /** Returns the body of the response, or an empty string when it had none. */
    public String getBody() {
        return body == null ? "" : body;
    }

    /** Returns whether the server accepted the report (a 2xx status). */
    public boolean isSuccessful() {
        int code = info.getCode();
        return code >= 200 && code < 300;
    }

    /** Status of a response. */
    public static final class Info {
        private final int code;

        Info(int code) {
            this.code = code;
        }

        /** Returns the HTTP status code. */
        public int getCode() {
            return code;
        }
    }
}
