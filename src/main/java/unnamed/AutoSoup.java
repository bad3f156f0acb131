package unnamed;

public class AutoSoup extends Module{

	long tick = 0;
	
	public AutoSoup() {
		super(StringDecoder.getInstance().decode("ZjA4YjY5ZDhmNzg2NTE1OWQ1ZWNhYzBjM2ViMWI1OGIxZmFjOWU5NTUx"));
	}

	@Override
	public void onTick() {
		if(enabled) {
			Player me = Client.getInstance().getGame().getPlayer();
			if(tick % 10 == 0) {
				if(me.health > 0 && me.health <= me.maxHealth - 3) {
					Inventory inv = Client.getInstance().getGame().getInventory();
					int last = Client.getInstance().getGame().getHeldSlot();
					if(findAndMoveSoup(inv)) {
						Client.getInstance().getGame().useItem();
						// drop the used item from the held hotbar slot
						Client.getInstance().getGame().windowClick(0, Client.getInstance().getGame().getHeldSlot() + inv.getItems().size() - 9, 0, 4);
						Client.getInstance().getGame().setHeldSlot(last);
					}
				}
			}
			++tick;
		}
	}

	public boolean findAndMoveSoup(Inventory inv) {
		int firstEmpty = 8;
		// the last nine slots are the hotbar
		for(int i = inv.getItems().size() - 9; i < inv.getItems().size(); ++i) {
			ItemStack stack = inv.getItems().get(i);
			if(stack != null) {
				if(stack.getItemId() == 282) {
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
				if(stack.getItemId() == 282) {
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
		return StringDecoder.getInstance().decode("NDBlMDJiMDA3YmQwOWFlNjg0Y2RhYmYzOWJkYWU0ZmE2NDZiYzg5ZTAxNWU5");
	}

}
