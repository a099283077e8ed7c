/*
 * Draws a text label along the bottom of the view at the horizontal position progressX, clamped
 * near both edges. Callers set text and progressX directly. setViewWidth casts the layout params
 * to LinearLayout.LayoutParams, so the view must sit in a LinearLayout.
 */
package jalralia.hearingaid.audiblevoice.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import jalralia.hearingaid.audiblevoice.R;

public class SeekBarProgressIndic extends View {
    public Paint paint;
    public String text;
    public int progressX;

    public SeekBarProgressIndic(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        paint = new Paint();
        text = "";
        paint.setColor(getResources().getColor(R.color.white));
        paint.setTypeface(Typeface.DEFAULT);
        paint.setTextSize(getResources().getDimensionPixelSize(R.dimen._14ssp));
    }

    public void setViewWidth(int width) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        layoutParams.width = width;
        setLayoutParams(layoutParams);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example at width 500: progressX 480 is past 450, so the label draws at x 450. progressX
        // 5 is below 10, so it draws at x 10. progressX 200 draws at x 180, 20 pixels left of it.
        if (this.progressX > getMeasuredWidth() - getMeasuredWidth() * 10 / 100) {
            // The y argument is the text baseline, so the label sits on the view's bottom edge.
            canvas.drawText(this.text, ((float) getMeasuredWidth()) - (((float) getMeasuredWidth()) * 10.0f / 100.0f), (float) getHeight(), this.paint);
        } else if (((float) this.progressX) < (((float) getMeasuredWidth()) * 2.0f) / 100.0f) {
            canvas.drawText(this.text, (((float) getMeasuredWidth()) * 2.0f) / 100.0f, (float) getHeight(), this.paint);
        } else {
            canvas.drawText(this.text, (float) (this.progressX - 20), (float) getHeight(), this.paint);
        }
    }
}
