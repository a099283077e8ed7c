package app.ads;

import android.os.ParcelFileDescriptor;
import android.util.JsonReader;

import ads.client.JsonCodec;

import com.google.android.gms.internal.ads.AsyncFunction;
import com.google.android.gms.internal.ads.Futures;
import com.google.android.gms.internal.ads.SignalRequest;
import com.google.android.gms.internal.ads.SignalResponse;
import com.google.android.gms.internal.ads.StreamCopyTask;
import com.google.android.gms.internal.ads.ThreadPools;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;

/**
 * Kind 0 wraps a response in a JsonSignalReader. Any other kind pipes an InputStream into a
 * ParcelFileDescriptor.
 */
public final class SignalResponseReader implements AsyncFunction {
    public final int kind;
    public final Object source;

    public SignalResponseReader(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                SignalResponse response = (SignalResponse) obj;
                JsonReader jsonReader = new JsonReader(new InputStreamReader(response.stream));
                JsonSignalReader signalReader = new JsonSignalReader(jsonReader, response.metadata);
                SignalRequest request = (SignalRequest) this.source;
                try {
                    // The body is the request's parameters encoded as JSON. If encoding throws
                    // JSONException, the body becomes "{}", so the reader always carries a JSON
                    // object.
                    signalReader.body = JsonCodec.instance.encoder.encode(request.parameters).toString();
                } catch (JSONException e) {
                    signalReader.body = "{}";
                }
                return Futures.immediateFuture(signalReader);
            default:
                InputStream inputStream = (InputStream) obj;
                // createPipe returns the read end first and the write end second, and it can throw
                // IOException. The write end and the stream go to a task on ThreadPools.background,
                // and only the read end is returned.
                ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
                ParcelFileDescriptor readEnd = pipe[0];
                ParcelFileDescriptor writeEnd = pipe[1];
                ThreadPools.background.execute(new StreamCopyTask(inputStream, 2, writeEnd));
                return Futures.immediateFuture(readEnd);
        }
    }
}
