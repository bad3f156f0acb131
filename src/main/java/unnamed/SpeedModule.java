package unnamed;

public class SpeedModule extends Module{
	
	boolean toggle = false;
	double speed = 0D;

	public SpeedModule() {
		super(StringDecoder.getInstance().decode("MTY3MTlmMWZjZjFmOGYxOWM3NmViMmMwM2IwODdjZTY3YzlkZWUwMTU4ODRm"));
		CompoundTag data = getSettingsData();
		toggle = data.getBoolean(StringDecoder.getInstance().decode("MDQ4NzI5YTI3YmM3OTRkZThhM2U0ZGIwZDY0MDVlMzNkZmE2MjMz"), false);
		speed = data.getDouble(StringDecoder.getInstance().decode("NDcxODNmNWQ4OTE5YmI5M2VlYTlkYzA0ZjU4YzI4NTc5ZjRjZWIzZWU2"), 0D);
		tags.add("kb");
		tags.add(StringDecoder.getInstance().decode("ODMwMmJmYmQ4OTczYTMwMDIyNzVhZjgwMzYyNTk5ZTM3NjZm"));
	}
	
	@Override
	public String getName2() {
		return StringDecoder.getInstance().decode("MzE3MTIyMmFiOWNjMjM3MzUxZjE1NzUwN2FiODBkZWRjMWExNzA0MTg3ZTZi");
	}
	
	public Location scaleVector(double x, double y, double z) {
		if(enabled) {
			// the vertical part stays unscaled only when speed is zero and the toggle is set
			if(speed != 0 || !toggle) {
				y *= speed;
			}
			x *= speed;
			z *= speed;
		}
		return new Location(x, y, z);
	}
	
	@Override
	public void saveSettings() {
		CompoundTag nbt = buildSettingsData();
		nbt.setBoolean(StringDecoder.getInstance().decode("MDQ4NzI5YTI3YmM3OTRkZThhM2U0ZGIwZDY0MDVlMzNkZmE2MjMz"), toggle);
		nbt.setDouble(StringDecoder.getInstance().decode("NDcxODNmNWQ4OTE5YmI5M2VlYTlkYzA0ZjU4YzI4NTc5ZjRjZWIzZWU2"), speed);
		saveData(nbt);
	}
	
	public void setToggle(boolean fly) {
		this.toggle = fly;
		saveSettings();
	}
	
	public void setSpeed(double l) {
		this.speed = l;
		saveSettings();
	}
	
	Slider speedSlider = null;
	Checkbox toggleBox = null;
	@Override
	public int render(ClickGui gi, int x, int y, boolean ch) {
		if(ch || speedSlider == null || toggleBox == null) {
			speedSlider = new Slider(x + 115, y + 15, 0,5,speed, true);
			toggleBox = new Checkbox(x + 20 + Client.getInstance().getGame().getStringWidth(StringDecoder.getInstance().decode("ZTkwNWY4N2JkZjE4ZTVkZGJiNmIyNjYzZjcwMjA4ZTlh")), y + 35, toggle);
		}
		gi.drawString(StringDecoder.getInstance().decode("MzUyYjk2MDc3N2E5ZGNhOGJhYmQzNTI3N2U2YzhlNDJk"), x + 5, y, -1);
		gi.drawString(StringDecoder.getInstance().decode("ZTkwNWY4N2JkZjE4ZTVkZGJiNmIyNjYzZjcwMjA4ZTlh"), x + 5, y + 35, -1);
		if(speed != 0) {
			gi.drawString(StringDecoder.getInstance().decode("Y2YzOGI1YjAzM2UyNjYyMTU2OTk0MzliZGZhZDc2MjI5ZjE3NzE0NzIxYTAy"), x + 5, y + 45, -1);
		}
		speedSlider.render(gi);
		toggleBox.render(gi);
		if(speedSlider.hasChanged()) {
			this.setSpeed(speedSlider.getValue());
		}
		if(toggleBox.hasChanged()) {
			this.setToggle(toggleBox.isChecked());
		}
		return 85;
	}
	
	@Override
	public void onMouse(int x, int y, int b) {
		speedSlider.mouseClicked(x, y, b);
		toggleBox.mouseClicked(x, y, b);
	}
	
	@Override
	public void onMouseDragged(int x, int y, int b, long time) {
		speedSlider.mouseDragged(x, y, b, time);
	}
	
	@Override
	public void onMouseReleased(int x, int y, int b) {
		speedSlider.mouseReleased(x, y, b);
	}

}
