package app.worker;

import app.common.ReflectionRegistry;
import app.encoding.ObjectAdapter;
import app.ui.ErrorFactory;

import java.util.HashMap;

public final class TypeMapChain11 implements ObjectAdapter {

    public static final TypeMapChain11 INSTANCE = new TypeMapChain11();

    static {
        HashMap map = ReflectionRegistry.entry(Key.class, ReflectionRegistry.wrap(ReflectionRegistry.entry(Key.class, ReflectionRegistry.wrap(ReflectionRegistry.entry(Key.class, ReflectionRegistry.wrap(ReflectionRegistry.entry(Key.class, ReflectionRegistry.wrap(ReflectionRegistry.entry(Key.class, ReflectionRegistry.wrap(ReflectionRegistry.entry(Key.class, ReflectionRegistry.wrap(ReflectionRegistry.entry(Key.class, ReflectionRegistry.wrap(ReflectionRegistry.entry(Key.class, ReflectionRegistry.wrap(ReflectionRegistry.entry(Key.class, ReflectionRegistry.wrap(ReflectionRegistry.entry(Key.class, ReflectionRegistry.wrap(ReflectionRegistry.entry(Key.class, new ConstantValue(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11));
        ReflectionRegistry.register(map);
    }

    @Override
    public void accept(Object target, Object arg) {
        throw ErrorFactory.unsupported(target);
    }
}
