/*
 * Lime rune tile: RuneTileBase update counting, registered under LIME_RUNE_TILE.
 */
package quaterex.tiles;

import quaterex.init.Registration;

public class LimeRuneTile extends RuneTileBase
{
    public LimeRuneTile()
    {
        super(Registration.LIME_RUNE_TILE.get());
    }
}
