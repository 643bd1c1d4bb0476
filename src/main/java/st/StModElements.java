/*
 * Holds the shared items list that elements fill with suppliers, and the ModElement base with its
 * Tag annotation. StMod creates one instance, and its constructor runs the whole discovery before
 * StMod listens for item registration, so items is complete when that event arrives.
 */
package st;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class StModElements {
	public final List<Supplier<Item>> items = new ArrayList<>();

	/**
	 * Builds every class of the mod file tagged ModElement.Tag with its (StModElements)
	 * constructor, then calls initElements() on each in the order of their sortid.
	 */
	public StModElements() {
		List<ModElement> elements = new ArrayList<>();
		Type tag = Type.getType(ModElement.Tag.class);
		try {
			for (ModFileScanData.AnnotationData annotation : ModList.get().getModFileById("st").getFile().getScanResult().getAnnotations()) {
				if (annotation.getAnnotationType().equals(tag)) {
					Class<?> element = Class.forName(annotation.getClassType().getClassName());
					// If a tagged class is not a ModElement, the cast throws ClassCastException,
					// which the catch does not cover. A tagged class without a (StModElements)
					// constructor ends up in the IllegalStateException below instead.
					elements.add((ModElement) element.getConstructor(StModElements.class).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to build the mod elements", e);
		}
		// The sort is stable, so elements with equal sortid keep their scan order. Hammer1Item,
		// with 9, runs after any element with a lower sortid.
		Collections.sort(elements);
		for (ModElement element : elements)
			element.initElements();
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final StModElements elements;
		protected final int sortid;

		public ModElement(StModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			return Integer.compare(sortid, other.sortid);
		}
	}
}
