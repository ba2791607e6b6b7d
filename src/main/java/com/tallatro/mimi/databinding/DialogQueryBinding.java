/*
 * Abstract binding for the query dialog layout, with one id-bound TextView, btnLookAd, and one
 * bindable variable holding the QueryDialog. The concrete subclass only stores that variable, so
 * the getter returns the last value set and executeBindings never reads it.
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
import com.tallatro.mimi.ui.dialog.QueryDialog;

public abstract class DialogQueryBinding extends ViewDataBinding {
  @NonNull public final TextView btnLookAd;
  @Bindable protected QueryDialog mOnClickListener;

  protected DialogQueryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLookAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLookAd = btnLookAd;
  }

  public abstract void setOnClickListener(@Nullable QueryDialog onClickListener);

  @Nullable public QueryDialog getOnClickListener() { return mOnClickListener; }

  /**
   * Resolves the concrete subclass from R.layout.dialog_query.
   */
  @NonNull public static DialogQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_query, root, attachToRoot);
  }
}
