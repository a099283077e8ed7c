// Stand-in for Google measurement's service.
package analytics;

import java.util.HashMap;
import java.util.Map;

public class MeasurementService {
    public final MeasurementDatabase database = new MeasurementDatabase();
    public final Map<String, ConsentSettings> consent = new HashMap<>();
    public final Map<String, String> appInstanceIds = new HashMap<>();

    public void ensureInitialized() {
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public ConsentSettings getConsentSettings(String appId) {
        return consent.getOrDefault(appId, new ConsentSettings(null));
    }

    public AppState getAppState(AppMetadata app) {
        return new AppState(appInstanceIds.get(app.appId));
    }

    public LogChannels getLogger() {
        return new LogChannels();
    }

    public static class AppState {
        private final String appInstanceId;

        AppState(String appInstanceId) {
            this.appInstanceId = appInstanceId;
        }

        public String getAppInstanceId() {
            return appInstanceId;
        }
    }

    public static class LogChannels {
        /** The debug channel: one channel here. */
        public final LogChannels debug = this;

        public void log(String message) {
            android.util.Log.d("Measurement", message);
        }
    }
}
