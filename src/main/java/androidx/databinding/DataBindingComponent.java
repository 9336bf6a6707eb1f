package androidx.databinding;

/**
 * The app's binding component. The layouts bind through static adapters only, so it declares no
 * getter.
 */
public interface DataBindingComponent {
}
