/*
 * Draws the current totem flash frame over every slot holding a totem of undying, after the
 * container screen has drawn that slot. Only the player inventory screen is affected. Every totem
 * slot draws the same shared frame in the configured colour.
 */
package com.pelnerix.client.mixin;

import com.pelnerix.client.TotemAnimation;
import com.pelnerix.client.config.ConfigManager;
import com.pelnerix.client.config.FlashColor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractContainerScreen.class)
public class AbstractContainerScreenMixin {
	
	@Inject(method = "extractSlot", at = @At("TAIL"))
	private void renderTotemAnimation(
			GuiGraphicsExtractor graphics,
			Slot slot,
			int mouseX,
			int mouseY,
			CallbackInfo ci
	) {
		Minecraft mc = Minecraft.getInstance();
		
		if (!(mc.gui.screen() instanceof InventoryScreen)) {
			return;
		}
		
		ItemStack stack = slot.getItem();
		
		if (!stack.is(Items.TOTEM_OF_UNDYING)) {
			return;
		}
		
		// Runs once per totem slot per draw, but the frame only moves when its delay has elapsed,
		// so extra calls just recheck the time.
		TotemAnimation.update();
		
		FlashColor color = ConfigManager.getConfig().flashColor;
		
		// Forces full opacity: CYAN 0x00FFFF becomes 0xFF00FFFF.
		int argbColor = 0xFF000000 | color.getRgb();
		
		graphics.blit(
				RenderPipelines.GUI_TEXTURED,
				TotemAnimation.getFrame(),
				slot.x,
				slot.y,
				0.0f,
				0.0f,
				16,
				16,
				16,
				16,
				16,
				16,
				argbColor
		);
	}
}
