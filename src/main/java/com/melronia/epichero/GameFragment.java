package com.melronia.epichero;

import android.app.Fragment;

/**
 * A tab's content: it holds the activity and the player's hero for the screens built on it.
 */
public class GameFragment extends Fragment {
	AlphaActivity activity;
	Hero hero;
}
