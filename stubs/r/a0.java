// Shrunk name of okhttp3.Interceptor: a(chain) is intercept(chain).
package r;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface a0 extends Interceptor {
    Response a(Interceptor.Chain chain) throws IOException;

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return a(chain);
    }
}
