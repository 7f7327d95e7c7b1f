/*
 * Applies a skin color list as the tint of a TextView's compound drawables. A null list leaves the
 * view untouched, and a view that is not a TextView only triggers a warning that the rule is not
 * supported.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

public class TextViewSkinTinter extends SkinRuleBase {
    @Override
    protected void applyTint(View view, String resName, ColorStateList colorStateList) {
        if (colorStateList == null){
            return;
        }
        if (view instanceof TextView){
            ((TextView) view).setCompoundDrawableTintList(colorStateList);
        }else {
            com.qmuiteam.qmui.skin.QMUISkinHelper.warnRuleNotSupport(view, resName);
        }
    }
}
