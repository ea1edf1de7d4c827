/*
 * Binds a client key, NUMPAD1 by default. When the key fires, the client sends an empty message to
 * the server, where the handler runs ProcedureNumpadeinsOnKeyPressed for the sending player.
 * initElements claims the message ID during preInit. init, on the client, creates and registers
 * the binding and subscribes to input events. onKeyInput then sends one message each time the
 * binding's check passes.
 */
package pelberio.keybind;

import java.util.HashMap;
import java.util.Map;

import org.lwjgl.input.Keyboard;

import io.netty.buffer.ByteBuf;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import pelberio.ElementsMcsmMod;
import pelberio.McsmMod;
import pelberio.procedure.ProcedureNumpadeinsOnKeyPressed;

@ElementsMcsmMod.ModElement.Tag
public class KeyBindingNumpadeins extends ElementsMcsmMod.ModElement {
	/**
	 * Null until init runs on the client. onKeyInput depends on it being set.
	 */
	@SideOnly(Side.CLIENT)
	private KeyBinding keys;
	public KeyBindingNumpadeins(ElementsMcsmMod instance) {
		super(instance, 94);
	}

	@Override
	public void initElements() {
		// Registered for the server side only. With sortid 94 this element claims its ID before
		// KeyBindingLol, whose sortid is 115.
		elements.addNetworkMessage(KeyBindingPressedMessageHandler.class, KeyBindingPressedMessage.class, Side.SERVER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void init(FMLInitializationEvent event) {
		keys = new KeyBinding("key.mcreator.numpadeins", Keyboard.KEY_NUMPAD1, "key.mcreator.category");
		ClientRegistry.registerKeyBinding(keys);
		// Subscribing only after keys is assigned means onKeyInput never sees a null binding.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		// Checked on every key input event. Only when func_151468_f returns true is a message
		// sent.
		if (keys.func_151468_f()) {
			McsmMod.PACKET_HANDLER.sendToServer(new KeyBindingPressedMessage());
		}
	}

	public static class KeyBindingPressedMessageHandler implements IMessageHandler<KeyBindingPressedMessage, IMessage> {
		@Override
		public IMessage onMessage(KeyBindingPressedMessage message, MessageContext context) {
			// The player whose client sent the message.
			EntityPlayerMP entity = context.getServerHandler().field_147369_b;
			// The procedure is handed to the world's func_152344_a instead of running directly
			// inside this handler.
			entity.func_71121_q().func_152344_a(() -> {
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureNumpadeinsOnKeyPressed.executeProcedure($_dependencies);
			});
			// No reply message is sent back.
			return null;
		}
	}

	/**
	 * Carries no data, so both methods are empty. The procedure learns only which player sent the
	 * message.
	 */
	public static class KeyBindingPressedMessage implements IMessage {
		@Override
		public void toBytes(ByteBuf buf) {
		}

		@Override
		public void fromBytes(ByteBuf buf) {
		}
	}
}
