/*
 * Defines a totem whose uses are tracked as stack damage: every method computes uses left as
 * MAX_DURABILITY minus the stack's damage. Right-click reports that count, and the tooltip lists
 * the description, uses and effects. triggerTotemEffect is called from the player mixin on fatal
 * damage; it sets health to 1, replaces status effects, shows particles and sound, spends one use
 * and reports what is left.
 */
package lorvirex.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ManyLivesTotemItem extends class_1792 {
    /**
     * Also passed to the constructor as the stack's maximum damage, so damage 0 means 4 uses left
     * and damage 4 means none.
     */
    private static final int MAX_DURABILITY = 4;

    public ManyLivesTotemItem(class_1792.class_1793 settings) {
        super(settings.method_7895(MAX_DURABILITY));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // Always has enchanted glint
    }

    /**
     * Only the server side sends the message; both sides return the same result. A stack with
     * damage 1 reports 3 remaining uses.
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Right-clicking shows durability/uses left
        if (!world.field_9236) {
            // Reads the stack in the hand that was used, so the count matches the clicked item.
            class_1799 stack = user.method_5998(hand);
            int remainingUses = MAX_DURABILITY - stack.method_7919();
            
            user.method_7353(
                class_2561.method_43470("Remaining uses: " + remainingUses)
                    .method_27692(class_124.field_1065), 
                true
            );
        }
        
        return class_1269.field_5812;
    }

    /**
     * Triggers the totem effect when called by the mixin.
     * Returns true if the totem was used successfully.
     */
    public boolean triggerTotemEffect(class_1309 entity, class_1799 stack) {
        // Non-player entities get false, which leaves the damage in place.
        if (!(entity instanceof class_1657 player)) {
            return false;
        }

        class_1937 world = entity.method_37908();

        // Play activation sound
        world.method_43128(
            null,
            entity.method_23317(),
            entity.method_23318(),
            entity.method_23321(),
            class_3417.field_14931,
            class_3419.field_15248,
            1.0F,
            1.0F
        );

        // Set health to 1
        entity.method_6033(1.0F);

        // Clear all status effects and apply totem effects
        entity.method_6012();
        
        // Similar to Totem of Undying effects
        entity.method_6092(new class_1293(class_1294.field_5924, 900, 1));
        // Durations are in ticks at 20 per second, so 900, 100 and 800 are 45, 5 and 40 seconds;
        // amplifier 1 is level II and 0 is level I.
        entity.method_6092(new class_1293(class_1294.field_5898, 100, 1));
        entity.method_6092(new class_1293(class_1294.field_5918, 800, 0));

        // Spawn totem particles on the server
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            // Spawns 30 particles one block above the entity's y position, spread 0.5 on each
            // axis, with speed 0.1.
            serverWorld.method_65096(class_2398.field_11220, entity.method_23317(), entity.method_23318() + 1.0,
                entity.method_23321(), 30, 0.5, 0.5, 0.5, 0.1);
        }

        // Damage the totem by 1 use
        stack.method_7970(1, player, class_1309.method_56079(player.method_6058()));

        // Display remaining uses in chat
        if (!world.field_9236) {
            // Read after the damage call, so this activation is already counted; damage 3 before
            // the call becomes 4, which gives 0 and the last-use message.
            int remainingUses = MAX_DURABILITY - stack.method_7919();

            if (remainingUses > 0) {
                player.method_7353(
                    class_2561.method_43470("Many Lives Totem activated! " + remainingUses + " uses remaining.")
                        .method_27692(class_124.field_1054),
                    false
                );
            } else {
                player.method_7353(
                    class_2561.method_43470("Many Lives Totem activated! This was the last use.")
                        .method_27692(class_124.field_1061),
                    false
                );
            }
        }

        // True tells the mixin to cancel the fatal damage.
        return true;
    }

    /**
     * Adds lines after the base tooltip in this order: description, uses, blank line, three effect
     * lines, blank line, usage hint, then details when advanced tooltips are on.
     */
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        super.method_67187(stack, context, displayComponent, textConsumer, type);
        
        int remainingUses = MAX_DURABILITY - stack.method_7919();
        
        // Add description
        textConsumer.accept(class_2561.method_43471("item.many-lives-totem-io2po5qn.lorvirex.tooltip")
            .method_27692(class_124.field_1075));
        
        // Add uses remaining with color coding
        class_124 usesColor = remainingUses > 3 ? class_124.field_1060 : 
                              remainingUses > 1 ? class_124.field_1054 : class_124.field_1061;
        // The color has three bands: above 3 uses left (only a fresh stack with 4), 2 or 3, and 1
        // or 0. The translation gets both the remaining and the maximum count as arguments.
        textConsumer.accept(class_2561.method_43469("item.many-lives-totem-io2po5qn.lorvirex.tooltip.uses", remainingUses, MAX_DURABILITY)
            .method_27695(usesColor, class_124.field_1067));
        
        // Add spacing
        textConsumer.accept(class_2561.method_43470(""));
        
        // Add effect descriptions
        textConsumer.accept(class_2561.method_43471("item.many-lives-totem-io2po5qn.lorvirex.tooltip.effect1")
            .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.many-lives-totem-io2po5qn.lorvirex.tooltip.effect2")
            .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43471("item.many-lives-totem-io2po5qn.lorvirex.tooltip.effect3")
            .method_27692(class_124.field_1080));
        
        // Add spacing
        textConsumer.accept(class_2561.method_43470(""));
        
        // Add usage instruction
        textConsumer.accept(class_2561.method_43471("item.many-lives-totem-io2po5qn.lorvirex.tooltip.usage")
            .method_27692(class_124.field_1063));
        
        // Show durability details if advanced tooltips are enabled
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470(""));
            // Uses the stack's own maximum damage rather than MAX_DURABILITY; the two agree
            // because the constructor set it.
            textConsumer.accept(class_2561.method_43470("Durability: " + (stack.method_7936() - stack.method_7919()) + "/" + stack.method_7936())
                .method_27692(class_124.field_1064));
            textConsumer.accept(class_2561.method_43470("Max Stack Size: " + stack.method_7914())
                .method_27692(class_124.field_1064));
        }
    }
}
