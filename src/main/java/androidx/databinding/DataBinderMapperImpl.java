package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; the data binding compiler normally generates it.
 * It hands on to the app's own mapper, com.game.mail.DataBinderMapperImpl, which is loaded by name
 * (MergedDataBinderMapper's feature list) so that this class builds while that one is left out of
 * the compile set (compile-excludes.txt).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        addMapper("com.game.mail");
    }
}
