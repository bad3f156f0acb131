package unnamed;

public class AutoHotbarSwap extends Module{

	int tick = 0;
	
	public AutoHotbarSwap() {
		super(StringDecoder.getInstance().decode("YThkMDE1NDQyMWI0OTU1NTZiOGUyNmMyMjFmYzk1NmYxMTA2Mjkz"));
	}
	
	@Override
	public void onTick() {
		if(enabled) {
			++tick;
			if(tick % 5 == 0) {
				Inventory inv = Client.getInstance().getGame().getInventory();
				if(inv != null) {
					if(swapToPotion(inv, StringDecoder.getInstance().decode("MjIwMDIyODhjM2MwMWY3MWYyNTNhMDFmNmNkMjBiMTg0ODVlNWIz"))) {
						
					}else if(swapToPotion(inv, StringDecoder.getInstance().decode("NGM5Njc2MzBmMThmOWU4NTVkOWQ2ZGY5YzY3ZjM4ZDA2MzVjODYz"))){
						
					}else if(swapToPotion(inv, StringDecoder.getInstance().decode("NTkxMWUyODNjODkwY2ZjYjdhZGU4ODVhNjk2MjM1NjAzZTdm"))) {
						
					}else if(swapToPotion(inv, StringDecoder.getInstance().decode("NTI0ZmIxNmRlODcyZmQ4MDJmYTZiMTc2NGRhZTlkNTM2"))) {
						
					}
				}
			}
		}
	}
	
	public boolean swapToPotion(Inventory inv, String id) {
		int toSlot = 0;
		double rating0 = 0D;
		// slots 5 to 8 are the target slots
		for(int i = 5; i < inv.getItems().size() && i <= 8; ++i) {
			ItemStack stack = inv.getItems().get(i);
			if(stack == null) {
				
			}else {
				String compare = stack.getName();
				if(compare.startsWith(id)) {
					toSlot = i;
					rating0 = Client.getInstance().getGame().getItemRating(i);
				}
			}
		}
		int fromSlot = 0;
		double rating = 0D;
		for(int i = 9; i < inv.getItems().size(); ++i) {
			ItemStack stack = inv.getItems().get(i);
			if(stack == null) {
				
			}else {
				String compare = stack.getName();
				if(compare.startsWith(id)) {
					double mess = Client.getInstance().getGame().getItemRating(i);
					if(mess > rating0 && mess > rating) {
						fromSlot = i;
						rating = mess;
					}
				}
			}
		}
		if(rating > 0 && rating > rating0) {
			if(toSlot == 0){
				Client.getInstance().getGame().windowClick(0, fromSlot, 0, 1);
			}else {
				Client.getInstance().getGame().windowClick(0, fromSlot, 0, 0);
				Client.getInstance().getGame().windowClick(0, toSlot, 0, 0);
				Client.getInstance().getGame().windowClick(0, fromSlot, 0, 0);
			}
			return true;
		}
		return false;
	}
	
	@Override
	public String getName2() {
		return StringDecoder.getInstance().decode("ZGM4NzNjNTdkNTVjODA0YTZkYWU4MWE5ZDdiZGQ5Y2ZmMWNlZmMyYjE1");
	}
	
}
