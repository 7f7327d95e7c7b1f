/*
 * Rebuilds an ApiFeatureRequest from a SafeParcel-encoded Parcel. It reads the object header to
 * get the end offset, then reads field headers until that offset. Each field id selects which
 * value to fill: the feature list, the boolean, or one of the two strings. Fields absent from the
 * parcel keep their defaults: a null list, false and null strings.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

public final class ApiFeatureRequestCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      ArrayList features = null;
      String fourthValue = null;
      boolean flag = false;
      String thirdValue = null;

      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            features = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
            break;
         case 2:
            flag = SafeParcelReader.readBoolean(parcel, header);
            break;
         case 3:
            thirdValue = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            fourthValue = SafeParcelReader.createString(parcel, header);
            break;
         default:
            // Unknown field ids are skipped rather than rejected, so a parcel carrying extra
            // fields still decodes.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Fails if reading did not stop exactly at the end offset taken from the header.
      SafeParcelReader.ensureAtEnd(parcel, end);
      // Field 3 is passed before field 4, matching the constructor's argument order.
      return new ApiFeatureRequest(features, flag, thirdValue, fourthValue);
   }

   public final Object[] newArray(int size) {
      return new ApiFeatureRequest[size];
   }
}
