/*
 * Carries an ad error's message and integer code through a Parcel, writing the message as field 1
 * and the code as field 2 inside a safe-parcel object header. A null message is stored as the
 * empty string, and fromThrowable builds both values from a throwable.
 */
package ads.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.ErrorInfos;
import com.google.android.gms.internal.ads.Strings;

import ads.client.ErrorInfo;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdErrorParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new AdErrorParcelCreator();
    public final int code;
    public final String message;

    public AdErrorParcel(String message, int code) {
        this.message = message == null ? "" : message;
        this.code = code;
    }

    public static AdErrorParcel fromThrowable(Throwable throwable) {
        ErrorInfo info = ErrorInfos.fromThrowable(throwable);
        // The throwable's own message is used when it is non-empty; otherwise the looked-up info's
        // message is used, while the code always comes from that info.
        String message = Strings.isNullOrEmpty(throwable.getMessage()) ? info.message : throwable.getMessage();
        return new AdErrorParcel(message, info.code);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, message, false);
        SafeParcelWriter.writeInt(parcel, 2, code);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
