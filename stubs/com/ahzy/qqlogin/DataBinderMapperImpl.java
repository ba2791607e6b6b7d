// Stand-in for the data binding mapper of the outside library com.ahzy.qqlogin (no layouts of its own).
package com.ahzy.qqlogin;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper { }
