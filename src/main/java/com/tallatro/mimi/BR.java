/*
 * Gives each data binding variable name an integer id so bindings can dispatch on numbers instead
 * of names. The implementations here use 2 for item, 9 for onClickListener and 15 for viewModel in
 * setVariable and notifyPropertyChanged.
 */
package com.tallatro.mimi;

public class BR {
    /**
     * Zero stands for every property at once in change notifications.
     */
    public static final int _all = 0;
    public static final int imgRs = 1;
    public static final int item = 2;
    public static final int loadMoreState = 3;
    public static final int onClickBack = 4;
    public static final int onClickCancel = 5;
    public static final int onClickClose = 6;
    public static final int onClickConfirm = 7;
    public static final int onClickJump = 8;
    public static final int onClickListener = 9;
    public static final int onDelClickListener = 10;
    public static final int page = 11;
    public static final int position = 12;
    public static final int title = 13;
    public static final int url = 14;
    public static final int viewModel = 15;
}
