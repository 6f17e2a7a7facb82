/*
 * Merges binding mappers: the package-private constructor registers the app's generated mapper, so
 * MergedDataBinderMapper sends lookups on to it.
 */
package androidx.databinding;

/**
 * The mapper that databinding-runtime's DataBindingUtil loads by this name. The data-binding
 * compiler writes it for each app; it hands on to the app's own generated mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.app.ublleverbazar.DataBinderMapperImpl());
    }
}
