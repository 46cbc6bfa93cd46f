/*
 * Repeating task that counts down players in commandCalled and explodes those at zero or dead.
 */
package Me.Garsalio.SelfDestruct;

import java.util.Iterator;
import java.util.Map.Entry;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

public class TaskScheduler implements Runnable
{
	public SelfDestruct instance;
	private int id;
	
	TaskScheduler(SelfDestruct inst)
	{
		instance = inst;
	}
	
	public void set_id(int id)
	{
		this.id = id;
	}
	public int get_id()
	{
		return id;
	}
	
	public void run()
	{
		Iterator<Entry<Player, Integer>> itr = instance.commandCalled.entrySet().iterator();
		while(itr.hasNext())
		{
			Entry<Player, Integer> entry = itr.next();
			
			// A count of 3 drops to 0 over three runs and explodes on the fourth, about three
			// seconds after the command.
			if(entry.getValue() > 0 && !entry.getKey().isDead())
			{
				entry.setValue(entry.getValue() - 1);
			}
			else
			{
				entry.getKey().getWorld().createExplosion(entry.getKey().getLocation(), 5.0F);
				if(entry.getKey().getGameMode() != GameMode.CREATIVE)
				{
					entry.getKey().setHealth(0);
				}

				// Size 1 before removal means this is the last entry, so the repeating task is
				// cancelled.
				if(instance.commandCalled.size() == 1)
				{
					entry.getKey().getServer().getScheduler().cancelTask(get_id());
				}
				
				instance.commandCalled.remove(entry.getKey());//when destroyed, remove player from map
				// Stops because the map changed outside the iterator; other entries wait for the
				// next run.
				break;
			}
		}		
	}
}
