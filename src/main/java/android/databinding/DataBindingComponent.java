package android.databinding;

/**
 * The binding component that the generated bindings pass around. The app's binding adapters are
 * all static, so it declares nothing.
 */
public interface DataBindingComponent {
}
