package androidx.databinding;

/**
 * The entry point that DataBindingUtil loads, as a data-binding build generates it: the app's own
 * mapper, whose collectDependencies brings the library mappers.
 */
public class DataBinderMapperImpl extends com.velvitix.gogonews.DataBinderMapperImpl {
}
