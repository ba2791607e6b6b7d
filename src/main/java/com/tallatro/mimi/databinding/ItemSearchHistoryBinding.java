/*
 * Typed handle for one search history row. It exposes the delete text view and three bindable
 * variables: the SearchHistory entry, its position and a delete callback that takes that entry.
 * Setters are abstract and getters return the stored fields; SearchHistoryAdapter fills all three
 * for each row.
 */
package com.tallatro.mimi.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.tallatro.mimi.database.table.SearchHistory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull public final TextView tvDelete;
  @Bindable protected SearchHistory mItem;
  @Bindable protected Integer mPosition;
  /**
   * Function1 returning Unit is how Java sees a Kotlin (SearchHistory) -> Unit lambda.
   */
  @Bindable protected Function1<SearchHistory, Unit> mOnDelClickListener;

  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
  }

  public abstract void setItem(@Nullable SearchHistory item);

  @Nullable public SearchHistory getItem() { return mItem; }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable public Integer getPosition() { return mPosition; }

  public abstract void setOnDelClickListener(@Nullable Function1<SearchHistory, Unit> onDelClickListener);

  @Nullable public Function1<SearchHistory, Unit> getOnDelClickListener() { return mOnDelClickListener; }
}
