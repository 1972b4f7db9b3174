package android.databinding;

/**
 * What the data binding compiler generates for the app: no binding adapter here is an instance method,
 * so the component has nothing to provide.
 */
public interface DataBindingComponent {
}
