/*
 * Rebuilds an AdErrorParcel from a parcel laid out in the SafeParcel format. The object header
 * gives the position where this object's fields end. The loop then reads one field header at a
 * time up to that point, keeps fields 1 and 2, and steps over any other id. Whatever was found
 * goes to the constructor.
 */
package ads.error;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads back what AdErrorParcel.writeToParcel writes: field 1 the message, field 2 the code. */
public final class AdErrorParcelCreator implements Parcelable.Creator<AdErrorParcel> {
    @Override
    public AdErrorParcel createFromParcel(Parcel parcel) {
        // end is an absolute data position; both the loop bound and ensureAtEnd rely on it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These defaults stand when a field is absent, giving a null message and code 0.
        String message = null;
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    message = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // An unknown id is skipped by the length in its header, so the next field
                    // still starts at the right position.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end and throws otherwise.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdErrorParcel(message, code);
    }

    @Override
    public AdErrorParcel[] newArray(int size) {
        return new AdErrorParcel[size];
    }
}
