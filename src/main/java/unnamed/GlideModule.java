package unnamed;

public class GlideModule extends Module{

	public GlideModule() {
		super(StringDecoder.getInstance().decode("N2Y0NWM5OGQzNzIxZDVmZTNlNmM1NTAwNDg1MTVkMWU1YjBkMzQzMmY1MzVk"));
	}
	
	@Override
	public void toggle() {
		if(enabled) {
			enabled = false;
			Client.getInstance().getGame().getPlayer().botTask = null;
			Client.getInstance().getGame().getPlayer().botTarget = null;
			Client.getInstance().getGame().getPlayer().botPath = null;
		}else {
			enabled = true;
			Client.getInstance().getGame().getPlayer().botTask = new AutoMiner();
		}
	}
	
	@Override
	public String getName2() {
		return StringDecoder.getInstance().decode("NWI2Y2JmMTRmODE3MjU1ZTdmNTgzZjRhZmJjY2I5MjFiZDAx");
	}
	
}
