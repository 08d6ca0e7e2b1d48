/*
 * Declares an empty abstract activity base typed by its data-binding class.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

public abstract class BindingActivity<B extends ViewDataBinding> extends AppCompatActivity {
}
