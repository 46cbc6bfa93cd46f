/*
 * Handles the selfdestruct command: with no argument a permitted player explodes at once, and with
 * one argument of at most 60 a countdown is stored in commandCalled. TaskScheduler shares that
 * map, counting each entry down once a second and exploding and removing players at zero.
 */
package Me.Garsalio.SelfDestruct;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class SelfDestruct extends JavaPlugin 
{
	public final Logger log = Logger.getLogger("Minecraft");
	/**
	 * Remaining seconds per player; a repeat command overwrites the count.
	 */
	public Map<Player, Integer> commandCalled = new HashMap<Player, Integer>();
	public Player currPlayer = null;
	
	public void onDisable() 
	{
		PluginDescriptionFile pdffile = this.getDescription();
		
		log.info(pdffile.getName() + " is now disabled.");
	}

	public void onEnable()
	{
		PluginDescriptionFile pdffile = this.getDescription();
		
		log.info(pdffile.getName() + " version " + pdffile.getVersion() + " is now enabled.");	
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
    {
    	// Stays null for console senders, which then fall through to return false.
    	Player p = null;
    	boolean alreadyExists = false;
    	if(sender instanceof Player)
    	{
    		p = (Player) sender;
    	}
    	
    	// Checked before put so a repeat command can be told apart from a first one.
    	if(commandCalled.containsKey(p))
    	{
    		alreadyExists = true;
    	}

		if(command.getName().equalsIgnoreCase("selfdestruct") && p != null && p.hasPermission("SelfDestruct.SelfDestruct"))
		{
			if(args.length == 1)
			{
				// The regex check runs first so parseInt never throws; "61" and "abc" both fail.
				if(!args[0].matches("\\d{1,2}") || Integer.parseInt(args[0]) > 60)
				{
					p.sendMessage("Only numbers 1 - 60");
					return false;
				}

				commandCalled.put(p, Integer.parseInt(args[0]));
			}
			else if(args.length > 1)
			{
				p.sendMessage("Too Many Parameters");
				return false;
			}
			
			// no countdown given: explode right away
			if(args.length == 0)
			{
				p.getWorld().createExplosion(p.getLocation(), 5.0F);
				
				return true;
			}
			
			TaskScheduler task = new TaskScheduler(this);
			
			// Only the first countdown starts the task.
			if(!alreadyExists && commandCalled.size() == 1)
			{
				// Runs at once, then every 20 ticks (about a second); the stored id lets run
				// cancel the task.
				task.set_id(getServer().getScheduler().scheduleSyncRepeatingTask(this, task, 0, 20));
			}
			else if(alreadyExists)
			{
				p.sendMessage("Changed countdown time");
			}

			return true;
		}
		else if(command.getName().equalsIgnoreCase("selfdestruct") && p != null && !p.hasPermission("SelfDestruct.SelfDestruct"))
		{
			p.sendMessage("You don't have permission to self destruct");
			return false;
		}
		

		return false;
    }
}
