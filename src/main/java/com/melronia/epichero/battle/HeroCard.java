/*
 * One card slot in a battle row: a wrapper holding a thin progress bar above a clickable image.
 * bind fills the image with a power's bitmap and with click handlers for one unit, and setActive
 * hides it again. Views are built only when a battle is given, and clear drops them, so later
 * steps check them for null while listeners and posted runnables may still hold the card. Unless
 * noFade is set, bind starts a fade-in/fade-out pulse that those listeners and ReadyCheckRunnable
 * keep cycling.
 */
package com.melronia.epichero.battle;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.R;
import com.melronia.epichero.cards.PowerInfo;

public final class HeroCard
{
  /**
   * Changed only by setActive; HeroRow.placeInFreeCard treats an unselected card as free.
   */
  private boolean selected;
  private final int slotIndex;
  /**
   * Set to true by both fade listeners whenever a pulse animation starts.
   */
  boolean animating;
  private RelativeLayout wrapper;
  private RelativeLayout cardLayout;
  /**
   * Package visible so listeners and runnables can drive it; null when built without a battle or
   * after clear.
   */
  ImageView imageView;
  private ProgressBar progressBar;
  private final boolean topAligned;
  private final boolean noFade;
  final AlphaActivity activity;
  /**
   * Null after clear or when none was given; the click handlers and ReadyCheckRunnable check it
   * before use.
   */
  BattleScreen battle;
  BattleUnit team;
  
  public HeroCard(AlphaActivity givenActivity,
    BattleScreen givenBattle,
    LinearLayout givenParent,
    boolean givenTopAligned,
    boolean givenNoFade)
  {
    slotIndex = 0;
    activity = givenActivity;
    battle = givenBattle;
    topAligned = givenTopAligned; 
    noFade = givenNoFade;
    selected = false;
    // Without a battle no views are built, and bind then records the team but shows nothing.
    if (battle != null)
    {
      wrapper = new RelativeLayout(activity);
      // Weight 0.2: inside a HeroRow.createLayout row, whose weight sum is 1, the five cards each
      // get a fifth of the width.
      LinearLayout.LayoutParams wrapperParams
        = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
          LinearLayout.LayoutParams.FILL_PARENT, 0.2f);
      // Top-aligned rows put noFade cards at the top and fading cards at the bottom; other rows
      // center them.
      if (topAligned)
      {
        if (noFade)
        {
          wrapper.setGravity(Gravity.TOP);
        }
        else
        {
          wrapper.setGravity(Gravity.BOTTOM);
        }
      }
      else
      {
        wrapper.setGravity(Gravity.CENTER);
      }
      wrapper.setLayoutParams(wrapperParams);
      progressBar = new ProgressBar(activity, null,
        android.R.attr.progressBarStyleHorizontal);
      progressBar.setId(R.id.Id12);
      RelativeLayout.LayoutParams progressBarParams
        = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
          3);
      progressBarParams.setMargins(1, 1, 1, 0);
      progressBar.setLayoutParams(progressBarParams);
      Rect bounds = progressBar.getProgressDrawable().getBounds();      
      progressBar.setProgressDrawable(activity.getResources().getDrawable( AlphaActivity.getProgressDrawableId()));      
      progressBar.getProgressDrawable().setBounds(bounds);        
      // Scale 0 to 1000; bind sets it full at 1000.
      progressBar.setMax(1000);      
      wrapper.addView(progressBar);
      cardLayout = new RelativeLayout(activity);
      RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
      cardParams.addRule(RelativeLayout.BELOW, progressBar.getId());
      cardLayout.setLayoutParams(cardParams);      
      imageView = new ImageView(activity);   
      RelativeLayout.LayoutParams paramsCard = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
        RelativeLayout.LayoutParams.WRAP_CONTENT);
      paramsCard.setMargins(1, 1, 1, 1);
      imageView.setLayoutParams(paramsCard);
      imageView.setAdjustViewBounds(true);
      imageView.setClickable(true);
      cardLayout.addView(imageView);
      wrapper.addView(cardLayout);
      givenParent.addView(wrapper);
    }    
    if (cardLayout != null)
    {
      cardLayout.setVisibility(View.GONE);
      imageView.setVisibility(View.GONE);
      progressBar.setVisibility(View.GONE);
    }
  }  

  /**
   * Drops the battle and every view reference but keeps the activity and team. The fade listeners
   * and ReadyCheckRunnable find imageView null afterwards and their loops end.
   */
  public void clear()
  {
    battle = null;
    wrapper = null;
    cardLayout = null;
    imageView = null;
    progressBar = null;
  }

  public void bind(PowerInfo givenPower, BattleUnit givenTeam)
  { 
    team = givenTeam;
    if (imageView != null)
    {
      imageView.setImageBitmap(activity.getMainMidPanel().getScreenHelper().getBitmap(givenPower.getImageResId().intValue()));
    }
    if (imageView != null)
    {
      imageView.setOnClickListener(new HeroClickListener(this, givenTeam, givenPower));      
    }
    if (imageView != null)
    {
      imageView.setOnLongClickListener(new HeroLongClickListener(this, givenPower, givenTeam));      
    }
    if (progressBar != null)
    {
      progressBar.setProgress(1000);
    }    
    if (battle != null && progressBar != null)
    {    
      BattleScreen.setBarColor(progressBar, 1000);    
    }
    if (cardLayout != null)
    {
      cardLayout.setVisibility(View.VISIBLE);
      if (imageView != null)
      {
        imageView.setVisibility(View.VISIBLE);
      }
      if (progressBar != null)
      {
        progressBar.setVisibility(View.VISIBLE);
      } 
    }
    if (noFade)
    {
      return;
    }   
    // Counts the unit map's entries; an empty map leaves the card without a pulse.
    int counter = 0;
    for (Object item : givenTeam.getUnits().entrySet())
    {
      counter ++;       
    }
    if (counter > 0)
    {      
      Animation nextAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_in_from_50);
      // Cross-linked pair: when the fade-in ends, its listener polls readiness and then starts the
      // fade-out. When the fade-out ends, its listener restarts the fade-in.
      final Animation preAnimation = AnimationUtils.loadAnimation(activity, R.anim.fade_out_from_50);      
      if (imageView != null)
      {
        nextAnimation.setAnimationListener(new FadeInListener(this, preAnimation));    
        preAnimation.setAnimationListener(new FadeOutListener(this, nextAnimation));      
        if (imageView != null)
        {
          imageView.startAnimation(nextAnimation);
        }
      }
    }
  }

  /**
   * Call only on a card built with a battle and not cleared, since cardLayout and battle are used
   * without null checks. The bar is hidden either way; false also hides the card and releases its
   * bitmap.
   */
  public void setActive(boolean givenSelected)
  {
    selected = givenSelected;
    if (!selected)
    {
      cardLayout.setVisibility(View.GONE);
      if (imageView != null)
      {
        imageView.setImageBitmap(null);
        imageView.setVisibility(View.GONE);
      }
    }
    if (progressBar != null)
    {
      progressBar.setVisibility(View.GONE);  
    }    
    // After the battle ends the image is taken out of the card layout.
    if (battle.isBattleOver() && imageView != null)
    {
      if (imageView != null)
      {
        cardLayout.removeView(imageView);
      }
      if (progressBar != null)
      {
        cardLayout.removeView(progressBar);
      }
    }
  }

  public ProgressBar getProgressBar()
  {
    return progressBar;
  }
  
  public ImageView getImageView()
  {
    return imageView;
  }
  
  public boolean isSelected()
  {
    return selected;
  }
  
  public boolean isTopAligned()
  {    
    return topAligned;
  }
}
