// Stand-in for the data binding mapper of the outside library com.ahzy.common (no layouts of its own).
package com.ahzy.common;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper { }
