/*
 * Abstract binding for the guide fragment layout, exposing a back ImageView and a RecyclerView
 * found by id. It also holds two bindable variables: a GuideViewModel and the GuideFragment used
 * as click target. FragmentGuideBindingImpl stores both variables without scheduling a rebind.
 * inflate creates the view either detached or placed in a parent.
 */
package com.tallatro.mimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tallatro.mimi.R;
import com.tallatro.mimi.ui.fragment.GuideFragment;
import com.tallatro.mimi.viewmodel.GuideViewModel;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull public final ImageView ivBack;
  @NonNull public final RecyclerView rvHome;
  @Bindable protected GuideViewModel mViewModel;
  @Bindable protected GuideFragment mOnClickListener;

  /**
   * ivBack and rvHome come from slots 1 and 2 of the subclass's mapped views.
   */
  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvHome = rvHome;
  }

  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable public GuideViewModel getViewModel() { return mViewModel; }

  public abstract void setOnClickListener(@Nullable GuideFragment onClickListener);

  @Nullable public GuideFragment getOnClickListener() { return mOnClickListener; }

  @NonNull public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_guide, root, attachToRoot);
  }
}
