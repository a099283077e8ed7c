// Stand-in for Google Mobile Ads' error info parcel.
package ads.client;

public class ErrorInfo {
    public final int code;
    public final String message;
    public final ErrorInfo cause;

    public ErrorInfo(int code, String message, ErrorInfo cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }
}
