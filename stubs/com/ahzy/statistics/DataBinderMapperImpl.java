// Stand-in for the data binding mapper of the outside library com.ahzy.statistics (no layouts of its own).
package com.ahzy.statistics;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper { }
