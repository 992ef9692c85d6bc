package app.worker;

import app.common.ReflectionRegistry;
import app.encoding.ObjectAdapter;
import app.ui.ErrorFactory;

public final class TypeMapChain5 implements ObjectAdapter {

    public static final TypeMapChain5 INSTANCE = new TypeMapChain5();

    static {
        ReflectionRegistry.register(ReflectionRegistry.entry(
                Key.class,
                ReflectionRegistry.wrap(
                        ReflectionRegistry.entry(
                                Key.class,
                                ReflectionRegistry.wrap(
                                        ReflectionRegistry.entry(
                                                Key.class,
                                                ReflectionRegistry.wrap(
                                                        ReflectionRegistry.entry(
                                                                Key.class,
                                                                ReflectionRegistry.wrap(
                                                                        ReflectionRegistry.entry(
                                                                                Key.class,
                                                                                new ConstantValue(1)
                                                                        ),
                                                                        2
                                                                )
                                                        ),
                                                        3
                                                )
                                        ),
                                        4
                                )
                        ),
                        5
                )
        ));
    }

    @Override
    public void accept(Object target, Object arg) {
        throw ErrorFactory.unsupported(target);
    }
}
