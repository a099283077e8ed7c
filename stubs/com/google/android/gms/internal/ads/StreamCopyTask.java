// Stand-in for a Google Mobile Ads background task: kind 2 copies a stream into the write end of a
// pipe and closes both.
package com.google.android.gms.internal.ads;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamCopyTask implements Runnable {
    public final InputStream input;
    public final int kind;
    public final ParcelFileDescriptor sink;

    public StreamCopyTask(InputStream input, int kind, ParcelFileDescriptor sink) {
        this.input = input;
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public void run() {
        try (InputStream in = input; OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(sink)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            ads.logging.Logger.error("Error transporting the response", e);
        }
    }
}
