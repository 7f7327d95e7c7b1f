/*
 * Hosts the home screen's bottom navigation and swaps one child screen into
 * R.id.fragment_container to match viewModel.selectedIndex. initData must run first: it picks up
 * the fragment manager and, if the shared view model reports changed data, marks all four tabs as
 * needing a refresh. It then builds the initial tab through initFragments. After that, the
 * selectedIndex callback builds a new fragment for each tab change and hands it to
 * replaceFragment. Each tab's pending flag becomes its isDataChange argument and is cleared once
 * delivered. The fragment also shows a start-create guide and, once only, a draft guide while tab
 * 3 is on screen.
 */
package com.syronor.mood.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentMainNavigationBarBinding;
import com.syronor.mood.entity.GeneralSingleGuideEntity;
import com.syronor.mood.ui.base.fragment.MoodFragment;
import com.syronor.mood.ui.store.StoreFragment;
import com.syronor.mood.ui.universe.UniverseFragment;
import com.syronor.mood.view.guide.MainStartCreateGuideView;

import unnamed.CacheStore;
import unnamed.EventTracker;
import unnamed.ScreenAdapter;

/*   首页导航fragment*/
public class MainNavigationBarFragment extends MoodFragment<FragmentMainNavigationBarBinding, MainNavigationBarViewModel> {
    /**
     * Last fragment committed by replaceFragment; it is removed in the next transaction so only
     * one tab fragment stays in the container.
     */
    private Fragment currentFragment;
    /**
     * Set to the initial tab in initFragments and updated by the selectedIndex callback, so the
     * draft guide observer sees the tab actually on screen.
     */
    private int currentIndex;
    /**
     * The activity's support fragment manager, not this fragment's child manager, so tab fragments
     * belong to the activity; set in initData or lazily in replaceFragment.
     */
    private FragmentManager fragmentManager;
    /**
     * Persists KEY_SHOW_MY_DRAFT_GUIDE so that once the draft guide has been shown it is skipped
     * on later launches.
     */
    private CacheStore moodStore = CacheStore.getInstance("mood");
    /*   需要刷新数据的fragment下标*/
    private boolean[] pendingDataChange = new boolean[]{false, false, false, false};

