// Shrunk name of retrofit2.Converter: a(value) is convert(value); h.a is Converter.Factory.
package u;

import java.io.IOException;

import retrofit2.Converter;

public interface h<F, T> extends Converter<F, T> {
    T a(F value) throws IOException;

    @Override
    default T convert(F value) throws IOException {
        return a(value);
    }

    /** Shrunk name of retrofit2.Converter.Factory. */
    abstract class a extends Converter.Factory {
    }
}
