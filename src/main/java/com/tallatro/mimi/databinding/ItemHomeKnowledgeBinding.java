/*
 * Typed handle for one home knowledge row, holding a single bindable HomeKnowledgeEntity; the
 * abstract setItem lets the subclass mark the row dirty and request a rebind when the item
 * changes.
 */
package com.tallatro.mimi.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tallatro.mimi.data.entity.HomeKnowledgeEntity;

public abstract class ItemHomeKnowledgeBinding extends ViewDataBinding {
  @Bindable protected HomeKnowledgeEntity mItem;

  protected ItemHomeKnowledgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable HomeKnowledgeEntity item);

  @Nullable public HomeKnowledgeEntity getItem() { return mItem; }
}
