// wtapi stand-in.
package eu.m724.wtapi.object;

public record Coordinates(double latitude, double longitude) {}
