package unnamed;

import java.awt.Color;
import java.util.ArrayList;

import org.lwjgl.input.Keyboard;

public class ClickGui extends Screen {
    private static ArrayList<Panel> panels = new ArrayList<>();
    private static ClickGui instance = new ClickGui();
    private Panel draggedPanel = null;
    private int dragOffsetX;
    private int dragOffsetY;
    private Module activeModule = null;
    private long holdTicks = 0;
    private boolean binding = false;
    private int listY = 0;
    private boolean rebuildSettings;
    private ArrayList<String> languages = new ArrayList<>();
    private String searchText = null;
    private ArrayList<Module> searchResults = new ArrayList<>();
    private boolean needsInit = true;
    private static final String[] PANEL_KEYS = {"ZmE0ZjAyYzg1OWE4ZjAwMzJlMWMzOWMwZmEzZTVmMThiNzlk", "MjAxZjRlZDYyMzNjZTJiYzYyMGFkOGM5ZGU1NTJhNDZhYjY1MWQ2YTM3", "Yzc1MDZlNWFkMDBkNjVmYzNjMDQ3NTc5ZTFiNTFjY2Yx", "MmI0MDVkY2JlYWMyYjRkNjQ1MWZlY2QzNjY2MWViZmQ4NzkxMDkwMDI1", "N2ZjNzRkODFjNzU4NmYyNjliNjhiMDdlN2ZkODJlMzEzMjZiYmY5", "MTNmYThhMzAzYzRhNDQ0ODJkMmQ0YzM5M2ZjOTcxNmY4NjJmNDc2MGIyZGQz", "MjE3MmY3MjI1MmM5MjQzY2I4NDc4ZGY5ZWFmNTVmZDQwYTQw", "Yzk2ZGU0ODM4OTZkMGY1Y2I4NzE5YTgzZjc1ODNjMmZlZmY0MGM1Yjc3", "MDUzYTkzNWViOGI0NWIxNGU1M2IzYTViMWEwZmQyN2UzMzFmMjBkMzRk", "NDIxMzgyZjYxN2FmY2ZjYjYwOTBiMDdkN2QyYzc1MGI3ODRh", "YWU0MDg2MzUxYTJhMGE0NmFmYTc2NjA4NDgxYmZlNjhh", "NThmNWM2OWIyMzI3ZTBhNzg5MmE2MGE5MTI2ODk3ZWQwZTY3MWVi"};
    final ArrayList<GuiParticle> particles = new ArrayList<>();

    public ClickGui() {
        instance = this;
    }

    public static ClickGui getInstance() {
        return instance;
    }

