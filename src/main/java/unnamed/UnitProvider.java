package unnamed;

import kotlin.Unit;

/**
 * The download dialog's default button callbacks: ZERO_INSTANCE for the gallery button,
 * ONE_INSTANCE for cancel. Both do nothing beyond returning Unit.
 */
public final class UnitProvider extends p.q.c.i_2 implements p.q.b.a<Unit> {
    public static final UnitProvider ZERO_INSTANCE = new UnitProvider();
    public static final UnitProvider ONE_INSTANCE = new UnitProvider();

    private UnitProvider() {
        super(0);
    }

    @Override
    public final Unit a() {
        return Unit.INSTANCE;
    }
}
