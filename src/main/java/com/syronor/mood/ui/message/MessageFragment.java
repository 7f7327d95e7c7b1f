/*
 * Message-center screen that turns the events raised by MessageVM into navigation. initData sets
 * the title and loads the locally stored messages. afterLogin reloads the user and fetches new
 * messages from the server. Each observed event becomes one navigation call carrying a Bundle: to
 * a category list, the tietie friend list, a web page or deep link, or a login dialog. MessageVM
 * decides which event to raise and with what payload; this fragment only dispatches.
 */
package com.syronor.mood.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentMessageBinding;
import com.syronor.mood.entity.http.HttpMessageEntity;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;
import unnamed.EventTracker;
import unnamed.StringUtils;

public class MessageFragment extends MoodFragment<FragmentMessageBinding, MessageVM> {

    @Override
    public void afterLogin() {
        // initUser must run first because getMessage reads the user and loginData it sets.
        // getMessage returns early when loginData is still null.
        viewModel.initUser();
        viewModel.getMessage();
    }

    @Override
    public void initData() {
        viewModel.initNavBar();
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, v -> AppHelper.navigateUp(this));

        // The payload is cast to Integer. Tietie news goes to the friend list; every other type
        // goes to MessageListFragment, which reads it back from the "type" argument to choose its
        // query and title.
        viewModel.listEvent.observe(this, object -> {
            Integer type = (Integer) object;
            if (type == HttpMessageEntity.TYPE_TIETIE_NEWS) {
                navigateToTieTieList(true);
            } else {
                navigateToList(type);
            }
        });

        viewModel.webEvent.observe(this, object -> {
            // Payloads that are not a Bundle, including null, are ignored, so navigateToWeb only
            // ever receives a Bundle.
            if (!(object instanceof Bundle)) {
                return;
            }

            Bundle bundle = (Bundle) object;
            navigateToWeb(bundle);
        });

        viewModel.loginEvent.observe(this, v -> showLoginDialog());
    }

    private void navigateToList(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        AppHelper.navigate(this, R.id.action_to_messageListFragment, bundle);
    }

    /**
     * Only called with true in this file, so the tracking event is always sent before navigating.
     * The flag is still passed on to the target as "isFriend".
     */
    private void navigateToTieTieList(boolean isFriend) {
        if (isFriend) {
            EventTracker.eventTrig(getContext(), "tietie", "click", "查看好友消息");
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("isFriend", isFriend);
        AppHelper.navigate(this, R.id.action_to_tietieListFragment, bundle);
    }

    private void navigateToWeb(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        // A non-blank URL containing the app's deep-link marker is handed to the deep-link
        // navigator. Anything else, including a missing "url" key, opens the web fragment with the
        // whole bundle passed on unchanged.
        String url = bundle.getString("url");
        if (!StringUtils.isTrimEmpty(url) && url.contains("https://mood-deep-link")) {
            //如果是深度链接
            AppHelper.navigateDeepLink(getActivity(), this, url);
        } else {
            AppHelper.navigate(this, R.id.action_to_webFragment, bundle);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public String initFragmentTag() {
        return "消息中心";
    }

}
