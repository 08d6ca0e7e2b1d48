package l.x;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

/** Shrunk name of androidx.room.RoomOpenHelper: a subclass; a = its Delegate, b = its ValidationResult. */
public class i_2 extends RoomOpenHelper {
    public i_2(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class a extends RoomOpenHelper.Delegate {
        public a(int version) {
            super(version);
        }
    }

    public static class b extends RoomOpenHelper.ValidationResult {
        public b(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
