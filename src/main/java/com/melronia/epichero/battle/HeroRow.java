/*
 * Lays out one side's row of five HeroCard slots. The LinearLayout constructor puts the cards
 * straight into the given parent, top aligned. The RelativeLayout constructors build a horizontal
 * row with a random id, optionally placed below an anchor view, with centered cards.
 * placeInFreeCard hands the first unselected card to a unit, and release clears every card.
 */
package com.melronia.epichero.battle;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melronia.epichero.AlphaActivity;

import java.util.ArrayList;
import java.util.Random;

@SuppressWarnings("rawtypes")
public final class HeroRow
{
  private final ArrayList cards;
  private AlphaActivity activity;
  private BattleScreen battle;
  private final boolean topAligned;
  private final boolean compact;
  /**
   * Stays 0 with the LinearLayout constructor, which builds no layout of its own.
   */
  private int layoutId;
  private int anchorId;
  
  public HeroRow(AlphaActivity givenActivity,
    BattleScreen givenBattle,
    LinearLayout givenParent,
    boolean givenCompact)
  {
    activity = givenActivity;
    battle = givenBattle;
    cards = new ArrayList();
    topAligned = true;
    compact = givenCompact;
    createCards(givenParent);    
  }
  
  public HeroRow(AlphaActivity givenActivity,
    BattleScreen givenBattle,
    RelativeLayout givenParent,
    boolean givenCompact)
  {
    activity = givenActivity;
    battle = givenBattle;
    cards = new ArrayList();
    topAligned = false;
    compact = givenCompact;
    // -1 means no anchor rule.
    anchorId = -1;    
    LinearLayout layout = createLayout();
    createCards(layout);
    givenParent.addView(layout);    
  }
  
  public HeroRow(AlphaActivity givenActivity,
    BattleScreen givenBattle,
    RelativeLayout givenParent,
    boolean givenCompact,
    int givenAnchor)
  {
    activity = givenActivity;
    battle = givenBattle;
    cards = new ArrayList();
    topAligned = false;
    compact = givenCompact;
    anchorId = givenAnchor;
    LinearLayout layout = createLayout();
    createCards(layout);
    givenParent.addView(layout);
  } 
  
  @SuppressWarnings("unchecked")
  private void createCards(LinearLayout givenParent)
  {    
    for (int i = 0; i < 5; i++)
    {
      cards.add(new HeroCard(activity,
        battle,
        givenParent,
        topAligned,
        compact)); 
    }
  }
  
  private LinearLayout createLayout()
  {    
    LinearLayout layout = new LinearLayout(activity);
    Random random = new Random();
    // Random id from 0 to Integer.MAX_VALUE - 1, exposed through getLayoutId so other views can be
    // placed below this row.
    layoutId = random.nextInt(Integer.MAX_VALUE);
    layout.setId(layoutId);    
    RelativeLayout.LayoutParams alpha = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
      RelativeLayout.LayoutParams.WRAP_CONTENT);
    alpha.setMargins(0, 2, 0, 0);
    if (anchorId != -1)
    {
      alpha.addRule(RelativeLayout.BELOW, anchorId);
    }
    layout.setLayoutParams(alpha);
    layout.setOrientation(LinearLayout.HORIZONTAL);
    // A sum of 1 against the cards' 0.2 weights splits the width into five equal slots.
    layout.setWeightSum(1);    
    return layout;
  }
  
  public void release()
  {
    activity = null;
    battle = null;
    for (Object item : cards)
    {
      HeroCard current = (HeroCard)item;
      current.clear();
    }
  }  
  
  /**
   * Scans in slot order and attaches the unit to the first unselected card; e.g. with slots 0 and
   * 1 selected it uses slot 2. Returns false when all five are selected.
   */
  public boolean placeInFreeCard(BattleUnit team)
  {    
    for (Object item : cards)
    {
      HeroCard current = (HeroCard)item;
      if (!current.isSelected())
      {
        team.attachView(current);
        return true;
      }
    }
    return false;
  }

  public int getLayoutId()
  {    
    return layoutId;
  }
}
