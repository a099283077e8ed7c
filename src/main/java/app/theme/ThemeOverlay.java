package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import jalralia.hearingaid.audiblevoice.R;

public final class ThemeOverlay {

    /**
     * Order matters: index 0 (android:theme) wins over index 1 (app:theme) below.
     */
    public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = {R.attr.materialThemeOverlay};

    @NonNull
    public static Context wrapThemeOverlay(
            @NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            @StyleRes int defStyleRes) {
        // First check if a theme overlay has been set via a theme attribute / on the view.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // 0 means no overlay resolved, and the context is then returned as is.
        int themeOverlayId = typedArray.getResourceId(0, 0);
        // Recycled before the second obtainStyledAttributes call, which reuses the variable.
        typedArray.recycle();
        // Check if we are already wrapped in this ThemeOverlay.
        boolean alreadyWrapped =
                (context instanceof ContextThemeWrapper)
                        && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;
        // If we have an overlay and we're not already wrapped, wrap the context in a
        // theme wrapper.
        if (themeOverlayId != 0 && !alreadyWrapped) {
            Context contextWithThemeOverlay = new ContextThemeWrapper(context, themeOverlayId);

            // Apply the view's android:theme, or else its app:theme, on top of the wrapper theme.
            typedArray = context.obtainStyledAttributes(attrs, themeAttrs);
            int theme = typedArray.getResourceId(0, 0);
            int fallbackTheme = typedArray.getResourceId(1, 0);
            typedArray.recycle();
            int themeResId = (theme == 0) ? fallbackTheme : theme;
            if (themeResId != 0) {
                // force true lets the view's own theme override values the overlay set.
                contextWithThemeOverlay.getTheme().applyStyle(themeResId, true);
            }

            return contextWithThemeOverlay;
        }

        // With no overlay, or with this exact overlay already applied, the caller's context comes
        // back unchanged.
        return context;
    }

}
