// Bukkit stand-in.
package org.bukkit;

public enum WeatherType { CLEAR, DOWNFALL }
