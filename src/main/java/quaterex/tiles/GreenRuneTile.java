/*
 * Green rune tile: RuneTileBase update counting, registered under GREEN_RUNE_TILE.
 */
package quaterex.tiles;

import quaterex.init.Registration;

public class GreenRuneTile extends RuneTileBase
{
    public GreenRuneTile()
    {
        super(Registration.GREEN_RUNE_TILE.get());
    }
}