    @Override
    public void initGui() {
        ClickGui.panels.clear();
        languages.clear();

        CompoundTag config = Client.getInstance().getConfig();
        CompoundTag panelPositions;
        if (config.getTag(StringDecoder.getInstance().decode("YjNkODJiOWNmM2Q4MGI5NjZlODBjNGY5ODU1ZGY1MDg4YmIxMGUw")) == null) {
            panelPositions = new CompoundTag();
            config.setTag(StringDecoder.getInstance().decode("YjNkODJiOWNmM2Q4MGI5NjZlODBjNGY5ODU1ZGY1MDg4YmIxMGUw"), panelPositions);
        } else {
            panelPositions = config.getTag(StringDecoder.getInstance().decode("YjNkODJiOWNmM2Q4MGI5NjZlODBjNGY5ODU1ZGY1MDg4YmIxMGUw"));
        }

        ArrayList<Module> tab1Modules = new ArrayList<>();
        tab1Modules.add(Module.getFlyModule());
        tab1Modules.add(Module.getGlideModule());
        tab1Modules.add(Module.getSpeedModule());
        tab1Modules.add(Module.getDelayModule());
        tab1Modules.add(Module.getFallCompensator());
        ClickGui.panels.add(new Panel(this, 1, Math.min(panelPositions.getInteger(StringDecoder.getInstance().decode(PANEL_KEYS[0]), 114), width - 80), Math.min(panelPositions.getInteger(StringDecoder.getInstance().decode(PANEL_KEYS[1]), 10), height - 25), StringDecoder.getInstance().decode("NzJkNGJmOTYzMDM0NzBkZTBlNTEwOTE3NjQ4YTY3YmU5YWMzNzE1MjZiYTc4"), tab1Modules));

        ArrayList<Module> tab2Modules = new ArrayList<>();
        tab2Modules.add(Module.getAutoSoup());
        tab2Modules.add(Module.getAutoSplashPotion());
        tab2Modules.add(Module.getAutoHotbarSwap());
        tab2Modules.add(Module.getBedNuker());
        tab2Modules.add(Module.getBlockScaffold());
        tab2Modules.add(Module.getProjectileAim());
        ClickGui.panels.add(new Panel(this, 2, Math.min(panelPositions.getInteger(StringDecoder.getInstance().decode(PANEL_KEYS[2]), 2), width - 80), Math.min(panelPositions.getInteger(StringDecoder.getInstance().decode(PANEL_KEYS[3]), 10), height - 25), StringDecoder.getInstance().decode("MDQzYzZkZTQ0YTU4OWI3Yzk0ZTZlOGQzNzA1YjA1NzBjOTQ2YTFl"), tab2Modules));

        ArrayList<Module> tab3Modules = new ArrayList<>();
        tab3Modules.add(Module.getRainbowModule());
        tab3Modules.add(Module.getColorSettingsModule());
        tab3Modules.add(Module.getHighlightModule());
        tab3Modules.add(Module.getPathWalker());
        ClickGui.panels.add(new Panel(this, 3, Math.min(panelPositions.getInteger(StringDecoder.getInstance().decode(PANEL_KEYS[4]), 114), width - 80), Math.min(panelPositions.getInteger(StringDecoder.getInstance().decode(PANEL_KEYS[5]), 112), height - 25), StringDecoder.getInstance().decode("MDc5Mzk4MzJmODcxNzJhYTc0OWYzMzY5ZTAyNTkyYWE5ZmJjODRiNDY4OTNi"), tab3Modules));

        ArrayList<Module> tab4Modules = new ArrayList<>();
        ClickGui.panels.add(new Panel(this, 4, Math.min(panelPositions.getInteger(StringDecoder.getInstance().decode(PANEL_KEYS[6]), 2), width - 80), Math.min(panelPositions.getInteger(StringDecoder.getInstance().decode(PANEL_KEYS[7]), 127), height - 25), StringDecoder.getInstance().decode("NTI2MzAxOTJkYTUwOTEzOTM2NmIwZTljZGExN2I5MTVmNDk0ZjMwZTRk"), tab4Modules));

        ArrayList<Module> tab5Modules = new ArrayList<>();
        ClickGui.panels.add(new Panel(this, 5, Math.min(panelPositions.getInteger(StringDecoder.getInstance().decode(PANEL_KEYS[8]), 226), width - 80), Math.min(panelPositions.getInteger(StringDecoder.getInstance().decode(PANEL_KEYS[9]), 10), height - 25), StringDecoder.getInstance().decode("YjM3NGU5NTFhYzI4MDNhMzQ2ZGYxYTJhMzFhMmJhMzQ2ZDg4"), tab5Modules));

        ArrayList<Module> tab6Modules = new ArrayList<>();
        tab6Modules.add(Module.getChatTarget());
        ClickGui.panels.add(new Panel(this, 6, Math.min(panelPositions.getInteger(StringDecoder.getInstance().decode(PANEL_KEYS[10]), 338), width - 80), Math.min(panelPositions.getInteger(StringDecoder.getInstance().decode(PANEL_KEYS[11]), 10), height - 25), StringDecoder.getInstance().decode("OWRiZGE1NzE1ZDEyZjYwOTU1NzgwZmQ0NTJjM2JmMmU2"), tab6Modules));

        languages.add("en");
        languages.add("fr");

        searchText = null;

        needsInit = true;
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        boolean handled = false;
        String searchChars = StringDecoder.getInstance().decode("MjY0NWI2MGYzZTYyM2JlYzNjNjhlNTA3NzgzNGMwOWMwNWVkNWU3Y2Ji");
        if (binding) {
            if (keyCode == Keyboard.KEY_ESCAPE) {
                activeModule.setKeyBind(Keyboard.KEY_NONE);
                binding = false;
            }
            else {
                activeModule.setKeyBind(keyCode);
                binding = false;
            }

            handled = true;
        }
        else if (activeModule != null && keyCode == Keyboard.KEY_ESCAPE) {
            activeModule = null;
            handled = true;
        }
        else if (activeModule != null) {
            activeModule.onKey(typedChar, keyCode);
        }
        else if (searchChars.contains(typedChar + "")) {
            if (searchText == null) {
                searchText = "" + typedChar;
                updateSearch();
            }
            else {
                if (searchText.length() < 20) {
                    searchText += typedChar;
                    updateSearch();
                }
            }

            handled = true;
        }
        else if (keyCode == Keyboard.KEY_BACK && searchText != null) {
            if (searchText.length() > 1) {
                searchText = searchText.substring(0, searchText.length() - 1);
                updateSearch();
            }
            else {
                searchText = null;
            }

            handled = true;
        }

        if (!handled)
            super.keyTyped(typedChar, keyCode);
    }

