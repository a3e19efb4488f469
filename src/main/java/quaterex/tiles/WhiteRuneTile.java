/*
 * White rune tile: RuneTileBase update counting, registered under WHITE_RUNE_TILE.
 */
package quaterex.tiles;

import quaterex.init.Registration;

public class WhiteRuneTile extends RuneTileBase
{
    public WhiteRuneTile()
    {
        super(Registration.WHITE_RUNE_TILE.get());
    }
}
