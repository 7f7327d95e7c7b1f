/*
 * List screen for one message category, chosen by the "type" argument. initData passes that type
 * to MessageListVM, which picks the title and the set of types to query, then loads the rows from
 * Realm. Item events open either the template detail screen or the logged-in user's social list.
 * onPause saves the RecyclerView layout manager state into listState and onResume restores it, so
 * the scroll position survives leaving and returning.
 */
package com.syronor.mood.ui.message;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.FragmentMessageListBinding;
import com.syronor.mood.ui.base.fragment.MoodFragment;

import unnamed.AppHelper;
import unnamed.SyncCloudManager;

public class MessageListFragment extends MoodFragment<FragmentMessageListBinding, MessageListVM> {

    /**
     * Holds the layout manager state saved in onPause. It is null until the first pause.
     */
    Parcelable listState;


    @Override
    public void initData() {
        // getArguments must not be null. MessageFragment always puts "type", and a missing key
        // would give 0.
        int type = getArguments().getInt("type");
        viewModel.initNavBar(type);
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        viewModel.leftIconClickEvent.observe(this, v -> AppHelper.navigateUp(this));

        viewModel.templateEvent.observe(this, object -> {
            if (object == null) {
                return;
            }

            // The payload is turned into a string id with toString. It must match the "id" field
            // that MessageTemplateDetailVM queries.
            String id = object.toString();
            navigateToTemplate(id);
        });

        viewModel.fansEvent.observe(this, v -> navigateToFans());
    }

    private void navigateToTemplate(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        AppHelper.navigate(this, R.id.action_to_messageTemplateDetailFragment, bundle);
    }

    private void navigateToFans() {
        Bundle bundle = new Bundle();
        // Uses the currently logged-in user's uid from SyncCloudManager, so the social list opens
        // on this user's own data.
        bundle.putInt("uid", SyncCloudManager.getUser().getLoginUid());
        bundle.putInt("type", 2);
        AppHelper.navigate(this, R.id.action_to_socialListFragment, bundle);
    }

    @Override
    public void onPause() {
        super.onPause();

        try {
            // Any exception here, such as a missing layout manager, is printed and ignored,
            // leaving listState as it was.
            listState = binding.recyclerView.getLayoutManager().onSaveInstanceState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The restore is posted instead of run inline, so it executes after onResume returns. A
        // Handler made without a Looper binds to the current thread's looper, which is the main
        // thread here.
        new Handler().post(() -> {
            try {
                binding.recyclerView.getLayoutManager().onRestoreInstanceState(listState);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_message_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public String initFragmentTag() {
        return "消息列表";
    }
}
