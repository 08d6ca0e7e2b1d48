package l.v;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Shrunk name of androidx.room.util.CursorUtil (R8 moved the method here): m = getColumnIndexOrThrow(cursor, name). */
public final class m_2 {
    public static int m(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
