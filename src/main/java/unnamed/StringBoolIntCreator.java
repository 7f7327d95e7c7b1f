/*
 * Parcelable creator that reads a SafeParcel-encoded zzbnn. It walks the fields up to the end
 * position taken from the object header, maps IDs 1 to 4 to a string, a boolean, an int and a
 * second string, and builds the object from them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzbnn;

public final class StringBoolIntCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: null for both strings, false and 0.
        String first = null;
        boolean flag = false;
        int number = 0;
        String second = null;
        // Fields are matched by ID rather than by position, so a parcel holding field 3 before
        // field 1 still fills both.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            // Unknown field IDs are skipped, so a parcel written with extra fields
                            // can still be read.
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                        } else {
                            second = SafeParcelReader.createString(parcel, readHeader);
                        }
                    } else {
                        number = SafeParcelReader.readInt(parcel, readHeader);
                    }
                } else {
                    flag = SafeParcelReader.readBoolean(parcel, readHeader);
                }
            } else {
                first = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        // Checks that reading stopped exactly at the end position; if it did not, it throws
        // instead of returning a partly read object.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzbnn(first, flag, number, second);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The array is typed as zzbnn to match the objects createFromParcel returns.
        return new zzbnn[size];
    }
}
