/*
 * Abstract binding for the message dialog, exposing the title, content, positive and negative
 * TextViews as final fields. There are no bindable variables. Callers set text and click handlers
 * on these views directly after inflating.
 */
package com.tallatro.mimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tallatro.mimi.R;

public abstract class DialogMessageBinding extends ViewDataBinding {
  @NonNull public final TextView tvContent;
  @NonNull public final TextView tvNegative;
  @NonNull public final TextView tvPositive;
  @NonNull public final TextView tvTitle;

  /**
   * The subclass fills these four parameters, in order, from slots 2, 4, 3 and 1.
   */
  protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvNegative, TextView tvPositive, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @NonNull public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_message, null, false);
  }

  /**
   * With attachToRoot true, the inflated view is added to root.
   */
  @NonNull public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_message, root, attachToRoot);
  }
}
