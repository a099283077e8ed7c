package app.model;

/**
 * One recording file of the recordings screen, with the row's selection and playback flags.
 */
public final class RecordingItem {
    public final String name;
    public final String duration;
    public final String path;
    public boolean selected;
    public boolean playing;

    public RecordingItem(String name, String duration, String path) {
        this.name = name;
        this.duration = duration;
        this.path = path;
    }
}
