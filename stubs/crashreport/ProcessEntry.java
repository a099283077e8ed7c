// Stand-in for Firebase Crashlytics' report process details and their builder (not served here).
package crashreport;

public final class ProcessEntry {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    ProcessEntry(Builder builder) {
        processName = builder.processName;
        pid = builder.pid;
        importance = builder.importance;
        defaultProcess = builder.defaultProcess;
    }

    public static final class Builder {
        public String processName;
        public int pid;
        public int importance;
        public boolean defaultProcess;

        /**
         * Builds without a missing-field check here, unlike Crashlytics' builder, which throws.
         */
        public ProcessEntry build() {
            return new ProcessEntry(this);
        }
    }
}
