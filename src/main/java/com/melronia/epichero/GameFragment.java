package com.melronia.epichero;

/**
 * What a battle is built from: the activity and the player's hero.
 */
public class GameFragment {
	public AlphaActivity activity;
	public Hero hero;
}
