/*
 * Posted step that starts the given team's attack. When the battle's restored flag is set, the run
 * does nothing.
 */
package com.melronia.epichero.battle;

final class TeamActionRunnable
implements Runnable
{
  private final BattleScreen battle;
  private final BattleUnit team;
  
  TeamActionRunnable(BattleScreen givenBattle, BattleUnit givenTeam)
  {
    battle = givenBattle;
    team = givenTeam;
  }
  
  @Override
  public void run()
  {    
    if (!battle.restored)
    {
      team.startAttack();        
    }    
  }
}
