/* Stand-in for the game's GUI screen base (the host); only the members this project calls. Drawing does nothing. */
package unnamed;

public class Screen {
    public Game mc;
    public FontRenderer fontRenderer;
    public int width;
    public int height;
    /** Whether keys reach the screen while it is shown. */
    public boolean allowUserInput;
    public java.util.List<Button> buttonList = new java.util.ArrayList<Button>();

    /** Reads the current mouse event (wheel); the base does nothing with it. */
    public void handleMouseInput() {
    }

    protected void handleButtonClick(Button button) {
    }

    public void drawHoveringText(java.util.List<String> lines, int x, int y) {
    }

    public void drawStringTooltip(String text, int x, int y) {
    }

    /** Called by the game when it shows this screen. */
    public void setWorldAndResolution(Game mc, int width, int height) {
        this.mc = mc;
        this.fontRenderer = mc.fontRenderer;
        this.width = width;
        this.height = height;
        initGui();
    }

    /** Depth of what the screen draws; drawing does nothing. */
    public float zLevel;
    public ItemRenderer itemRender = new ItemRenderer();

    public static void drawRect(int left, int top, int right, int bottom, int color) {
    }

    public static boolean isShiftKeyDown() {
        return org.lwjgl.input.Keyboard.isKeyDown(42) || org.lwjgl.input.Keyboard.isKeyDown(54);
    }

    public static boolean isCtrlKeyDown() {
        return org.lwjgl.input.Keyboard.isKeyDown(29) || org.lwjgl.input.Keyboard.isKeyDown(157);
    }

    public void drawTooltip(ItemStack stack, int x, int y) {
    }

    public void drawTexturedModelRectFromIcon(int x, int y, TextureAtlasSprite sprite, int width, int height) {
    }

    public boolean doesGuiPauseGame() {
        return true;
    }

    public void initGui() {
    }

    public void updateScreen() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
    }

    /** Escape closes the screen. */
    public void keyTyped(char typedChar, int keyCode) {
        if (keyCode == 1) {
            mc.displayGuiScreen(null);
        }
    }

    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
    }

    public void mouseDragged(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
    }

    public void mouseReleased(int mouseX, int mouseY, int state) {
    }

    public void onGuiClosed() {
    }

    public void drawDefaultBackground() {
    }

    public void drawGradientRect(int left, int top, int right, int bottom, int startColor, int endColor) {
    }

    public void drawTexturedModalRect(int x, int y, int textureX, int textureY, int width, int height) {
    }

    public void bindTexture(String location) {
    }

    public void drawString(String text, int x, int y, int color) {
        fontRenderer.drawString(text, x, y, color);
    }
}
