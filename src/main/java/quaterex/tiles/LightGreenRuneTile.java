/*
 * Light green rune tile: RuneTileBase update counting, registered under LIGHT_GREEN_RUNE_TILE.
 */
package quaterex.tiles;

import quaterex.init.Registration;

public class LightGreenRuneTile extends RuneTileBase
{
    public LightGreenRuneTile()
    {
        super(Registration.LIGHT_GREEN_RUNE_TILE.get());
    }
}
