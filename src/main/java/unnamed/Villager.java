/*
 * Models a trading villager. Its profession lives in data-watcher slot 16, while career, career
 * level, offers, riches, the willing flag and an eight-slot food inventory are kept in fields and
 * saved to NBT. Trades are built lazily from the TRADES table by populateTrades: first when offers
 * are requested or the name is shown, then one career level more each time a celebration countdown
 * started in onTrade runs out. Each livingTick refreshes the link to the nearest village, which
 * also receives reputation changes from attacks, deaths and finished celebrations. Picked-up food
 * fills the inventory that tryBecomeWilling and hasEnoughItems inspect.
 */
package unnamed;

public class Villager extends EntityAgeable implements IMerchant, MerchantProvider {
	/**
	 * Ticks down in livingTick; at zero or below, the village link is refreshed and the timer is
	 * reset to 70 to 119 ticks (70 plus nextInt(50)).
	 */
	private int villageCheckTimer;

	private boolean needsRefresh;
	private boolean greeted;
	/**
	 * Nearest village within 32 blocks as found at the last refresh, or null. Every reputation,
	 * aggressor and death call below checks it for null first.
	 */
	Village village;
	/** The PlayerEntity currently interacting with this Villager. */
	private PlayerEntity tradingPlayer;
	private MerchantRecipeList offers;
	/**
	 * Set to 40 by onTrade and counts down only while no player is trading. Reaching zero grants
	 * regeneration and, if needsRestock is set, restocks and adds a new career level.
	 */
	private int celebrationTimer;
	/**
	 * Set together with celebrationTimer in onTrade and cleared once livingTick has run
	 * populateTrades.
	 */
	private boolean needsRestock;
	/**
	 * Once true, tryBecomeWilling returns true without checking or consuming food; onTrade also
	 * sets it, and it is saved as Willing.
	 */
	private boolean willing;
	/** Total emeralds received as payment in trades. */
	private int riches;
	/**
	 * Name of the player who was trading when onTrade started a celebration, or null; that player
	 * gets the +1 reputation when the celebration ends.
	 */
	private String lastCustomerName;
	/**
	 * 1-based index into this profession's careers in TRADES, 0 until populateTrades first picks
	 * one.
	 */
	private int career;
	/**
	 * 1-based career level. Each later populateTrades call raises it by one, and levels past the
	 * table's length add no trades.
	 */
	private int careerLevel;
	/**
	 * Set by flagForReset and consumed on the next refresh that finds a village, which then gets
	 * setRestockCount(5).
	 */
	private boolean pendingReset;
	/**
	 * Guards initAiTasks so its goals are added once, even though both onInitialSpawn and
	 * readEntityFromNBT call it.
	 */
	private boolean aiInitialized;
	/**
	 * Eight slots, filled by pickUpItem and NBT loading and reachable through setSlot
	 * as slots 300 to 307.
	 */
	private IInventory inventory = new IInventory("Items", false, 8);

	public Villager(World world) {
		// Profession 0 by default; createChild relies on onInitialSpawn to replace it with a
		// random one.
		this(world, 0);
	}

	public Villager(World world, int profession) {
		super(world);
		// Stores the profession in data-watcher slot 16, the slot that entityInit registers.
		this.setProfession(profession);
		this.setSize(0.6F, 1.8F);
		((GroundNavigator) this.getNavigation()).setBreakDoors(true);
		((GroundNavigator) this.getNavigation()).setEnterDoors(true);
		// Goals sharing a number, such as the three at priority 1, are registered at the same
		// priority.
		this.goalSelector.addGoal(0, new FloatGoal(this));
		this.goalSelector.addGoal(1, new AvoidEntityGoal(this, Zombie.class, 8.0F, 0.6, 0.6));
		this.goalSelector.addGoal(1, new TradePlayerGoal(this));
		this.goalSelector.addGoal(1, new LookAtTradingPlayerGoal(this));
		this.goalSelector.addGoal(2, new MoveIndoorsGoal(this));
		this.goalSelector.addGoal(3, new RestrictOpenDoorGoal(this));
		this.goalSelector.addGoal(4, new OpenDoorGoal(this, true));
		this.goalSelector.addGoal(5, new MoveThroughVillageGoal(this, 0.6));
		this.goalSelector.addGoal(6, new MateGoal(this));
		this.goalSelector.addGoal(7, new WanderGoal(this));
		this.goalSelector.addGoal(9, new WatchClosestGoal(this, PlayerEntity.class, 3.0F, 1.0F));
		this.goalSelector.addGoal(9, new LookIdleGoal(this));
		this.goalSelector.addGoal(9, new AvoidGoal(this, 0.6));
		this.goalSelector.addGoal(10, new LookAtPlayerGoal(this, MobEntity.class, 8.0F));
		// Lets the villager collect items, which pickUpItem filters down to food and seeds.
		this.setCanPickUpLoot(true);
	}

	/**
	 * Adds goals that depend on age and profession, so it must run after the profession is final:
	 * onInitialSpawn calls it after picking one, and readEntityFromNBT after loading one. Children
	 * get PlayGoal; adults of profession 0 get HarvestFarmlandGoal at priority 6.
	 */
	private void initAiTasks() {
		if(this.aiInitialized) {
			return;
		}
		this.aiInitialized = true;
		if(this.isChild()) {
			this.goalSelector.addGoal(8, new PlayGoal(this, 0.32));
		} else if(this.getProfession() == 0) {
			this.goalSelector.addGoal(6, new HarvestFarmlandGoal(this, 0.6));
		}
	}

	@Override
	protected void mobTick() {
		if(this.getProfession() == 0) {
			this.goalSelector.addGoal(8, new HarvestFarmlandGoal(this, 0.6));
		}

		super.mobTick();
	}

	@Override
	protected void registerAttributes() {
		super.registerAttributes();
		this.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.5);
	}

	@Override
	public void livingTick() {
		// Runs every living tick; the village lookup below happens only once the timer reaches
		// zero, roughly every 70 to 119 ticks.
		--this.villageCheckTimer;
		BlockPos pos;
		if(this.villageCheckTimer <= 0) {
			pos = new BlockPos(this);
			// Registers this position with the world's village collection before searching it for
			// the nearest village within 32 blocks.
			this.world.getVillageCollection().addVillage(pos);
			this.villageCheckTimer = 70 + this.rand.nextInt(50);
			this.village = this.world.getVillageCollection().getNearestVillage(pos, 32);
			// With no village nearby the link stays null, so every reputation and death hook in
			// this class is skipped until a later refresh finds one.
			if(this.village == null) {
				this.resetRestockTimerToZero();
			} else {
				pos = this.village.getCenter();
				// The home radius equals the village radius because the 1.0F factor leaves it
				// unchanged; for example, radius 20 gives 20.
				this.setHomePosAndDistance(pos, (int)((float)this.village.getRadius() * 1.0F));
				// A pending reset is applied only once a village is found, then cleared so that it
				// fires once.
				if(this.pendingReset) {
					this.pendingReset = false;
					this.village.setRestockCount(5);
				}
			}
		}

		// The countdown pauses while tradingPlayer is set, so restocking waits until no player is
		// trading.
		if(!this.isTrading() && this.celebrationTimer > 0) {
			--this.celebrationTimer;
			if(this.celebrationTimer <= 0) {
				if(this.needsRestock) {
					// Each disabled offer gets 2 to 12 more maximum uses (two nextInt(6) rolls
					// plus 2); for example, rolls of 3 and 1 give 6.
					for (MerchantRecipe recipe : this.offers) {
						if (recipe.isDisabled()) {
							recipe.increaseMaxTradeUses(this.rand.nextInt(6) + this.rand.nextInt(6) + 2);
						}
					}

					// Appends the next career level's offers to the existing list rather than
					// replacing it.
					this.populateTrades();
					this.needsRestock = false;
					if(this.village != null && this.lastCustomerName != null) {
						// Status 14 is the happy-particle case in handleStatusUpdate; the rewarded
						// player is the one recorded by onTrade.
						this.world.setEntityState(this, (byte)14);
						this.village.adjustReputation(this.lastCustomerName, 1);
					}
				}

				// Regeneration for 200 ticks at amplifier 0 follows every finished countdown,
				// whether or not a restock ran.
				this.addPotionEffect(new PotionEffect(Potions.REGENERATION.id, 200, 0));
			}
		}

		super.livingTick();
	}

	@Override
	public boolean processMobInteract(PlayerEntity player) {
		ItemStack heldStack = player.inventory.getCurrentItem();
		// A held spawn egg sends the interaction to the superclass instead of opening trades.
		boolean holdsSpawnEgg = heldStack != null && heldStack.getItem() == Items.SPAWN_EGG;
		if(!holdsSpawnEgg && this.isEntityAlive() && !this.isTrading() && !this.isChild()) {
			// Only the server opens the trade screen, and only when offers are not yet built
			// (getRecipes builds them lazily) or at least one exists. An empty list still returns
			// true without a screen.
			if(!this.world.isRemote && (this.offers == null || this.offers.size() > 0)) {
				this.setTradingPlayer(player);
				player.displayTradeGui(this);
			}

			// Triggered on both sides whenever this branch is taken, even when no screen opens.
			player.addStat(ItemRegistry.timesTalkedToVillager);
			return true;
		} else {
			return super.processMobInteract(player);
		}
	}

	@Override
	protected void entityInit() {
		super.entityInit();
		// Slot 16 holds the profession and starts at 0; setProfession and getProfession write and
		// read it.
		this.dataWatcher.addObject(16, Integer.valueOf(0));
	}

	@Override
	public void writeEntityToNBT(NBTTagCompound tag) {
		super.writeEntityToNBT(tag);
		tag.setInteger("Profession", this.getProfession());
		tag.setInteger("Riches", this.riches);
		tag.setInteger("Career", this.career);
		tag.setInteger("CareerLevel", this.careerLevel);
		tag.setBoolean("Willing", this.willing);
		// Offers are saved only once built; a villager loaded without them builds fresh ones in
		// getRecipes.
		if(this.offers != null) {
			tag.setTag("Offers", this.offers.writeToNBT());
		}

		// Only non-empty slots are written and no slot index is stored, so loading re-adds each
		// stack with addItem rather than putting it back in its old slot.
		NBTTagList inventoryList = new NBTTagList();

		for(int slot = 0; slot < this.inventory.getSizeInventory(); ++slot) {
			ItemStack stack = this.inventory.getStackInSlot(slot);
			if(stack != null) {
				inventoryList.appendTag(stack.writeToNBT(new NBTTagCompound()));
			}
		}

		tag.setTag("Inventory", inventoryList);
	}

	@Override
	public void readEntityFromNBT(NBTTagCompound tag) {
		super.readEntityFromNBT(tag);
		this.setProfession(tag.getInteger("Profession"));
		this.riches = tag.getInteger("Riches");
		this.career = tag.getInteger("Career");
		this.careerLevel = tag.getInteger("CareerLevel");
		this.willing = tag.getBoolean("Willing");
		// 10 is the NBT compound tag type, so a missing or differently typed Offers entry leaves
		// offers unchanged.
		if(tag.hasKey("Offers", 10)) {
			NBTTagCompound offersTag = tag.getCompoundTag("Offers");
			this.offers = new MerchantRecipeList(offersTag);
		}

		NBTTagList inventoryList = tag.getTagList("Inventory", 10);

		for(int index = 0; index < inventoryList.tagCount(); ++index) {
			ItemStack stack = ItemStack.loadItemStackFromNBT(inventoryList.getCompoundTagAt(index));
			if(stack != null) {
				this.inventory.addItem(stack);
			}
		}

		// Pickup is re-enabled after loading, and initAiTasks runs now that the profession is
		// known.
		this.setCanPickUpLoot(true);
		this.initAiTasks();
	}

	@Override
	protected boolean canDespawn() {
		return false;
	}

	@Override
	protected String getLivingSound() {
		return this.isTrading() ? "mob.villager.haggle" : "mob.villager.idle";
	}

	@Override
	protected String getHurtSound() {
		return "mob.villager.hit";
	}

	@Override
	protected String getDeathSound() {
		return "mob.villager.death";
	}

	public void setProfession(int profession) {
		this.dataWatcher.updateObject(16, Integer.valueOf(profession));
	}

	public int getProfession() {
		// Reduces the stored value modulo 5 to a profession index 0 to 4, one per TRADES entry.
		// For example, 7 gives 2, and -3 gives -3 % 5 = -3, which max turns into 0.
		return Math.max(this.dataWatcher.getWatchableObjectInt(16) % 5, 0);
	}

	public boolean isNeedsRefresh() {
		return this.needsRefresh;
	}

	public void setNeedsRefresh(boolean needsRefresh) {
		this.needsRefresh = needsRefresh;
	}

	public void setGreeted(boolean greeted) {
		this.greeted = greeted;
	}

	public boolean isGreeted() {
		return this.greeted;
	}

	@Override
	public void setRevengeTarget(LivingEntity target) {
		super.setRevengeTarget(target);
		// Acts only with a village link and a non-null target. The target is always recorded as an
		// aggressor, but reputation changes only for players.
		if(this.village != null && target != null) {
			this.village.addAggressor(target);
			if(target instanceof PlayerEntity) {
				// A player loses 1 reputation for hitting an adult and 3 for hitting a child.
				int reputationChange = -1;
				if(this.isChild()) {
					reputationChange = -3;
				}

				this.village.adjustReputation(target.getName(), reputationChange);
				if(this.isEntityAlive()) {
					// Status 13 is the angry-particle case of handleStatusUpdate; a dead villager
					// sends none.
					this.world.setEntityState(this, (byte)13);
				}
			}
		}

	}

	@Override
	public void onDeath(DamageSource source) {
		// Village bookkeeping runs before the superclass death handling. A player killer costs 2
		// reputation. A Monster killer, or no attacking entity with any player within 16 blocks,
		// counts as a villager death. Other killers change nothing.
		if(this.village != null) {
			Entity attacker = source.getEntity();
			if(attacker != null) {
				if(attacker instanceof PlayerEntity) {
					this.village.adjustReputation(attacker.getName(), -2);
				} else if(attacker instanceof Monster) {
					this.village.onVillagerDeath();
				}
			} else if(this.world.getClosestPlayerToEntity(this, 16.0) != null) {
				this.village.onVillagerDeath();
			}
		}

		super.onDeath(source);
	}

	@Override
	public void setTradingPlayer(PlayerEntity player) {
		this.tradingPlayer = player;
	}

	@Override
	public PlayerEntity getTradingPlayer() {
		return this.tradingPlayer;
	}

	/**
	 * Being in a trade pauses the celebration countdown in livingTick and blocks new interactions
	 * in processMobInteract.
	 */
	public boolean isTrading() {
		return this.tradingPlayer != null;
	}

	/**
	 * Returns true at once if already willing. Otherwise, when allowed and hasEnoughFood holds,
	 * it eats from the first slot holding at least 3 bread (takes 3) or at least 12 potatoes or
	 * carrots (takes 12), then sends status 18 and sets willing.
	 */
	public boolean tryBecomeWilling(boolean allowed) {
		if(!this.willing && allowed && this.hasEnoughFood()) {
			boolean consumed = false;

			for(int slot = 0; slot < this.inventory.getSizeInventory(); ++slot) {
				ItemStack stack = this.inventory.getStackInSlot(slot);
				if(stack != null) {
					// Wheat is never taken here, so a farmer that passes hasEnoughFood only
					// through 9 wheat ends the loop with willing still false.
					if(stack.getItem() == Items.bread && stack.stackSize >= 3) {
						consumed = true;
						this.inventory.decrStackSize(slot, 3);
					} else if((stack.getItem() == Items.potato || stack.getItem() == Items.carrot) && stack.stackSize >= 12) {
						consumed = true;
						this.inventory.decrStackSize(slot, 12);
					}
				}

				// Stops after the first consumed slot, so one call eats from one stack only.
				if(consumed) {
					this.world.setEntityState(this, (byte)18);
					this.willing = true;
					break;
				}
			}
		}

		return this.willing;
	}

	public void setWilling(boolean willing) {
		this.willing = willing;
	}

	@Override
	public void onTrade(MerchantRecipe recipe) {
		// Counts the use, then resets idleSoundTime to minus the talk interval, the same value
		// playTradeSound compares against, before playing the agreement sound.
		recipe.incrementUses();
		this.idleSoundTime = -this.getTalkInterval();
		this.playSound("mob.villager.yes", this.getSoundVolume(), this.getSoundPitch());
		// Base experience is 3 to 6; a celebration adds 5, giving 8 to 11.
		int xp = 3 + this.rand.nextInt(4);
		// The first use of a recipe always starts a celebration; later uses start one with a 1 in
		// 5 chance, that is, only when nextInt(5) returns 0.
		if(recipe.getUses() == 1 || this.rand.nextInt(5) == 0) {
			this.celebrationTimer = 40;
			this.needsRestock = true;
			this.willing = true;
			if(this.tradingPlayer != null) {
				this.lastCustomerName = this.tradingPlayer.getName();
			} else {
				this.lastCustomerName = null;
			}

			xp += 5;
		}

		// Riches grow by the emerald count of the buying item, for example by 12 for a recipe
		// priced at 12 emeralds; non-emerald payments add nothing.
		if(recipe.getItemToBuy().getItem() == Items.emerald) {
			this.riches += recipe.getItemToBuy().stackSize;
		}

		// The orb is spawned half a block above the feet, and only for recipes that reward
		// experience.
		if(recipe.shouldRewardExp()) {
			this.world.spawnEntity(new ExperienceOrb(this.world, this.posX, this.posY + 0.5, this.posZ, xp));
		}

	}

	@Override
	public void playTradeSound(ItemStack stack) {
		// Runs only on the server, and only once idleSoundTime has climbed more than 20 above the
		// value it is reset to here and in onTrade. A non-null stack plays yes; null plays no.
		if(!this.world.isRemote && this.idleSoundTime > -this.getTalkInterval() + 20) {
			this.idleSoundTime = -this.getTalkInterval();
			if(stack != null) {
				this.playSound("mob.villager.yes", this.getSoundVolume(), this.getSoundPitch());
			} else {
				this.playSound("mob.villager.no", this.getSoundVolume(), this.getSoundPitch());
			}
		}

	}

	@Override
	public MerchantRecipeList getRecipes(PlayerEntity player) {
		// Builds the first career level's offers on the first request, so the returned list is
		// never null.
		if(this.offers == null) {
			this.populateTrades();
		}

		return this.offers;
	}

	/**
	 * On the first call (career or level still 0) it picks a random career from 1 to N; on later
	 * calls it moves one level up. It then appends every entry of that level to offers. For
	 * example, a three-level career at careerLevel 4 gives levelIndex 3, which is out of range, so
	 * no offers are added but the level still rises.
	 */
	private void populateTrades() {
		TradeListEntry[][][] careers = TRADES[this.getProfession()];
		if(this.career != 0 && this.careerLevel != 0) {
			++this.careerLevel;
		} else {
			// nextInt(careers.length) + 1 keeps career 1-based, for example 1 to 4 for profession
			// 0, which has four careers.
			this.career = this.rand.nextInt(careers.length) + 1;
			this.careerLevel = 1;
		}

		if(this.offers == null) {
			this.offers = new MerchantRecipeList();
		}

		int careerIndex = this.career - 1;
		int levelIndex = this.careerLevel - 1;
		TradeListEntry[][] careerLevels = careers[careerIndex];
		// Levels beyond the table add nothing, so repeated celebrations eventually stop growing
		// the list.
		if(levelIndex >= 0 && levelIndex < careerLevels.length) {
			TradeListEntry[] entries = careerLevels[levelIndex];

			for(TradeListEntry entry : entries) {
				entry.addRecipe(this.offers, this.rand);
			}
		}

	}

	@Override
	public void setRecipes(MerchantRecipeList recipes) {
	}

	@Override
	public ITextComponent getDisplayName() {
		// A custom name takes precedence. Otherwise the career is resolved and mapped to a
		// translation key such as entity.Villager.farmer, and unmatched combinations fall back to
		// the superclass name. Both name forms carry the hover event and the entity UUID as
		// insertion.
		String customName = this.getCustomNameTag();
		if(customName != null && customName.length() > 0) {
			TextComponentString text = new TextComponentString(customName);
			text.getStyle().setChatHoverEvent(this.getHoverEvent());
			text.getStyle().setInsertion(this.getUniqueID().toString());
			return text;
		} else {
			// Building offers here sets career before the switch; populateTrades also appends the
			// level-1 offers, so showing the name can create the trade list.
			if(this.offers == null) {
				this.populateTrades();
			}

			String careerName = null;
			switch(this.getProfession()) {
			case 0:
				if(this.career == 1) {
					careerName = "farmer";
				} else if(this.career == 2) {
					careerName = "fisherman";
				} else if(this.career == 3) {
					careerName = "shepherd";
				} else if(this.career == 4) {
					careerName = "fletcher";
				}
				break;
			case 1:
				careerName = "librarian";
				break;
			case 2:
				careerName = "cleric";
				break;
			case 3:
				if(this.career == 1) {
					careerName = "armor";
				} else if(this.career == 2) {
					careerName = "weapon";
				} else if(this.career == 3) {
					careerName = "tool";
				}
				break;
			case 4:
				if(this.career == 1) {
					careerName = "butcher";
				} else if(this.career == 2) {
					careerName = "leather";
				}
			}

			if(careerName != null) {
				TextComponentTranslation translation = new TextComponentTranslation("entity.Villager." + careerName);
				translation.getStyle().setChatHoverEvent(this.getHoverEvent());
				translation.getStyle().setInsertion(this.getUniqueID().toString());
				return translation;
			} else {
				return super.getDisplayName();
			}
		}
	}

	@Override
	public float getEyeHeight() {
		// Adults see from 1.62 and children from half that, 0.81.
		float height = 1.62F;
		if(this.isChild()) {
			height = (float)((double)height - 0.81);
		}

		return height;
	}

	/** Trade entries indexed by profession, career and career level. */
	private static final TradeListEntry[][][][] TRADES = new TradeListEntry[][][][]{new TradeListEntry[][][]{new TradeListEntry[][]{new TradeListEntry[]{new SingleItemOffer(Items.WHEAT, new RandomRange(18, 22)), new SingleItemOffer(Items.potato, new RandomRange(15, 19)), new SingleItemOffer(Items.carrot, new RandomRange(15, 19)), new BuyOrSellOffer(Items.bread, new RandomRange(-4, -2))}, new TradeListEntry[]{new SingleItemOffer(Item.getItemFromBlock(Blocks.PUMPKIN), new RandomRange(8, 13)), new BuyOrSellOffer(Items.pumpkin_pie, new RandomRange(-3, -2))}, new TradeListEntry[]{new SingleItemOffer(Item.getItemFromBlock(Blocks.melon_block), new RandomRange(7, 12)), new BuyOrSellOffer(Items.APPLE, new RandomRange(-5, -7))}, new TradeListEntry[]{new BuyOrSellOffer(Items.cookie, new RandomRange(-6, -10)), new BuyOrSellOffer(Items.cake, new RandomRange(1, 1))}}, new TradeListEntry[][]{new TradeListEntry[]{new SingleItemOffer(Items.string, new RandomRange(15, 20)), new SingleItemOffer(Items.coal, new RandomRange(16, 24)), new TwoItemOffer(Items.fish, new RandomRange(6, 6), Items.COOKED_FISH, new RandomRange(6, 6))}, new TradeListEntry[]{new EnchantedItemOffer(Items.FISHING_ROD, new RandomRange(7, 8))}}, new TradeListEntry[][]{new TradeListEntry[]{new SingleItemOffer(Item.getItemFromBlock(Blocks.wool), new RandomRange(16, 22)), new BuyOrSellOffer(Items.shears, new RandomRange(3, 4))}, new TradeListEntry[]{new BuyOrSellOffer(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 0), new RandomRange(1, 2)), new BuyOrSellOffer(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 1), new RandomRange(1, 2)), new BuyOrSellOffer(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 2), new RandomRange(1, 2)), new BuyOrSellOffer(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 3), new RandomRange(1, 2)), new BuyOrSellOffer(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 4), new RandomRange(1, 2)), new BuyOrSellOffer(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 5), new RandomRange(1, 2)), new BuyOrSellOffer(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 6), new RandomRange(1, 2)), new BuyOrSellOffer(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 7), new RandomRange(1, 2)), new BuyOrSellOffer(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 8), new RandomRange(1, 2)), new BuyOrSellOffer(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 9), new RandomRange(1, 2)), new BuyOrSellOffer(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 10), new RandomRange(1, 2)), new BuyOrSellOffer(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 11), new RandomRange(1, 2)), new BuyOrSellOffer(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 12), new RandomRange(1, 2)), new BuyOrSellOffer(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 13), new RandomRange(1, 2)), new BuyOrSellOffer(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 14), new RandomRange(1, 2)), new BuyOrSellOffer(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 15), new RandomRange(1, 2))}}, new TradeListEntry[][]{new TradeListEntry[]{new SingleItemOffer(Items.string, new RandomRange(15, 20)), new BuyOrSellOffer(Items.ARROW, new RandomRange(-12, -8))}, new TradeListEntry[]{new BuyOrSellOffer(Items.BOW, new RandomRange(2, 3)), new TwoItemOffer(Item.getItemFromBlock(Blocks.gravel), new RandomRange(10, 10), Items.flint, new RandomRange(6, 10))}}}, new TradeListEntry[][][]{new TradeListEntry[][]{new TradeListEntry[]{new SingleItemOffer(Items.PAPER, new RandomRange(24, 36)), new EnchantedBookOffer()}, new TradeListEntry[]{new SingleItemOffer(Items.BOOK, new RandomRange(8, 10)), new BuyOrSellOffer(Items.compass, new RandomRange(10, 12)), new BuyOrSellOffer(Item.getItemFromBlock(Blocks.BOOKSHELF), new RandomRange(3, 4))}, new TradeListEntry[]{new SingleItemOffer(Items.written_book, new RandomRange(2, 2)), new BuyOrSellOffer(Items.clock, new RandomRange(10, 12)), new BuyOrSellOffer(Item.getItemFromBlock(Blocks.glass), new RandomRange(-5, -3))}, new TradeListEntry[]{new EnchantedBookOffer()}, new TradeListEntry[]{new EnchantedBookOffer()}, new TradeListEntry[]{new BuyOrSellOffer(Items.name_tag, new RandomRange(20, 22))}}}, new TradeListEntry[][][]{new TradeListEntry[][]{new TradeListEntry[]{new SingleItemOffer(Items.ROTTEN_FLESH, new RandomRange(36, 40)), new SingleItemOffer(Items.GOLD_INGOT, new RandomRange(8, 10))}, new TradeListEntry[]{new BuyOrSellOffer(Items.redstone, new RandomRange(-4, -1)), new BuyOrSellOffer(new ItemStack(Items.DYE, 1, DyeColor.BLUE.getMetadata()), new RandomRange(-2, -1))}, new TradeListEntry[]{new BuyOrSellOffer(Items.ender_eye, new RandomRange(7, 11)), new BuyOrSellOffer(Item.getItemFromBlock(Blocks.glowstone), new RandomRange(-3, -1))}, new TradeListEntry[]{new BuyOrSellOffer(Items.EXPERIENCE_BOTTLE, new RandomRange(3, 11))}}}, new TradeListEntry[][][]{new TradeListEntry[][]{new TradeListEntry[]{new SingleItemOffer(Items.coal, new RandomRange(16, 24)), new BuyOrSellOffer(Items.iron_helmet, new RandomRange(4, 6))}, new TradeListEntry[]{new SingleItemOffer(Items.IRON_INGOT, new RandomRange(7, 9)), new BuyOrSellOffer(Items.iron_chestplate, new RandomRange(10, 14))}, new TradeListEntry[]{new SingleItemOffer(Items.DIAMOND, new RandomRange(3, 4)), new EnchantedItemOffer(Items.diamond_chestplate, new RandomRange(16, 19))}, new TradeListEntry[]{new BuyOrSellOffer(Items.chainmail_boots, new RandomRange(5, 7)), new BuyOrSellOffer(Items.chainmail_leggings, new RandomRange(9, 11)), new BuyOrSellOffer(Items.chainmail_helmet, new RandomRange(5, 7)), new BuyOrSellOffer(Items.chainmail_chestplate, new RandomRange(11, 15))}}, new TradeListEntry[][]{new TradeListEntry[]{new SingleItemOffer(Items.coal, new RandomRange(16, 24)), new BuyOrSellOffer(Items.iron_axe, new RandomRange(6, 8))}, new TradeListEntry[]{new SingleItemOffer(Items.IRON_INGOT, new RandomRange(7, 9)), new EnchantedItemOffer(Items.iron_sword, new RandomRange(9, 10))}, new TradeListEntry[]{new SingleItemOffer(Items.DIAMOND, new RandomRange(3, 4)), new EnchantedItemOffer(Items.diamond_sword, new RandomRange(12, 15)), new EnchantedItemOffer(Items.diamond_axe, new RandomRange(9, 12))}}, new TradeListEntry[][]{new TradeListEntry[]{new SingleItemOffer(Items.coal, new RandomRange(16, 24)), new EnchantedItemOffer(Items.iron_shovel, new RandomRange(5, 7))}, new TradeListEntry[]{new SingleItemOffer(Items.IRON_INGOT, new RandomRange(7, 9)), new EnchantedItemOffer(Items.iron_pickaxe, new RandomRange(9, 11))}, new TradeListEntry[]{new SingleItemOffer(Items.DIAMOND, new RandomRange(3, 4)), new EnchantedItemOffer(Items.diamond_pickaxe, new RandomRange(12, 15))}}}, new TradeListEntry[][][]{new TradeListEntry[][]{new TradeListEntry[]{new SingleItemOffer(Items.porkchop, new RandomRange(14, 18)), new SingleItemOffer(Items.chicken, new RandomRange(14, 18))}, new TradeListEntry[]{new SingleItemOffer(Items.coal, new RandomRange(16, 24)), new BuyOrSellOffer(Items.cooked_porkchop, new RandomRange(-7, -5)), new BuyOrSellOffer(Items.cooked_chicken, new RandomRange(-8, -6))}}, new TradeListEntry[][]{new TradeListEntry[]{new SingleItemOffer(Items.LEATHER, new RandomRange(9, 12)), new BuyOrSellOffer(Items.leather_leggings, new RandomRange(2, 4))}, new TradeListEntry[]{new EnchantedItemOffer(Items.leather_chestplate, new RandomRange(7, 12))}, new TradeListEntry[]{new BuyOrSellOffer(Items.SADDLE, new RandomRange(8, 10))}}}};

	/**
	 * Handles an entity status byte, spawning the particles that belong to it.
	 */
	@Override
	public void handleStatusUpdate(byte status) {
		if(status == 12) {
			this.spawnParticles(EnumParticleTypes.HEART);
		} else if(status == 13) {
			this.spawnParticles(EnumParticleTypes.VILLAGER_ANGRY);
		} else if(status == 14) {
			this.spawnParticles(EnumParticleTypes.VILLAGER_HAPPY);
		} else {
			// Any other status, including the 18 sent by tryBecomeWilling, is handled by the
			// superclass.
			super.handleStatusUpdate(status);
		}
	}

	/**
	 * Spawns five particles at random points within one width of the centre horizontally and
	 * between 1 and 1 + height above posY, each drifting with a Gaussian velocity scaled by 0.02.
	 */
	private void spawnParticles(EnumParticleTypes particleType) {
		for (int count = 0; count < 5; ++count) {
			double motionX = this.rand.nextGaussian() * 0.02D;
			double motionY = this.rand.nextGaussian() * 0.02D;
			double motionZ = this.rand.nextGaussian() * 0.02D;
			this.world.spawnParticle(particleType, this.posX + (double) (this.rand.nextFloat() * this.width * 2.0F) - (double) this.width, this.posY + 1.0D + (double) (this.rand.nextFloat() * this.height), this.posZ + (double) (this.rand.nextFloat() * this.width * 2.0F) - (double) this.width, motionX, motionY, motionZ, new int[0]);
		}

	}

	/**
	 * Picks a random profession when the villager is spawned.
	 */
	@Override
	public SpawnData onInitialSpawn(LocalDifficulty difficulty, SpawnData livingData) {
		// The profession is drawn from world.random, and only afterwards does initAiTasks add the
		// goals that match it.
		livingData = super.onInitialSpawn(difficulty, livingData);
		this.setProfession(this.world.random.nextInt(5));
		this.initAiTasks();
		return livingData;
	}

	/**
	 * Only marks the flag; livingTick applies it at the next refresh that finds a village.
	 */
	public void flagForReset() {
		this.pendingReset = true;
	}

	@Override
	public Villager createChild(EntityAgeable partner) {
		// The partner is not consulted; the child's profession comes from the random roll in
		// onInitialSpawn.
		Villager child = new Villager(this.world);
		child.onInitialSpawn(this.world.getDifficultyForLocation(new BlockPos(child)), (SpawnData)null);
		return child;
	}

	@Override
	public boolean canBreed() {
		return false;
	}

	/**
	 * Turns this villager into a zombie villager.
	 */
	@Override
	public void onStruckByLightning(LightningBolt lightningBolt) {
		// Runs only on the server and only while not already dead. The zombie copies position,
		// rotation, AI-disabled state and any custom name with its visibility before it is spawned
		// and this villager is removed.
		if(!this.world.isRemote && !this.isDead) {
			ZombieVillager zombie = new ZombieVillager(this.world);
			zombie.setLocationAndAngles(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
			zombie.onInitialSpawn(this.world.getDifficultyForLocation(new BlockPos(zombie)), (SpawnData)null);
			zombie.setNoAI(this.isAIDisabled());
			if(this.hasCustomName()) {
				zombie.setCustomNameTag(this.getCustomNameTag());
				zombie.setAlwaysRenderNameTag(this.getAlwaysRenderNameTag());
			}

			this.world.spawnEntity(zombie);
			this.setDead();
		}
	}

	public IInventory getInventory() {
		return this.inventory;
	}

	@Override
	protected void pickUpItem(ItemEntity itemEntity) {
		// Only bread, potatoes, carrots, wheat and seeds are taken, and other items are ignored. A
		// fully stored stack removes the item entity; otherwise the ground stack shrinks to the
		// count that did not fit.
		ItemStack stack = itemEntity.getItem();
		if(this.isTradeItem(stack.getItem())) {
			ItemStack remainder = this.inventory.addItem(stack);
			if(remainder == null) {
				itemEntity.setDead();
			} else {
				stack.stackSize = remainder.stackSize;
			}
		}

	}

	private boolean isTradeItem(Item item) {
		return item == Items.bread || item == Items.potato || item == Items.carrot || item == Items.WHEAT || item == Items.wheat_seeds;
	}

	/**
	 * Threshold multiplier 1: a single stack of at least 3 bread, 12 potatoes or carrots, or, for
	 * profession 0 only, 9 wheat.
	 */
	public boolean hasEnoughFood() {
		return this.hasEnoughItems(1);
	}

	/**
	 * Doubled thresholds: 6 bread, 24 potatoes or carrots, or 18 wheat for profession 0.
	 */
	public boolean hasSpareFood() {
		return this.hasEnoughItems(2);
	}

	/**
	 * True when no qualifying stack exists. Profession 0 is checked against five-fold thresholds
	 * (15 bread, 60 potatoes or carrots, 45 wheat), others against the single ones.
	 */
	public boolean wantsMoreFood() {
		boolean isFarmer = this.getProfession() == 0;
		if(isFarmer) {
			return !this.hasEnoughItems(5);
		} else {
			return !this.hasEnoughItems(1);
		}
	}

	/**
	 * Each stack is tested alone and counts are not summed across slots, so two stacks of 2 bread
	 * do not meet the 3-bread threshold.
	 */
	private boolean hasEnoughItems(int multiplier) {
		boolean isFarmer = this.getProfession() == 0;

		for(int slot = 0; slot < this.inventory.getSizeInventory(); ++slot) {
			ItemStack stack = this.inventory.getStackInSlot(slot);
			if(stack != null) {
				if(stack.getItem() == Items.bread && stack.stackSize >= 3 * multiplier || stack.getItem() == Items.potato && stack.stackSize >= 12 * multiplier || stack.getItem() == Items.carrot && stack.stackSize >= 12 * multiplier) {
					return true;
				}

				if(isFarmer && stack.getItem() == Items.WHEAT && stack.stackSize >= 9 * multiplier) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * True if any slot holds seeds, potatoes or carrots, regardless of count.
	 */
	public boolean hasPlantableItem() {
		for(int slot = 0; slot < this.inventory.getSizeInventory(); ++slot) {
			ItemStack stack = this.inventory.getStackInSlot(slot);
			if(stack != null && (stack.getItem() == Items.wheat_seeds || stack.getItem() == Items.potato || stack.getItem() == Items.carrot)) {
				return true;
			}
		}

		return false;
	}

	@Override
	public boolean setSlot(int slot, ItemStack stack) {
		// Superclass slot numbers are tried first. Slots 300 to 307 then map onto the eight-slot
		// inventory (for example, 303 becomes index 3), and anything else returns false.
		if(super.setSlot(slot, stack)) {
			return true;
		} else {
			int inventoryIndex = slot - 300;
			if(inventoryIndex >= 0 && inventoryIndex < this.inventory.getSizeInventory()) {
				this.inventory.setInventorySlotContents(inventoryIndex, stack);
				return true;
			} else {
				return false;
			}
		}
	}
}
