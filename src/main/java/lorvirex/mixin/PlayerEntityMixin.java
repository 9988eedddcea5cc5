/*
 * Runs at the start of a player damage method. When the amount would take health to zero or below,
 * it tries a ManyLivesTotemItem in the main hand first and then the off hand. Stacks already at
 * full damage are skipped. If a totem triggers, the return value is set to true and the original
 * method is skipped, so the damage is not applied.
 */
package lorvirex.mixin;

import lorvirex.item.ManyLivesTotemItem;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
    
    @Inject(method = "method_64397", at = @At("HEAD"), cancellable = true)
    private void manyLivesTotem$preventDeath(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1657 player = (class_1657) (Object) this;
        
        // Check if damage would be fatal
        if (player.method_6032() - amount <= 0.0F) {
            // Check for ManyLivesTotem in hands
            class_1799 mainHand = player.method_5998(class_1268.field_5808);
            // Damage below the maximum means at least one use remains.
            if (mainHand.method_7909() instanceof ManyLivesTotemItem totem && mainHand.method_7919() < mainHand.method_7936()) {
                if (totem.triggerTotemEffect(player, mainHand)) {
                    cir.setReturnValue(true); // Cancel the damage
                    return;
                }
            }
            
            class_1799 offHand = player.method_5998(class_1268.field_5810);
            // Reached only if the main hand did not trigger, so a single hit spends at most one
            // totem.
            if (offHand.method_7909() instanceof ManyLivesTotemItem totem && offHand.method_7919() < offHand.method_7936() && totem.triggerTotemEffect(player, offHand)) {
                cir.setReturnValue(true); // Cancel the damage
            }
        }
    }
}
