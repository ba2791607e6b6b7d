/*
 * Typed handle for the VIP layout, exposing the protocol text, the rvVip list and the tvRecheckVip
 * text, plus two bindable variables: a VipFragment stored as the click listener and a
 * VipViewModel. Setters are abstract and getters return the stored fields; the static inflaters
 * let DataBindingUtil pick the binding class registered for fragment_vip.
 */
package com.tallatro.mimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tallatro.mimi.R;
import com.tallatro.mimi.ui.fragment.VipFragment;
import com.tallatro.mimi.viewmodel.VipViewModel;

public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull public final TextView protocol;
  @NonNull public final RecyclerView rvVip;
  @NonNull public final TextView tvRecheckVip;
  @Bindable protected VipFragment mOnClickListener;
  @Bindable protected VipViewModel mViewModel;

  /**
   * The views arrive already located; FragmentVipBindingImpl passes them in from mapBindings
   * indices 2, 1 and 3.
   */
  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView protocol, RecyclerView rvVip, TextView tvRecheckVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.protocol = protocol;
    this.rvVip = rvVip;
    this.tvRecheckVip = tvRecheckVip;
  }

  public abstract void setOnClickListener(@Nullable VipFragment onClickListener);

  @Nullable public VipFragment getOnClickListener() { return mOnClickListener; }

  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable public VipViewModel getViewModel() { return mViewModel; }

  /**
   * Inflates unattached and without a parent.
   */
  @NonNull public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_vip, null, false);
  }

  @NonNull public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_vip, root, attachToRoot);
  }
}
