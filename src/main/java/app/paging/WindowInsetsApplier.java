package app.paging;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import n0.c0_2;
import n0.q_2;
import n0.w0_2;

/**
 * Hands the same insets to every child of container and reports back the smallest value each side
 * got from any child.
 */
public final class WindowInsetsApplier implements q_2 {
    public final b_2 container;
    public final Rect tempRect = new Rect();

    public WindowInsetsApplier(b_2 container) {
        this.container = container;
    }

    @Override
    public final w0_2 a(View view, w0_2 windowInsets) {
        // The view's own handling runs first; the children see the result.
        w0_2 insets = c0_2.m(view, windowInsets);
        if (insets.a.m()) {
            return insets;
        }
        // The rect starts at the parent's values, so the minimums below can only shrink them.
        Rect rect = this.tempRect;
        rect.left = insets.c();
        rect.top = insets.e();
        rect.right = insets.d();
        rect.bottom = insets.b();
        ViewGroup group = this.container;
        int childCount = group.getChildCount();
        // Dispatch to every child and keep the smallest inset on each side
        for (int i = 0; i < childCount; i++) {
            // Every child receives the same insets, not what the previous child returned.
            w0_2 childInsets = c0_2.b(group.getChildAt(i), insets);
            rect.left = Math.min(childInsets.c(), rect.left);
            rect.top = Math.min(childInsets.e(), rect.top);
            rect.right = Math.min(childInsets.d(), rect.right);
            rect.bottom = Math.min(childInsets.b(), rect.bottom);
        }
        // With a top inset of 48 and children returning 48 and 0, the top becomes 0; with no
        // children the values stay unchanged.
        return insets.g(rect.left, rect.top, rect.right, rect.bottom);
    }
}
