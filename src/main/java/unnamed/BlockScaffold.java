package unnamed;

public class BlockScaffold extends Module{
	
	int placeCount = 20;
	
	public BlockScaffold() {
		super(StringDecoder.getInstance().decode("NjY1ZjRmYjk0ZmNmOTVhZjI5NDU3M2RiMjk4ZDI4OWM0ZjgwNzM4MWUy"));
		CompoundTag data = getSettingsData();
		placeCount = data.getInt(StringDecoder.getInstance().decode("YTM5MmZmZmYyYWVlNjg1MDdkZmQ5YjJhMjI5NTcxMzhkMGExNTQyNjc3NjQy"), placeCount);
	}
	
	@Override
	public void saveSettings() {
		CompoundTag data = buildSettingsData();
		data.setInt(StringDecoder.getInstance().decode("YTM5MmZmZmYyYWVlNjg1MDdkZmQ5YjJhMjI5NTcxMzhkMGExNTQyNjc3NjQy"), placeCount);
		saveData(data);
	}
	
	@Override
	public void onTick() {
		if(enabled) {
			Player me = Client.getInstance().getGame().getPlayer();
			if(me.collided && me.onGround) {
				BlockPos2 feet = new BlockPos2(me.posX - 0.3, me.posY, me.posZ);
				BlockPos2 feet2 = new BlockPos2(me.posX + 0.3, me.posY, me.posZ);
				BlockPos2 feet3 = new BlockPos2(me.posX, me.posY, me.posZ - 0.3);
				BlockPos2 feet4 = new BlockPos2(me.posX, me.posY, me.posZ + 0.3);
				BlockPos2 feetup = new BlockPos2(me.posX - 0.3, me.posY + 1, me.posZ);
				BlockPos2 feet2up = new BlockPos2(me.posX + 0.3, me.posY + 1, me.posZ);
				BlockPos2 feet3up = new BlockPos2(me.posX, me.posY + 1, me.posZ - 0.3);
				BlockPos2 feet4up = new BlockPos2(me.posX, me.posY + 1, me.posZ + 0.3);
				// true as soon as one of the positions around feet and head holds the checked block
				boolean has = StringDecoder.getInstance().decode("ODhiNTY4MGEzOTcyZDcxZjhiZTExZTUzOTgyNjM3NDJkMGY2ZGIyNWZhNzFj").equals(Client.getInstance().getGame().getBlockName(feet));
				has = has || StringDecoder.getInstance().decode("ODhiNTY4MGEzOTcyZDcxZjhiZTExZTUzOTgyNjM3NDJkMGY2ZGIyNWZhNzFj").equals(Client.getInstance().getGame().getBlockName(feet2));
				has = has || StringDecoder.getInstance().decode("ODhiNTY4MGEzOTcyZDcxZjhiZTExZTUzOTgyNjM3NDJkMGY2ZGIyNWZhNzFj").equals(Client.getInstance().getGame().getBlockName(feet3));
				has = has || StringDecoder.getInstance().decode("ODhiNTY4MGEzOTcyZDcxZjhiZTExZTUzOTgyNjM3NDJkMGY2ZGIyNWZhNzFj").equals(Client.getInstance().getGame().getBlockName(feet4));
				has = has || StringDecoder.getInstance().decode("ODhiNTY4MGEzOTcyZDcxZjhiZTExZTUzOTgyNjM3NDJkMGY2ZGIyNWZhNzFj").equals(Client.getInstance().getGame().getBlockName(feetup));
				has = has || StringDecoder.getInstance().decode("ODhiNTY4MGEzOTcyZDcxZjhiZTExZTUzOTgyNjM3NDJkMGY2ZGIyNWZhNzFj").equals(Client.getInstance().getGame().getBlockName(feet2up));
				has = has || StringDecoder.getInstance().decode("ODhiNTY4MGEzOTcyZDcxZjhiZTExZTUzOTgyNjM3NDJkMGY2ZGIyNWZhNzFj").equals(Client.getInstance().getGame().getBlockName(feet3up));
				has = has || StringDecoder.getInstance().decode("ODhiNTY4MGEzOTcyZDcxZjhiZTExZTUzOTgyNjM3NDJkMGY2ZGIyNWZhNzFj").equals(Client.getInstance().getGame().getBlockName(feet4up));
				if(!has) {
					for(int i = 0; i < placeCount; ++i) {
						Client.getInstance().getGame().sendOnGround(Client.getInstance().getGame().getPlayer().onGround);
					}
				}
			}
		}
	}
	
	@Override
	public int render(ClickGui gi, int x, int y, boolean ch) {
		if(ch) {
			components.clear();
			components.add(new Slider(x + 115,y,1,100,placeCount, false, new ScaffoldSliderListener(this)));
		}
		super.render(gi, x, y, ch);
		gi.drawString(StringDecoder.getInstance().decode("NGIyYjBkOWEyM2YwYzMxZDBhZmUwZDc4OTgxZTY2MDVhOTE3ZGI0Yzk5"), x + 5, y, -1);
		return 85;
	}
	
	@Override
	public String getName2() {
		return StringDecoder.getInstance().decode("ZTE3ODdmNmIwZmQwMDJmNGMzY2U1OWViM2IzZmUzNTRhMTYwZWQyNDcx");
	}
	
}
