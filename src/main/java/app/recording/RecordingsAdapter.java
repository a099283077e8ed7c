/*
 * Binds the recordings list to rows and holds the playback state that the row actions share: one
 * MediaPlayer, one ProgressTimer, the playing position and the selection-mode flag. Each bind
 * attaches fresh action objects that capture the holder and the position, and those actions read
 * and replace the adapter's public fields directly. Switching selection mode stops any playback
 * and redraws every row, which shows or hides the select icon and the share and delete buttons.
 */
package app.recording;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import jalralia.hearingaid.audiblevoice.databinding.LayoutRecordingItemBinding;
import app.model.RecordingItem;
import callbacks.RecordingItemCallbacks;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import jalralia.hearingaid.audiblevoice.R;

import java.util.ArrayList;

public final class RecordingsAdapter extends RecyclerView.Adapter {
	public final Context context;
	
	/**
	 * The list is not copied, and the actions change each item's playing and selected flags in
	 * place; onBindViewHolder reads those flags back.
	 */
	public ArrayList<RecordingItem> recordings;

	public final RecordingItemCallbacks listener;
	/**
	 * Shared by all rows. It is set to null after a stop and release, and replaced with a new
	 * instance each time PlayClickAction starts a row.
	 */
	public MediaPlayer mediaPlayer;
	public boolean selectionMode;
	/**
	 * Index of the row last started successfully; it stays 0 until a start succeeds.
	 */
	public int playingPosition;
	public ProgressTimer progressTimer;

	public RecordingsAdapter(Context context, ArrayList<RecordingItem> recordings, RecordingItemCallbacks listener) {
		this.context = context;
		this.recordings = recordings;
		this.listener = listener;
		this.mediaPlayer = new MediaPlayer();
	}

	@Override
	public final int getItemCount() {
		return this.recordings.size();
	}

	// 선택 모드를 바꾸고 재생을 멈춘다
	public final void setSelectionMode(boolean selectionMode) {
		// Set before stopping so that the redraw in stopPlayback already shows the new mode.
		this.selectionMode = selectionMode;
		stopPlayback();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		RecordingViewHolder holder = (RecordingViewHolder) viewHolder;
		if (getItemCount() > 0) {
			RecordingItem recordingItem = this.recordings.get(position);
			LayoutRecordingItemBinding binding = holder.binding;
			binding.recName.setText(this.recordings.get(position).name);
			// While a row plays, its duration text is left alone so the elapsed/total text written
			// by ProgressTimer is not overwritten on each redraw.
			if (!this.recordings.get(position).playing) {
				binding.recDuration.setText(this.recordings.get(position).duration);
			}
			binding.selectedView.setImageResource(this.recordings.get(position).selected ? R.drawable.ic_select : R.drawable.ic_unselect);
			// INVISIBLE keeps the space of the share and delete buttons in selection mode.
			if (selectionMode) {
				binding.selectedView.setVisibility(View.VISIBLE);
				binding.recShare.setVisibility(View.INVISIBLE);
				binding.recDelete.setVisibility(View.INVISIBLE);
			} else {
				binding.selectedView.setVisibility(View.GONE);
				binding.recShare.setVisibility(View.VISIBLE);
				binding.recDelete.setVisibility(View.VISIBLE);
			}
			// The playing flag alone decides both selected states and whether the progress bar is
			// shown.
			if (this.recordings.get(position).playing) {
				binding.image.setSelected(true);
				binding.recName.setSelected(false);
				binding.lineProgress.setVisibility(View.VISIBLE);
			} else {
				binding.image.setSelected(false);
				binding.recName.setSelected(true);
				binding.lineProgress.setVisibility(View.GONE);
			}
			// New listeners are created on every bind so that each one captures the position being
			// bound now.
			binding.image.setOnClickListener(new PlayClickAction(holder, position));
			binding.recShare.setOnClickListener(new ShareAction(holder, position));
			binding.recDelete.setOnClickListener(new DeleteAction(holder, position));
			binding.mainItem.setOnClickListener(new ItemClickListener(holder, position));
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(this.context).inflate(R.layout.layout_recording_item, parent, false);
		// missingId always names the child being looked up, so the exception reports the first one
		// that is absent. check, checkll and ttContainer are required but are not passed to the
		// binding.
		int missingId = R.id.check;
		ImageView check = (ImageView) ViewBindings.findChildViewById(view, R.id.check);
		if (check != null) {
			missingId = R.id.checkll;
			LinearLayout checkll = (LinearLayout) ViewBindings.findChildViewById(view, R.id.checkll);
			if (checkll != null) {
				missingId = R.id.image;
				ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
				if (image != null) {
					missingId = R.id.lineProgress;
					LinearProgressIndicator lineProgress = (LinearProgressIndicator) ViewBindings.findChildViewById(view, R.id.lineProgress);
					if (lineProgress != null) {
						missingId = R.id.mainItem;
						CardView mainItem = (CardView) ViewBindings.findChildViewById(view, R.id.mainItem);
						if (mainItem != null) {
							missingId = R.id.recDelete;
							ImageView recDelete = (ImageView) ViewBindings.findChildViewById(view, R.id.recDelete);
							if (recDelete != null) {
								missingId = R.id.recDuration;
								TextView recDuration = (TextView) ViewBindings.findChildViewById(view, R.id.recDuration);
								if (recDuration != null) {
									missingId = R.id.recName;
									TextView recName = (TextView) ViewBindings.findChildViewById(view, R.id.recName);
									if (recName != null) {
										missingId = R.id.recShare;
										ImageView recShare = (ImageView) ViewBindings.findChildViewById(view, R.id.recShare);
										if (recShare != null) {
											missingId = R.id.selectedView;
											ImageView selectedView = (ImageView) ViewBindings.findChildViewById(view, R.id.selectedView);
											if (selectedView != null) {
												missingId = R.id.ttContainer;
												LinearLayout ttContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ttContainer);
												if (ttContainer != null) {
													return new RecordingViewHolder(new LayoutRecordingItemBinding((LinearLayout) view, image, lineProgress, mainItem, recDelete, recDuration, recName, recShare, selectedView));
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}

	/**
	 * Playing flags are cleared and the player is released only when it is playing; a paused or
	 * idle player is kept. The list is redrawn in either case.
	 */
	public final void stopPlayback() {
		if (this.mediaPlayer != null && this.mediaPlayer.isPlaying()) {
			for (int i = 0; i < this.recordings.size(); i++) {
				this.recordings.get(i).playing = false;
			}
			this.mediaPlayer.stop();
			this.mediaPlayer.release();
			this.mediaPlayer = null;
			ProgressTimer timer = this.progressTimer;
			if (timer != null) {
				timer.cancel();
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * The row holder; the actions reach the adapter's state through the outer-instance reference
	 * stored in adapter.
	 */
	public final class RecordingViewHolder extends RecyclerView.ViewHolder {
		public final LayoutRecordingItemBinding binding;
		// 다른 클래스에서 어댑터에 접근하기 위한 참조
		public final RecordingsAdapter adapter;

		public RecordingViewHolder(LayoutRecordingItemBinding binding) {
			super(binding.root);
			this.binding = binding;
			this.adapter = RecordingsAdapter.this;
		}
	}
}
