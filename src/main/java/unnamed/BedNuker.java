package unnamed;

public class BedNuker extends Module{

	long tick = 0;
	
	public BedNuker() {
		super(StringDecoder.getInstance().decode("YTcxNGVhNjgyOTZhOTJhNDhlYzQ2MzM5YWEzMTQ5ZTg1MjA1ZTMx"));
	}
	
	@Override
	public void onTick() {
		if(enabled) {
			if(tick % 10 == 0) {
				int size = 5;
				BlockPos2 aps = new BlockPos2(BotBase.getPosition());
				for(int x = -size; x <= size; ++x) {
					for(int y = -size; y <= size; ++y) {
						for(int z = -size; z <= size; ++z) {
							BlockPos2 might = aps.add(x, y, z);
							if(Client.getInstance().getGame().getBlockName(might).equals("bed")) {
								// start and stop digging right away, then swing
								Client.getInstance().getGame().sendDigging(true, might, EnumFacing.UP);
								Client.getInstance().getGame().sendDigging(false, might, EnumFacing.UP);
								Client.getInstance().getGame().swingArm();
							}
						}
					}
				}
			}
		}
		++tick;
	}
	
	@Override
	public String getName2() {
		return StringDecoder.getInstance().decode("ZGJkYjM0ODVjN2Y2ZDZmYjc4NDhlZmNjN2U5MDI4NjE4");
	}
	
}
