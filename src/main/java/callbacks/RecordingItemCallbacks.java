package callbacks;

import app.model.RecordingItem;

/**
 * What a row of the recordings list asks of its screen.
 */
public interface RecordingItemCallbacks {
    void onItemOpen(RecordingItem recordingItem);

    void onItemDelete(int position, RecordingItem recordingItem);

    void onItemSelect(RecordingItem recordingItem);
}
