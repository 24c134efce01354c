// Stand-in for com.chad.library.DataBinderMapperImpl (BaseRecyclerViewAdapterHelper 3): the library
// has no data-binding layouts, so it maps nothing.
package com.chad.library;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
