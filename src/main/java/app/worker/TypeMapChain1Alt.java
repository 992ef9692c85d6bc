package app.worker;

import app.common.ReflectionRegistry;
import app.encoding.ObjectAdapter;
import app.ui.ErrorFactory;

public final class TypeMapChain1Alt implements ObjectAdapter {

    public static final TypeMapChain1Alt INSTANCE = new TypeMapChain1Alt();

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
