/*
 * A single-use item that gives armour to an adult horse that has none, plays a sound and uses up
 * one item. Right-clicking and hitting take the same path.
 */
package unnamed;

public class LeatherHorseArmorItem extends Item {
   public LeatherHorseArmorItem() {
      this.maxStackSize = 1;
      this.setCreativeTab(CreativeTabs.MISC);
   }

   @Override
   public boolean itemInteractionForEntity(ItemStack stack, PlayerEntity player, LivingEntity target) {
      if(target instanceof AbstractHorse) {
         AbstractHorse horse = (AbstractHorse)target;
         if(!horse.isChild() && !horse.hasArmor()) {
            horse.setArmor(true);
            horse.world.playSoundAtEntity(horse, "mob.horse.leather", 0.5F, 1.0F);
            --stack.stackSize;
         }

         // Returns true for any horse, even when it is a child or already armoured and nothing
         // changed.
         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean hitEntity(ItemStack stack, LivingEntity target, LivingEntity attacker) {
      // The player argument is never read in the interaction, so passing null is fine here.
      itemInteractionForEntity(stack, null, target);
      return true;
   }
}
