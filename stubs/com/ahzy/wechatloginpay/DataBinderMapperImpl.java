// Stand-in for the data binding mapper of the outside library com.ahzy.wechatloginpay (no layouts of its own).
package com.ahzy.wechatloginpay;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper { }
