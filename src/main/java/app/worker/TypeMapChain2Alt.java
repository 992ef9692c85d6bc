package app.worker;

import app.common.ReflectionRegistry;
import app.encoding.ObjectAdapter;
import app.ui.ErrorFactory;

public final class TypeMapChain2Alt implements ObjectAdapter {

    public static final TypeMapChain2Alt INSTANCE = new TypeMapChain2Alt();

    static {
        ReflectionRegistry.register(ReflectionRegistry.entry(
                Key.class,
                ReflectionRegistry.wrap(
                        ReflectionRegistry.entry(
                                Key.class,
                                new ConstantValue(1)
                        ),
                        2
                )
        ));
    }

    @Override
    public void accept(Object target, Object arg) {
        throw ErrorFactory.unsupported(target);
    }
}
