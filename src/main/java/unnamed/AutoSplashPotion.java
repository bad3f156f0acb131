package unnamed;

public class AutoSplashPotion extends Module{

	long tick = 0;

	public AutoSplashPotion() {
		super(StringDecoder.getInstance().decode("OWM5NjAwZjAzMDE2ZGUwYTc2YjdhZTdkYjIzMDRmM2M1OTQ2NGNl"));
	}

	@Override
	public void onTick() {
		if(enabled) {
			Player me = Client.getInstance().getGame().getPlayer();
			if(tick % 10 == 0) {
				if(me.health > 0 && me.health <= me.maxHealth - 7) {
					int last = Client.getInstance().getGame().getHeldSlot();
					boolean splashPot = findSplashPotion();
					if(splashPot) {
						// look straight down, use the potion, then restore the held slot
						Client.getInstance().getGame().sendLook(me.rotationYaw, 94F + Client.getInstance().getRandom().nextFloat(), me.onGround);
						Client.getInstance().getGame().useItem();
						Client.getInstance().getGame().setHeldSlot(last);
					}
				}
			}
			++tick;
		}
	}

	public boolean findSplashPotion() {
		Inventory inv = Client.getInstance().getGame().getInventory();
		int firstEmpty = 8;
		// the last nine slots are the hotbar
		for(int i = inv.getItems().size() - 9; i < inv.getItems().size(); ++i) {
			ItemStack stack = inv.getItems().get(i);
			if(stack != null) {
				// potion item id 373 with one of the accepted splash damage values
				if(stack.getItemId() == 373 && (stack.getItemDamage() == 16453 || stack.getItemDamage() == 16421)) {
					Client.getInstance().getGame().setHeldSlot(i - inv.getItems().size() + 9);
					return true;
				}
			}else {
				firstEmpty = i - inv.getItems().size() + 9;
			}
		}
		for(int i = 9; i < inv.getItems().size(); ++i) {
			ItemStack stack = inv.getItems().get(i);
			if(stack != null) {
				if(stack.getItemId() == 373 && (stack.getItemDamage() == 16453 || stack.getItemDamage() == 16421)) {
					Client.getInstance().getGame().windowClick(0, i, firstEmpty, 2);
					Client.getInstance().getGame().setHeldSlot(firstEmpty);
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public String getName2() {
		return StringDecoder.getInstance().decode("YjY3OTUzYzkyZDU2YWZiNDA3Y2JmZWIwYjI4MDg1MjdhMTc4MTc5");
	}

}
