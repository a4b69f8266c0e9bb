/*
 * Checked exception with an optional message.
 */
package com.melronia.epichero;

public final class GameException extends Exception {
  public GameException() {
    super();
  }

  public GameException(String s) {
    super(s);
  }
}
