// Stand-in for Forge 36, not Forge: an event bus; listeners of a generic event are picked by its type.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	<T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer);

	boolean post(GenericEvent<?> event);
}
