package androidx.databinding;

/**
 * The app's binding component type. The data-binding compiler normally generates this interface
 * with one getter per binding-adapter class; the app's layouts use no instance adapters, so it is
 * empty.
 */
public interface DataBindingComponent {
}
