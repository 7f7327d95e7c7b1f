/*
 * Data-binding adapters that connect a RangeSeekBar to BindingCommands and set its indicator
 * format, typeface, enabled state, range and progress from layout attributes. Two adapters install
 * range-change listeners, each through setOnRangeChangedListener on the view. The listeners
 * forward only leftValue, and the indicator adapters configure only the left thumb. RangeValue
 * carries a thumb value to commands in integer or float form together with a flag for user-driven
 * changes.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.jaygoo.widget.RangeSeekBar;
import com.syronor.mood.Application;
import com.syronor.mood.R;
import com.syronor.mood.data.Typefaces;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public final class RangeSeekBarBindings {


    /**
     * With requireAll false, any subset of the four attributes may be bound; unbound commands
     * arrive as null and are skipped in each callback.
     */
    @BindingAdapter(value = {"onRangeChangeCommand", "onStartTrackingTouchCommand", "onStopTrackingTouchCommand", "onRangeChangeCommandWidthUser"}, requireAll = false)
    public static void onRangeChangeCommand(@NonNull final RangeSeekBar view, final BindingCommand onRangeChangeCommand, final BindingCommand onStartTrackingTouchCommand, final BindingCommand onStopTrackingTouchCommand, final BindingCommand onRangeChangeCommandWidthUser) {
        view.setOnRangeChangedListener(new RangeSeekListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                if (onRangeChangeCommand != null) {
                    // Math.round rounds half up, so 2.5 sends 3 and 2.4 sends 2.
                    onRangeChangeCommand.execute(Math.round(leftValue));
                }
                if (onRangeChangeCommandWidthUser != null) {
                    // Builds a new RangeValue on every change, holding the rounded integer and
                    // whether the change came from the user.
                    onRangeChangeCommandWidthUser.execute(new RangeValue(Math.round(leftValue), isFromUser));
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                if (onStartTrackingTouchCommand != null) {
                    onStartTrackingTouchCommand.execute();
                }
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                if (onStopTrackingTouchCommand != null) {
                    onStopTrackingTouchCommand.execute();
                }
            }
        });
    }

    /**
     * Float variant: sends one-decimal values, a fraction of the maximum, and may reuse a
     * RangeValue stored on the view.
     */
    @BindingAdapter(value = {"onRangeFloatChangeCommand", "onStartTrackingFloatTouchCommand", "onStopTrackingFloatTouchCommand"}, requireAll = false)
    public static void onRangeFloatChangeCommand(@NonNull final RangeSeekBar view, final BindingCommand onRangeChangeCommand, final BindingCommand onStartTrackingTouchCommand, final BindingCommand onStopTrackingTouchCommand) {
        view.setOnRangeChangedListener(new RangeSeekListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // A RangeValue stored on the view under R.id.range_wrapper is updated in place;
                // without one, a new object is built on every change.
                Object tag = view.getTag(R.id.range_wrapper);
                if (onRangeChangeCommand == null) {
                    return;
                }
                // Rounds to one decimal: 3.46 becomes 34.6, rounds to 35, and gives 3.5.
                leftValue = Math.round(leftValue * 10) / 10f;
                // The fraction is taken against the maximum only, not the span: with range 10 to
                // 20 and value 15, percent is 0.75.
                float percent = leftValue / view.getMaxProgress();
                RangeValue rangeValue;
                if(tag == null) {
                    rangeValue = new RangeValue(leftValue, isFromUser, percent);
                    // The integer form rounds the one-decimal value, so 3.5 gives 4.
                    rangeValue.setInteger(Math.round(leftValue));
                } else {
                    rangeValue = (RangeValue) tag;
                    // The command receives the same object each time, so any earlier reference it
                    // kept also sees the new values.
                    rangeValue.setInteger(Math.round(leftValue))
                            .setFloat(leftValue, isFromUser, percent);
                }
                onRangeChangeCommand.execute(rangeValue);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
                if (onStartTrackingTouchCommand != null) {
                    onStartTrackingTouchCommand.execute();
                }
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
                if (onStopTrackingTouchCommand != null) {
                    onStopTrackingTouchCommand.execute();
                }
            }
        });
    }

    @BindingAdapter(value = {"indicator_text_format"})
    public static void setIndicatorTextFormat(@NonNull RangeSeekBar view, String indicator_text_format) {
        // Sets the decimal pattern for the left thumb's indicator text only.
        view.getLeftSeekBar().setIndicatorTextDecimalFormat(indicator_text_format);
    }
    @BindingAdapter(value = {"indicator_text_format_x"})
    public static void setIndicatorTextFormatX(@NonNull RangeSeekBar view, String indicator_text_format) {
        view.getLeftSeekBar().setIndicatorTextDecimalFormat(indicator_text_format);
        // The string format puts the formatted number before a literal x.
        view.getLeftSeekBar().setIndicatorTextStringFormat("%sx");
    }
    @BindingAdapter(value = {"indicator_text_format_percent"})
    public static void setIndicatorTextFormatPercent(@NonNull RangeSeekBar view, String indicator_text_format) {
        view.getLeftSeekBar().setIndicatorTextDecimalFormat(indicator_text_format);
        // In a Java format string %% is an escaped percent sign, so the number is followed by a
        // literal %.
        view.getLeftSeekBar().setIndicatorTextStringFormat("%s%%");
    }
    @BindingAdapter(value = {"indicator_number_format"})
    public static void setIndicatorNumberFormat(@NonNull RangeSeekBar view, String indicator_number_format) {
        // Same effect as setIndicatorTextFormat, under a different attribute name.
        view.getLeftSeekBar().setIndicatorTextDecimalFormat(indicator_number_format);
    }

    @BindingAdapter(value = {"indicator_typeface_position"})
    public static void setIndicatorTypefacePositon(@NonNull RangeSeekBar view, int indicator_typeface_position) {
        // Positions outside Typefaces.list leave the typeface unchanged; valid ones look up the
        // entry's name in the application's typeface cache.
        if(indicator_typeface_position >= 0 && indicator_typeface_position < Typefaces.list.size()) {
            view.getLeftSeekBar().setTypeface(
                    (Typeface) Application.typefaceCache.get(Typefaces.list.get(indicator_typeface_position).getName()));
        }
    }

    @BindingAdapter(value = {"enable"})
    public static void setEnable(@NonNull RangeSeekBar view, boolean enable) {
        view.setEnabled(enable);
    }

    /**
     * With requireAll false, data binding passes 0 for any unbound float, so leaving out max_num
     * makes the first check return early.
     */
    @BindingAdapter(value = {"min_num", "max_num", "num"}, requireAll = false)
    public static void setMaxNum(@NonNull RangeSeekBar view, float min_num, float max_num, float num) {
        // A range with min 0 and max 0, or min 5 and max 5, is ignored and the view keeps its old
        // range and progress.
        if(max_num <= 0.0f) {
            return;
        }
        if(min_num >= max_num) {
            return;
        }
        try {
            view.setRange(min_num, max_num);
        } catch (Exception e) {
            // on failure, move the progress first and retry
            view.setProgress(num);
            // The retry is outside any catch, so a second failure propagates to the caller.
            view.setRange(min_num, max_num);
        }
        try {
            // Progress changes only when it differs from the left thumb's current value and lies
            // within the new range, inclusive; any exception here is swallowed.
            if (num != view.getLeftSeekBar().getProgress()) {
                if (num >= min_num && num <= max_num) {
                    view.setProgress(num);
                }
            }
        } catch (Exception e) {
        }
    }

    @BindingAdapter(value = {"num_progress"}, requireAll = false)
    public static void setNumProgress(@NonNull RangeSeekBar view, float num) {
        try {
            if (num != view.getLeftSeekBar().getProgress()) {
                view.setProgress(num);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The two constructors fill different forms: the integer one leaves aFloat at 0 and v null,
     * the float one leaves integer null until setInteger is called.
     */
    public static class RangeValue {
        float aFloat;
        boolean fromUser;
        private Float v;
        Integer integer;

        public Integer getInteger() {
            return integer;
        }

        /**
         * Returns this so the float adapter can chain setFloat after it.
         */
        public RangeValue setInteger(Integer integer) {
            this.integer = integer;
            return this;
        }

        public float getaFloat() {
            return aFloat;
        }

        public boolean isFromUser() {
            return fromUser;
        }

        public RangeValue(float aFloat, boolean fromUser, float v) {
            this.aFloat = aFloat;
            this.fromUser = fromUser;
            this.v = v;
        }

        /**
         * Overwrites the float form and the flag without touching integer.
         */
        public RangeValue setFloat(Float aFloat, boolean fromUser, float v) {
            this.aFloat = aFloat;
            this.fromUser = fromUser;
            this.v = v;

            return this;
        }

        public RangeValue(Integer integer, boolean fromUser) {
            this.integer = integer;
            this.fromUser = fromUser;
        }

        /**
         * In the float adapter v holds the value divided by the bar's maximum; from the integer
         * constructor it is null.
         */
        public Float getV() {
            return v;
        }
    }
}
