/*
 * Holds a string key and a flag with three states (unset, true, false); matchesKey refuses empty
 * input and isFlag reads unset as false.
 */
package unnamed;

import android.text.TextUtils;

class KeyFlagHolder {
    String key;
    Boolean flag;

    void setFlag(boolean is) {
        this.flag = is;
    }

    boolean hasFlag() {
        return flag != null;
    }

    boolean matchesKey(String key) {
        // A null or empty argument never matches, even when the stored key is also empty.
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return TextUtils.equals(this.key, key);
    }

    void setKey(String key) {
        this.key = key;
    }

    boolean isFlag() {
        return flag != null ? flag : false;
    }
}
