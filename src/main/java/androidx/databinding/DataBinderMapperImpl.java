package androidx.databinding;

/**
 * Written the way the data-binding annotation processor writes it for an app: DataBindingUtil
 * instantiates this class by name (the databinding-runtime AAR ships without it).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.privenex.notesApp.DataBinderMapperImpl());
    }
}
