package l.b.c;

/** Shrunk name of androidx.appcompat.app.AppCompatActivity: the app's activities extend it under this name. */
public class j extends androidx.appcompat.app.AppCompatActivity {
}
