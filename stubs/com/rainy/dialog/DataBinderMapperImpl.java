// Stand-in for the data binding mapper of the outside library com.rainy.dialog (no layouts of its own).
package com.rainy.dialog;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper { }
