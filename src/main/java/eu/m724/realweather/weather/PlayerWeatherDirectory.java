/*
 * Maps each player to the weather that WeatherMaster last fetched for them.
 */
package eu.m724.realweather.weather;

import eu.m724.wtapi.object.Weather;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class PlayerWeatherDirectory extends HashMap<Player, Weather> {
}
