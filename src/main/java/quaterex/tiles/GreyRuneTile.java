/*
 * Grey rune tile: RuneTileBase update counting, registered under GREY_RUNE_TILE.
 */
package quaterex.tiles;

import quaterex.init.Registration;

public class GreyRuneTile extends RuneTileBase
{
    public GreyRuneTile()
    {
        super(Registration.GREY_RUNE_TILE.get());
    }
}
