package android.databinding;

/**
 * The component handed to every binding. No binding adapter here is an instance method, so it
 * has no getters.
 */
public interface DataBindingComponent {
}
