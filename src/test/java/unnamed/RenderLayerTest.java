package unnamed;

import static org.junit.Assert.assertEquals;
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
        drawn = Game.getInstance().getBlockRendererDispatcher().renderedStates;
    }

    @Test
    public void endermanBlockIsDrawnUnlessAir() {
        Enderman enderman = new Enderman(world);
        HeldItemRenderer layer = new HeldItemRenderer(new EndermanRenderer(new RenderManager()));
        layer.render(enderman, 0, 0, 0, 0, 0, 0, 0.0625F);
        assertEquals(0, drawn.size());

        IBlockState stone = new Block(Material.ROCK).getDefaultState();
        enderman.setHeldBlockState(stone);
        layer.render(enderman, 0, 0, 0, 0, 0, 0, 0.0625F);
        assertEquals(1, drawn.size());
        assertSame(stone, drawn.get(0));
        assertEquals(0, GlStateManager.matrixDepth);
    }

    @Test
    public void mooshroomGetsThreeMushroomsUnlessInvisibleOrCalf() {
        MushroomCow cow = new MushroomCow(world);
        BlockHatLayer layer = new BlockHatLayer(new MooshroomRenderer(new RenderManager()));
        cow.invisible = true;
        layer.render(cow, 0, 0, 0, 0, 0, 0, 0.0625F);
        cow.invisible = false;
        cow.growingAge = -1;
        layer.render(cow, 0, 0, 0, 0, 0, 0, 0.0625F);
        assertEquals(0, drawn.size());

        cow.growingAge = 0;
        layer.render(cow, 0, 0, 0, 0, 0, 0, 0.0625F);
        assertEquals(3, drawn.size());
        assertSame(Blocks.redMushroom.getDefaultState(), drawn.get(2));
        assertEquals(0, GlStateManager.matrixDepth);
    }
}
