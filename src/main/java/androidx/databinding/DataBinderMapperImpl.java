package androidx.databinding;

/** Normally generated: the mapper DataBindingUtil loads; merges this app's mapper and, through it, baseAdapters'. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.albevex.zzrjk.DataBinderMapperImpl());
    }
}
