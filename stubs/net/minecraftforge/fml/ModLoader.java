// Stand-in for Forge 36, not Forge: the start-up part of Forge's mod loading. It finds the folder
// whose META-INF/mods.toml declares the mod id, scans its classes for annotations with ASM,
// constructs the @Mod class, posts item registration, then fills each @ObjectHolder field.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Enumeration;
import java.util.Scanner;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.forgespi.language.ModFileScanData.AnnotationData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import sun.misc.Unsafe;

public class ModLoader {
	/** The namespace that a registry name without one takes: the mod being loaded. */
	public static String activeNamespace = "minecraft";

	public static void load(String modId) throws Exception {
		ModFileScanData scanData = new ModFileScanData();
		try (Stream<Path> files = Files.walk(modRoot(modId))) {
			for (Path file : (Iterable<Path>) files::iterator)
				if (file.toString().endsWith(".class"))
					new ClassReader(Files.readAllBytes(file)).accept(scanner(scanData), ClassReader.SKIP_CODE);
		}
		ModList.get().files.put(modId, new ModFileInfo(new ModFile(scanData)));
		activeNamespace = modId;
		FMLJavaModLoadingContext context = FMLJavaModLoadingContext.start();
		for (AnnotationData data : scanData.getAnnotations()) {
			if (data.getAnnotationType().equals(Type.getType(Mod.class))) {
				Class<?> modClass = Class.forName(data.getClassType().getClassName());
				if (modClass.getAnnotation(Mod.class).value().equals(modId))
					modClass.getConstructor().newInstance();
			}
		}
		// Only the item registry gets a Register event here, whereas Forge posts one for each of
		// its registries, blocks before items, so a listener for any other type is never called.
		context.getModEventBus().post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		// As Forge does, the holder fields are set even where they are final.
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		for (AnnotationData data : scanData.getAnnotations()) {
			if (data.getAnnotationType().equals(Type.getType(ObjectHolder.class))) {
				// For an @ObjectHolder on a class, this stub records the class name as the member,
				// so getDeclaredField finds no such field. Forge instead reads a class-level
				// holder as the namespace for that class's public static final fields.
				Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
				Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value()));
				unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), item);
			}
		}
	}

	private static Path modRoot(String modId) throws Exception {
		Enumeration<URL> tomls = Thread.currentThread().getContextClassLoader().getResources("META-INF/mods.toml");
		while (tomls.hasMoreElements()) {
			URL toml = tomls.nextElement();
			try (Scanner scanner = new Scanner(toml.openStream(), "UTF-8")) {
				if (scanner.findWithinHorizon("modId\\s*=\\s*\"" + modId + "\"", 0) != null)
					return Paths.get(toml.toURI()).getParent().getParent();
			}
		}
		throw new IllegalStateException("No META-INF/mods.toml declares the mod " + modId);
	}

	private static ClassVisitor scanner(ModFileScanData scanData) {
		return new ClassVisitor(Opcodes.ASM9) {
			private Type classType;

			@Override
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				classType = Type.getObjectType(name);
			}

			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				scanData.getAnnotations().add(new AnnotationData(Type.getType(descriptor), classType, classType.getClassName()));
				return null;
			}

			@Override
			public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
				return new FieldVisitor(Opcodes.ASM9) {
					@Override
					public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
						scanData.getAnnotations().add(new AnnotationData(Type.getType(annotation), classType, name));
						return null;
					}
				};
			}
		};
	}
}
