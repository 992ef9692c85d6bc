/*
 * Singleton ObjectAdapter whose adapt always throws the error ErrorFactory builds from the source.
 * Class loading runs a static chain registering Continuation with ReflectionRegistry.
 */
package app.model;

import app.adapter.ObjectAdapter;
import app.reflect.ReflectionRegistry;
import app.ui.ErrorFactory;

public final class TypeRegistry implements ObjectAdapter {
  /**
   * Assigned before the static block runs, since static initializers execute in textual order.
   */
  public static final TypeRegistry INSTANCE = new TypeRegistry();

  static {
    // Builds the nested registration chain for Continuation and completes it
    ReflectionRegistry.complete(
      ReflectionRegistry.register(
        Continuation.class, ReflectionRegistry.withOrder(
          ReflectionRegistry.register(
            Continuation.class, ReflectionRegistry.withOrder(
              ReflectionRegistry.register(
                Continuation.class, ReflectionRegistry.withOrder(
                  ReflectionRegistry.register(Continuation.class, new TypeTag(1)), 2
                )
              ), 3
            )
          ), 4
        )
      )
    );
  }

  @Override
  public final void adapt(Object source, Object target) {
    // Target is ignored; the returned exception is thrown.
    throw ErrorFactory.forValue(source);
  }
}
