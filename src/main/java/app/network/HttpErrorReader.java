/*
 * Wraps an open HttpURLConnection so that a failed response can be turned into a readable message
 * and the connection released through close. readErrorBody returns null for any 2xx status;
 * otherwise it returns the URL and status line followed by any error body, or an IOException's
 * message if reading fails.
 */
package app.network;

import com.airbnb.lottie.utils.Logger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorReader(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void close() {
        this.connection.disconnect();
    }

    public final String readErrorBody() {
        boolean success;
        BufferedReader reader;
        try {
            // Integer division groups codes by hundreds: 204 / 100 = 2 counts as success, 304 /
            // 100 = 3 does not; an IOException while reading the code also counts as failure.
            if ((connection.getResponseCode() / 100) == 2) {
                success = true;
            } else {
                success = false;
            }
        } catch (IOException ignored) {
            success = false;
        }
        if (!success) {
            try {
                StringBuilder message = new StringBuilder();
                // getResponseCode is called again here, and if it throws, the outer catch returns
                // that exception's message instead.
                message.append("Unable to fetch " + connection.getURL() + ". Failed with " + connection.getResponseCode() + "\n");
                // No error body (the stream is null): the message ends with the status line.
                if (connection.getErrorStream() == null) {
                    return message.toString();
                }
                reader = new BufferedReader(new InputStreamReader(connection.getErrorStream()));
                StringBuilder body = new StringBuilder();
                while (true) {
                    try {
                        String line = reader.readLine();
                        if (line != null) {
                            body.append(line);
                            // readLine strips line endings, so each line is re-terminated and the
                            // body ends with a newline.
                            body.append('\n');
                        } else {
                            try {
                                reader.close();
                            } catch (Exception ignored) {
                            }
                            message.append(body.toString());
                            return message.toString();
                        }
                    } catch (Throwable t) {
                        // The reader is closed before any failure from readLine is rethrown; an
                        // IOException then reaches the outer catch.
                        try {
                            reader.close();
                        } catch (Exception ignored) {
                        }
                        throw t;
                    }
                }
            } catch (IOException e) {
                Logger.warning("get error failed ", e);
                // Throwable.getMessage may be null, so callers can get null for a failed read too.
                return e.getMessage();
            }
        }
        return null;
    }
}
