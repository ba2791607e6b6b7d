/*
 * Abstract binding for the loading dialog layout. It has no variables and exposes only the
 * ImageView found by id, set once through the constructor. Callers inflate the layout and drive
 * ivLoading directly.
 */
package com.tallatro.mimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallatro.mimi.R;

public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull public final ImageView ivLoading;

  protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
  }

  /**
   * Detached inflation: with no parent, the root view gets no layout params from one.
   */
  @NonNull public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_loading, null, false);
  }

  @NonNull public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_loading, root, attachToRoot);
  }
}
