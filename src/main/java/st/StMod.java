/*
 * Entry point that the loader constructs for the mod st. It builds StModElements first, so every
 * element queues its item suppliers, and only then hooks registerItems to the mod bus. When the
 * item registration event comes, each queued supplier becomes one registered item, in list order.
 */
package st;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("st")
public class StMod {
	public static final Logger LOGGER = LogManager.getLogger(StMod.class);

	public final StModElements elements;

	public StMod() {
		elements = new StModElements();
		FMLJavaModLoadingContext.get().getModEventBus().addGenericListener(Item.class, this::registerItems);
	}

	private void registerItems(RegistryEvent.Register<Item> event) {
		// The suppliers run only now, after every element's initElements().
		for (Supplier<Item> item : elements.items)
			event.getRegistry().register(item.get());
	}
}
