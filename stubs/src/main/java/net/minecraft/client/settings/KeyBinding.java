// Stand-in for Minecraft 1.12.2 (stubs/, not Mojang's code): a key binding and the presses it has not yet handed out.
package net.minecraft.client.settings;

import java.util.HashMap;
import java.util.Map;

public class KeyBinding {
	private static final Map<Integer, KeyBinding> HASH = new HashMap<>();
	private final String keyDescription;
	private final int keyCode;
	private final String keyCategory;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		keyDescription = description;
		this.keyCode = keyCode;
		keyCategory = category;
		HASH.put(keyCode, this);
	}

	public static void func_74507_a(int keyCode) {
		KeyBinding keyBinding = HASH.get(keyCode);
		if (keyBinding != null)
			keyBinding.pressTime++;
	}

	public boolean func_151468_f() {
		if (pressTime == 0)
			return false;
		pressTime--;
		return true;
	}

	public String func_151464_g() {
		return keyDescription;
	}

	public int func_151463_i() {
		return keyCode;
	}

	public String func_151466_e() {
		return keyCategory;
	}
}
