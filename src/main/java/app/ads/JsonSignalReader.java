package app.ads;

import android.util.JsonReader;

/** A signal response: the reader of its JSON stream, its metadata, and the request encoded as the body. */
public final class JsonSignalReader {
    public final JsonReader reader;
    public final Object metadata;
    public String body;

    public JsonSignalReader(JsonReader reader, Object metadata) {
        this.reader = reader;
        this.metadata = metadata;
    }
}
