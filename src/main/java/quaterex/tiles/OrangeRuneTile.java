/*
 * Orange rune tile: RuneTileBase update counting, registered under ORANGE_RUNE_TILE.
 */
package quaterex.tiles;

import quaterex.init.Registration;

public class OrangeRuneTile extends RuneTileBase
{
    public OrangeRuneTile()
    {
        super(Registration.ORANGE_RUNE_TILE.get());
    }
}
