/*
 * Runs the enchanting table screen: two table slots (item, then blue-dye lapis) followed by 27
 * main and 9 hotbar player slots, 38 in all. On each table inventory change, onCraftMatrixChanged
 * counts nearby bookshelves on the server, derives three offer levels and a preview enchantment
 * for each from a Random seeded with xpSeed, and pushes them to listeners as window properties
 * 0–6, which updateProgressBar stores on the client. enchantItem rebuilds the chosen offer from the
 * same seed, applies it, charges levels and lapis, then takes a new seed from the player so the
 * offers reroll.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class EnchantmentContainer extends Container {
	/**
	 * Two-slot table inventory whose markDirty calls back into onCraftMatrixChanged, so any change
	 * to the item or lapis recomputes the offers.
	 */
	public SlotContainer enchantInventory = new EnchantInventory(this, "Enchant", true, 2);
	private World world;
	private BlockPos pos;
	/**
	 * Reseeded before every use, so results depend only on xpSeed and the inputs.
	 */
	private Random rand = new Random();
	/**
	 * Seed for all offers; sent to clients with its low four bits cleared and replaced from the
	 * player after each enchant.
	 */
	public int xpSeed;
	public int[] enchantLevels = new int[3];
	/**
	 * Preview per option packed as enchantment id | level << 8, or -1 for none; for example id 16
	 * at level 3 gives 16 | 768 = 784.
	 */
	public int[] enchantIds = new int[]{-1, -1, -1};

	public EnchantmentContainer(PlayerInventory playerInventory, World world) {
		this(playerInventory, world, BlockPos.ORIGIN);
	}

	public EnchantmentContainer(PlayerInventory playerInventory, World world, BlockPos blockPos) {
		this.world = world;
		this.pos = blockPos;
		this.xpSeed = playerInventory.player.getXpSeed();
		addSlot(new ItemSlot(this, enchantInventory, 0, 15, 47));
		addSlot(new LapisSlot(this, enchantInventory, 1, 35, 47));

		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				// Main inventory indices 9–35 in three rows become container slots 2–28; the
				// hotbar below takes slots 29–37.
				addSlot(new ContainerSlot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
			}
		}

		for (int x = 0; x < 9; x++) {
			addSlot(new ContainerSlot(playerInventory, x, 8 + x * 18, 142));
		}

	}

	@Override
	public void addListener(ContainerListener listener) {
		super.addListener(listener);
		// Sends the current state at once so a new listener shows the offers without waiting for a
		// change.
		listener.sendWindowProperty(this, 0, enchantLevels[0]);
		listener.sendWindowProperty(this, 1, enchantLevels[1]);
		listener.sendWindowProperty(this, 2, enchantLevels[2]);
		// -16 clears the low four bits, e.g. 0x1234 becomes 0x1230, so clients only receive part
		// of the seed.
		listener.sendWindowProperty(this, 3, xpSeed & -16);
		listener.sendWindowProperty(this, 4, enchantIds[0]);
		listener.sendWindowProperty(this, 5, enchantIds[1]);
		listener.sendWindowProperty(this, 6, enchantIds[2]);
	}

	@Override
	public void detectAndSendChanges() {
		super.detectAndSendChanges();

		// All seven properties go to every listener on each call, changed or not.
		for (int x = 0; x < listeners.size(); x++) {
			ContainerListener containerListener = listeners.get(x);
			containerListener.sendWindowProperty(this, 0, enchantLevels[0]);
			containerListener.sendWindowProperty(this, 1, enchantLevels[1]);
			containerListener.sendWindowProperty(this, 2, enchantLevels[2]);
			containerListener.sendWindowProperty(this, 3, xpSeed & -16);
			containerListener.sendWindowProperty(this, 4, enchantIds[0]);
			containerListener.sendWindowProperty(this, 5, enchantIds[1]);
			containerListener.sendWindowProperty(this, 6, enchantIds[2]);
		}

	}

	@Override
	public void updateProgressBar(int i, int j) {
		// Client side of the properties sent above: ids 0–2 levels, 3 seed, 4–6 previews; other
		// ids go to the superclass.
		if (i >= 0 && i <= 2) {
			enchantLevels[i] = j;
		} else if (i == 3) {
			xpSeed = j;
		} else if (i >= 4 && i <= 6) {
			enchantIds[i - 4] = j;
		} else {
			super.updateProgressBar(i, j);
		}

	}

	@Override
	public void onCraftMatrixChanged(SlotContainer slotContainer) {
		if (slotContainer == enchantInventory) {
			ItemStack itemstack = slotContainer.getItem(0);
			if (itemstack != null && itemstack.isEnchantable()) {
				// Offers are computed only on the server; clients get them through window
				// properties.
				if (!world.isRemote) {
					int shelves = 0;

					// For each of the eight neighbouring columns whose blocks at table height and
					// one above are both air, checks the shelf two blocks out at both heights, and
					// for diagonal neighbours also the two positions beside that corner; a blocked
					// neighbour hides the shelves behind it.
					for (int j = -1; j <= 1; j++) {
						for (int k1 = -1; k1 <= 1; k1++) {
							if ((j != 0 || k1 != 0) && world.isAirBlock(pos.add(k1, 0, j)) && world.isAirBlock(pos.add(k1, 1, j))) {
								if (world.getBlockState(pos.add(k1 * 2, 0, j * 2)).getBlock() == Blocks.BOOKSHELF) {
									shelves++;
								}

								if (world.getBlockState(pos.add(k1 * 2, 1, j * 2)).getBlock() == Blocks.BOOKSHELF) {
									shelves++;
								}

								if (k1 != 0 && j != 0) {
									if (world.getBlockState(pos.add(k1 * 2, 0, j)).getBlock() == Blocks.BOOKSHELF) {
										shelves++;
									}

									if (world.getBlockState(pos.add(k1 * 2, 1, j)).getBlock() == Blocks.BOOKSHELF) {
										shelves++;
									}

									if (world.getBlockState(pos.add(k1, 0, j * 2)).getBlock() == Blocks.BOOKSHELF) {
										shelves++;
									}

									if (world.getBlockState(pos.add(k1, 1, j * 2)).getBlock() == Blocks.BOOKSHELF) {
										shelves++;
									}
								}
							}
						}
					}

					rand.setSeed(xpSeed);

					for (int j1 = 0; j1 < 3; j1++) {
						enchantLevels[j1] = EnchantmentHelper.getEnchantmentCost(rand, j1, shelves, itemstack);
						enchantIds[j1] = -1;
						// An option whose level is below its position (1, 2 or 3) is disabled;
						// e.g. a cost of 1 for the third option becomes 0.
						if (enchantLevels[j1] < j1 + 1) {
							enchantLevels[j1] = 0;
						}
					}

					for (int l1 = 0; l1 < 3; l1++) {
						if (enchantLevels[l1] > 0) {
							// getEnchantmentList reseeds with xpSeed + l1, so the preview comes
							// from the same list enchantItem later applies.
							List list = getEnchantmentList(itemstack, l1, enchantLevels[l1]);
							if (list != null && !list.isEmpty()) {
								EnchantmentData enchantmentdata = (EnchantmentData) list.get(rand.nextInt(list.size()));
								enchantIds[l1] = enchantmentdata.enchantment.id | enchantmentdata.level << 8;
							}
						}
					}

					detectAndSendChanges();
				}
			} else {
				// Without an enchantable item every option is cleared, on client and server alike.
				for (int x = 0; x < 3; x++) {
					enchantLevels[x] = 0;
					enchantIds[x] = -1;
				}
			}

		}
	}

	@Override
	public boolean enchantItem(PlayerEntity player, int id) {
		ItemStack itemstack = enchantInventory.getItem(0);
		ItemStack lapis = enchantInventory.getItem(1);
		// Option id costs id + 1 lapis and id + 1 levels, and the player must also hold at least the
		// option's displayed level.
		int cost = id + 1;
		if ((lapis == null || lapis.stackSize < cost) && !player.abilities.creativeMode) {
			return false;
		} else if (enchantLevels[id] > 0 && itemstack != null && (player.experienceLevel >= cost && player.experienceLevel >= enchantLevels[id] || player.abilities.creativeMode)) {
			if (!world.isRemote) {
				// Rebuilds the enchantments with the preview's seed, so the player gets what was
				// offered.
				List list = getEnchantmentList(itemstack, id, enchantLevels[id]);
				boolean isBook = itemstack.getItem() == Items.BOOK;
				if (list != null) {
					player.removeExperienceLevels(cost);
					if (isBook) {
						// A plain book becomes an enchanted book first, and its enchantments are
						// then stored through the enchanted book item instead of applied directly.
						itemstack.setItem(Items.ENCHANTED_BOOK);
					}

					for (int k = 0; k < list.size(); k++) {
						EnchantmentData enchantmentdata = (EnchantmentData) list.get(k);
						if (isBook) {
							Items.ENCHANTED_BOOK.addEnchantment(itemstack, enchantmentdata);
						} else {
							itemstack.addEnchantment(enchantmentdata.enchantment, enchantmentdata.level);
						}
					}

					// Creative players skip the lapis and level checks and keep their lapis.
					if (!player.abilities.creativeMode) {
						lapis.stackSize -= cost;
						if (lapis.stackSize <= 0) {
							enchantInventory.setItem(1, null);
						}
					}

					player.addStat(ItemRegistry.ENCHANT_ITEM);
					enchantInventory.setChanged();
					// New seed, then a recompute, so the next offers differ from the ones just
					// used.
					xpSeed = player.getXpSeed();
					onCraftMatrixChanged(enchantInventory);
				}
			}

			// Returns true once the checks pass, also on the client where nothing is applied.
			return true;
		} else {
			return false;
		}
	}

	private List<EnchantmentData> getEnchantmentList(ItemStack itemstack, int i, int j) {
		rand.setSeed(xpSeed + i);
		List list = EnchantmentHelper.buildEnchantmentList(rand, itemstack, j);
		// Books keep all but one random entry when the list has more than one.
		if (itemstack.getItem() == Items.BOOK && list != null && list.size() > 1) {
			list.remove(rand.nextInt(list.size()));
		}

		return list;
	}

	public int getLapisAmount() {
		ItemStack itemstack = enchantInventory.getItem(1);
		if (itemstack == null) {
			return 0;
		} else {
			return itemstack.stackSize;
		}
	}

	@Override
	public void onContainerClosed(PlayerEntity player) {
		super.onContainerClosed(player);
		if (world.isRemote) {
			return;
		}

		// Server only: both table slots are emptied and dropped at the player.
		for (int x = 0; x < enchantInventory.getSize(); x++) {
			ItemStack itemstack = enchantInventory.removeItem(x);
			if (itemstack != null) {
				player.dropItem(itemstack, false);
			}
		}

	}

	@Override
	public boolean canInteractWith(PlayerEntity player) {
		if (world.getBlockState(pos).getBlock() != Blocks.ENCHANTING_TABLE) {
			return false;
		} else if (player.getDistanceSq(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D) > 64.0D) {
			return false;
		}

		return true;
	}

	@Override
	public ItemStack transferStackInSlot(PlayerEntity player, int i) {
		ItemStack itemstack = null;
		ContainerSlot slot = slots.get(i);
		if (slot != null && slot.hasStack()) {
			ItemStack itemstack1 = slot.getStack();
			itemstack = itemstack1.copy();
			// Table slots 0 and 1 move to player slots 2–37, filling from the end.
			if (i == 0) {
				if (!mergeItemStack(itemstack1, 2, 38, true)) {
					return null;
				}
			} else if (i == 1) {
				if (!mergeItemStack(itemstack1, 2, 38, true)) {
					return null;
				}
			} else if (itemstack1.getItem() == Items.DYE && DyeColor.byMetadata(itemstack1.getMetadata()) == DyeColor.BLUE) {
				if (!mergeItemStack(itemstack1, 1, 2, true)) {
					return null;
				}
			} else {
				// Any other item goes to the item slot only when it is empty and accepts it, and
				// only one item is moved.
				if (slots.get(0).hasStack() || !slots.get(0).mayPlace(itemstack1)) {
					return null;
				}

				if (itemstack1.hasTagCompound() && itemstack1.stackSize == 1) {
					slots.get(0).putStack(itemstack1.copy());
					itemstack1.stackSize = 0;
				} else if (itemstack1.stackSize >= 1) {
					slots.get(0).putStack(new ItemStack(itemstack1.getItem(), 1, itemstack1.getMetadata()));
					itemstack1.stackSize--;
				}
			}

			if (itemstack1.stackSize == 0) {
				slot.putStack(null);
			} else {
				slot.onSlotChange();
			}

			// Unchanged size means nothing moved, reported as null.
			if (itemstack1.stackSize == itemstack.stackSize) {
				return null;
			}

			slot.onTake(player, itemstack1);
		}

		return itemstack;
	}
}
