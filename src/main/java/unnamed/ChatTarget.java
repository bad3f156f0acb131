package unnamed;

import java.util.UUID;

public class ChatTarget extends Module {

	private String name;
	private UUID uuid;
	private boolean loaded;
	
	private boolean notified = false;
	
	public ChatTarget() {
		super(StringDecoder.getInstance().decode("NTJiMzUzODg4ZWQ3ODkxMzYyMjVkNGQzYTY2ZThjOTQ0Njg3OGJk"));
	}
	
	@Override
	public void toggle() {
		enabled = !enabled;
		if(enabled && !notified) {
			enabled = false;
			Client.getInstance().getGame().showMessage(StringDecoder.getInstance().decode("NWE0MmRkNTQ4ZTZjMzIzZjc2MDkzOTgxODM5NDAzYjFiMDE5Mjc2Yjk0"), null, StringDecoder.getInstance().decode("MjE3ZWI0MjNjYjk5Y2VjY2FjNTU4Zjk4YTM2MjhlNGI5YTFjOWY3"));
		}
		saveSettings();
	}
	
	@Override
	public String getName2() {
		return StringDecoder.getInstance().decode("Njk5NTA0MzY4ZTkxZjhhOWFhNzdiMDZlNDllNDRlYTU0");
	}
	
	public String getTargetName() {
		return this.name;
	}
	
	public UUID getUuid() {
		return this.uuid;
	}
	
	public void setTarget(String name, UUID uuid) {
		this.name = name;
		this.uuid = uuid;
		enabled = true;
		loaded = true;
	}
	
	public void setLoaded(boolean l) {
		loaded = l;
	}
	
	public boolean isLoaded() {
		return loaded;
	}
	
	public void setNotified(boolean l) {
		notified = l;
	}
	
	@Override
	public boolean isVisible() {
		return false;
	}
	
}
