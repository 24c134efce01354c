// Stand-in for com.dylanc.viewbinding.base.DataBinderMapperImpl (ViewBindingKTX): the library has no
// data-binding layouts, so it maps nothing.
package com.dylanc.viewbinding.base;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
