/*
 * Purpish rune tile: RuneTileBase update counting, registered under PURPISH_RUNE_TILE.
 */
package quaterex.tiles;

import quaterex.init.Registration;

public class PurpishRuneTile extends RuneTileBase
{
    public PurpishRuneTile()
    {
        super(Registration.PURPISH_RUNE_TILE.get());
    }
}
