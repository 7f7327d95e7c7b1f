/*
 * Rebuilds RegisteredKey objects from a parcel in the safe-parcel field format and creates typed
 * arrays of them. createFromParcel reads field headers until the object's end offset, keeps the
 * key handle, challenge and app id, and skips anything else.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

public final class RegisteredKeyCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int size) {
    return new RegisteredKey[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Fields missing from the parcel stay null and reach the constructor as null.
    KeyHandle keyHandle = null;
    String appId = null;
    String challenge = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // Field ids 2, 3 and 4 map to the key handle, challenge and app id; other ids are skipped,
      // so extra fields don't stop the read.
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          keyHandle = SafeParcelReader.createParcelable(parcel, header, KeyHandle.CREATOR);
          break;
        case 3:
          challenge = SafeParcelReader.createString(parcel, header);
          break;
        case 4:
          appId = SafeParcelReader.createString(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Checks that reading stopped exactly at the object's end offset.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new RegisteredKey(keyHandle, challenge, appId);
  }
}
