// Minecraft stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
	private final Map<Goal, Integer> goals = new HashMap<>();
	private final Set<Goal> running = new HashSet<>();

	public void addGoal(int priority, Goal goal) { this.goals.put(goal, priority); }

	public void tick() {
		this.goals.keySet().stream().sorted(Comparator.comparing(this.goals::get)).forEach(goal -> {
			if (this.running.contains(goal) ? goal.canContinueToUse() : goal.canUse()) {
				// No start call or flag exclusion, unlike Minecraft.
				this.running.add(goal);
				goal.tick();
			} else if (this.running.remove(goal)) {
				goal.stop();
			}
		});
	}
}
