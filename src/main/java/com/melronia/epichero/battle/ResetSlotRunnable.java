/*
 * Posted by BlinkListener 20 ms after blinking stops, it unblocks that listener's team.
 */
package com.melronia.epichero.battle;

final class ResetSlotRunnable
implements Runnable
{
  private final BlinkListener listener;
  
  ResetSlotRunnable(BlinkListener givenListener)
  {
    listener = givenListener;
  }

  @Override
  public void run()
  {    
    listener.team.setBlocked(false);
  }
}
