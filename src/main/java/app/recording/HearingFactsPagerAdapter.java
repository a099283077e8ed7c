/*
 * Supplies the pager's pages for the facts list. Each page is inflated from a layout, filled with
 * one fact's image, title and description, and added to the container. The page count and each
 * page's content come from AudioUtils.getFacts, which is queried again on every call, so both
 * follow whatever that method returns at that moment.
 */
package app.recording;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.audible.util.AudioUtils;
import app.model.Fact;
import app.paging.PagerAdapterBase;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.activity.HearingFactsActivity;

import java.util.Objects;

public final class HearingFactsPagerAdapter extends PagerAdapterBase {
    public final Context context;
    public final LayoutInflater inflater;

    @Override
    public final int getCount() {
        return AudioUtils.getFacts(this.context).size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // The page view itself is the key object that instantiateItem returns, so a page matches
        // only its own view.
        return Objects.equals(view, object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Inflated without a parent, so the view is attached by addView below rather than at
        // inflation time.
        View view = this.inflater.inflate(R.layout.pager_items, null, false);
        // missingId always names the child currently being looked up, so the exception below
        // reports the first required view that was not found.
        int missingId = R.id.img_item;
        ImageView imageItem = (ImageView) ViewBindings.findChildViewById(view, R.id.img_item);
        if (imageItem != null) {
            missingId = R.id.tv_submessage;
            TextView subMessageView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_submessage);
            if (subMessageView != null) {
                missingId = R.id.txt_item;
                TextView textItem = (TextView) ViewBindings.findChildViewById(view, R.id.txt_item);
                if (textItem != null) {
                    FrameLayout root = (FrameLayout) view;
                    Fact fact = AudioUtils.getFacts(this.context).get(position);
                    imageItem.setImageResource(fact.image);
                    textItem.setText(fact.title);
                    subMessageView.setText(fact.description);
                    container.addView(root);
                    return root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getItemPosition(Object object) {
        // After notifyDataSetChanged every page is destroyed and recreated.
        return POSITION_NONE;
    }

    public HearingFactsPagerAdapter(HearingFactsActivity hearingFactsActivity) {
        this.context = hearingFactsActivity;
        this.inflater = LayoutInflater.from(hearingFactsActivity);
    }
}
