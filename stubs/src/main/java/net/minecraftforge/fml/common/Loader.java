// Stand-in for Forge 1.12.2's mod loading (stubs/, not Forge's code): loads one @Mod class as Forge would, and main prints what it registered.
// Usage: Loader <mod class>, e.g. Loader pelberio.McsmMod
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class Loader {
	private static String activeModId = "minecraft";
	private static Object mod;

	/**
	 * This is the stub's own accessor; Forge gives the active mod through
	 * Loader.instance().activeModContainer(). It reads "minecraft" whenever load is not running.
	 */
	public static String activeModId() {
		return activeModId;
	}

	/**
	 * Forge runs construction, pre-init, every registry's event, init and post-init for all mods.
	 * This fires only pre-init, three registry events, the model event and init, for one class. A
	 * later call returns the first instance, whatever name it is given.
	 */
	public static synchronized Object load(String modClassName) throws Exception {
		if (mod != null)
			return mod;
		Class<?> modClass = Class.forName(modClassName);
		activeModId = modClass.getAnnotation(Mod.class).modid();
		try {
			ASMDataTable asmData = scan(modClass);
			Object instance = modClass.newInstance();
			handle(instance, new FMLPreInitializationEvent(asmData));
			register(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS), asmData);
			register(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS), asmData);
			register(new RegistryEvent.Register<>(EntityEntry.class, ForgeRegistries.ENTITIES), asmData);
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
			handle(instance, new FMLInitializationEvent());
			return mod = instance;
		} finally {
			activeModId = "minecraft";
		}
	}

	/**
	 * Forge reads annotations from class bytes without loading the classes. Here each class under
	 * the mod's code root is loaded, without initialization, and only its class and field
	 * annotations kept at run time are recorded.
	 */
	private static ASMDataTable scan(Class<?> modClass) throws Exception {
		ASMDataTable asmData = new ASMDataTable();
		Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<String> classNames;
		try (Stream<Path> files = Files.walk(root)) {
			classNames = files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class"))
					.map(name -> name.substring(0, name.length() - 6).replace(File.separatorChar, '.')).collect(Collectors.toList());
		}
		for (String className : classNames) {
			Class<?> cls = Class.forName(className, false, modClass.getClassLoader());
			for (Annotation annotation : cls.getDeclaredAnnotations())
				asmData.addASMData(annotation.annotationType().getName(), className, className);
			for (Field field : cls.getDeclaredFields())
				for (Annotation annotation : field.getDeclaredAnnotations())
					asmData.addASMData(annotation.annotationType().getName(), className, field.getName());
		}
		return asmData;
	}

	private static void handle(Object instance, Object event) throws Exception {
		for (Method method : instance.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				try {
					method.invoke(instance, event);
				} catch (InvocationTargetException e) {
					throw new IllegalStateException(e.getCause());
				}
	}

	// Posts the registry event, then fills every @ObjectHolder field whose entry is now registered, as Forge does after each registry.
	private static void register(RegistryEvent.Register<?> event, ASMDataTable asmData) throws Exception {
		MinecraftForge.EVENT_BUS.post(event);
		for (ASMDataTable.ASMData holder : asmData.getAll(GameRegistry.ObjectHolder.class.getName())) {
			Field field = Class.forName(holder.getClassName()).getDeclaredField(holder.getObjectName());
			Object value = event.getRegistry().getValue(new ResourceLocation(field.getAnnotation(GameRegistry.ObjectHolder.class).value()));
			if (field.getType().isInstance(value))
				setStaticFinal(field, value);
		}
	}

	// Forge sets these "static final ... = null" fields too; sun.misc.Unsafe is what can still write them on the running JDK.
	private static void setStaticFinal(Field field, Object value) throws Exception {
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		unsafeClass.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
	}

	public static void main(String[] args) throws Exception {
		load(args[0]);
		for (CreativeTabs tab : CreativeTabs.field_78032_a)
			System.out.println("tab " + tab.func_78013_b() + " (icon " + tab.func_78016_d().func_77973_b().getRegistryName() + ")");
		for (Item item : ForgeRegistries.ITEMS.getValues())
			System.out.println("item " + item.getRegistryName() + (item.func_77640_w() == null ? "" : " in tab " + item.func_77640_w().func_78013_b())
					+ (ModelLoader.getModel(item) == null ? "" : ", model " + ModelLoader.getModel(item)));
		for (Block block : ForgeRegistries.BLOCKS.getValues())
			System.out.println("block " + block.getRegistryName());
		for (EntityEntry entry : ForgeRegistries.ENTITIES.getValues())
			System.out.println("entity " + entry.getRegistryName() + " id " + entry.getNetworkId());
		for (KeyBinding key : ClientRegistry.getKeyBindings())
			System.out.println("key binding " + key.func_151464_g() + " key " + key.func_151463_i() + " in " + key.func_151466_e());
	}
}
