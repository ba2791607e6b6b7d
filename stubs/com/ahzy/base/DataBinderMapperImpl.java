// Stand-in for the data binding mapper of the outside library com.ahzy.base (no layouts of its own).
package com.ahzy.base;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper { }
