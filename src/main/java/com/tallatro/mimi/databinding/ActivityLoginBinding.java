/*
 * Abstract binding for the login layout, which declares no variables and no id-bound views. Both
 * inflate overloads pass the layout id to DataBindingUtil.
 */
package com.tallatro.mimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tallatro.mimi.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot false, so the view is
   * created detached.
   */
  @NonNull public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);
  }

  @NonNull public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot);
  }
}
