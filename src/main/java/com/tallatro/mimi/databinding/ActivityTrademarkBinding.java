/*
 * Abstract binding for the trademark screen, with one TextView exposed as a final field. It has
 * two bindable variables: the TrademarkActivity that handles clicks and a TrademarkViewModel. A
 * concrete subclass supplies the view and implements the setters; the getters return the last
 * assigned value or null. Both inflate overloads resolve the subclass through DataBindingUtil with
 * R.layout.activity_trademark.
 */
package com.tallatro.mimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tallatro.mimi.R;
import com.tallatro.mimi.ui.activity.TrademarkActivity;
import com.tallatro.mimi.viewmodel.TrademarkViewModel;

public abstract class ActivityTrademarkBinding extends ViewDataBinding {
    public final TextView tvTrademarkTip;
    @Bindable protected TrademarkActivity mOnClickListener;
    @Bindable protected TrademarkViewModel mViewModel;

    protected ActivityTrademarkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTrademarkTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTrademarkTip = tvTrademarkTip;
    }

    public abstract void setOnClickListener(TrademarkActivity onClickListener);
    public TrademarkActivity getOnClickListener() { return mOnClickListener; }
    public abstract void setViewModel(TrademarkViewModel viewModel);
    public TrademarkViewModel getViewModel() { return mViewModel; }

    /**
     * Same as the three-argument form with a null root and attachToRoot false.
     */
    public static ActivityTrademarkBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_trademark, null, false);
    }

    public static ActivityTrademarkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_trademark, root, attachToRoot);
    }
}
