package androidx.databinding;

/**
 * The component interface the data binding compiler would write; no layout uses binding adapters,
 * so it declares nothing.
 */
public interface DataBindingComponent {
}
