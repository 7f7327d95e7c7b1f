/*
 * Shows a bottom tutorial dialog for a given tutorial type and records in the "mood" cache store
 * that a type has been seen. getInstance stores the activity in a static field, registers a
 * lifecycle observer that clears the activity, dialog and view model on ON_DESTROY, and returns
 * the one shared instance. showDialog builds a fresh view model and dialog, then
 * initViewObservable links the view model's finish event to closeDialog and hooks the dialog's
 * callbacks. On show the dot indicator is attached to the pager; on dismiss the matching seen flag
 * is saved and the listener is told.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.syronor.mood.R;
import com.syronor.mood.databinding.DialogBeginnerTutorialBinding;
import com.syronor.mood.ui.base.dialog.BindingDialogFragment;
import com.syronor.mood.ui.base.model.tutorial.BeginnerTutorialDialogVM;
import com.syronor.mood.view.indicator.RoundRectNavigator;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 新手引导
 */
public class BeginnerTutorialManager {

    private BeginnerTutorialDialogVM viewModel;
    private BindingDialogFragment dialog;

    private String type;
    /**
     * Static and shared by every caller, so each getInstance call replaces the activity that the
     * next dialog uses.
     */
    private static FragmentActivity activity;

    OnBeginnerTutorialListener listener;

    private BeginnerTutorialManager() {
    }

    public static BeginnerTutorialManager getInstance(FragmentActivity activity) {
        BeginnerTutorialManager.activity = activity;
        if (activity != null) {
            // Every call adds another observer; the source check keeps a destroyed older activity
            // from clearing state that a newer activity set.
            activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY && BeginnerTutorialManager.activity == source) {
                    BeginnerTutorialManager.activity = null;
                    Holder.get().dialog = null;
                    Holder.get().viewModel = null;
                }
            });
        }
        return Holder.get();
    }

    private static class Holder {
        /**
         * Built by class initialization the first time Holder.get runs.
         */
        private static BeginnerTutorialManager INSTANCE = new BeginnerTutorialManager();

        static BeginnerTutorialManager get() {
            return INSTANCE;
        }
    }

    /**
     * These setters only ever write true; nothing here resets a flag.
     */
    public static void setShown() {
        CacheStore.getInstance("mood").put("KEY_TECHO_GUIDE_SHOWN", true);
    }

    public static void setGukaShown() {
        CacheStore.getInstance("mood").put("KEY_GUKA_GUIDE_SHOWN", true);
    }

    public static void setTietieShown() {
        CacheStore.getInstance("mood").put("KEY_TIETIE_GUIDE_SHOWN", true);
    }

    public static boolean isShown() {
        return CacheStore.getInstance("mood").getBoolean("KEY_TECHO_GUIDE_SHOWN");
    }

    public static boolean isGukaShown() {
        return CacheStore.getInstance("mood").getBoolean("KEY_GUKA_GUIDE_SHOWN");
    }

    public static boolean isTietieShown() {
        return CacheStore.getInstance("mood").getBoolean("KEY_TIETIE_GUIDE_SHOWN");
    }

    public void showDialog(String type) {
        showDialog(type, true);
    }

    public void showDialog(String type, boolean isTouchOutSideDismiss) {
        if (AppHelper.isDestroy(activity)) {
            return;
        }
        // Falls back to AppContextHolder when activity is null, but the show call below still
        // dereferences activity.
        viewModel = new BeginnerTutorialDialogVM(activity != null ? activity.getApplication() : AppContextHolder.get());
        dialog = new BindingDialogFragment(R.layout.dialog_beginner_tutorial, viewModel);
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialogFragment);
        dialog.setOnTouchOutSide(isTouchOutSideDismiss);
        // Stored before the callbacks are wired because onDismiss reads this field later; a later
        // showDialog call replaces it.
        this.type = type;
        viewModel.initData(type);
        initViewObservable();
        dialog.show(activity.getSupportFragmentManager(), "dialog");
    }


    public void initViewObservable() {
        // The activity is the lifecycle owner, so this observation stops when the activity is
        // destroyed.
        viewModel.finishEvent.observe(activity, o -> closeDialog());
        dialog.setOnListener(new BindingDialogFragment.DialogStateListener() {
            @Override
            public void onShow() {
                initIndicator();
            }

            @Override
            public void onDismiss() {
                // A type other than the three listed saves no flag but still notifies the
                // listener.
                switch (type) {
                    case "type_techo":
                        setShown();
                        break;
                    case "type_guka":
                        setGukaShown();
                        break;
                    case "type_tietie":
                        setTietieShown();
                        break;
                }
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    public void closeDialog() {
        // Null before the first showDialog, or after the activity's ON_DESTROY cleared it.
        if (dialog == null) {
            return;
        }
        // Allowing state loss lets the dismiss go through even after the activity has saved its
        // state.
        dialog.dismissAllowingStateLoss();
    }

    /**
     * 初始化圆点指示器
     */
    public void initIndicator() {
        // Called from onShow; both null checks skip the setup when the dialog or its binding is
        // not there yet.
        if (dialog != null) {
            ViewDataBinding viewDataBinding = dialog.binding;
            if (viewDataBinding != null) {
                DialogBeginnerTutorialBinding binding = (DialogBeginnerTutorialBinding) viewDataBinding;

                MagicIndicator magicIndicator = binding.indicator;
                RoundRectNavigator roundRectNavigator = new RoundRectNavigator(activity);
                // One dot per tutorial page, so three items in the view model give three dots.
                int size = viewModel.items.size();
                roundRectNavigator.setCount(size);
                magicIndicator.setNavigator(roundRectNavigator);
                MagicIndicatorBinder.bind(magicIndicator, ((DialogBeginnerTutorialBinding) dialog.binding).pager);
            }
        }
    }

    /**
     * Holds one listener at a time on the shared instance, so it stays set across later dialogs
     * until replaced.
     */
    public void setOnBeginnerTutorialListener(OnBeginnerTutorialListener listener) {
        this.listener = listener;
    }

    public interface OnBeginnerTutorialListener {

        /**
         * Called after the type's seen flag has been saved.
         */
        void onDismiss();
    }
}
