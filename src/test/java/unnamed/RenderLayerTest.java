/*
 * Renders several entity layers and the dragon's layers with a live Game and counts what they
 * draw. The counts come from block states recorded by the block renderer dispatcher, draws on the
 * shared tessellator and armour model renders. Two checks also require GlStateManager's matrix
 * depth to be back at zero after a render, so every push must be matched by a pop.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertSame;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class RenderLayerTest {
    private World world;
    private List<IBlockState> drawn;

    @Before
    public void startGame() {
        world = new World();
        new Game(world, new Player(world));
        // drawn is the dispatcher's own list and fills as the layers render; each test's first
        // assertion expects it empty.
        drawn = Game.getInstance().getBlockRendererDispatcher().renderedStates;
    }

    @Test
    public void endermanBlockIsDrawnUnlessAir() {
        Enderman enderman = new Enderman(world);
        EndermanHeldBlockLayer layer = new EndermanHeldBlockLayer(new EndermanRenderer(new RenderManager()));
        layer.render(enderman, 0, 0, 0, 0, 0, 0, 0.0625F);
        // A new enderman draws nothing.
        assertEquals(0, drawn.size());

        IBlockState stone = new Block(Material.ROCK).getDefaultState();
        enderman.setHeldBlockState(stone);
        layer.render(enderman, 0, 0, 0, 0, 0, 0, 0.0625F);
        assertEquals(1, drawn.size());
        assertSame(stone, drawn.get(0));
        // A matrix depth of 0 shows that the layer popped every matrix it pushed.
        assertEquals(0, GlStateManager.matrixDepth);
    }

    @Test
    public void mooshroomGetsThreeMushroomsUnlessInvisibleOrCalf() {
        MushroomCow cow = new MushroomCow(world);
        BlockHatLayer layer = new BlockHatLayer(new MooshroomRenderer(new RenderManager()));
        // The invisible adult and the visible calf (growingAge -1) are both rendered before the
        // single check, so neither may draw anything.
        cow.invisible = true;
        layer.render(cow, 0, 0, 0, 0, 0, 0, 0.0625F);
        cow.invisible = false;
        cow.growingAge = -1;
        layer.render(cow, 0, 0, 0, 0, 0, 0, 0.0625F);
        assertEquals(0, drawn.size());

        cow.growingAge = 0;
        layer.render(cow, 0, 0, 0, 0, 0, 0, 0.0625F);
        // An adult draws three mushroom states, and the third is the red mushroom's default state.
        assertEquals(3, drawn.size());
        assertSame(Blocks.redMushroom.getDefaultState(), drawn.get(2));
        assertEquals(0, GlStateManager.matrixDepth);
    }

    @Test
    public void armourShowsOnlyThePiecesOfTheWornPart() {
        Player player = new Player(world);
        // A skull in armorInventory index 3 shows on the model fetched with getArmorModel(4).
        player.inventory.armorInventory[3] = new ItemStack(Items.SKULL);
        BipedArmorLayer layer = new BipedArmorLayer(new EndermanRenderer(new RenderManager()));
        layer.render(player, 0, 0, 0, 0, 0, 0, 0.0625F);
        ArmorModel helmet = layer.getArmorModel(4);
        assertEquals(1, helmet.renderCount);
        assertTrue(helmet.head.showModel && helmet.headwear.showModel);
        assertFalse(helmet.body.showModel || helmet.leftLeg.showModel || helmet.rightArm.showModel);
        // Model 2 is not rendered, since no other armour slot holds anything.
        assertEquals(0, layer.getArmorModel(2).renderCount);
    }

    @Test
    public void dragonRaysAreCountedByDeathProgress() {
        Dragon dragon = new Dragon(world);
        DragonRenderer renderer = new DragonRenderer(new RenderManager());
        TessellatorHolder holder = TessellatorHolder.getInstance();
        // drawCount is compared against its earlier value because the holder is a shared
        // singleton.
        int before = holder.drawCount;
        renderer.renderLayers(dragon, 0, 0, 0, 0, 0, 0, 0.0625F);
        // At deathTicks 0, no rays are drawn.
        assertEquals(before, holder.drawCount);

        // half way (100 of 200 ticks): (0.5 + 0.25) / 2 * 60 = 22.5, so 23 rays
        dragon.deathTicks = 100;
        renderer.renderLayers(dragon, 0, 0, 0, 0, 0, 0, 0.0625F);
        assertEquals(before + 23, holder.drawCount);
    }
}
