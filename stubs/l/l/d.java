package l.l;

/** Shrunk name of androidx.databinding.DataBindingComponent: the type the app's binding constructors take. */
public interface d extends androidx.databinding.DataBindingComponent {
}
