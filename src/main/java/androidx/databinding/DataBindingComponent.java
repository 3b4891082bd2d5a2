package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler writes this interface for each app; this
 * app's binding adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
