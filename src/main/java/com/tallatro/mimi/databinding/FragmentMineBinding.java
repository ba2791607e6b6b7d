/*
 * Typed handle for the mine layout, exposing its version and VIP text views plus two bindable
 * variables, a MineFragment stored as the click listener and a MineViewModel. The static inflaters
 * go through DataBindingUtil, which returns the binding class registered for fragment_mine;
 * FragmentMineBindingImpl wires only the click listener, and only to tvVip.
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
import com.tallatro.mimi.R;
import com.tallatro.mimi.ui.fragment.MineFragment;
import com.tallatro.mimi.viewmodel.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull public final TextView tvVersion;
  @NonNull public final TextView tvVip;
  @Bindable protected MineFragment mOnClickListener;
  @Bindable protected MineViewModel mViewModel;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvVersion, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVersion = tvVersion;
    this.tvVip = tvVip;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind when the fragment changes.
   */
  public abstract void setOnClickListener(@Nullable MineFragment onClickListener);

  @Nullable public MineFragment getOnClickListener() { return mOnClickListener; }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable public MineViewModel getViewModel() { return mViewModel; }

  @NonNull public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, null, false);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with a null root the flag has no
   * effect.
   */
  @NonNull public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_mine, root, attachToRoot);
  }
}
