/*
 * Typed handle for the home layout: it holds the RecyclerView found in that layout and two
 * bindable variables, a HomeFragment stored as the click listener and a HomeViewModel. The setters
 * are abstract, so a subclass decides which views react to each variable, while the getters only
 * return the stored fields.
 */
package com.tallatro.mimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tallatro.mimi.R;
import com.tallatro.mimi.ui.fragment.HomeFragment;
import com.tallatro.mimi.viewmodel.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final RecyclerView rvHome;
    @Bindable protected HomeFragment mOnClickListener;
    @Bindable protected HomeViewModel mViewModel;

    /**
     * The base constructor takes the binding component, the root view and the count of observed
     * local fields.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHome = rvHome;
    }

    public abstract void setOnClickListener(HomeFragment onClickListener);
    public HomeFragment getOnClickListener() { return mOnClickListener; }
    public abstract void setViewModel(HomeViewModel viewModel);
    public HomeViewModel getViewModel() { return mViewModel; }

    /**
     * Inflates with no parent, so the root view gets no layout params from a parent.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false);
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot);
    }
}
