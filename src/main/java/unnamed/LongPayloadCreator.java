/*
 * Parcelable creator that reads a SafeParcel object header, walks its fields, keeps the long from
 * field id 1, skips every other field, and wraps the value in a zzab.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.zzab;

public final class LongPayloadCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 when field 1 is absent.
        long longPayload = 0L;
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // If field 1 appears more than once, the last value read wins.
            if (SafeParcelReader.getFieldId(readHeader) != 1) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                longPayload = SafeParcelReader.readLong(parcel, readHeader);
            }
        }
        // Checks that reading stopped exactly at the end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzab(longPayload);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzab[size];
    }
}
