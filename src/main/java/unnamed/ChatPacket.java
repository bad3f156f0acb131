/*
 * Holds one TextComponent sent to a ClientLoginListener through PacketBuffer's text component read
 * and write. The no-argument constructor leaves the component null until read fills it.
 */
package unnamed;

public class ChatPacket implements Packet<ClientLoginListener> {

    private TextComponent component;

    public ChatPacket() {
    }

    public ChatPacket(TextComponent component) {
        this.component = component;
    }

    @Override
    public void read(final PacketBuffer buffer) {
        component = buffer.readTextComponent();
    }

    @Override
    public void write(final PacketBuffer buffer) {
        buffer.writeTextComponent(component);
    }

    @Override
    public void handle(final ClientLoginListener listener) {
        listener.handle(this);
    }

    public TextComponent getComponent() {
        return component;
    }

}
