package app.worker;

import app.common.ReflectionRegistry;
import app.encoding.ObjectAdapter;
import app.ui.ErrorFactory;

public final class TypeMapChain1 implements ObjectAdapter {

    public static final TypeMapChain1 INSTANCE = new TypeMapChain1();

    static {
        ReflectionRegistry.register(ReflectionRegistry.entry(
                Key.class,
                new ConstantValue(1)
        ));
    }

    @Override
    public void accept(Object target, Object arg) {
        throw ErrorFactory.unsupported(target);
    }
}
