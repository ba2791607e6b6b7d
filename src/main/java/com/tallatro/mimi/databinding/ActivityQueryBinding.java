/*
 * Abstract binding for the query screen, exposing the search field and two RecyclerViews as final
 * fields. It also holds two bindable variables: the QueryActivity for clicks and a QueryViewModel.
 * A concrete subclass supplies the views and implements both setters. The getters return the last
 * stored values, which stay null until set. Inflation goes through DataBindingUtil, either
 * detached or into a parent.
 */
package com.tallatro.mimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tallatro.mimi.R;
import com.tallatro.mimi.ui.activity.QueryActivity;
import com.tallatro.mimi.viewmodel.QueryViewModel;

public abstract class ActivityQueryBinding extends ViewDataBinding {
    public final EditText etSearch;
    public final RecyclerView rvHistory;
    public final RecyclerView rvHome;
    @Bindable protected QueryActivity mOnClickListener;
    @Bindable protected QueryViewModel mViewModel;

    /**
     * Parameter order is search field, history list, home list; each is assigned to the field of
     * the same name.
     */
    protected ActivityQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, RecyclerView rvHistory, RecyclerView rvHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.rvHistory = rvHistory;
        this.rvHome = rvHome;
    }

    public abstract void setOnClickListener(QueryActivity onClickListener);
    public QueryActivity getOnClickListener() { return mOnClickListener; }
    public abstract void setViewModel(QueryViewModel viewModel);
    public QueryViewModel getViewModel() { return mViewModel; }

    public static ActivityQueryBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_query, null, false);
    }

    public static ActivityQueryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_query, root, attachToRoot);
    }
}
