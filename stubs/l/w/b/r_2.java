// Shrunk name of androidx.recyclerview.widget.ItemTouchHelper: holds its SimpleCallback under the shrunk name g.
package l.w.b;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class r_2 {
    private r_2() {
    }

    /** Shrunk name of ItemTouchHelper.SimpleCallback: a subclass with its constructor. */
    public abstract static class g extends ItemTouchHelper.SimpleCallback {
        public g(int dragDirs, int swipeDirs) {
            super(dragDirs, swipeDirs);
        }
    }
}
