/*
 * Light blue rune tile: RuneTileBase update counting, registered under LIGHT_BLUE_RUNE_TILE.
 */
package quaterex.tiles;

import quaterex.init.Registration;

public class LightBlueRuneTile extends RuneTileBase
{
    public LightBlueRuneTile()
    {
        super(Registration.LIGHT_BLUE_RUNE_TILE.get());
    }
}
