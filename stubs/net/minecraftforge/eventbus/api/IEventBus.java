// Stands in for Forge's IEventBus: listeners receive each posted event of the type they take; holds only what the mod and the stand-in use.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
    /** Registers the static @SubscribeEvent methods of a class. */
    void register(Object target);

    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    /** Returns whether the event was canceled. */
    boolean post(Event event);

    static IEventBus create() {
        List<Consumer<Event>> listeners = new ArrayList<>();
        return new IEventBus() {
            public void register(Object target) {
                // Takes only a Class and registers only its public static methods; Forge also
                // takes an object and registers its instance methods.
                for (Method method : ((Class<?>) target).getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                        addListener(method.getParameterTypes()[0].asSubclass(Event.class), event -> {
                            try {
                                method.invoke(null, event);
                            } catch (InvocationTargetException e) {
                                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                            } catch (IllegalAccessException e) {
                                throw new IllegalStateException(e);
                            }
                        });
                    }
                }
            }

            public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
                listeners.add(event -> {
                    if (type.isInstance(event)) {
                        listener.accept(type.cast(event));
                    }
                });
            }

            public boolean post(Event event) {
                for (Consumer<Event> listener : new ArrayList<>(listeners)) {
                    // Listeners run even after an event is canceled, unlike Forge's default.
                    listener.accept(event);
                }
                return event.isCanceled();
            }
        };
    }
}
