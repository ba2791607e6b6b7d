/*
 * Maps this app's data-binding layouts to their binding classes so a binding can be built from an
 * inflated view. getDataBinder turns a layout resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one string expected for that
 * layout, and constructs the matching binding. getLayoutId goes the other way, from that tag
 * string back to the resource id, through InnerLayoutIdLookup, and convertBrIdToString names
 * binding variable ids through InnerBrLookup. Static initializers fill all three tables when the
 * class loads, and the methods here only read them. collectDependencies returns eight other
 * mappers for layouts these tables do not cover.
 */
package com.tallatro.mimi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tallatro.mimi.databinding.ActivityKnowledgeBindingImpl;
import com.tallatro.mimi.databinding.ActivityLoginBindingImpl;
import com.tallatro.mimi.databinding.ActivityMainBindingImpl;
import com.tallatro.mimi.databinding.ActivityPatentBindingImpl;
import com.tallatro.mimi.databinding.ActivityQueryBindingImpl;
import com.tallatro.mimi.databinding.ActivityTrademarkBindingImpl;
import com.tallatro.mimi.databinding.DialogLoadingBindingImpl;
import com.tallatro.mimi.databinding.DialogMessageBindingImpl;
import com.tallatro.mimi.databinding.DialogQueryBindingImpl;
import com.tallatro.mimi.databinding.FragmentGuideBindingImpl;
import com.tallatro.mimi.databinding.FragmentHomeBindingImpl;
import com.tallatro.mimi.databinding.FragmentMineBindingImpl;
import com.tallatro.mimi.databinding.FragmentVipBindingImpl;
import com.tallatro.mimi.databinding.ItemHomeKnowledgeBindingImpl;
import com.tallatro.mimi.databinding.ItemSearchHistoryBindingImpl;
import com.tallatro.mimi.databinding.ItemVipBindingImpl;
import com.tallatro.mimi.databinding.LayoutHeadBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own, because every table is static and shared.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 17 with no gaps and none is 0. SparseIntArray.get returns 0 for an
     * absent key, and getDataBinder treats only values above 0 as known layouts.
     */
    private static final int LAYOUT_ACTIVITYKNOWLEDGE = 1;

    private static final int LAYOUT_ACTIVITYLOGIN = 2;

    private static final int LAYOUT_ACTIVITYMAIN = 3;

    private static final int LAYOUT_ACTIVITYPATENT = 4;

    private static final int LAYOUT_ACTIVITYQUERY = 5;

    private static final int LAYOUT_ACTIVITYTRADEMARK = 6;

    private static final int LAYOUT_DIALOGLOADING = 7;

    private static final int LAYOUT_DIALOGMESSAGE = 8;

    private static final int LAYOUT_DIALOGQUERY = 9;

    private static final int LAYOUT_FRAGMENTGUIDE = 10;

    private static final int LAYOUT_FRAGMENTHOME = 11;

    private static final int LAYOUT_FRAGMENTMINE = 12;

    private static final int LAYOUT_FRAGMENTVIP = 13;

    private static final int LAYOUT_ITEMHOMEKNOWLEDGE = 14;

    private static final int LAYOUT_ITEMSEARCHHISTORY = 15;

    private static final int LAYOUT_ITEMVIP = 16;

    private static final int LAYOUT_LAYOUTHEADBAR = 17;

    /**
     * Maps a resource layout id to a local id and is sized 17 for the 17 entries put below. It is
     * public and mutable, so adding an entry here changes which layouts getDataBinder accepts.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

    static {
        // Each layout gets one entry. A layout left out of this block makes getDataBinder return
        // null for it, even though its case exists in the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_knowledge, LAYOUT_ACTIVITYKNOWLEDGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_patent, LAYOUT_ACTIVITYPATENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_query, LAYOUT_ACTIVITYQUERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trademark, LAYOUT_ACTIVITYTRADEMARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_query, LAYOUT_DIALOGQUERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_knowledge, LAYOUT_ITEMHOMEKNOWLEDGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_head_bar, LAYOUT_LAYOUTHEADBAR);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_home yields 11 (LAYOUT_FRAGMENTHOME). A layout id missing
        // from the table yields 0, which skips the block, so the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked for null before the switch, so a known layout whose root view has
            // no tag fails with RuntimeException rather than the per-layout
            // IllegalArgumentException.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag, the layout name wrapped as "layout/" + name +
            // "_0" (fragment_home needs "layout/fragment_home_0"), and throws for any other tag.
            // equals is called on the literal, so a tag that is not a String fails the match
            // instead of throwing early.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYKNOWLEDGE: {
                    if("layout/activity_knowledge_0".equals(tag)) {
                        return new ActivityKnowledgeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_knowledge is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGIN: {
                    if("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPATENT: {
                    if("layout/activity_patent_0".equals(tag)) {
                        return new ActivityPatentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_patent is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYQUERY: {
                    if("layout/activity_query_0".equals(tag)) {
                        return new ActivityQueryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_query is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTRADEMARK: {
                    if("layout/activity_trademark_0".equals(tag)) {
                        return new ActivityTrademarkBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_trademark is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGLOADING: {
                    if("layout/dialog_loading_0".equals(tag)) {
                        return new DialogLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGMESSAGE: {
                    if("layout/dialog_message_0".equals(tag)) {
                        return new DialogMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGQUERY: {
                    if("layout/dialog_query_0".equals(tag)) {
                        return new DialogQueryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_query is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGUIDE: {
                    if("layout/fragment_guide_0".equals(tag)) {
                        return new FragmentGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTVIP: {
                    if("layout/fragment_vip_0".equals(tag)) {
                        return new FragmentVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMEKNOWLEDGE: {
                    if("layout/item_home_knowledge_0".equals(tag)) {
                        return new ItemHomeKnowledgeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_knowledge is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHHISTORY: {
                    if("layout/item_search_history_0".equals(tag)) {
                        return new ItemSearchHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIP: {
                    if("layout/item_vip_0".equals(tag)) {
                        return new ItemVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTHEADBAR: {
                    if("layout/layout_head_bar_0".equals(tag)) {
                        return new LayoutHeadBarBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_head_bar is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every value
        // in that table has a case above that either returns a binding or throws.
        return null;
    }

    /**
     * Every path in this multi-view variant returns null, so no layout here is bound from several
     * root views. Its only other effect is to throw when the layout is known and the first view
     * has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, since that read would
        // otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Inverse of the tag check in getDataBinder: "layout/item_vip_0" gives R.layout.item_vip,
     * which getDataBinder then maps to local id 16. Null and unknown tags give 0, the same value
     * that marks absence in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown tag, and unboxing null would throw, so the null
        // test on the next line has to come before the conversion to int.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Binding variable ids 0 to 15 map to names. SparseArray.get returns null for any other id,
     * and that null is passed straight back to the caller.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 8 matches the eight mappers added. Each call builds new instances, so
        // callers get a fresh list every time.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ahzy.base.DataBinderMapperImpl());
        result.add(new com.ahzy.common.DataBinderMapperImpl());
        result.add(new com.ahzy.qqlogin.DataBinderMapperImpl());
        result.add(new com.ahzy.statistics.DataBinderMapperImpl());
        result.add(new com.ahzy.topon.DataBinderMapperImpl());
        result.add(new com.ahzy.wechatloginpay.DataBinderMapperImpl());
        result.add(new com.rainy.dialog.DataBinderMapperImpl());
        return result;
    }

    /**
     * Keys are contiguous from 0. Id 0 is "_all", and ids 1 to 15 follow the variable names in
     * alphabetical order, so a new name added in that order shifts the ids after it.
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(16);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "imgRs");
            sKeys.put(2, "item");
            sKeys.put(3, "loadMoreState");
            sKeys.put(4, "onClickBack");
            sKeys.put(5, "onClickCancel");
            sKeys.put(6, "onClickClose");
            sKeys.put(7, "onClickConfirm");
            sKeys.put(8, "onClickJump");
            sKeys.put(9, "onClickListener");
            sKeys.put(10, "onDelClickListener");
            sKeys.put(11, "page");
            sKeys.put(12, "position");
            sKeys.put(13, "title");
            sKeys.put(14, "url");
            sKeys.put(15, "viewModel");
        }
    }

    /**
     * Maps a tag string to a resource layout id, with one entry for each of the 17 layouts in
     * INTERNAL_LAYOUT_ID_LOOKUP. These strings must match the literals in getDataBinder's cases,
     * or getLayoutId and getDataBinder will disagree about a layout.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

        static {
            // The bare R here is the same class as the qualified com.tallatro.mimi.R below,
            // because this file is in that package.
            sKeys.put("layout/activity_knowledge_0", R.layout.activity_knowledge);
            sKeys.put("layout/activity_login_0", com.tallatro.mimi.R.layout.activity_login);
            sKeys.put("layout/activity_main_0", com.tallatro.mimi.R.layout.activity_main);
            sKeys.put("layout/activity_patent_0", com.tallatro.mimi.R.layout.activity_patent);
            sKeys.put("layout/activity_query_0", com.tallatro.mimi.R.layout.activity_query);
            sKeys.put("layout/activity_trademark_0", com.tallatro.mimi.R.layout.activity_trademark);
            sKeys.put("layout/dialog_loading_0", com.tallatro.mimi.R.layout.dialog_loading);
            sKeys.put("layout/dialog_message_0", com.tallatro.mimi.R.layout.dialog_message);
            sKeys.put("layout/dialog_query_0", com.tallatro.mimi.R.layout.dialog_query);
            sKeys.put("layout/fragment_guide_0", com.tallatro.mimi.R.layout.fragment_guide);
            sKeys.put("layout/fragment_home_0", com.tallatro.mimi.R.layout.fragment_home);
            sKeys.put("layout/fragment_mine_0", com.tallatro.mimi.R.layout.fragment_mine);
            sKeys.put("layout/fragment_vip_0", com.tallatro.mimi.R.layout.fragment_vip);
            sKeys.put("layout/item_home_knowledge_0", com.tallatro.mimi.R.layout.item_home_knowledge);
            sKeys.put("layout/item_search_history_0", com.tallatro.mimi.R.layout.item_search_history);
            sKeys.put("layout/item_vip_0", com.tallatro.mimi.R.layout.item_vip);
            sKeys.put("layout/layout_head_bar_0", com.tallatro.mimi.R.layout.layout_head_bar);
        }
    }
}
