/*
 * Builds ProcessEntry records for crash reports. One builder makes a single entry from explicit
 * values. The other lists the running processes that share the app's uid and marks the entry whose
 * name matches the app's own process as the default.
 */
package app.crash.bridge;

import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import crashreport.ProcessEntry;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessInfos {
    /**
     * A mask of 6 resets both pid and importance to 0. A mask of 2 resets only pid. The entry is
     * never marked as the default process.
     */
    public static ProcessEntry createProcessInfo(String processName, int pid, int importance, int mask) {
        // Bits 2 and 4 of the mask reset pid and importance to their defaults.
        if ((mask & 2) != 0) {
            pid = 0;
        }
        if ((mask & 4) != 0) {
            importance = 0;
        }
        ProcessEntry.Builder builder = new ProcessEntry.Builder();
        builder.processName = processName;
        builder.pid = pid;
        builder.importance = importance;
        builder.defaultProcess = false;
        return builder.build();
    }

    public static ArrayList getSameUidProcesses(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // The uid and process name of this app are the reference values for the filter and the
        // default flag below.
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        // The instanceof check turns a null or other-typed service into null.
        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager activityManager = systemService instanceof ActivityManager
                ? (ActivityManager) systemService
                : null;

        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = null;
        if (activityManager != null) {
            runningAppProcesses = activityManager.getRunningAppProcesses();
        }

        // A null process list or a missing ActivityManager becomes an empty list, and null
        // elements are dropped, so the result can be empty but is never null.
        ArrayList processes = CollectionsKt.filterNotNullTo(
                (Iterable) (runningAppProcesses == null ? CollectionsKt.emptyList() : runningAppProcesses), new ArrayList());
        ArrayList sameUidProcesses = new ArrayList();
        for (Object obj : processes) {
            if (((ActivityManager.RunningAppProcessInfo) obj).uid == uid) {
                sameUidProcesses.add(obj);
            }
        }
        // For a Collection, the size estimate is its actual size; 10 is used only for other
        // iterables.
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(sameUidProcesses, 10));
        Iterator it = sameUidProcesses.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            ProcessEntry.Builder builder = new ProcessEntry.Builder();
            String infoProcessName = runningAppProcessInfo.processName;
            // A same-uid process without a name aborts the whole listing instead of being skipped.
            if (infoProcessName == null) {
                throw new NullPointerException("Null processName");
            }
            builder.processName = infoProcessName;
            builder.pid = runningAppProcessInfo.pid;
            builder.importance = runningAppProcessInfo.importance;
            // Only entries whose process name equals the app's own process name are flagged. For
            // example, the main process is flagged, while a ":remote" process of the same app is
            // not.
            builder.defaultProcess = Intrinsics.areEqual(runningAppProcessInfo.processName, processName);
            result.add(builder.build());
        }
        return result;
    }
}
