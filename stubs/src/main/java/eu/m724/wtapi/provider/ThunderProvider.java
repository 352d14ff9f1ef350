// wtapi stand-in.
package eu.m724.wtapi.provider;

import eu.m724.wtapi.object.Coordinates;
import java.util.*;

public class ThunderProvider {
	static final List<Coordinates> strikes = new ArrayList<>();
	public static void strike(Coordinates coordinates) { strikes.add(coordinates); }
	public List<Coordinates> getStrikes() {
		List<Coordinates> taken = List.copyOf(strikes);
		strikes.clear();
		return taken;
	}
}
