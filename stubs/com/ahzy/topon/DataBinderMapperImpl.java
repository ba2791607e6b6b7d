// Stand-in for the data binding mapper of the outside library com.ahzy.topon (no layouts of its own).
package com.ahzy.topon;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper { }
