/*
 * Typed handle for the head bar layout: a back icon, a title text and two bindable variables, the
 * title string and a click listener for going back. The setters are abstract so the subclass can
 * flag which one changed; the static inflaters let DataBindingUtil return the binding registered
 * for layout_head_bar.
 */
package com.tallatro.mimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallatro.mimi.R;

public abstract class LayoutHeadBarBinding extends ViewDataBinding {
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView tvTitle;
  @Bindable protected String mTitle;
  @Bindable protected View.OnClickListener mOnClickBack;

  /**
   * Receives the back icon and title view already located; LayoutHeadBarBindingImpl takes them
   * from mapBindings indices 1 and 2.
   */
  protected LayoutHeadBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable public String getTitle() {
    return mTitle;
  }

  public abstract void setOnClickBack(@Nullable View.OnClickListener onClickBack);

  @Nullable public View.OnClickListener getOnClickBack() {
    return mOnClickBack;
  }

  /**
   * Inflates unattached and without a parent.
   */
  @NonNull public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_head_bar, null, false);
  }

  @NonNull public static LayoutHeadBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_head_bar, root, attachToRoot);
  }
}
