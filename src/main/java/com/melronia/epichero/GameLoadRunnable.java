/*
 * Runs a load sequence in order: read the profile from the database into the game's hero, refresh
 * the views, set the game location to the given Location, then open that location by card id
 * unless the activity has a pending event.
 */
package com.melronia.epichero;

import com.melronia.epichero.cards.Location;
import com.melronia.epichero.events.GameEvent;

final class GameLoadRunnable implements Runnable {
  final AlphaActivity activity;
  final Location hero;

  GameLoadRunnable(AlphaActivity activity, Location hero) {
    this.activity = activity;
    this.hero = hero;
  }

  @Override
  public final void run() {
    activity.game.getProfileStore().loadFromDatabase(activity.game.getHero(), activity.game);
    activity.refreshViews();
    // The location is set after the views are refreshed and before it is opened by id below.
    activity.game.setLocation(hero);
    if (activity.pendingEvent != null) {
      GameEvent event = activity.pendingEvent;
      AlphaActivity current = AlphaActivity.instance;
    } else {
      activity.openLocation(hero.getCardId());
    }
  }
}
