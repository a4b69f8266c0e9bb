package com.melronia.epichero.events;

/**
 * An event that waits for the game to load before it is handled.
 */
public class GameEvent {
}
