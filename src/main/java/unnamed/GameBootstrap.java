/*
 * Runs one-time startup: block, stat, item and ItemRegistry registration, then dispenser behaviors
 * keyed by item. init is guarded by a static flag, so later calls return at once. When the logger
 * has debug enabled, init first reroutes System.out and System.err through LoggingPrintStream. The
 * stdout captured at class load stays reachable through printRaw, which bypasses any rerouting.
 */
package unnamed;

import java.io.PrintStream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GameBootstrap {
    /**
     * Captured when the class loads, before redirectStreams can replace System.out.
     */
    private static final PrintStream originalOut = System.out; // save the real stdout.
    private static boolean initialized = false;
    private static final Logger logger = LogManager.getLogger();

    public static boolean isInitialized() {
        return initialized;
    }

    static void registerDispensers() {
        // Each call keys one behavior by its item in the shared dispenser registry.
        BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY.putObject(Items.EGG, new EggDispenseBehavior());
        BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY.putObject(Items.ARROW, new ArrowDispenseBehavior());
        BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY.putObject(Items.SNOWBALL, new SnowballDispenseBehavior());
        BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY.putObject(Items.EXPERIENCE_BOTTLE, new ExpBottleDispenseBehavior());
        BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY.putObject(Items.SPAWN_EGG, new ConditionalDispenseBehavior());
        BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY.putObject(Items.BONE_MEAL_PLACEHOLDER, new MobSpawnDispenseBehavior());
        BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY.putObject(Items.SPLASH_POTION, new PotionDispenseBehavior());
        BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY.putObject(Items.FIRE_CHARGE, new FireballDispenseBehavior());
        BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY.putObject(Items.WATER_BUCKET, new BoatDispenseBehavior());
        // One instance is shared by both hoe keys below.
        DyeItemDispenseBehavior dyeItemDispenseBehavior = new DyeItemDispenseBehavior();
        BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY.putObject(Items.STONE_HOE, dyeItemDispenseBehavior);
        BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY.putObject(Items.WOODEN_HOE, dyeItemDispenseBehavior);
        BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY.putObject(Items.BONE_MEAL, new TillDispenseBehavior());
        BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY.putObject(Items.FLINT_AND_STEEL, new FireDispenseBehavior());
        BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY.putObject(Items.DYE, new BoneMealDispenseBehavior());
        BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY.putObject(Item.getItemFromBlock(Blocks.TNT), new TntDispenseBehavior());
        BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY.putObject(Items.LINGERING_POTION, new LingeringPotionDispenseBehavior());
        BlockDispenser.DISPENSE_BEHAVIOR_REGISTRY.putObject(Item.getItemFromBlock(Blocks.CAULDRON), new CauldronDispenseBehavior());
    }

    public static void init() {
        if (initialized) {
            return;
        }
        // The flag is set before any registration, so a call made while init is still running
        // returns at once instead of registering twice.
        initialized = true;

        if (logger.isDebugEnabled()) redirectStreams();

        // registerDispensers comes last; its keys are read from Items and Blocks.
        Block.registerBlocks();
        StatList.init();
        Item.registerItems();
        ItemRegistry.register();
        registerDispensers();
    }

    private static void redirectStreams() {
        // The stderr wrapper wraps the current System.err, while the stdout wrapper wraps the
        // stream saved at class load.
        System.setErr(new LoggingPrintStream("STDERR", System.err));
        System.setOut(new LoggingPrintStream("STDOUT", originalOut));
    }

    /**
     * Prints directly to the original standard output.
     *
     * @param message the message to print
     */
    public static void printRaw(String message) {
        originalOut.println(message);
    }

}
