/*
 * Abstract binding for the patent screen, with one id-bound TextView and two bindable variables:
 * the activity that receives clicks and a TrademarkViewModel. ActivityPatentBindingImpl requests a
 * rebind when the activity changes but only stores the view model. The getters return whatever was
 * last set.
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
import com.tallatro.mimi.ui.activity.PatentActivity;
import com.tallatro.mimi.viewmodel.TrademarkViewModel;

public abstract class ActivityPatentBinding extends ViewDataBinding {
  @NonNull public final TextView tvPatent;
  @Bindable protected PatentActivity mOnClickListener;
  @Bindable protected TrademarkViewModel mViewModel;

  /**
   * tvPatent arrives already found under _root, taken from slot 4 of the mapped views.
   */
  protected ActivityPatentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPatent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPatent = tvPatent;
  }

  public abstract void setOnClickListener(@Nullable PatentActivity onClickListener);

  @Nullable public PatentActivity getOnClickListener() { return mOnClickListener; }

  public abstract void setViewModel(@Nullable TrademarkViewModel viewModel);

  @Nullable public TrademarkViewModel getViewModel() { return mViewModel; }

  /**
   * Only the three-argument overload exists here; pass null and false to inflate detached.
   */
  @NonNull public static ActivityPatentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_patent, root, attachToRoot);
  }
}
