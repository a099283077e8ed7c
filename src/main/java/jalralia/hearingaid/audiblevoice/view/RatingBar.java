/*
 * Wraps the framework rating bar so that change listeners receive this subclass.
 */
package jalralia.hearingaid.audiblevoice.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The stars of the rate dialog.
 */
public class RatingBar extends android.widget.RatingBar {
    public RatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setOnRatingBarChangeListener(OnRatingChangeListener listener) {
        // Drops fromUser, so changes made in code are reported like touches; the interface has no
        // abstract method, so callers implement it as a class, not a lambda.
        super.setOnRatingBarChangeListener((bar, rating, fromUser) -> listener.onRatingChange(this, rating));
    }

    public interface OnRatingChangeListener {
        default void onRatingChange(RatingBar ratingBar, float rating) {
        }
    }
}