    public void updateSearch() {
        searchResults.clear();

        if (searchText != null) {
            for (Panel p : ClickGui.panels) {
                for (Module m : p.getModules()) {
                    for (String t : m.getTags()) {
                        if (t.toLowerCase().contains(searchText.toLowerCase())) {
                            searchResults.add(m);
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void updateScreen() {
        for (GuiParticle p : new ArrayList<>(particles)) {
            p.update();
        }

        Progress pr = Client.getInstance().getProgress();
        float progress = (float) pr.getCurrent() / (float) pr.getMax();
        int fullProgress = (width - 70 - 140);
        particles.add(new GuiParticle(this, width - 140 - (fullProgress - (int) (fullProgress * progress)) - 1, height - 14 + Client.getInstance().getRandom().nextInt(4), -2, (Client.getInstance().getRandom().nextDouble() - 0.5) * 2, 15));

        if (needsInit) {
            if (pr.getLastLevel() != pr.getLevel()) {
                for (int i = 0; i < 300; i++) {
                    particles.add(new GuiParticle(this, 40 + Client.getInstance().getRandom().nextInt(40), height - 16 + Client.getInstance().getRandom().nextInt(10), (Client.getInstance().getRandom().nextDouble() - 0.5) * 4, (Client.getInstance().getRandom().nextDouble() - 0.5) * 4, 25));
                }
                pr.setLastLevel(pr.getLevel());
            }
            needsInit = false;
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        if (Client.getInstance().isGuiDisabled()) {
            Client.getInstance().getGame().closeScreen();
            return;
        }
        else {
            drawDefaultBackground();
        }

        GuiTheme theme = Client.getInstance().getTheme();

        if (activeModule == null) {
            if (searchText != null) {
                int w = 150;
                drawGradientRect(width / 2 - w / 2, 20, width / 2 + w / 2, height - 20, 0xc0101010, 0xd0101010);
                drawGradientRect(width / 2 - w / 2, 20, width / 2 + w / 2, 40, theme.getPrimaryColor().getRGB(), theme.getSecondaryColor().getRGB());
                drawGradientRect(width / 2 - w / 2 + 3, 47, width / 2 + w / 2 - 3, 67, 0x80666666, 0x80666666);
                drawString(StringDecoder.getInstance().decode("ZWQ1MjcxZWU1NGU1OGI0ZDdjODFjZGRiOTEwMjZhNTAyZWUxNTBj"), width / 2 - w / 2 + 5, 25, 0xffffffff);
                drawString(searchText, width / 2 - w / 2 + 5, 55, 0xffffffff);

                int y = 0;
                for (Module m : searchResults) {
                    int my = 80 + y * 20;
                    if (my > height - 40)
                        break;

                    drawString(m.getDisplayName(), width / 2 - w / 2 + 5, my, (m.isEnabled()) ? theme.getPrimaryColor().getRGB() : 0xffffffff);
                    drawString("➽", width / 2 - w / 2 + 135, my, theme.getPrimaryColor().getRGB());

                    y++;
                }
            }
            else {
                for (Panel p : panels) {
                    drawGradientRect(p.getX(), p.getY(), p.getX() + 110, p.getY() + 25 + p.getModules().size() * 15, 0xc0101010, 0xd0101010);
                    drawGradientRect(p.getX(), p.getY(), p.getX() + 110, p.getY() + 20, theme.getPrimaryColor().getRGB(), theme.getSecondaryColor().getRGB());

                    drawString("§l" + p.getTitle(), p.getX() + 5, p.getY() + 5, 0xffffffff);

                    int y = 0;
                    for (Module m : p.getModules()) {
                        drawString(m.getDisplayName(), p.getX() + 5, p.getY() + 25 + 15 * y, (m.isEnabled()) ? theme.getPrimaryColor().getRGB() : 0xffffffff);
                        drawString("➽", p.getX() + 100, p.getY() + 25 + 15 * y, theme.getPrimaryColor().getRGB());

                        y++;
                    }
                }

                Progress pr = Client.getInstance().getProgress();
                int barBackground = new Color(0, 0, 0, 219).getRGB();
                drawGradientRect(0, height - 25, width, height, barBackground, barBackground);
                drawGradientRect(70, height - 13, width - 140, height - 11, theme.getTertiaryColor().getRGB(), theme.getTertiaryColor().getRGB());

                float progress = (float) pr.getCurrent() / (float) pr.getMax();
                int fullProgress = (width - 70 - 140);
                for (GuiParticle p : particles) {
                    p.render();
                }
                drawGradientRect(70, height - 13, width - 140 - (fullProgress - (int) (fullProgress * progress)), height - 11, theme.getPrimaryColor().getRGB(), theme.getPrimaryColor().getRGB());
                drawGradientRect(width - 140 - (fullProgress - (int) (fullProgress * progress)) - 1, height - 14, width - 140 - (fullProgress - (int) (fullProgress * progress)), height - 10, theme.getPrimaryColor().getRGB(), theme.getPrimaryColor().getRGB());

                drawString(StringDecoder.getInstance().decode("MzgxMDg2MTZmYjA5Mjc4ZTE3MjU2OWVlYjRiMzdmYTQ5ZTNhNjFmNTE0") + pr.getLevel(), 10, height - 16, Color.white.getRGB());

                drawString(pr.getCurrent() + "/" + pr.getMax(), width - 130, height - 16, Color.white.getRGB());
                drawString(StringDecoder.getInstance().decode("MTExNDgzZTY2NTJiYzJkMWMyZGJlOGFlOGNmODI3ZmJi"), width - 65, height - 16, Color.white.getRGB());

                bindTexture(StringDecoder.getInstance().decode("ODczZWI5ZmFjNjhkNDBmMjIxYzljNDA3ZTI1NWNhZWU3"));

                int cloudIcon;
                if (pr.getBadge() > 0) {
                    cloudIcon = pr.getBadge();
                    if (cloudIcon > 6)
                        cloudIcon = 6;
                    cloudIcon--;

                    drawTexturedModalRect(width - 10, height - 22, 198 + cloudIcon * 8, 22, 8, 8);
                }
            }

            rebuildSettings = true;

            bindTexture(StringDecoder.getInstance().decode("NDBkZDIwOTllMTIwMjNjNzk0MDdjODkxYjlkODQ1YTUyNThiYTU0YjBh"));

            int i = 0;
            for (String language : languages) {
                int c = 0xc0101010;

                if (Client.getInstance().getLanguage().equals(language))
                    c = 0x808c8c8c;

                drawGradientRect(width - 20 * languages.size() + 20 * i, 0, width - 20 * languages.size() + 20 * i + 20, 17, c, c);

                drawTexturedModalRect(width - 20 * languages.size() + 20 * i - 6, -7, 32 * i, 0, 32, 32);

                i++;
            }
        }
        else {
            holdTicks++;

            int w = 300;
            drawGradientRect(width / 2 - w / 2, 20, width / 2 + w / 2, height - 20, 0xc0101010, 0xd0101010);
            drawGradientRect(width / 2 - w / 2, 20, width / 2 + w / 2, 40, theme.getPrimaryColor().getRGB(), theme.getSecondaryColor().getRGB());

            drawString("§l" + activeModule.getDisplayName(), width / 2 - w / 2 + 5, 25, 0xffffffff);

            int x = width / 2 - w / 2;
            listY = 25;
            listY += activeModule.render(this, x, 50, rebuildSettings);
            rebuildSettings = false;

            if (activeModule.isVisible()) {
                drawString(StringDecoder.getInstance().decode("MTUwZTMwMzU5MDA3ZjQxZWM5MGQ2NjI4MDE4MTZlZGFjMDU0NTAw"), x + 5, listY + 25, 0xffffffff);

                drawGradientRect(x + 110, listY + 20, x + 280, listY + 40, 0xc0101010, 0xd0101010);

                String text;
                if (binding)
                    text = StringDecoder.getInstance().decode("OWM3MjEwYTEzN2I0Njk5NzAzZWEwZWQxNjE4YzY5M2JjOGZiNzNlNzk3MjJl");
                else if (activeModule.getKeyBind() == Keyboard.KEY_NONE)
                    text = StringDecoder.getInstance().decode("YzczZmUwMTYyZTM5ZDcwY2UzNTM5YzEwOTZiZjJjOWJkZDA3NDJhYjliNDcy");
                else if (activeModule.getKeyBind() < 1000)
                    text = Keyboard.getKeyName(activeModule.getKeyBind());
                else
                    // values from 1000 up are mouse buttons
                    text = StringDecoder.getInstance().decode("M2M1ZmU3M2Y4MmZlZWQ4Zjk1OTRmNTNlNjU4YTYxNjVmM2VhODA2NzE4NTA3") + (activeModule.getKeyBind() - 1000);

                drawString(text, x + 115, listY + 25, 0xffffffff);
            }
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (activeModule == null) {
            if (searchText == null) {
                for (Panel p : panels) {
                    if (mouseButton == 0 && mouseX >= p.getX() - 5 && mouseX <= p.getX() + 110 && mouseY >= p.getY() - 5 && mouseY <= p.getY() + 15) {
                        draggedPanel = p;
                        dragOffsetX = p.getX() - mouseX;
                        dragOffsetY = p.getY() - mouseY;
                        break;
                    }
                    else if (mouseX >= p.getX() - 5 && mouseX <= p.getX() + 110) {
                        int y = 0;
                        for (Module m : p.getModules()) {
                            drawString(((m.isEnabled()) ? "§a" : "") + m.getDisplayName(), p.getX() + 5, p.getY() + 25 + 15 * y, 0xffffffff);

                            if (mouseY >= p.getY() + 25 + 15 * y - 3 && mouseY <= p.getY() + 25 + 15 * y + 15 - 3) {
                                if (mouseButton == 0) {
                                    if (mouseX <= p.getX() + 90) {
                                        m.toggle();
                                        break;
                                    }
                                    else {
                                        activeModule = m;
                                        holdTicks = 0;
                                    }
                                }
                                else if (mouseButton == 1) {
                                    activeModule = m;
                                    holdTicks = 0;
                                }

                                break;
                            }
                            y++;
                        }
                    }
                }

                if (mouseX >= width - 80 && mouseY >= height - 22) {
                    Client.getInstance().getGame().displayGuiScreen(MenuScreen.getInstance());
                }
            }
            else {
                int w = 150;
                if (mouseX >= width / 2 - w / 2 && mouseX <= width / 2 + w / 2) {
                    int y = 0;
                    for (Module m : searchResults) {
                        int my = 80 + y * 20;
                        if (my > height - 40)
                            break;
                        if (mouseY >= my && mouseY <= my + 20) {
                            if (mouseButton == 0) {
                                if (mouseX <= width / 2 + w / 2 - 30) {
                                    m.toggle();
                                    Client.getInstance().getGame().playClickSound();
                                }
                                else {
                                    activeModule = m;
                                    holdTicks = 0;
                                    Client.getInstance().getGame().playClickSound();
                                }
                            }
                            else if (mouseButton == 1) {
                                activeModule = m;
                                holdTicks = 0;
                                Client.getInstance().getGame().playClickSound();
                            }
                            break;
                        }
                        y++;
                    }
                }
            }

            int i = 0;
            for (String language : languages) {
                if (mouseY <= 17) {
                    if (!Client.getInstance().getLanguage().equals(language)) {
                        if (mouseX >= width - 20 * languages.size() + 20 * i && mouseX <= width - 20 * languages.size() + 20 * i + 20) {
                            Client.getInstance().setLanguage(language);
                            Client.getInstance().getTranslator().load(language);
                            Client.getInstance().saveConfig();
                            Client.getInstance().getGame().playClickSound();
                        }
                    }
                }
                i++;
            }
        }
        else {
            int w = 300;
            if (mouseX >= width / 2 - w / 2 && mouseX <= width / 2 + w / 2) {
                if (binding) {
                    activeModule.setKeyBind(1000 + mouseButton);
                    binding = false;
                }
                else {
                    int x = width / 2 - w / 2;
                    if (mouseX > x + 110 && mouseX < x + 280 && mouseY > listY + 20 && mouseY < listY + 40 && activeModule.isVisible()) {
                        binding = true;
                    }
                    else if (holdTicks > 1) {
                        activeModule.onMouse(mouseX, mouseY, mouseButton);
                    }
                }
            }
            else {
                activeModule = null;
                binding = false;
            }
        }
    }

    @Override
    public void mouseDragged(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {
        if (draggedPanel != null) {
            draggedPanel.setX(mouseX + dragOffsetX);
            draggedPanel.setY(mouseY + dragOffsetY);
        }
        else if (activeModule != null && holdTicks > 1) {
            activeModule.onMouseDragged(mouseX, mouseY, clickedMouseButton, timeSinceLastClick);
        }
    }

    @Override
    public void mouseReleased(int mouseX, int mouseY, int state) {
        if (state == 0) {
            if (draggedPanel != null) {
                CompoundTag config = Client.getInstance().getConfig();
                CompoundTag panelPositions;
                if (config.getTag(StringDecoder.getInstance().decode("YjNkODJiOWNmM2Q4MGI5NjZlODBjNGY5ODU1ZGY1MDg4YmIxMGUw")) == null) {
                    panelPositions = new CompoundTag();
                }
                else {
                    panelPositions = config.getTag(StringDecoder.getInstance().decode("YjNkODJiOWNmM2Q4MGI5NjZlODBjNGY5ODU1ZGY1MDg4YmIxMGUw"));
                }

                panelPositions.setInteger(StringDecoder.getInstance().decode(PANEL_KEYS[2 * draggedPanel.getCategory() - 2]), draggedPanel.getX());
                panelPositions.setInteger(StringDecoder.getInstance().decode(PANEL_KEYS[2 * draggedPanel.getCategory() - 1]), draggedPanel.getY());

                config.setTag(StringDecoder.getInstance().decode("YjNkODJiOWNmM2Q4MGI5NjZlODBjNGY5ODU1ZGY1MDg4YmIxMGUw"), panelPositions);
                Client.getInstance().saveConfig();

                draggedPanel = null;
            }
            else if (activeModule != null && holdTicks > 1) {
                activeModule.onMouseReleased(mouseX, mouseY, state);
            }
        }
    }

    public void setActiveModule(Module m) {
        activeModule = m;
        holdTicks = 0;
        rebuildSettings = true;
    }
}
