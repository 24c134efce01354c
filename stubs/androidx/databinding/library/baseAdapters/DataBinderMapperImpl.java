// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (data-binding adapters
// library): that library has no layouts of its own, so it maps nothing.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
