/*
 * Lets the user pick a sticker group to move one or more stickers into, or create a new group
 * first. The constructor receives the Info to move, and onViewCreated builds a fresh
 * StickerMoveToGroupVM from it, binds it to the layout inflated in onCreateView, and then
 * subscribes to the view model's events. Those events drive everything else: an error shows a
 * notification, a create request opens a name prompt, a finished move shows a tip and notifies the
 * caller, and a dismiss request closes the dialog. Caller callbacks are plain fields set through
 * the two setters.
 */
package com.syronor.mood.ui.sticker;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.syronor.mood.BR;
import com.syronor.mood.R;
import com.syronor.mood.databinding.DialogStickerMoveToGroupBinding;
import com.syronor.mood.entity.IdNameEntity;
import com.syronor.mood.ui.base.dialog.BaseDialogFragment;
import com.syronor.mood.ui.base.dialog.ConfirmDialog;
import com.syronor.mood.ui.base.dialog.NotificationDialog;
import com.syronor.mood.ui.base.dialog.SimpleTipsDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventTracker;
import unnamed.RxBus;

public class StickerMoveToGroupDialog extends BaseDialogFragment {

    /**
     * Receives the id that createStickerGroup gave the new group, once its Realm transaction has
     * committed.
     */
    public interface OnCreateGroupListener {
        void onSuccess(int groupId);
    }

    /**
     * Receives a two-element list: the source group id, then the target group id, as built from
     * the move result below.
     */
    public interface OnMoveToGroupListener {
        void onSuccess(List<Integer> list);
    }

    OnCreateGroupListener createGroupListener;

    OnMoveToGroupListener moveToGroupListener;

    /**
     * Kept only in this field and never put in the arguments Bundle, so an instance recreated
     * through the no-arg constructor finds it null and closes itself in onViewCreated.
     */
    private StickerMoveToGroupVM.Info info; // 要移动的贴纸
    protected DialogStickerMoveToGroupBinding binding;
    public StickerMoveToGroupVM viewModel;

    public StickerMoveToGroupDialog() {
        super();
    }

    public StickerMoveToGroupDialog(StickerMoveToGroupVM.Info info) {
        super();
        this.info = info;
    }

    /**
     * Static so it can run without a dialog instance. The prompt closes right after the name is
     * handed over, while createStickerGroup keeps working asynchronously, so the listener fires
     * later or not at all if the write fails. Both buttons report an analytics event.
     */
    public static void showCreateGroupDialog(FragmentActivity activity, OnCreateGroupListener listener) {
        FragmentManager fm = activity.getSupportFragmentManager();
        // 显示输入框
        ConfirmDialog confirmDialog = new ConfirmDialog(false);
        Bundle bundle = new Bundle();
        bundle.putString("title", activity.getString(R.string.sticker_group_create));
        bundle.putString("hint", activity.getString(R.string.sticker_group_hint));
        confirmDialog.setArguments(bundle);
        confirmDialog.setOnClickListener(new ConfirmDialog.ConfirmClickListener() {

            @Override
            public void onCancelClick() {
                EventTracker.eventTrig(activity, "editSticker", "createGroup", "取消");
            }

            @Override
            public void onConfirmClick(String text) {
                // 创建贴纸组
                StickerMoveToGroupVM.createStickerGroup(text, listener);
                confirmDialog.dismissAllowingStateLoss();
                EventTracker.eventTrig(activity, "editSticker", "createGroup", "确认");
            }
        });
        confirmDialog.show(fm, "ConfirmDialog");
    }

    /**
     * Only valid after onViewCreated has created viewModel; before that viewModel is null.
     */
    public void initData(StickerMoveToGroupVM.Info info) {
        viewModel.initData(info);
    }

    /**
     * Every observer uses this fragment as lifecycle owner, so events arrive only while the dialog
     * is active.
     */
    public void initViewObservable() {
        // 显示内部错误
        viewModel.errorEvent.observe(this, msg -> {
            NotificationDialog.create(getActivity(), msg.toString());
        });
        // 显示贴纸组创建窗口
        viewModel.createGroupEvent.observe(this, o -> {
            showCreateGroupDialog(getActivity(), groupId -> {
                // Reloads the list with the stored Info so the newly created group appears before
                // the caller is told its id.
                viewModel.initData();
                if (createGroupListener != null) {
                    createGroupListener.onSuccess(groupId);
                }
            });
        });
        // 显示移动成功
        viewModel.moveSuccessEvent.observe(this, o -> {
            // The view model builds this entity from the source id, the target id and the target
            // name, in that order; other payload types are ignored.
            if (o instanceof IdNameEntity) {
                IdNameEntity idNameEntity = (IdNameEntity) o;
                SimpleTipsDialog.create(getActivity(), getString(R.string.sticker_group_move_success, idNameEntity.getName()));

                if (moveToGroupListener != null) {
                    List<Integer> list = new ArrayList<>();
                    list.add(idNameEntity.getId());
                    list.add(idNameEntity.getId1());
                    moveToGroupListener.onSuccess(list);
                }
            }
        });
        // 关闭
        viewModel.dismissEvent.observe(this,
                o -> {
                    dismissAllowingStateLoss();
                });
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog rootDialog = super.onCreateDialog(savedInstanceState);
        // A tap outside the dialog closes it, the same as dismissCommand.
        rootDialog.setCanceledOnTouchOutside(true);
        return rootDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Must run before onViewCreated, which sets the viewModel variable on this binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_sticker_move_to_group, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getDefault().unregister(viewModel);
        if (viewModel != null)
            viewModel.removeRxBus();

        // Unbinding and dropping the binding keeps it from referring to the destroyed view.
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created directly rather than through a ViewModelProvider, so each new view gets a new
        // instance with empty lists.
        viewModel = new StickerMoveToGroupVM(getActivity().getApplication());
        if (info == null) {
            // Restored by the system without the stickers to move; nothing to show.
            dismissAllowingStateLoss();
            return;
        }
        viewModel.initData(info);
        // The layout gets the view model before the observers are attached, so the first Realm
        // load can fill its list.
        binding.setVariable(BR.viewModel, viewModel);
        //关联ViewModel
        initViewObservable();
    }

    /**
     * Listeners are plain fields and are not kept across recreation of the fragment.
     */
    public void setOnCreateGroupListener(OnCreateGroupListener listener) {
        createGroupListener = listener;
    }

    public void setOnMoveToGroupListener(OnMoveToGroupListener listener) {
        moveToGroupListener = listener;
    }
}