    /**
     * Maps index 0..3 to a new fragment, and any other index to null, which replaceFragment
     * ignores. For tabs 1 to 3 it copies the pending flag into isDataChange, clears the flag and
     * logs a click event. Tab 0's flag is left untouched here because replaceFragment builds
     * MainFragment's arguments.
     */
    private Fragment createViewFragments(int index) {
        Bundle bundle = new Bundle();
        Fragment fragment = null;
        /*   数据是否需要修改回调*/
        boolean needChangeData = pendingDataChange[index];
        switch (index) {
            case 0:
                fragment = new MainFragment();
                break;
            case 1:
                fragment = new StoreFragment();
                bundle.putBoolean("isDataChange", needChangeData);
                bundle.putBoolean("mainNavigationBarFragment", true);
                bundle.putString("isNeedCacheViewModel", "商店");
                // Clearing right after reading means the refresh is delivered once: the next time
                // this tab is created it gets false unless initData marks it again.
                pendingDataChange[index] = false;
                EventTracker.eventTrig(getContext(), "homePage", "click", "商店");
                break;
            case 2:
                fragment = new UniverseFragment();
                bundle.putBoolean("isDataChange", needChangeData);
                bundle.putBoolean("isFromMainFragment", false);
                bundle.putBoolean("isFromMainNavigaFragment", true);
                bundle.putString("isNeedCacheViewModel", "微宇宙");
                pendingDataChange[index] = false;
                EventTracker.eventTrig(getContext(), "homePage", "click", "微宇宙");
                break;
            case 3:
                // Tabs 2 and 3 share UniverseFragment and differ only in their flags and the
                // isNeedCacheViewModel key.
                fragment = new UniverseFragment();
                bundle.putBoolean("isDataChange", needChangeData);
                bundle.putBoolean("isFromMainFragment", true);
                bundle.putBoolean("isNeedCloseIcon", true);
                bundle.putString("isNeedCacheViewModel", "我的主页");
                pendingDataChange[index] = false;
                EventTracker.eventTrig(getContext(), "homePage", "click", "我的");
                break;
            default:
                break;
        }
        if (fragment != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    private void initFragments() {
        // The index field is set here; the fragment field is set by replaceFragment.
        currentIndex = viewModel.selectedIndex.get();
        // This local shadows the field of the same name; the field is assigned inside
        // replaceFragment.
        Fragment currentFragment = createViewFragments(currentIndex);
        // notify is false here, so a MainFragment created at startup refreshes only if initData
        // marked it pending.
        replaceFragment(currentFragment, false);
        // initView reports whether the start-create guide is showing, and the shared view model is
        // told the same.
        boolean startCreateGuideIsShow = binding.mainStartCreateGuideView.initView();
        sharedViewModel.setStartCreateIsShow(startCreateGuideIsShow);
        if (startCreateGuideIsShow) {
            binding.mainStartCreateGuideView.setOnListener(new MainStartCreateGuideView.StartCreateGuideListener() {
                @Override
                public void onCutoutClick() {
                }

                @Override
                public void onFinish() {
                    // When the guide finishes, the shared state flips from "guide showing" to
                    // "start create shown".
                    sharedViewModel.setStartCreateShow(true);
                    sharedViewModel.setStartCreateIsShow(false);
                }
            });
        }
        // Registered after currentIndex is assigned, so the first delivery of the guide entity is
        // checked against the initial tab.
        initViewGuideObservable();
    }

    /*   在"我的"页面首次显示草稿引导*/
    private void initViewGuideObservable() {
        sharedViewModel.getGeneralSingleGuideEntity().observe(this, new Observer<GeneralSingleGuideEntity>() {
            @Override
            public void onChanged(@Nullable GeneralSingleGuideEntity generalSingleGuideEntity) {
                // Acts only while tab 3 is on screen; an entity arriving on any other tab is left
                // in LiveData for a later delivery.
                if (generalSingleGuideEntity != null && currentIndex == 3) {
                    if (!moodStore.getBoolean("KEY_SHOW_MY_DRAFT_GUIDE")) {
                        binding.generalGuideView.setCutoutParams(generalSingleGuideEntity.getCutoutWidth(),
                                generalSingleGuideEntity.getCutoutHeight(),
                                generalSingleGuideEntity.getCutoutRadius(),
                                generalSingleGuideEntity.getCutoutLeft(),
                                generalSingleGuideEntity.getCutoutButtom(),
                                generalSingleGuideEntity.getMargin());
                        binding.generalGuideView.setArrowParams(generalSingleGuideEntity.getArrowLeft(),
                                generalSingleGuideEntity.getArrowHeight(),
                                R.drawable.icon_guide_arrow,
                                generalSingleGuideEntity.getFlipX(),
                                generalSingleGuideEntity.getFlipY());
                        binding.generalGuideView.setTextParams(generalSingleGuideEntity.getTextWidth(),
                                generalSingleGuideEntity.getTextHeight(),
                                generalSingleGuideEntity.getTextLeft(),
                                generalSingleGuideEntity.getTextRadius(),
                                generalSingleGuideEntity.getTextBorder(),
                                generalSingleGuideEntity.getTextSize(),
                                generalSingleGuideEntity.getPadding(),
                                generalSingleGuideEntity.getTextRes());
                        binding.generalGuideView.setRevese(generalSingleGuideEntity.isRevese());
                        binding.generalGuideView.setVisibility(View.VISIBLE);
                        // The flag is stored before the entity is reset to null. The null delivery
                        // that follows fails the null check, so the guide is not set up twice.
                        moodStore.put("KEY_SHOW_MY_DRAFT_GUIDE", true);
                        sharedViewModel.setGeneralSingleGuideEntity(null);
                    }
                }
            }
        });
    }

    /**
     * Returns without touching currentFragment when there is nothing to show or the host is gone
     * or detached. Otherwise it commits a remove-and-replace and records the fragment.
     */
    private void replaceFragment(Fragment fragment, boolean notify) {
        if (fragment == null
                || getActivity() == null
                || getActivity().isFinishing()
                || !isAdded()) {
            return;
        }

        if (fragment instanceof MainFragment) {
            final Bundle argument = getArguments();
            // For MainFragment, this fragment's arguments are copied and isDataChange is set to
            // pending[0] || notify. Example: switching back to tab 0 gives notify true, so the
            // result is true even when nothing is pending.
            Bundle bundle = new Bundle(argument);

            bundle.putBoolean("isDataChange", pendingDataChange[0] || notify);
            pendingDataChange[0] = false;
            fragment.setArguments(bundle);

            // The originals are reset only after the copy, so this MainFragment still sees the
            // incoming again/techoId values, while later tab-0 visits see false and -1.
            argument.putBoolean("again", false);
            argument.putInt("techoId", -1);
        }

        // 如果一开始没有，就在fragment 显示之前生成
        if (fragmentManager == null && getActivity() != null) {
            // Covers a call arriving before initData has set the manager.
            fragmentManager = getActivity().getSupportFragmentManager();
        }

        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // 移除原界面
            if (currentFragment != null) transaction.remove(currentFragment);
            try {
                // A failure in replace is swallowed, and the transaction is still committed with
                // just the removal.
                transaction.replace(R.id.fragment_container, fragment);
            } catch (Exception e) {
                // ignore 替换失败随意
            }
            // Commits even after the activity has saved its state, so the change may be lost if
            // that state is later restored.
            transaction.commitAllowingStateLoss();
        }

        // Recorded even when no manager was available and nothing was committed.
        currentFragment = fragment;
    }

    @Override
    public String initFragmentTag() {
        return "首页导航页面";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_main_navigation_bar;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (getActivity() != null) {
            fragmentManager = getActivity().getSupportFragmentManager();
        }
        // When the shared flag is set, every tab is marked for one refresh and the shared flag is
        // reset, so the change is consumed here only once.
        boolean isChange = sharedViewModel.getDataChange().getValue();
        if (isChange) {
            for (int i = 0; i < pendingDataChange.length; i++) {
                pendingDataChange[i] = true;
            }
            sharedViewModel.setDataChange(false);
        }

        // Must follow the flag setup so the initial tab's arguments reflect it.
        initFragments();

        // 是否竖屏大尺寸窗口
        boolean isLargePort = ScreenAdapter.isLargePortWindow(getActivity());
        // Large portrait windows drop the navigation margin from 15 to 0.
        viewModel.navigationMargin.set(isLargePort ? 0 : 15);
        viewModel.largeWindow.set(isLargePort);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires whenever onNavigation changes selectedIndex; a repeated index is ignored.
        // currentIndex is updated after the replace, including when the index produced no
        // fragment.
        viewModel.selectedIndex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                int newIndex = viewModel.selectedIndex.get();
                if (currentIndex == newIndex) return;

                Fragment newFragment = createViewFragments(newIndex);
                replaceFragment(newFragment, true);
                currentIndex = newIndex;
            }
        });
    }
}
