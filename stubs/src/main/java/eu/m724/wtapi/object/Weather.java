// wtapi stand-in.
package eu.m724.wtapi.object;

public enum Weather { CLEAR, RAIN, THUNDER }
