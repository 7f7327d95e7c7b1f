/*
 * Supplies static data binding adapters that turn layout attributes into view behavior: click,
 * long-press, touch and position commands wired through RxView, plus setters for backgrounds,
 * gradient shapes, sizes, margins, padding, QMUI borders and radii, and rotation animations. The
 * click, long-press and position adapters play a click sound before running the bound command.
 * Attributes given in dp go through DensityUtils.dp2px before reaching the pixel-based setters.
 * The only shared mutable state is lastRotation, which every float rotation binding reads and then
 * overwrites.
 */
package unnamed;

import com.jakewharton.rxbinding2.view.RxView;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.BindingAdapter;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.syronor.mood.R;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public final class BindingAdapters {
    /**
     * Start angle for the next float rotation binding; it is static, so one value is shared by
     * every view using the rotation attribute rather than tracked per view.
     */
    static float lastRotation = 0.0f;

    /**
     * Returns {centerX, centerY, width, height} in screen pixels. Example: a view at (100, 200)
     * measuring 51 by 30 gives center (125, 215), since 51 / 2 truncates to 25. A null view yields
     * an array of four nulls, and a view not yet measured reports zero size.
     */
    public static Integer[] getViewCenterPosition(View view) {
        Integer[] position = new Integer[4];
        int[] location = new int[2];
        if (view == null) {
            return position;
        }
        // If the location lookup throws, location stays {0, 0} and the center is computed from the
        // origin.
        try {
            view.getLocationOnScreen(location);
        } catch (Exception unused) {
        }
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        int centerX = location[0] + (measuredWidth / 2);
        int centerY = location[1] + (measuredHeight / 2);
        position[0] = Integer.valueOf(centerX);
        position[1] = Integer.valueOf(centerY);
        position[2] = Integer.valueOf(measuredWidth);
        position[3] = Integer.valueOf(measuredHeight);
        return position;
    }

    /**
     * All three attributes are optional; a missing boolean arrives as false, so by default clicks
     * are throttled and not animated.
     */
    @BindingAdapter(requireAll = false, value = {"onClickCommand", "isThrottleFirst", "isAnimation"})
    public static void onClickCommand(View view, BindingCommand bindingCommand, boolean isThrottleFirst, boolean isAnimation) {
        // clicks are throttled unless isThrottleFirst is set
        if (isThrottleFirst) {
            RxView.clicks(view).subscribe(o -> {
                SoundManager.getInstance().playSoundClick("sound");
                if (bindingCommand != null) {
                    bindingCommand.execute();
                }
                if (isAnimation) {
                    view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.zoom_scale));
                }
            });
        } else {
            // throttleFirst lets the first click through and drops any others within the next
            // second, so a quick double tap runs the command once.
            RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                SoundManager.getInstance().playSoundClick("sound");
                if (bindingCommand != null) {
                    bindingCommand.execute();
                }
                if (isAnimation) {
                    view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.zoom_scale));
                }
            });
        }
    }

    @BindingAdapter("onPositionClickCommand")
    public static void onPositionClickCommand(@NonNull View view, BindingCommand bindingCommand) {
        // The command receives the Integer[4] from getViewCenterPosition, computed at click time
        // so it reflects where the view is at that moment.
        RxView.clicks(view).subscribe(o -> {
            SoundManager.getInstance().playSoundClick("sound");
            positionCallback(view, bindingCommand);
        });
    }

    @BindingAdapter("onPositionLongPressCommand")
    public static void onPositionLongPressCommand(View view, BindingCommand bindingCommand) {
        // Same position payload as the click adapter, but fired on long press, with no throttle.
        RxView.longClicks(view).subscribe(o -> {
            SoundManager.getInstance().playSoundClick("sound");
            positionCallback(view, bindingCommand);
        });
    }

    @BindingAdapter("onPressCommand")
    public static void onPressCommand(View view, BindingCommand bindingCommand) {
        // The command receives a Boolean pressed state rather than a position.
        RxView.touches(view).subscribe(motionEvent -> {
            int action = motionEvent.getAction();
            // Down sends true, up
            // and cancel send false, and other actions are ignored.
            if (action != MotionEvent.ACTION_DOWN) {
                if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && bindingCommand != null) {
                    bindingCommand.execute(false);
                    return;
                }
                return;
            }
            BindingCommand bindingCommand2 = bindingCommand;
            if (bindingCommand2 != null) {
                bindingCommand2.execute(true);
            }
        });
    }

    @BindingAdapter("onViewClickCommand")
    public static void onViewClickCommand(@NonNull View view, BindingCommand bindingCommand) {
        // Passes the clicked View itself to the command.
        RxView.clicks(view).subscribe(o -> {
            SoundManager.getInstance().playSoundClick("sound");
            if (bindingCommand != null) {
                bindingCommand.execute(view);
            }
        });
    }

    @BindingAdapter("isViewInvisibleOnScroll")
    public static void onisViewInvisibleOnScroll(@NonNull View view, BindingCommand bindingCommand) {
        // Evaluated once when the binding runs; later scrolling does not re-run the command.
        boolean isViewInvisibleOnScroll = ViewUtils.isViewInvisibleOnScroll(view);
        if (bindingCommand != null) {
            bindingCommand.execute(isViewInvisibleOnScroll);
        }
    }

    /**
     * With a null command no position is computed or sent.
     */
    private static void positionCallback(View view, BindingCommand bindingCommand) {
        if (bindingCommand != null) {
            bindingCommand.execute(getViewCenterPosition(view));
        }
    }

    @BindingAdapter("add_view")
    public static void setAddView(ViewGroup viewGroup, View view) {
        // Existing children are cleared first, so binding null leaves the group empty and
        // rebinding replaces the previous view.
        viewGroup.removeAllViews();
        if (view == null) {
            return;
        }
        // addView throws IllegalStateException for a child that already has a parent, so the view
        // is detached from its old parent first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        viewGroup.addView(view);
    }

    @BindingAdapter(requireAll = false, value = {"bg_res"})
    public static void setBgRes(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    @BindingAdapter({"dynamic_bg"})
    public static void setDynamicBg(@NonNull View view, int color) {
        view.setBackgroundColor(color);
    }

    @BindingAdapter(requireAll = false, value = {"gradient_bg_start", "gradient_bg_end"})
    public static void setGradientBg(@NonNull View view, String startColor, String endColor) {
        // Both colors are needed; Color.parseColor throws IllegalArgumentException on a malformed
        // string, which is not caught here.
        if (startColor == null || endColor == null) {
            return;
        }
        // The start color is drawn at the top and the end color at the bottom.
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(startColor), Color.parseColor(endColor)}));
    }

    @BindingAdapter(requireAll = false, value = {"layout_width", "layout_height"})
    public static void setLayoutSize(View view, int width, int height) {
        // Converts both dp values to px and defers to setLayoutSizePx.
        setLayoutSizePx(view, DensityUtils.dp2px(view.getContext(), width), DensityUtils.dp2px(view.getContext(), height));
    }

    @BindingAdapter(requireAll = false, value = {"layout_width_px", "layout_height_px"})
    public static void setLayoutSizePx(View view, int width, int height) {
        try {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Zero means leave this dimension as it is, which is also what an unset attribute
            // passes in.
            if (width != 0) {
                // -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT and pass
                // through; any other negative is clamped, e.g. -5 becomes 0, while 120 stays 120.
                if (width == -1 || width == -2) {
                    layoutParams.width = width;
                } else {
                    layoutParams.width = Math.max(0, width);
                }
            }
            if (height != 0) {
                if (height == -1 || height == -2) {
                    layoutParams.height = height;
                } else {
                    layoutParams.height = Math.max(0, height);
                }
            }
            // Reassigning the params requests a new layout; any exception, such as one from a view
            // with no layout params, is swallowed.
            view.setLayoutParams(layoutParams);
        } catch (Exception unused) {
        }
    }

    @BindingAdapter(requireAll = false, value = {"layout_paddingHorizontal"})
    public static void setLayout_PaddingHorizontal(View view, int padding) {
        // Sets equal left and right padding and resets top and bottom padding to zero.
        int paddingPx = DensityUtils.dp2px(view.getContext(), padding);
        view.setPadding(paddingPx, 0, paddingPx, 0);
    }

    @BindingAdapter(requireAll = false, value = {"layout_marginHorizontal"})
    public static void setLayout_marginHorizontal(View view, int margin) {
        int marginPx = DensityUtils.dp2px(view.getContext(), margin);
        // Requires MarginLayoutParams; other params make this cast throw ClassCastException, which
        // is not caught. Negative margins are clamped to 0.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.leftMargin = Math.max(0, marginPx);
        marginLayoutParams.rightMargin = Math.max(0, marginPx);
        view.setLayoutParams(marginLayoutParams);
    }

    @BindingAdapter(requireAll = false, value = {"marginLeft", "marginTop", "marginRight", "marginBottom"})
    public static void setMargin(@NonNull View view, int left, int top, int right, int bottom) {
        try {
            ViewParent parent = view.getParent();
            // Outside a ConstraintLayout the margins are written straight into the layout params,
            // and a zero argument leaves that side unchanged.
            if (parent == null || !(parent instanceof ConstraintLayout)) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                if (left != 0) {
                    marginLayoutParams.leftMargin = left;
                }
                if (top != 0) {
                    marginLayoutParams.topMargin = top;
                }
                if (right != 0) {
                    marginLayoutParams.rightMargin = right;
                }
                if (bottom != 0) {
                    marginLayoutParams.bottomMargin = bottom;
                }
                view.setLayoutParams(marginLayoutParams);
                return;
            }
            // ConstraintSet keys constraints by view id, so a view without one gets a generated id
            // first.
            if (view.getId() == View.NO_ID) {
                view.setId(View.generateViewId());
            }
            ConstraintLayout constraintLayout = (ConstraintLayout) parent;
            ConstraintSet constraintSet = new ConstraintSet();
            // Cloning copies the layout's current constraints, so applyTo keeps the other
            // children's constraints and changes only these margins.
            constraintSet.clone(constraintLayout);
            // Sides 6, 3, 7 and 4 are ConstraintSet START, TOP, END and BOTTOM, so left and right
            // act as start and end; unlike the other branch, zero values are applied here and
            // clear that margin.
            constraintSet.setMargin(view.getId(), 6, left);
            constraintSet.setMargin(view.getId(), 3, top);
            constraintSet.setMargin(view.getId(), 7, right);
            constraintSet.setMargin(view.getId(), 4, bottom);
            constraintSet.applyTo(constraintLayout);
        } catch (Exception e) {
            // Failures, such as a failed cast of the layout params, are only logged.
            e.printStackTrace();
        }
    }

    @BindingAdapter(requireAll = false, value = {"marginLeftDp", "marginTopDp", "marginRightDp", "marginBottomDp"})
    public static void setMarginDp(@NonNull View view, int left, int top, int right, int bottom) {
        // Converts each dp value to px before setMargin applies its per-parent rules.
        setMargin(view, DensityUtils.dp2px(view.getContext(), left), DensityUtils.dp2px(view.getContext(), top), DensityUtils.dp2px(view.getContext(), right), DensityUtils.dp2px(view.getContext(), bottom));
    }

    @BindingAdapter(requireAll = false, value = {"padding"})
    public static void setPadding(View view, int padding) {
        // One dp value is applied to all four sides.
        int paddingPx = DensityUtils.dp2px(view.getContext(), padding);
        view.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
    }

    @BindingAdapter(requireAll = false, value = {"paddingLeft", "paddingTop", "paddingRight", "paddingBottom"})
    public static void setPaddingTopLeftBottomRight(View view, int left, int top, int right, int bottom) {
        // Each side is converted from dp on its own; an unset side arrives as 0.
        view.setPadding(DensityUtils.dp2px(view.getContext(), left), DensityUtils.dp2px(view.getContext(), top), DensityUtils.dp2px(view.getContext(), right), DensityUtils.dp2px(view.getContext(), bottom));
    }

    @BindingAdapter({"qmui_border_color"})
    public static void setQmuiBorderColor(QMUIConstraintLayout layout, String color) {
        // An invalid color string is ignored, so the border keeps its current color.
        if (!TextHelper.isColor(color)) {
            return;
        }
        layout.setBorderColor(Color.parseColor(color));
    }

    @BindingAdapter({"qmui_border_color_res"})
    public static void setQmuiBorderColorRes(QMUIConstraintLayout layout, int color) {
        // The int is passed unchanged to setBorderColor; it is not looked up through resources
        // here.
        layout.setBorderColor(color);
    }

    @BindingAdapter({"qmui_radius_dp"})
    public static void setQmuiRadius(QMUIConstraintLayout layout, int radius) {
        // The radius is given in dp and converted to px.
        layout.setRadius(DensityUtils.dp2px(layout.getContext(), radius));
    }

    @BindingAdapter({"qmui_relative_radius_dp"})
    public static void setQmuiRelativeRadius(QMUIRelativeLayout layout, int radius) {
        layout.setRadius(DensityUtils.dp2px(layout.getContext(), radius));
    }

    @BindingAdapter({"qmui_shadow_color_res"})
    public static void setQmuiShadowColorRes(QMUIConstraintLayout layout, int color) {
        layout.setShadowColor(color);
    }

    @BindingAdapter(requireAll = true, value = {"rotation"})
    public static void setRrotation(View view, float rotation) {
        // Pivot type 1 with 0.5f is relative to the view itself, so it spins around its center.
        // Starting from lastRotation chains consecutive bindings: 0 to 90, then 90 to 180.
        RotateAnimation rotateAnimation = new RotateAnimation(lastRotation, rotation, 1, 0.5f, 1, 0.5f);
        // Updated before the animation plays, so the next binding, on any view, starts from this
        // angle.
        lastRotation = rotation;
        // fillAfter holds the final angle after the 300 ms run, since an animation does not change
        // the view's real rotation property.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(300L);
        rotateAnimation.setFillBefore(true);
        view.startAnimation(rotateAnimation);
    }

    @BindingAdapter({"shape_color"})
    public static void setShapeColor(View view, String color) {
        // The result of BitmapUtils.getNewDrawable must be a GradientDrawable, or this cast
        // throws.
        GradientDrawable gradientDrawable = (GradientDrawable) BitmapUtils.getNewDrawable(view.getBackground());
        if (!TextHelper.isColor(color)) {
            gradientDrawable.setColor(view.getContext().getResources().getColor(android.R.color.transparent));
            return;
        }
        gradientDrawable.setColor(Color.parseColor(color));
        view.setBackground(gradientDrawable);
    }

    @BindingAdapter({"shape_radii"})
    public static void setShapeRadii(View view, float[] fArr) {
        GradientDrawable gradientDrawable = (GradientDrawable) BitmapUtils.getNewDrawable(view.getBackground());
        // setCornerRadii reads four x/y pairs, top-left then clockwise, so the array needs eight
        // values.
        gradientDrawable.setCornerRadii(fArr);
        view.setBackground(gradientDrawable);
    }

    /**
     * All four attributes are required. An invalid stroke color falls back to the
     * colorPrimaryLight resource.
     */
    @BindingAdapter({"shape_stroke_width", "shape_stroke_color", "shape_stroke_dash_width", "shape_stroke_dash_gap"})
    public static void setShapeStroke(View view, int strokeWidth, String strokeColor, float dashWidth, float dashGap) {
        int color;
        if (!TextHelper.isColor(strokeColor)) {
            color = view.getContext().getResources().getColor(R.color.colorPrimaryLight);
        } else {
            color = Color.parseColor(strokeColor);
        }
        GradientDrawable gradientDrawable = (GradientDrawable) BitmapUtils.getNewDrawable(view.getBackground());
        // Width and dash values are converted from dp to px; the float dash values are truncated
        // first, e.g. 2.7 becomes 2 dp, and a dash width of 0 draws a solid line.
        gradientDrawable.setStroke(DensityUtils.dp2px(view.getContext(), strokeWidth), color, DensityUtils.dp2px(view.getContext(), (int) dashWidth), DensityUtils.dp2px(view.getContext(), (int) dashGap));
        view.setBackground(gradientDrawable);
    }

    @BindingAdapter(requireAll = false, value = {"tint_color", "tint_alpha"})
    public static void setTint(View view, String color, int alpha) {
        // An invalid color leaves the background unchanged; a valid one is combined with
        // tint_alpha through ColorUtils.colorOverAlpha.
        if (!TextHelper.isColor(color)) {
            return;
        }
        view.setBackgroundColor(ColorUtils.colorOverAlpha(Color.parseColor(color), alpha));
    }

    @BindingAdapter(requireAll = true, value = {"rotation_l_r"})
    public static void setRrotation(View view, boolean swing) {
        if (swing) {
            // Swings from -15 to 15 degrees around the center; repeat mode 2 is REVERSE, so 6
            // repeats make 7 runs, 700 ms in all. Without fillAfter the view returns to its
            // resting angle afterward.
            RotateAnimation rotateAnimation = new RotateAnimation(-15.0f, 15.0f, 1, 0.5f, 1, 0.5f);
            rotateAnimation.setDuration(100L);
            rotateAnimation.setRepeatCount(6);
            rotateAnimation.setRepeatMode(2);
            view.startAnimation(rotateAnimation);
            return;
        }
        // false stops any animation running on the view, including one started by the float
        // rotation adapter.
        view.clearAnimation();
    }

    @BindingAdapter({"shape_color_gradient_start", "shape_color_gradient_end"})
    public static void setShapeColor(View view, String startColor, String endColor) {
        GradientDrawable gradientDrawable = (GradientDrawable) BitmapUtils.getNewDrawable(view.getBackground());
        // Both strings must be valid colors; otherwise the background is left as it was.
        if (TextHelper.isColor(startColor) && TextHelper.isColor(endColor)) {
            gradientDrawable.setColors(new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
            view.setBackground(gradientDrawable);
        }
    }
}
