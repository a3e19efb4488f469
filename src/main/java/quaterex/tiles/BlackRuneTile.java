/*
 * Black rune tile: RuneTileBase update counting, registered under BLACK_RUNE_TILE.
 */
package quaterex.tiles;

import quaterex.init.Registration;

public class BlackRuneTile extends RuneTileBase
{
    public BlackRuneTile()
    {
        super(Registration.BLACK_RUNE_TILE.get());
    }
}
