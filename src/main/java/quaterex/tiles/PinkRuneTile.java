/*
 * Pink rune tile: RuneTileBase update counting, registered under PINK_RUNE_TILE.
 */
package quaterex.tiles;

import quaterex.init.Registration;

public class PinkRuneTile extends RuneTileBase
{
    public PinkRuneTile()
    {
        super(Registration.PINK_RUNE_TILE.get());
    }
}
