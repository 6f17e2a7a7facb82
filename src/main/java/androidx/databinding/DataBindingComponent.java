package androidx.databinding;

/**
 * The data-binding compiler writes this interface for each app, with a getter for every binding
 * adapter held by an instance. This app's adapters are all static, so it has none.
 */
public interface DataBindingComponent {
}
