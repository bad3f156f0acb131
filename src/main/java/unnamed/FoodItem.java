/*
 * Handles eating a food item. onItemRightClick starts a 32-tick use only if player.canEat accepts
 * the alwaysEdible flag. onFoodEaten removes one item, passes the item to the player's food stats,
 * plays a burp sound, may apply a potion effect and records a use statistic. Nutrition and
 * saturation are fixed per instance, while setPotionEffect and setAlwaysEdible return this so they
 * can be chained after construction.
 */
package unnamed;

public class FoodItem extends Item {

	/**
	 * Ticks an item takes to eat, returned by getMaxItemUseDuration.
	 */
	public final int maxUseDuration = 32;
	private final int nutrition;
	private final float saturationModifier;
	private final boolean wolfFood;
	private boolean alwaysEdible;
	/**
	 * A value of 0 or below disables the effect in addEffects. The default is 0, so no effect
	 * applies until setPotionEffect sets a positive id.
	 */
	private int potionId;
	private int potionDuration;
	private int potionAmplifier;
	/**
	 * Compared against nextFloat(), which lies in [0,1): 1.0 means the effect always applies and 0
	 * means it never does.
	 */
	private float potionProbability;

	public FoodItem(int nutrition, float saturationModifier, boolean wolfFood) {
		this.nutrition = nutrition;
		this.wolfFood = wolfFood;
		this.saturationModifier = saturationModifier;
		this.setCreativeTab(CreativeTabs.FOOD);
	}

	public FoodItem(int nutrition, boolean wolfFood) {
		// Uses the default saturation modifier 0.6.
		this(nutrition, 0.6F, wolfFood);
	}

	@Override
	public ItemStack onFoodEaten(ItemStack stack, World world, PlayerEntity player) {
		// The stack is shrunk first, and the same stack is then passed to addStats and addEffects.
		--stack.stackSize;
		player.getFoodStats().addStats(this, stack);
		world.playSoundAtEntity(player, "random.burp", 0.5F, world.random.nextFloat() * 0.1F + 0.9F);
		this.addEffects(stack, world, player);
		player.addStat(ItemRegistry.itemUseStats[getIdFromItem(this)]);
		return stack;
	}

	protected void addEffects(ItemStack stack, World world, PlayerEntity player) {
		// duration is configured in seconds, the effect takes ticks
		if (!world.isRemote && this.potionId > 0 && world.random.nextFloat() < this.potionProbability) {
			// For example, potionDuration 30 gives 30 * 20 = 600 ticks.
			player.addPotionEffect(new PotionEffect(this.potionId, this.potionDuration * 20, this.potionAmplifier));
		}
	}

	@Override
	public int getMaxItemUseDuration(ItemStack stack) {
		return this.maxUseDuration;
	}

	@Override
	public EnumAction getItemUseAction(ItemStack stack) {
		return EnumAction.EAT;
	}

	@Override
	public ItemStack onItemRightClick(ItemStack stack, World world, PlayerEntity player) {
		// If canEat refuses, no use starts and the stack is returned unchanged.
		if (player.canEat(this.alwaysEdible)) {
			player.setItemInUse(stack, this.getMaxItemUseDuration(stack));
		}

		return stack;
	}

	public int getNutrition(ItemStack stack) {
		return this.nutrition;
	}

	public float getSaturationModifier(ItemStack stack) {
		return this.saturationModifier;
	}

	public boolean isWolfFood() {
		return this.wolfFood;
	}

	public FoodItem setPotionEffect(int potionId, int potionDuration, int potionAmplifier, float potionProbability) {
		this.potionId = potionId;
		this.potionDuration = potionDuration;
		this.potionAmplifier = potionAmplifier;
		this.potionProbability = potionProbability;
		return this;
	}

	public FoodItem setAlwaysEdible() {
		this.alwaysEdible = true;
		return this;
	}

}
