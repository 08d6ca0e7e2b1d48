package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The download dialog's default button callbacks: ZERO_INSTANCE for the gallery button,
 * ONE_INSTANCE for cancel. Both do nothing beyond returning Unit.
 */
public final class UnitProvider extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitProvider ZERO_INSTANCE = new UnitProvider();
    public static final UnitProvider ONE_INSTANCE = new UnitProvider();

    private UnitProvider() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
