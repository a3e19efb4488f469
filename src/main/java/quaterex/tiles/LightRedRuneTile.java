/*
 * Light red rune tile: RuneTileBase update counting, registered under LIGHT_RED_RUNE_TILE.
 */
package quaterex.tiles;

import quaterex.init.Registration;

public class LightRedRuneTile extends RuneTileBase
{
    public LightRedRuneTile()
    {
        super(Registration.LIGHT_RED_RUNE_TILE.get());
    }
}
