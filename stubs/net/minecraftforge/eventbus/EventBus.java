// Stand-in for Forge's event bus: calls each listener with the events of its type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    // Takes a class and registers its static listener methods.
    public void register(Object target) {
        // Casts to a class, where Forge's bus also accepts an instance.
        for (Method method : ((Class<?>) target).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class)) {
                addListener(method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(null, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new RuntimeException(e);
                    }
                });
            }
        }
    }

    public <T extends Event> void addListener(Consumer<T> consumer) {
        addListener(TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), consumer);
    }

    @SuppressWarnings("unchecked")
    private void addListener(Class<?> eventType, Consumer<?> consumer) {
        listeners.add(event -> {
            if (eventType.isInstance(event)) {
                ((Consumer<Event>) consumer).accept(event);
            }
        });
    }

    /**
     * Ignores priorities and cancellation, which Forge's bus honors.
     */
    public void post(Event event) {
        for (Consumer<Event> listener : List.copyOf(listeners)) {
            listener.accept(event);
        }
    }
}
