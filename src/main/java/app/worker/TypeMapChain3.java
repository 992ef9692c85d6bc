package app.worker;

import app.common.ReflectionRegistry;
import app.encoding.ObjectAdapter;
import app.ui.ErrorFactory;

public final class TypeMapChain3 implements ObjectAdapter {

    public static final TypeMapChain3 INSTANCE = new TypeMapChain3();

    static {
        ReflectionRegistry.register(ReflectionRegistry.entry(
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
        ));
    }

    @Override
    public void accept(Object target, Object arg) {
        throw ErrorFactory.unsupported(target);
    }
}
