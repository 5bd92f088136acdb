package androidx.databinding;

/**
 * What the data-binding compiler would generate into the app: DataBindingUtil's static
 * initializer does {@code new androidx.databinding.DataBinderMapperImpl()}, and the
 * databinding-runtime AAR does not ship this class. It hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renrilix.englishwithnour.DataBinderMapperImpl());
    }
}
