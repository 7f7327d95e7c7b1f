/*
 * Reads typed config values from SharedPreferences while tolerating values stored under another
 * type: booleans and doubles fall back to reading a string, longs to reading an int. readString
 * has no fallback.
 */
package unnamed;

import android.content.SharedPreferences;

final class PreferencesValueReader implements ConfigReader {
   final SharedPreferences preferences;

   PreferencesValueReader(PreferencesProvider provider, SharedPreferences preferences) {
      this.preferences = preferences;
   }

   @Override
   public final Boolean readBoolean(String key, boolean defaultValue) {
      Boolean value;
      try {
         value = Boolean.valueOf(this.preferences.getBoolean(key, defaultValue));
      } catch (ClassCastException e) {
         // Boolean.valueOf never throws: a stored string equal to true in any case yields true,
         // and anything else yields false.
         return Boolean.valueOf(this.preferences.getString(key, String.valueOf(defaultValue)));
      }

      return value;
   }

   @Override
   public final Double readDouble(String key, double defaultValue) {
      Double value;
      try {
         // Doubles are stored as floats, so precision narrows, e.g. a default of 0.1 comes back as
         // 0.10000000149011612; a non-numeric string in the fallback throws NumberFormatException.
         value = Double.valueOf((double)this.preferences.getFloat(key, (float)defaultValue));
      } catch (ClassCastException e) {
         return Double.valueOf(this.preferences.getString(key, String.valueOf(defaultValue)));
      }

      return value;
   }

   @Override
   public final Long readLong(String key, long defaultValue) {
      Long value;
      try {
         value = Long.valueOf(this.preferences.getLong(key, defaultValue));
      } catch (ClassCastException e) {
         // The default is cast to int, so one above Integer.MAX_VALUE wraps, e.g. 2147483648
         // becomes -2147483648.
         return Long.valueOf((long)this.preferences.getInt(key, (int)defaultValue));
      }

      return value;
   }

   @Override
   public final String readString(String key,String default_) {
      String value = preferences.getString(key,default_);
      return value;
   }
}
