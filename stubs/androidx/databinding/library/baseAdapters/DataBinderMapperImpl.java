// Stand-in for the androidx data binding library's baseAdapters mapper (outside library; no layouts).
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper { }
