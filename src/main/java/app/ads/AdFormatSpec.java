/*
 * Holds the ad format taken from a ResultAdapter's target, which must be a String or the
 * constructor throws ClassCastException.
 */
package app.ads;

public final class AdFormatSpec {
    public final String format;

    public AdFormatSpec(ResultAdapter request) {
        this.format = (String) request.target;
    }
}
