/*
 * Holds the invite code text and the share-target RecyclerView of dialog_invite_friends as public
 * fields, together with the bound InviteFriendsViewModel. The inflate overloads all reach
 * inflateInternal with that layout id, and bind wraps a view that is already inflated. The
 * concrete subclass implements setViewModel, observes the model's invite code and item list, and
 * fills both views.
 */
package com.syronor.mood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syronor.mood.R;
import com.syronor.mood.ui.social.InviteFriendsViewModel;

/**
 * Binding of dialog_invite_friends: the invite code and the row of share targets.
 */
public abstract class DialogInviteFriendsBinding extends ViewDataBinding {
  @NonNull
  public final TextView inviteCodeText;

  @NonNull
  public final RecyclerView shareList;

  /**
   * Set by the subclass's setViewModel and returned by getViewModel; it is null until a model is
   * bound.
   */
  protected InviteFriendsViewModel viewModel;

  protected DialogInviteFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inviteCodeText,
      RecyclerView shareList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteCodeText = inviteCodeText;
    this.shareList = shareList;
  }

  /**
   * The implementation flags the model as changed and requests a rebind, which re-registers
   * observers on the new model's fields.
   */
  public abstract void setViewModel(@Nullable InviteFriendsViewModel viewModel);

  @Nullable
  public InviteFriendsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DialogInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so this overload and the next need no component
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInviteFriendsBinding>inflateInternal(inflater, R.layout.dialog_invite_friends, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<DialogInviteFriendsBinding>inflateInternal(inflater, R.layout.dialog_invite_friends, null, false, component);
  }

  public static DialogInviteFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInviteFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this layout's binding, so the cast from the base type holds for views
    // of dialog_invite_friends.
    return (DialogInviteFriendsBinding)bind(component, view, R.layout.dialog_invite_friends);
  }
}
