/*
 * Typed handle for one VIP goods row, holding a single bindable VipGoods item. setItem is abstract
 * so the subclass can mark the row dirty and request a rebind; the static inflaters let
 * DataBindingUtil return the binding class registered for item_vip, with or without a parent.
 */
package com.tallatro.mimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ahzy.common.module.mine.vip.VipGoods;
import com.tallatro.mimi.R;

public abstract class ItemVipBinding extends ViewDataBinding {
  @Bindable protected VipGoods mItem;

  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable VipGoods item);

  @Nullable public VipGoods getItem() { return mItem; }

  @NonNull public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.item_vip, null, false);
  }

  /**
   * When root is given but attachToRoot is false, root only supplies layout params.
   */
  @NonNull public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.item_vip, root, attachToRoot);
  }
}
