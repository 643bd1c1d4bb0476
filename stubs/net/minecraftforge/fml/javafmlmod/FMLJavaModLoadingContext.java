// Stand-in for Forge 36, not Forge: the loading context of the mod being constructed, with its mod event bus.
package net.minecraftforge.fml.javafmlmod;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext current;
	private final Map<Consumer<?>, Class<?>> listeners = new LinkedHashMap<>();
	private final IEventBus modEventBus = new IEventBus() {
		public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
			listeners.put(consumer, genericClassFilter);
		}

		@SuppressWarnings("unchecked")
		public boolean post(GenericEvent<?> event) {
			listeners.forEach((consumer, type) -> {
				if (type == event.getGenericType())
					((Consumer<GenericEvent<?>>) consumer).accept(event);
			});
			return false;
		}
	};

	/** Called by the loader before it constructs a mod. */
	public static FMLJavaModLoadingContext start() {
		return current = new FMLJavaModLoadingContext();
	}

	public static FMLJavaModLoadingContext get() {
		return current;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
