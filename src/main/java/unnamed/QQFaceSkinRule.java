/*
 * Skin rule that applies a ColorStateList as the more-action background color of a QMUIQQFaceView.
 * For any other view it only calls QMUISkinHelper.warnRuleNotSupport.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.skin.QMUISkinHelper;

public class QQFaceSkinRule extends SkinRuleBase {

    @Override
    protected void apply(View view, String attrName, ColorStateList colorStateList) {
        if (view instanceof QMUIQQFaceView) {
            ((QMUIQQFaceView) view).setMoreActionBgColor(colorStateList);
        } else {
            QMUISkinHelper.warnRuleNotSupport(view, attrName);
        }
    }
}
