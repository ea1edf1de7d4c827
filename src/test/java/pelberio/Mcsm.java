/*
 * Test helper: boot loads McsmMod through Loader, and get and call reach non-public fields and
 * methods by name, searching from the object's own class up through every superclass.
 */
package pelberio;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraftforge.fml.common.Loader;

// Boots the mod on the stand-in as the launcher does, and reads the protected members Minecraft keeps to itself.
final class Mcsm {
	static McsmMod boot() throws Exception {
		return (McsmMod) Loader.load("pelberio.McsmMod");
	}

	/**
	 * The first declared match wins, so a subclass field hides a same-named one further up.
	 */
	static Object get(Object target, String field) throws Exception {
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass())
			for (Field f : c.getDeclaredFields())
				if (f.getName().equals(field))
					return open(f).get(target);
		throw new NoSuchFieldException(field);
	}

	/**
	 * Matches on name and argument count only, not on types, so among overloads with equal counts
	 * the first one found is invoked.
	 */
	static Object call(Object target, String method, Object... args) throws Exception {
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods())
				if (m.getName().equals(method) && m.getParameterCount() == args.length)
					return open(m).invoke(target, args);
		throw new NoSuchMethodException(method);
	}

	/**
	 * setAccessible lifts the access check so protected and private members can be used.
	 */
	private static <T extends AccessibleObject> T open(T member) {
		member.setAccessible(true);
		return member;
	}
}
