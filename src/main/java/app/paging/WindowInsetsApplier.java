/*
 * Lets a ViewPager pass the same window insets to each of its children. It first applies the
 * insets to the pager itself, then, unless they are consumed, dispatches them to every child and
 * reports the smallest inset seen on each side.
 */
package app.paging;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

public final class WindowInsetsApplier implements OnApplyWindowInsetsListener {
    public final ViewPager container;
    public final Rect tempRect = new Rect();

    public WindowInsetsApplier(ViewPager container) {
        this.container = container;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        WindowInsetsCompat insets = ViewCompat.onApplyWindowInsets(view, windowInsets);
        // Insets already consumed by the pager's own handling are returned without reaching any
        // child.
        if (insets.isConsumed()) {
            return insets;
        }
        // tempRect is reused on each call and starts from the pager's own insets.
        Rect rect = this.tempRect;
        rect.left = insets.getSystemWindowInsetLeft();
        rect.top = insets.getSystemWindowInsetTop();
        rect.right = insets.getSystemWindowInsetRight();
        rect.bottom = insets.getSystemWindowInsetBottom();
        ViewGroup group = this.container;
        int childCount = group.getChildCount();
        // Dispatch to every child and keep the smallest inset on each side
        for (int i = 0; i < childCount; i++) {
            // Each child gets the same insets, not what an earlier child returned.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(group.getChildAt(i), insets);
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        // Example: pager top inset 48, where one child returns 0 and another 48, reports top 0;
        // with no children the insets come back unchanged.
        return insets.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }
}
