/*
 * Collects a category id and tags for a contribution and reports them through a
 * ContributeListener. On view creation it builds its own options view model from the "type"
 * argument, binds it to the layout inflated in onCreateView, and then registers observers. The
 * "tags" argument picks the mode: if it is empty or missing, the user must choose tags here;
 * otherwise those argument tags are sent as given. Custom tags are entered in a nested
 * ConfirmDialog and handed to the view model. onDestroyView detaches the view model from RxBus and
 * unbinds the layout.
 */
package com.syronor.mood.ui.universe;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.DialogUniverseContributeOptionsBinding;
import com.syronor.mood.ui.base.dialog.BaseDialogFragment;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;

import unnamed.RxBus;
import unnamed.StringUtils;

public class UniverseContributeOptionsDialog extends BaseDialogFragment {

    protected DialogUniverseContributeOptionsBinding binding;
    public UniverseContributeOptionsViewModel viewModel;
    ContributeListener contributeListener;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new view model is made each time the view is created and is not shared with the host
        // fragment.
        viewModel = new UniverseContributeOptionsViewModel(getActivity().getApplication());
        Bundle bundle = getArguments();
        viewModel.initData(bundle.getString("type"));
        String tag = bundle.getString("tags");
        // The tag picker is shown only when no tags came in the arguments, and a missing "tags"
        // key counts as empty.
        viewModel.tagsVisible.set(TextUtils.isEmpty(tag));

        // binding was set in onCreateView, which runs before this method.
        binding.setVariable(BR.viewModel, viewModel);
        initViewObservable();
    }

    public void initViewObservable() {
        viewModel.dismissEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                showCustomizeTagDialog();
            }
        });
        viewModel.addTagEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                int cid = viewModel.getSelectedCid();
                String tags = viewModel.getSelectedTags();
                ObservableField<Boolean> tagsVisible = viewModel.tagsVisible;
                // For example, with the picker visible and only spaces as tags, a tip is shown,
                // the listener is not called and the dialog stays open.
                if (StringUtils.isTrimEmpty(tags) && tagsVisible.get()) {
                    SimpleTipsDialog.create(getActivity(), getString(R.string.universe_user_contribute_limit_tag));
                    return;
                }
                // With the picker hidden, the tags from the arguments replace whatever the view
                // model holds.
                if (!tagsVisible.get()) {
                    Bundle bundle = getArguments();
                    tags = bundle.getString("tags");
                }
                if(contributeListener!=null){
                    contributeListener.onSuccess(cid, tags);
                }
                // Dismisses even without a listener, so a missing listener quietly drops the
                // choice.
                dismissAllowingStateLoss();
            }
        });
        viewModel.confirmEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                dismissAllowingStateLoss();
            }
        });
    }

    private void showCustomizeTagDialog() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", getString(R.string.tag));
        bundle.putString("hint", getString(R.string.tag_hint));
        // Limits a custom tag to 10 characters in the input dialog.
        bundle.putInt("maxLength", 10);
        dialog.setArguments(bundle);
        dialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {
            @Override
            public void onConfirmClick(String value) {
                // A blank entry returns without dismissing, so the input dialog stays open for
                // another try.
                if (StringUtils.isTrimEmpty(value)) {
                    return;
                }

                viewModel.saveCustomTag(value);
                dialog.dismissAllowingStateLoss();
            }

            @Override
            public void onCancelClick() {
            }
        });
        dialog.show(fm, "ConfirmDialog");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_universe_contribute_options, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the view model from the default RxBus along with its own subscriptions before
        // the binding is released.
        RxBus.getDefault().unregister(viewModel);
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
            // Nulled so nothing holds the destroyed view's binding after the view is gone.
            binding = null;
        }
    }

    public void setOnContributeListener(ContributeListener listener){
        this.contributeListener = listener;
    }

    public interface ContributeListener{
        void onSuccess(int cid, String tags);
    }
}
