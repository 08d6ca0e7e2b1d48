package l.b.c;

/** Shrunk name of androidx.appcompat.app.AppCompatActivity: the app's activities extend it under this name; o() = getSupportFragmentManager(). */
public class j extends androidx.appcompat.app.AppCompatActivity {
    public androidx.fragment.app.FragmentManager o() {
        return getSupportFragmentManager();
    }
}
