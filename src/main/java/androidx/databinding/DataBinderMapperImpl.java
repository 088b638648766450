package androidx.databinding;

/**
 * DataBindingUtil instantiates this class by name; the data binding compiler normally generates it.
 * It hands on to the app's own mapper, com.game.mail.DataBinderMapperImpl, whose dependencies (the
 * base adapters' and the adapter library's mappers) MergedDataBinderMapper adds in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.game.mail.DataBinderMapperImpl());
    }
}
