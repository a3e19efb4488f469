/*
 * Red rune tile: RuneTileBase update counting, registered under RED_RUNE_TILE.
 */
package quaterex.tiles;

import quaterex.init.Registration;

public class RedRuneTile extends RuneTileBase
{
    public RedRuneTile()
    {
        super(Registration.RED_RUNE_TILE.get());
    }
}
