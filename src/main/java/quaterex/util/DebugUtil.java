/*
 * Debug output gate: when the debug config flag is on, a message goes to the mod logger at debug
 * level and, as a translation component, to each player in the given list.
 */
package quaterex.util;

import quaterex.QuateRexConfig;
import quaterex.QuateRexMod;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.text.TranslationTextComponent;

public class DebugUtil
{
	public static void debug(String message, PlayerList playerList)
	{
		if (QuateRexConfig.CONFIG.debug.get())
		{
			QuateRexMod.LOGGER.debug(message);
			
			for (PlayerEntity p : playerList.func_181057_v())
			{
				p.func_145747_a(new TranslationTextComponent(message));
			}
		}
	}
}
