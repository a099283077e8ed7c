package jalralia.hearingaid.audiblevoice.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * The views of the disclaimer screen (activity_disclaimer): a root, the terms box, the accept
 * button, the terms text and their scroll view.
 */
public final class ActivityDisclaimerBinding {
    public final View root;
    public final CheckBox termsCheck;
    public final Button acceptBtn;
    public final TextView termsText;
    public final NestedScrollView termsScroll;

    public ActivityDisclaimerBinding(View root, CheckBox termsCheck, Button acceptBtn, TextView termsText,
            NestedScrollView termsScroll) {
        this.root = root;
        this.termsCheck = termsCheck;
        this.acceptBtn = acceptBtn;
        this.termsText = termsText;
        this.termsScroll = termsScroll;
    }
}
