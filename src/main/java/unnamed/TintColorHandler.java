/*
 * Skin rule that applies a tint ColorStateList, picking the call by view type. QMUI loading and
 * refresh views take only the default color, while image views and compound buttons take the whole
 * state list through the androidx compat helpers. Any other view gets an unsupported-rule warning.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.ImageViewCompat;

import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class TintColorHandler extends SkinRuleBase {
    @Override
    protected void applyColor(View view, String attr, ColorStateList colors) {
        // A null color list returns early, so no view is changed and no warning is logged.
        if (colors == null) {
            return;
        }
        // Checks run in order and the first matching type wins.
        if (view instanceof QMUILoadingView) {
            ((QMUILoadingView) view).setColor(colors.getDefaultColor());
        } else if (view instanceof QMUIPullRefreshLayout.RefreshView) {
            ((QMUIPullRefreshLayout.RefreshView) view).setColorSchemeColors(colors.getDefaultColor());
        } else if (view instanceof ImageView) {
            // The compat helper sets the tint list through the androidx layer instead of calling
            // ImageView directly.
            ImageViewCompat.setImageTintList(((ImageView) view), colors);
        } else if (view instanceof CompoundButton) {
            CompoundButtonCompat.setButtonTintList(((CompoundButton) view), colors);
        } else {
            com.qmuiteam.qmui.skin.QMUISkinHelper.warnRuleNotSupport(view, attr);
        }
    }
}
