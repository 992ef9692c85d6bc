package app.worker;

import app.common.ReflectionRegistry;
import app.encoding.ObjectAdapter;
import app.ui.ErrorFactory;

public final class TypeMapChain3Alt implements ObjectAdapter {

    public static final TypeMapChain3Alt INSTANCE = new TypeMapChain3Alt();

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
