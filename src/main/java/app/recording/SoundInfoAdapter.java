/*
 * Shows sound levels, each with a description, as rows of a tinted circle and a text line.
 * infoList and soundList are parallel: the row count comes from infoList and each position indexes
 * both, so soundList needs at least as many entries. onCreateViewHolder inflates a row and checks
 * that both views exist; onBindViewHolder tints the circle by decibel band and writes the label.
 */
package app.recording;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import jalralia.hearingaid.audiblevoice.databinding.ItemInfoBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import jalralia.hearingaid.audiblevoice.R;
import jalralia.hearingaid.audiblevoice.activity.SoundMeterInfoActivity;

import java.util.ArrayList;

public final class SoundInfoAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<String> infoList;
    public final ArrayList<Integer> soundList;

    /**
     * Both lists are kept by reference, so later changes to them are seen at bind time.
     */
    public SoundInfoAdapter(SoundMeterInfoActivity context, ArrayList<String> infoList, ArrayList<Integer> soundList) {
        this.context = context;
        this.infoList = infoList;
        this.soundList = soundList;
    }

    public static final class InfoViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holding the binding lets each bind reach the views without looking them up again.
         */
        public final ItemInfoBinding binding;

        public InfoViewHolder(ItemInfoBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    @Override
    public final int getItemCount() {
        return infoList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InfoViewHolder infoViewHolder = (InfoViewHolder) holder;
        String info = infoList.get(position);
        // Unboxing means a null entry in soundList throws NullPointerException here.
        int level = soundList.get(position);
        ItemInfoBinding binding = infoViewHolder.binding;

        // Tint the thumbnail according to the sound level band
        switch (level) {
            // Only the multiples of 10 from 10 to 150 match; any other level, such as 0, 45 or
            // 160, leaves the tint as it was, which on a reused holder is the tint from an earlier
            // row.
            case 10:
            case 20:
            case 30:
                CircleImageView circleImageView = binding.ivThumbnail;
                Context context1 = this.context;
                int green = R.color.cl_green;
                circleImageView.setColorFilter(ContextCompat.getColor(context1, green));
                break;

            case 40:
            case 50:
            case 60:
            case 70:
                CircleImageView circleImageView2 = binding.ivThumbnail;
                Context context2 = context;
                int lightGreen = R.color.cl_lightgreen;
                circleImageView2.setColorFilter(ContextCompat.getColor(context2, lightGreen));
                break;

            case 80:
            case 90:
                CircleImageView circleImageView3 = binding.ivThumbnail;
                Context context3 = context;
                int yellow = R.color.cl_yellow;
                circleImageView3.setColorFilter(ContextCompat.getColor(context3, yellow));
                break;

            case 100:
            case 110:
                CircleImageView circleImageView4 = binding.ivThumbnail;
                Context context4 = context;
                int orange = R.color.cl_orange;
                circleImageView4.setColorFilter(ContextCompat.getColor(context4, orange));
                break;

            case 120:
                CircleImageView circleImageView5 = binding.ivThumbnail;
                Context context5 = context;
                int red = R.color.cl_red;
                circleImageView5.setColorFilter(ContextCompat.getColor(context5, red));
                break;

            case 130:
            case 140:
            case 150:
                CircleImageView circleImageView6 = binding.ivThumbnail;
                Context context6 = context;
                int darkRed = R.color.cl_darkred;
                circleImageView6.setColorFilter(ContextCompat.getColor(context6, darkRed));
                break;
        }

        // Levels above 140 get a ">" prefix: 150 with "x" gives ">150 dB : x", while 140 gives
        // "140 dB : x".
        String text = level > 140 ? ">" + level + " dB : " + info : level + " dB : " + info;
        binding.tvMessage.setText(text);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_info, parent, false);

        // missingId tracks the view being checked, so the exception names the first one not found.
        int missingId = R.id.iv_thumbnail;
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.iv_thumbnail);
        if (circleImageView != null) {
            missingId = R.id.tv_message;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_message);
            if (textView != null) {
                // The root of item_info must be a LinearLayout, or this cast throws.
                return new InfoViewHolder(new ItemInfoBinding((LinearLayout) view, circleImageView, textView, 4));
            }
        }

        // Reached when either view is absent; the message gives the resource name of the missing
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
