// The example: it plays the game, Fabric Loader, Mixin, Mod Menu and a user around the mod.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigBuilder;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Unlike the game's Main, which starts the client, this one runs the mod's entrypoints directly.
 * It shows an inventory for two seconds, printing what is drawn, and then types edits into the Mod
 * Menu screen and saves it.
 */
public class Main {
	// Arguments: the game directory, then edits such as "Delay 1=50".
	public static void main(String[] args) throws Exception {
		FabricLoader loader = FabricLoader.getInstance();
		loader.gameDir = Path.of(args[0]);
		loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		
		InventoryScreen inventory = new InventoryScreen(List.of(
				new Slot(new ItemStack(Items.TOTEM_OF_UNDYING), 8, 84),
				new Slot(new ItemStack(Items.APPLE), 26, 84),
				new Slot(new ItemStack(Items.TOTEM_OF_UNDYING), 80, 142)
		));
		Minecraft.getInstance().setScreen(inventory);
		long opened = System.currentTimeMillis();
		
		while (System.currentTimeMillis() - opened < 2000) {
			System.out.println((System.currentTimeMillis() - opened) + " ms: " + extract(inventory));
			Thread.sleep(100);
		}
		
		ModMenuApi modMenu = loader.getEntrypoints("modmenu", ModMenuApi.class).get(0);
		ConfigBuilder screen = (ConfigBuilder) modMenu.getModConfigScreenFactory().create(inventory);
		
		for (int i = 1; i < args.length; i++) {
			String[] edit = args[i].split("=", 2);
			screen.entry(edit[0]).type(edit[1]);
		}
		
		screen.categories.forEach((title, category) -> {
			System.out.println(title.text());
			category.entries.forEach(entry -> System.out.println("  " + entry));
		});
		
		System.out.println(screen.save() ? "Saved." : "Not saved: an entry has an error.");
		System.out.println(Files.readString(loader.getConfigDir().resolve("pelnerix.json")));
	}
	
	// Runs extractSlot as woven by the mixin config, whose weaver needs Fabric Loader's mixin service.
	public static List<String> extract(AbstractContainerScreen screen) throws Exception {
		JsonObject config = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/pelnerix.mixins.json"))).getAsJsonObject();
		List<Method> handlers = new ArrayList<>();
		
		for (JsonElement mixin : config.getAsJsonArray("client")) {
			for (Method handler : Class.forName(config.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
				Inject inject = handler.getAnnotation(Inject.class);
				
				// Only the first target and the first injection point of each @Inject are checked.
				// Matching handlers are called by reflection after each slot, rather than woven
				// into extractSlot by Mixin.
				if (inject != null && inject.method()[0].equals("extractSlot") && inject.at()[0].value().equals("TAIL")) {
					handler.setAccessible(true);
					handlers.add(handler);
				}
			}
		}
		
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		
		for (Slot slot : screen.slots) {
			screen.extractSlot(graphics, slot, 0, 0);
			
			for (Method handler : handlers) {
				handler.invoke(handler.getDeclaringClass().getConstructor().newInstance(), graphics, slot, 0, 0, new CallbackInfo("extractSlot", false));
			}
		}
		
		return graphics.drawn;
	}
}
