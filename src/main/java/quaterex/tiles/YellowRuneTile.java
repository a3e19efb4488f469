/*
 * Yellow rune tile: RuneTileBase update counting, registered under YELLOW_RUNE_TILE.
 */
package quaterex.tiles;

import quaterex.init.Registration;

public class YellowRuneTile extends RuneTileBase
{
    public YellowRuneTile()
    {
        super(Registration.YELLOW_RUNE_TILE.get());
    }
}
