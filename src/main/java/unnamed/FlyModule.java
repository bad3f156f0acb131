/*
 * Toggles like any module, then copies the resulting enabled state onto the client font renderer's
 * shadow flag; onLoad does nothing.
 */
package unnamed;

public class FlyModule extends Module {

    public FlyModule() {
        super("Fly");
    }

    @Override
    public void toggle() {
        super.toggle();
        Client.getInstance().getFontRenderer().setShadow(isEnabled());
    }

    @Override
    public void onLoad() {
    }

    @Override
    public String getName2() {
        return StringDecoder.getInstance().decode("ZmFhODE3YTk0ZTQwY2MyMmFjMmM4N2FlMjdkY2NjMGZhNDMzNjUyYWVkMjMy");
    }
}
