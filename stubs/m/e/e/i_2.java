// Shrunk name of com.google.gson.Gson (a final class, so this holds one with the default settings).
package m.e.e;

import com.google.gson.Gson;

public final class i_2 {
    public final Gson gson = new Gson();
}
