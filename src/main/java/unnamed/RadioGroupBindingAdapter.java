/*
 * Data-binding adapter for the onRadioGroupCheckCommand attribute. Each check change runs the
 * bound command with the checked id, then disables clicks on every child and re-enables them after
 * a delay.
 */
package unnamed;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RadioGroupBindingAdapter {

    @BindingAdapter(value = {"onRadioGroupCheckCommand"}, requireAll = false)
    public static void onRadioGroupCheckCommand(@NonNull final RadioGroup radioGroup, final BindingCommand bindingCommand) {
        // Setting this listener replaces any check listener already on the group.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup radioGroup, int checkId) {
                // Clicks are locked even when no command is bound.
                if (bindingCommand != null) {
                    bindingCommand.execute(checkId);
                }
                // Buttons stay unclickable for one second after a check change
                int childCount = radioGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    radioGroup.getChildAt(i).setClickable(false);
                }
                // The delayed task counts the children again when it runs, so children added
                // within the 1000 ms also become clickable.
                radioGroup.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int childCount = radioGroup.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            radioGroup.getChildAt(i).setClickable(true);
                        }
                    }
                }, 1000);
            }
        });
    }
}
