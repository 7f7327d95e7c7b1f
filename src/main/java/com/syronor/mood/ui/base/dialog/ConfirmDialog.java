/*
 * Builds a message or input dialog entirely from its arguments Bundle, which must be set before
 * show because both show and initView read it. Keys choose the title, content, tips, hint, initial
 * value, button labels, and the input's shape, type, length, digit range and visibility. In digit
 * mode, one text watcher clamps the number into range, while a second keeps confirm disabled while
 * the trimmed input is empty. Cancel and close dismiss the dialog. Confirm only hides the
 * keyboard, raises a digit value below the minimum, and passes the text to both listeners; it
 * leaves the dialog open. Dismissal is reported to ConfirmChangeListener.
 */
package com.syronor.mood.ui.base.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.syronor.mood.R;
import com.syronor.mood.view.common.ButtonOverlayView;

import unnamed.ClickGuard;
import unnamed.DensityUtils;
import unnamed.KeyboardUtils;
import unnamed.SoundManager;
import unnamed.StringUtils;

public class ConfirmDialog extends BaseDialogFragment {

    private View rootView;
    ConfirmClickListener clickListener;
    ConfirmChangeListener changeListener;

    /**
     * Only decides whether touching outside closes the dialog; the default constructor turns it
     * on.
     */
    private boolean cancelable;

    public ConfirmDialog() {
        cancelable = true;
    }

    public ConfirmDialog(boolean cancelable) {
        this.cancelable = cancelable;
    }

