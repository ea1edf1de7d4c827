/*
 * Finds every class tagged with ModElement.Tag, builds one instance of each through a constructor
 * that takes this object, and sorts the instances by sortid. Each element then adds lazily built
 * blocks, items and entities to the shared supplier lists and can claim network message IDs. IDs
 * are claimed one per addNetworkMessage call, in sorted order. preInit must run before the
 * supplier lists or getElements are read.
 */
package pelberio;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ElementsMcsmMod {
	/**
	 * Elements fill these lists during initElements. The suppliers are only invoked later, when
	 * the registry handlers read the lists.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityEntry>> entities = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();
	/**
	 * Next free message ID. Because elements run in sortid order, every side that loads the same
	 * elements gives out the same IDs.
	 */
	private int messageID = 0;

	public void preInit(FMLPreInitializationEvent event) {
		try {
			// Each tagged class needs a public constructor that takes ElementsMcsmMod. If that
			// constructor is missing or fails, preInit ends with an IllegalStateException.
			for (ASMDataTable.ASMData asmData : event.getAsmData().getAll(ModElement.Tag.class.getName()))
				elements.add((ModElement) Class.forName(asmData.getClassName()).getConstructor(ElementsMcsmMod.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// The sort is stable, so elements with equal sortid keep the order in which the scan found
		// them.
		Collections.sort(elements);
		// Runs after sorting, so suppliers and message IDs are added in ascending sortid order.
		elements.forEach(ModElement::initElements);
	}

	/**
	 * Every side given shares one ID. One ID is used up per call, even when sides is empty.
	 */
	public <T extends IMessage, V extends IMessage> void addNetworkMessage(Class<? extends IMessageHandler<T, V>> handler, Class<T> messageClass, Side... sides) {
		for (Side side : sides)
			McsmMod.PACKET_HANDLER.registerMessage(handler, messageClass, messageID, side);
		messageID++;
	}

	/**
	 * Returns the live internal list, not a copy.
	 */
	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final ElementsMcsmMod elements;
		protected final int sortid;

		public ModElement(ElementsMcsmMod elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void preInit(FMLPreInitializationEvent event) {
		}

		public void init(FMLInitializationEvent event) {
		}

		@SideOnly(Side.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Example: sortid 3 against 127 gives -124, so the element with 3 sorts first.
			return sortid - other.sortid;
		}
	}
}
