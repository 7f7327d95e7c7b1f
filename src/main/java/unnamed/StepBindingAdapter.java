/*
 * Binds the fun-collage guide's current step and its next-button callback to data-binding
 * attributes.
 */
package unnamed;

import androidx.databinding.BindingAdapter;

import com.syronor.mood.view.guide.FunCollageGuideView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Sets the step the fun-collage guide shows, and reports the step whose next button was pressed.
 */
public class StepBindingAdapter {

    @BindingAdapter("guide_step")
    public static void setStep(FunCollageGuideView view, Integer step) {
        // A null step leaves the guide's current step as it was.
        if (step != null) {
            view.setStep(step);
        }
    }

    @BindingAdapter("onGuideStepCommand")
    public static void setStep(FunCollageGuideView view, final BindingCommand<Integer> command) {
        // Each step reported by the guide goes to the command as given; a null command ignores it.
        view.setOnListener(step -> {
            if (command != null) {
                command.execute(step);
            }
        });
    }
}
