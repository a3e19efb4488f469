/*
 * Brown rune tile: RuneTileBase update counting, registered under BROWN_RUNE_TILE.
 */
package quaterex.tiles;

import quaterex.init.Registration;

public class BrownRuneTile extends RuneTileBase
{
    public BrownRuneTile()
    {
        super(Registration.BROWN_RUNE_TILE.get());
    }
}