    private void initView() {
        ConstraintLayout container = rootView.findViewById(R.id.container);
        TextView title = rootView.findViewById(R.id.title);
        TextView content = rootView.findViewById(R.id.content);
        TextView tips = rootView.findViewById(R.id.tips);
        EditText editText = rootView.findViewById(R.id.input);
        ButtonOverlayView cancel = rootView.findViewById(R.id.cancel);
        ButtonOverlayView confirm = rootView.findViewById(R.id.confirm);
        ImageView close = rootView.findViewById(R.id.close);

        // Missing keys fall back to the defaults given here. A missing maxLength reads as 0, which
        // means no length filter.
        String titleString = getArguments().getString("title");
        String contentString = getArguments().getString("content");
        int contentTextSize = getArguments().getInt("contentTextSize", 16);
        String tipsString = getArguments().getString("tips");
        String hintString = getArguments().getString("hint");
        String value = getArguments().getString("value");
        boolean isArea = getArguments().getBoolean("isArea", false);
        boolean isEmail = getArguments().getBoolean("isEmail", false);
        boolean isDigit = getArguments().getBoolean("isDigit", false);
        int minDigit = getArguments().getInt("minDigit", 0);
        int maxDigit = getArguments().getInt("maxDigit", Integer.MAX_VALUE);
        String cancelString = getArguments().getString("cancel");
        String confirmString = getArguments().getString("confirm");
        int maxLength = getArguments().getInt("maxLength");
        boolean inputVisible = getArguments().getBoolean("inputVisible", true);
        boolean inputDisable = getArguments().getBoolean("inputDisable", false);
        boolean inputCenter = getArguments().getBoolean("inputCenter", false);
        boolean closeVisible = getArguments().getBoolean("closeVisible", false);

        boolean cancelVisible = getArguments().getBoolean("cancelVisible", true);

        title.setText(titleString);
        if (!StringUtils.isTrimEmpty(cancelString)) {
            cancel.setText(cancelString);
        }
        if (!StringUtils.isTrimEmpty(confirmString)) {
            confirm.setText(confirmString);
        }
        if (!StringUtils.isTrimEmpty(contentString)) {
            content.setText(contentString);
            // The size is in dp, 16 unless the caller set contentTextSize.
            content.setTextSize(TypedValue.COMPLEX_UNIT_DIP, contentTextSize);
        } else
            content.setVisibility(View.GONE);

        if (!StringUtils.isTrimEmpty(tipsString)) {
            tips.setText(tipsString);
        } else
            tips.setVisibility(View.GONE);

        if (inputVisible) {
            editText.setHint(hintString);
            editText.setText(value);
            if (isArea) {
                int lines = 6;
                // Six lines at 12 dp each plus 10 dp gives 82 dp, converted to pixels for this
                // device.
                int height = DensityUtils.dp2px(getContext(), lines * 12 + 10);
                int padding = DensityUtils.dp2px(getContext(), 12);
                ViewGroup.LayoutParams params = editText.getLayoutParams();
                params.height = height;
                editText.setLayoutParams(params);
                editText.setGravity(Gravity.TOP);
                editText.setPadding(padding, padding, padding, padding);
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            }

            // Set after the area setup, so an email field that is also an area gets this input
            // type instead of the multi-line type.
            if (isEmail) {
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            }
            // Applied after the area and email settings, so digit mode takes over their input
            // type.
            if (isDigit) {
                editText.setInputType(InputType.TYPE_NULL);
                editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                EditText finalEditText = editText;
                editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (StringUtils.isTrimEmpty(s.toString())) {
                            return;
                        }
                        // Clamps the value into [minDigit, maxDigit] and puts the cursor at the
                        // end. For example, with a max of 100, typing 150 becomes "100". A value
                        // below the min is only clamped once no further digit could reach the
                        // range; confirm clamps the rest. Digits beyond the int range clamp to max.
                        int value;
                        try {
                            value = Integer.parseInt(s.toString());
                        } catch (NumberFormatException e) {
                            finalEditText.setText(String.valueOf(maxDigit));
                            finalEditText.setSelection(String.valueOf(maxDigit).length());
                            return;
                        }
                        // For example, with min 5 and max 30, typing 4 becomes "5" because 40 is
                        // above 30. Typing 2 stays, because 20 or more digits could still reach
                        // the range.
                        if (value < minDigit && (long) value * 10 > maxDigit) {
                            // setText calls this watcher again with the clamped value, which lies
                            // in range, so the text is left alone the second time.
                            finalEditText.setText(String.valueOf(minDigit));
                            finalEditText.setSelection(String.valueOf(minDigit).length());
                        } else if (value > maxDigit) {
                            finalEditText.setText(String.valueOf(maxDigit));
                            finalEditText.setSelection(String.valueOf(maxDigit).length());
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
            }
            // Set after the initial value, so that value keeps its full length and only later
            // edits are cut to maxLength.
            if( maxLength > 0){
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            }
            // Disables confirm when the starting text is blank; the watcher below keeps it in step
            // on each edit. With the input hidden, confirm is never disabled.
            confirm.setDisabled(StringUtils.isTrimEmpty(editText.getText().toString()));
            if (!inputDisable)
                KeyboardUtils.showKeyboard(editText, true);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    confirm.setDisabled(StringUtils.isTrimEmpty(s.toString()));
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } else
            editText.setVisibility(View.GONE);

        // Runs after digit mode, so a disabled input loses the digits key listener too and takes
        // no typed input.
        if (inputDisable) {
            editText.setKeyListener(null);
        }
        // Overrides the top gravity that area mode sets.
        if (inputCenter) {
            editText.setGravity(Gravity.CENTER);
        }
        // With cancel hidden, confirm is set to 100 dp wide and tied to both parent edges, which
        // centers it in the container.
        if (!cancelVisible) {
            cancel.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = confirm.getLayoutParams();
            params.width = DensityUtils.dp2px(getContext(), 100);
            confirm.setLayoutParams(params);

            ConstraintSet set = new ConstraintSet();
            set.clone(container);
            set.connect(R.id.confirm, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(R.id.confirm, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.applyTo(container);
        }

        close.setVisibility(closeVisible ? View.VISIBLE : View.GONE);

        EditText finalEditText1 = editText;
        // Cancel hides the keyboard, tells ConfirmClickListener, plays the sound and closes the
        // dialog.
        ClickGuard.preventRepeatedClick(cancel, view -> {
            if (inputVisible)
                KeyboardUtils.hideKeyboard(finalEditText1);
            if (clickListener != null)
                clickListener.onCancelClick();
            SoundManager.getInstance().playSoundClick("sound");
            dismissAllowingStateLoss();
        });
        ClickGuard.preventRepeatedClick(confirm, view -> {
            if (inputVisible)
                KeyboardUtils.hideKeyboard(finalEditText1);
            // For example, with min 5, a typed 3 becomes "5" before it is reported. Blank or
            // unparsable text is passed on unchanged.
            if (isDigit) {
                String text = finalEditText1.getText().toString().trim();
                try {
                    if (!text.isEmpty() && Integer.parseInt(text) < minDigit) {
                        finalEditText1.setText(String.valueOf(minDigit));
                    }
                } catch (NumberFormatException ignored) {
                }
            }
            // Both listeners receive the untrimmed text; the dialog stays open, so closing it is
            // left to the caller.
            if (clickListener != null)
                clickListener.onConfirmClick(finalEditText1.getText().toString());
            if(changeListener != null)
                changeListener.onConfirmClick(finalEditText1.getText().toString());
            SoundManager.getInstance().playSoundClick("sound");
        });
        // Close dismisses without telling either listener about a click; only
        // ConfirmChangeListener hears of it, through onDismiss.
        ClickGuard.preventRepeatedClick(close, view -> {
            if (inputVisible)
                KeyboardUtils.hideKeyboard(finalEditText1);
            SoundManager.getInstance().playSoundClick("sound");
            dismissAllowingStateLoss();
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_confirm, container);
        initView();
        return rootView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on every dismissal, whether it comes from cancel, close, touching outside or the
        // system.
        super.onDismiss(dialog);
        if(changeListener!=null){
            changeListener.onDismiss();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        // Plays the tip sound only for message dialogs, where the input is hidden. getArguments
        // must be non-null here.
        if(!getArguments().getBoolean("inputVisible", true)){
            SoundManager.getInstance().playSoundClick("tip");
        }
    }

    public void setOnClickListener(ConfirmClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnChangeListener(ConfirmChangeListener listener) {
        this.changeListener = listener;
    }

    public interface ConfirmClickListener {
        void onConfirmClick(String value);

        void onCancelClick();
    }

    public interface ConfirmChangeListener {
        void onConfirmClick(String value);
        void onDismiss();
    }
}
