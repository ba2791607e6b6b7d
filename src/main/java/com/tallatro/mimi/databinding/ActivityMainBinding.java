/*
 * Abstract binding for the main layout, exposing a TabBar and a ViewPager found by id as final
 * public fields. The subclass constructor sets these fields once. There are no bindable variables,
 * so callers work the two views directly after inflating with either overload.
 */
package com.tallatro.mimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tallatro.mimi.R;

import k3.TabBar;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final TabBar tabBar;

    @NonNull
    public final ViewPager vpMain;

    /**
     * The subclass passes views it has already found under _root, taken from slots 1 and 2.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TabBar tabBar, ViewPager vpMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabBar = tabBar;
        this.vpMain = vpMain;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
    }
}
