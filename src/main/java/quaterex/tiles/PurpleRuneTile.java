/*
 * Purple rune tile: RuneTileBase update counting, registered under PURPLE_RUNE_TILE.
 */
package quaterex.tiles;

import quaterex.init.Registration;

public class PurpleRuneTile extends RuneTileBase
{
    public PurpleRuneTile()
    {
        super(Registration.PURPLE_RUNE_TILE.get());
    }
}
