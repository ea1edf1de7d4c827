// Stand-in for Minecraft 1.12.2 (stubs/, not Mojang's code): a creature's kind.
package net.minecraft.entity;

public enum EnumCreatureAttribute {
	UNDEFINED, UNDEAD, ARTHROPOD, ILLAGER
}
