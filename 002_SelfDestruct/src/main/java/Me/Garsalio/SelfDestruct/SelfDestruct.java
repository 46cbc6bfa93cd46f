/*
 * A Bukkit plugin that logs its name when it is enabled and disabled, and handles a "selfdestruct"
 * command that makes an explosion of power 5.0 at a permitted player's location.
 */
package Me.Garsalio.SelfDestruct;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class SelfDestruct extends JavaPlugin{
	public final Logger log = Logger.getLogger("Minecraft");
	
	@Override
	public void onDisable(){

		PluginDescriptionFile pdffile = this.getDescription();
		log.info(pdffile.getName() + " is now disabled.");
	}

	@Override
	public void onEnable() {

		PluginDescriptionFile pdffile = this.getDescription();
		log.info(pdffile.getName() + " version " + pdffile.getVersion() + " is now enabled.");
	}
	
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		// Senders that are not players, such as the console, leave p null, so both branches fail
		// and the method returns false.
		Player p = null;
		if (sender instanceof Player)
			p = (Player) sender;

		if (command.getName().equalsIgnoreCase("selfdestruct") && p != null && p.hasPermission("SelfDestruct.SelfDestruct")) {
			p.getWorld().createExplosion(p.getLocation(), 5.0f);  
			return true;
		} else if (command.getName().equalsIgnoreCase("selfdestruct") && p != null && !p.hasPermission("SelfDestruct.SelfDestruct")) {
			p.sendMessage("You don't have permission to self destruct");
			// Returning false makes Bukkit also show the command's usage text after the refusal
			// message.
			return false;
		}
		return false;
	}
}
