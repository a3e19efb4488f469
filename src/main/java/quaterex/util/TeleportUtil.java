/*
 * Two ways to move a server player to a block position in a given dimension. One builds an
 * /execute teleport command string and runs it through the server's command handling. The other
 * keeps the destination chunk loaded and moves the player directly, with separate calls for
 * same-world and cross-world moves.
 */
package quaterex.util;

import java.util.Collections;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.server.TicketType;

public class TeleportUtil
{
	public static void teleportWithCommand(ServerPlayerEntity player, DimensionType destination, BlockPos pos)
	{
		// The command source comes from the player's current world; the command's "in" clause, not
		// this source, picks the destination dimension.
		CommandSource commandSource = player.field_71133_b.func_195573_aM().func_201003_a((ServerWorld) player.func_130014_f_());

		String playerName = player.func_200200_C_().getString();
		
		// Example: name N, destination registry name D and pos (10, 64, -5) give "/execute as N in
		// D run teleport 10 64 -5".
		String commandString = "/execute as " + playerName + " in " + destination.getRegistryName() + " run teleport " + pos.func_177958_n() + " " + pos.func_177956_o() + " " + pos.func_177952_p();
		
		DebugUtil.debug("DEBUG - " + commandString, player.field_71133_b.func_184103_al());
		player.field_71133_b.func_195571_aL().func_197059_a(commandSource, commandString);

	}

	public static void teleport(ServerPlayerEntity player, DimensionType destination, BlockPos pos)
	{
		// This world is compared by reference with the player's current world below to choose
		// between the two move calls.
		ServerWorld world = player.field_71133_b.func_71218_a(destination);
		ChunkPos chunkpos = new ChunkPos(pos);
		// Keep the destination chunk loaded for the teleport
		world.func_72863_F().func_217228_a(TicketType.field_223185_g, chunkpos, 1, player.func_145782_y());
		player.func_184210_p();
		if (player.func_70608_bn())
		{
			player.func_70999_a(true, true, false);
		}
		if (world == player.field_70170_p)
		{
			// Player is teleporting within the same world, just set position
			player.field_71135_a.func_175089_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), player.field_70177_z, player.field_70125_A, Collections.emptySet());
		}
		else
		{
			player.func_200619_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), player.field_70177_z, player.field_70125_A);
		}
		// Set the head yaw to match the body yaw
		player.func_70034_d(player.field_70177_z);
	}
}
