package unnamed;

public class ProjectileAim extends Module{

	private int range = 20;
	private boolean smooth = true;
	
	public ProjectileAim() {
		super(StringDecoder.getInstance().decode("MmIxYmM3NDJlYTQ0OTE3OWVjZTdmYzE2YWNhZTRiYTk4YjUwNjE1Y2Nj"));
		CompoundTag data = getSettingsData();
		range = data.getInt(StringDecoder.getInstance().decode("ZmM3NDNjN2YxNWU5ODg2NjZiMTkzZWY3ZjllZWZhNTFlM2Y5OWI3"), 20);
		smooth = data.getBoolean(StringDecoder.getInstance().decode("NmIzNzlhYjE0YjIxYmY1NjcxYWQyNGIxNDg2YTE5OTk3MTlkMzQ4ZDNhNjc2"), true);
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
			Client.getInstance().getGame().getPlayer().botTask = new ResourceFarmer(range, smooth);
		}
	}
	
	@Override
	public String getName2() {
		return StringDecoder.getInstance().decode("NjVlZWExYjgyMDNjMzEwOGJlNWQ3ZjYyZDM3ZDlhZDIzYzk5");
	}
	
	@Override
	public void saveSettings() {
		CompoundTag nbt = buildSettingsData();
		nbt.setInt(StringDecoder.getInstance().decode("ZmM3NDNjN2YxNWU5ODg2NjZiMTkzZWY3ZjllZWZhNTFlM2Y5OWI3"), range);
		nbt.setBoolean(StringDecoder.getInstance().decode("NmIzNzlhYjE0YjIxYmY1NjcxYWQyNGIxNDg2YTE5OTk3MTlkMzQ4ZDNhNjc2"), smooth);
		saveData(nbt);
	}
	
	Slider rangeSlider = null;
	Checkbox smoothBox = null;
	
	@Override
	public int render(ClickGui gi, int x, int y, boolean ch) {
		if(ch || rangeSlider == null || smoothBox == null) {
			rangeSlider = new Slider(x + 115, y, 5,100,range, false);
			smoothBox = new Checkbox(x + 20 + Client.getInstance().getGame().getStringWidth(StringDecoder.getInstance().decode("NjFhZWUwMzViNGUyZGM2ZTA2NDhkZGQ0ZmNjOTlkNDc4")), y + 20, smooth);
		}
		gi.drawString(StringDecoder.getInstance().decode("NTRlNzQzOGM4N2E2MzFmN2Q3NDY2MjRhN2JiMjY4MTE5ZDhlMzA4MGE4"), x + 5, y, -1);
		gi.drawString(StringDecoder.getInstance().decode("NjFhZWUwMzViNGUyZGM2ZTA2NDhkZGQ0ZmNjOTlkNDc4"), x + 5, y + 20, -1);
		rangeSlider.render(gi);
		smoothBox.render(gi);
		if(rangeSlider.hasChanged()) {
			this.setRange((int) rangeSlider.getValue());
		}
		if(smoothBox.hasChanged()) {
			this.setSmooth(smoothBox.isChecked());
		}
		return 85;
	}
	
	@Override
	public void onMouse(int x, int y, int b) {
		rangeSlider.mouseClicked(x, y, b);
		smoothBox.mouseClicked(x, y, b);
	}
	
	@Override
	public void onMouseDragged(int x, int y, int b, long time) {
		rangeSlider.mouseDragged(x, y, b, time);
	}
	
	@Override
	public void onMouseReleased(int x, int y, int b) {
		rangeSlider.mouseReleased(x, y, b);
	}
	
	public void setRange(int rang) {
		this.range = rang;
		this.saveSettings();
	}
	
	public void setSmooth(boolean smoo) {
		this.smooth = smoo;
		this.saveSettings();
	}
	
}
