// Shrunk name of androidx.fragment.app.DialogFragment: the base the app's dialogs extend.
package l.n.b;

public class c extends androidx.fragment.app.DialogFragment {
}
