/*
 * Abstract binding for the knowledge screen, holding two bindable variables: the activity used as
 * click target and the entity being shown. ActivityKnowledgeBindingImpl implements the setters so
 * that each assignment marks a dirty bit and schedules a rebind. The getters return the last value
 * set, or null if none was set. inflate resolves the concrete class through DataBindingUtil.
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
import com.tallatro.mimi.R;
import com.tallatro.mimi.data.entity.HomeKnowledgeEntity;
import com.tallatro.mimi.ui.activity.KnowledgeActivity;

public abstract class ActivityKnowledgeBinding extends ViewDataBinding {
  @Bindable protected KnowledgeActivity mOnClickListener;
  @Bindable protected HomeKnowledgeEntity mItem;

  protected ActivityKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable KnowledgeActivity onClickListener);

  @Nullable public KnowledgeActivity getOnClickListener() { return mOnClickListener; }

  public abstract void setItem(@Nullable HomeKnowledgeEntity item);

  @Nullable public HomeKnowledgeEntity getItem() { return mItem; }

  /**
   * root and attachToRoot go straight to the inflater; with attachToRoot false, root only supplies
   * layout params.
   */
  @NonNull public static ActivityKnowledgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_knowledge, root, attachToRoot);
  }
}
