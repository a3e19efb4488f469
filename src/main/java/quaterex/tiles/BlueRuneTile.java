/*
 * Blue rune tile: RuneTileBase update counting, registered under BLUE_RUNE_TILE.
 */
package quaterex.tiles;

import quaterex.init.Registration;

public class BlueRuneTile extends RuneTileBase
{
    public BlueRuneTile()
    {
        super(Registration.BLUE_RUNE_TILE.get());
    }
}
