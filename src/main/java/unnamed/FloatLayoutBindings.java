/*
 * Data-binding adapters that fill a QMUIFloatLayout with one inflated child per list entry and
 * route child clicks to BindingCommands. Each adapter clears the layout first and then rebuilds
 * every child, so a rebind replaces all earlier views. The two checkbox adapters share one flow:
 * in multi-select mode a tap toggles the entry's checked flag, the item command gets the entry's
 * index, and the remove icon's command gets the entry's name. Both commands are optional and
 * skipped when null.
 */
package unnamed;

import com.jakewharton.rxbinding2.view.RxView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.syronor.mood.R;
import com.syronor.mood.entity.CheckboxItemEntity;
import com.syronor.mood.view.common.ButtonOverlayView;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * FloatLayout的数据绑定
 */
public final class FloatLayoutBindings {
    /**
     * Binds plain strings; a tap executes the command with the tapped string itself. The list must
     * be non-null because the loop iterates it directly.
     */
    @BindingAdapter(value = {"text_list", "onTextItemClickCommand"}, requireAll = false)
    public static void setTextList(@NonNull QMUIFloatLayout floatLayout, List<String> list, BindingCommand onItemClickCommand) {
        floatLayout.removeAllViews();
        for (String s : list) {
            // Inflated with a null parent, so the item is not attached until addView below.
            View viewItem = LayoutInflater.from(floatLayout.getContext()).inflate(R.layout.item_text_float, null);
            TextView textView = viewItem.findViewById(R.id.label);
            textView.setText(s);
            RxView.clicks(viewItem).subscribe(o -> {
                if (onItemClickCommand != null) {
                    onItemClickCommand.execute(s);
                }
            });
            floatLayout.addView(viewItem);
        }
    }

    /**
     * Shallow-style variant that shows the checked state by swapping background and text color on
     * a plain TextView.
     */
    @BindingAdapter(value = {"shallow_btn_list", "shallow_single", "onBtnItemClickCommand", "onBtnRemoveClickCommand"}, requireAll = false)
    public static void setTextList_(@NonNull QMUIFloatLayout floatLayout, List<CheckboxItemEntity> list, boolean single, BindingCommand onItemClickCommand, BindingCommand onRemoveClickCommand) {
        floatLayout.removeAllViews();
        for (int index = 0; index < list.size(); index++) {
            CheckboxItemEntity item = list.get(index);
            String s = item.getName();
            // Copied into a final local so the click lambda reports this entry's position, e.g. 2
            // for the third entry.
            final int fIndex = index;
            View viewItem = LayoutInflater.from(floatLayout.getContext()).inflate(R.layout.item_shallow_btn_float, null);
            TextView btnView = viewItem.findViewById(R.id.btn);
            ImageView removeView = viewItem.findViewById(R.id.remove);
            btnView.setText(item.getName());
            // The icon is only ever shown here, never hidden, so entries that cannot be removed
            // keep the layout's default visibility.
            if (item.isCanRemove()) {
                removeView.setVisibility(View.VISIBLE);
            }
            // Only the checked look is applied at bind time; unchecked entries keep whatever
            // styling the layout defines.
            if (item.isChecked()) {
                btnView.setBackground(ContextCompat.getDrawable(floatLayout.getContext(), R.drawable.bg_btn_float_primary));
                btnView.setTextColor(ContextCompat.getColor(floatLayout.getContext(), R.color.colorPrimary));
            }
            RxView.clicks(btnView).subscribe(o -> {
                // In single mode a tap leaves the flag and styling alone and only reports the
                // index, leaving any change of selection to the command.
                if (!single) {
                    // Flips the bound entry's own flag, e.g. a checked entry tapped once becomes
                    // unchecked and is drawn with the gray background and light text.
                    item.setChecked(!item.isChecked());
                    if (item.isChecked()) {
                        btnView.setBackground(ContextCompat.getDrawable(floatLayout.getContext(), R.drawable.bg_btn_float_primary));
                        btnView.setTextColor(ContextCompat.getColor(floatLayout.getContext(), R.color.colorPrimary));
                    } else {
                        btnView.setBackground(ContextCompat.getDrawable(floatLayout.getContext(), R.drawable.bg_btn_float_gray));
                        btnView.setTextColor(ContextCompat.getColor(floatLayout.getContext(), R.color.colorTextLight));
                    }
                }
                if (onItemClickCommand != null) {
                    onItemClickCommand.execute(fIndex);
                }
            });
            RxView.clicks(removeView).subscribe(o -> {
                if (onRemoveClickCommand != null) {
                    onRemoveClickCommand.execute(s);
                }
            });
            floatLayout.addView(viewItem);
        }
    }

    /**
     * Same flow with ButtonOverlayView: on a tap the view's active flag is toggled first and the
     * entry's checked flag is then copied from it.
     */
    @BindingAdapter(value = {"btn_list", "single", "onBtnItemClickCommand", "onBtnRemoveClickCommand"}, requireAll = false)
    public static void setTextList(@NonNull QMUIFloatLayout floatLayout, List<CheckboxItemEntity> list, boolean single, BindingCommand onItemClickCommand, BindingCommand onRemoveClickCommand) {
        floatLayout.removeAllViews();
        for (int index = 0; index < list.size(); index++) {
            CheckboxItemEntity item = list.get(index);
            String s = item.getName();
            final int fIndex = index;
            View viewItem = LayoutInflater.from(floatLayout.getContext()).inflate(R.layout.item_btn_float, null);
            ButtonOverlayView btnView = viewItem.findViewById(R.id.btn);
            ImageView removeView = viewItem.findViewById(R.id.remove);
            btnView.setText(item.getName());
            if (item.isCanRemove()) {
                removeView.setVisibility(View.VISIBLE);
            }
            if (item.isChecked()) {
                btnView.setActive(true);
            }
            RxView.clicks(btnView).subscribe(o -> {
                if (!single) {
                    btnView.setActive(!btnView.getActive());
                    item.setChecked(btnView.getActive());
                }
                if (onItemClickCommand != null) {
                    onItemClickCommand.execute(fIndex);
                }
            });
            RxView.clicks(removeView).subscribe(o -> {
                if (onRemoveClickCommand != null) {
                    onRemoveClickCommand.execute(s);
                }
            });
            floatLayout.addView(viewItem);
        }
    }
}
