/*
 * Drives the middle area of the main screen: a power detail panel, a card detail panel with info
 * and lore tabs, a quest panel, and a scrolling info list for hero stats or another hero's
 * details. The constructor looks up every view from the activity's layout and wires click
 * handlers, which are separate listener classes handed this panel. loadProfile creates and loads
 * the shared Hero, and almost every show or refresh method reads it, so it must run first. Panels
 * are rebuilt by clearing a layout and adding fresh rows through addStatRowFull, addHeader and
 * addPowerRow. Selection state such as powerId, viewMode, questId, dialogOptions and dialog is
 * kept in package-visible fields that the listeners read back.
 */
package com.melronia.epichero;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RatingBar.OnRatingBarChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.melronia.epichero.android.AutoResizeTextView;
import com.melronia.epichero.battle.BattleUnit;
import com.melronia.epichero.battle.OpponentRegistry;
import com.melronia.epichero.cards.Equipment;
import com.melronia.epichero.cards.Location;
import com.melronia.epichero.cards.PowerInfo;
import com.melronia.epichero.cards.SpellInventory;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.equipment.EquipmentAndvaranaut;
import com.melronia.epichero.equipment.EquipmentCarnwennan;
import com.melronia.epichero.equipment.EquipmentEnchantedShirtOfKraka;
import com.melronia.epichero.equipment.EquipmentExcalibur;
import com.melronia.epichero.equipment.EquipmentMagicalStaffOfTheVolva;
import com.melronia.epichero.equipment.Gladius;
import com.melronia.epichero.equipment.GoldenFleece;
import com.melronia.epichero.equipment.Gram;
import com.melronia.epichero.equipment.Grani;
import com.melronia.epichero.equipment.Kladenets;
import com.melronia.epichero.location.LocationAlfheim;
import com.melronia.epichero.location.LocationColosseum;
import com.melronia.epichero.location.LocationGimle;
import com.melronia.epichero.location.LocationSvartalfaheim;
import com.melronia.epichero.research.ActivePower;
import com.melronia.epichero.research.Power;
import com.melronia.epichero.research.ResearchManager;
import com.melronia.epichero.research.TargetedPower;
import com.melronia.epichero.powers.Fear;
import com.melronia.epichero.powers.IceStorm;
import com.melronia.epichero.powers.InspiringCouragePower;
import com.melronia.epichero.powers.LevitationPower;
import com.melronia.epichero.powers.LightHealingPower;
import com.melronia.epichero.powers.RainOfFirePower;
import com.melronia.epichero.powers.SongOfHealingPower;
import com.melronia.epichero.skills.Skill;
import com.melronia.epichero.skills.SkillLoadout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map.Entry;
import java.util.Random;

/**
 * Implements the rating listener so the rating dialog's bar can report to this panel;
 * updateCardView also calls onRatingChanged directly with fromUser false to sync the card bar
 * without a toast.
 */
final public class MainMidPanel implements OnRatingBarChangeListener
{
	/**
	 * Source of every bitmap this panel shows; rows, card pictures, power icons and portraits all
	 * ask it by drawable resource id.
	 */
	private final BitmapCache screenHelper;
	
	/**
	 * Store the hero is loaded from in loadProfile; whether it reports an existing hero decides
	 * between the welcome flow and the returning-player flow.
	 */
	final HeroDatabase profileStore;
	
	final AlphaActivity activity;
	
	/**
	 * Power shown when powerId is -1; previewPower sets it just before calling showPowerPanel.
	 */
	private Power pendingPower;
	
	/**
	 * While true, showInfoTab lists stats from rewardRoll rather than the card's own entries;
	 * showRewardCard sets it and only endRewardMode clears it, so it survives later card views
	 * until then.
	 */
	private boolean rewardMode;
	
	/**
	 * True only for the duration of a previewPower call; while set, research controls are hidden
	 * and a back button is added to the power panel.
	 */
	private boolean isPreview;
	
	boolean animationsEnabled;
	
	/**
	 * Hero whose data fills every panel; null until loadProfile runs.
	 */
	Hero hero;
	
	/**
	 * Battle unit whose stats showInfoTab lists while rewardMode is true.
	 */
	private BattleUnit rewardRoll;
	
	/**
	 * Set true only for the body of stopPowerAnimations and false again at its end;
	 * package-visible so other classes can read it during that window.
	 */
	boolean isUpdating;
	
	/**
	 * Each flag starts true. A refresh of the same power, card or quest sets its flag false, the
	 * matching update method then skips the fade-in once and sets the flag back to true, so a
	 * redraw in place does not flash.
	 */
	private boolean powerAnimPending, cardAnimPending, questAnimPending;
	
	/**
	 * Pixel size of the top name text captured on the first setTopName call; 0 means it has not
	 * been captured yet.
	 */
	private float nameTextSize = 0;
	
	private LayoutAnimationController cardAnimation;
	
	/**
	 * Holds the platform fade-in; every layout animation controller built here shares it with a
	 * 0.25 per-child delay.
	 */
	private AnimationSet fadeSet;
	
	private Animation fadeIn;
	
	/**
	 * Built from the fade-from-50 resources; each gets its own listener class that receives this
	 * panel. researchFadeIn is started on the research bar while research runs, finishFadeIn on
	 * the day text when the timer finishes.
	 */
	Animation researchFadeIn, researchFadeOut, finishFadeIn, finishFadeOut;
	
	/**
	 * Text size in dip for full-size stat rows and lore text; starts at 13 and changes only
	 * through setTextSize.
	 */
	int textSize;
	
	/**
	 * Shared list area that showStatsPanel and showHeroDetails both clear and refill, so only one
	 * of them is on screen at a time.
	 */
	final LinearLayout infoLayout;
	
	private LinearLayout powersLayout, powersBackLayout;
	
	private ImageView powerImage;
	
	private TextView powerNameText, powerTierLabel, powerTierValue, powerRankLabel, powerRankValue, researchLabel;
	
	/**
	 * Primary progress is the current rank offset out of 1000; the secondary progress marks one
	 * step ahead while this power is being researched.
	 */
	ProgressBar researchProgressBar;
	
	private TextView researchStatus;
	
	Button startResearchButton;
	
	private TextView descriptionLabel;
	
	private LinearLayout descriptionLayout;
	
	private TextView activateLabel;
	
	Button activateButton, jumpRankButton, usePointsButton;
	
	/**
	 * Day text of the timer; showFinishedTimer turns it into the tap target and clears the hour,
	 * minute and second texts.
	 */
	TextView dayText;
	
	private TextView hourText;
	
	private TextView minuteText;
	
	private TextView secondText;
	
	/**
	 * Secondary progress value, out of 1000, last given to the research bar; computed from the
	 * rank offset plus one.
	 */
	int secondaryProgress;
	
	private View cardLayout;
	
	private ImageView cardFrameImage;
	
	private ImageView cardTopSpacingImage;
	
	private ImageView cardPictureImage;
	
	private ImageView cardPictureFrameImage;
	
	private TextView cardNameText;
	
	private TextView cardTierText;
	
	private TextView cardTypeText;
	
	private TextView yourRatingText;
	
	private TextView avgRatingText;
	
	RatingBar yourRatingBar;
	
	private RatingBar avgRatingBar;
	
	private ProgressBar cardProgressBar;
	
	private TextView cardExpText;
	
	private TextView cardQualityText;
	
	private TextView nextQualityText;
	
	ToggleButton infoToggle;
	
	ToggleButton loreToggle;
	
	LinearLayout cardInfoLayout;
	
	LinearLayout cardLoreLayout;
	
	Button sortButton, sacrificeButton, equipButton, unequipButton, exploreButton, addToDeckButton, removeFromDeckButton;
	
	private Button goToPossessionButton;
	
	Button cardBackButton;
	
	private TextView battleExpLabel;
	
	/* Quests */
	private LinearLayout questLayout;
	
	private TextView questGiverText;
	
	private ImageView questImage;
	
	private TextView questNameText;
	
	private TextView questLocationLabel;
	
	private TextView questLocationText;
	
	private LinearLayout questDescLayout;
	
	private TextView questDescText;
	
	Button questAcceptButton;
	
	/**
	 * Most recent dialog shown by this panel; every dialog method overwrites it, and listeners
	 * reach the open dialog through it.
	 */
	AlertDialog dialog;
	
	/**
	 * Key of the power in the power panel. -1 selects pendingPower; any other value is looked up
	 * in the secondary cards first and then the primary cards.
	 */
	int powerId;
	
	/**
	 * selectedCard drives the card panel and the rating bar; previewCard keeps the last previewed
	 * card after previewCard restores selectedCard.
	 */
	PowerInfo selectedCard, previewCard;
	
	/**
	 * viewMode picks the button set in refreshCardView: 0 shows equip and unequip, 1 sacrifice and
	 * add to deck, 2 remove from deck, 3 explore, 4 only back. cardIndex is -1 when the card was
	 * not chosen by index.
	 */
	int cardIndex, viewMode;
	
	/**
	 * Key into the hero's owned quests for the quest panel.
	 */
	int questId;
	
	Skill quest;
	
	/**
	 * Reset to empty whenever the sort or sacrifice dialog opens.
	 */
	CharSequence pendingText;
	
	/**
	 * Labels of the open sort or sacrifice dialog, in display order; since options are skipped
	 * when they do not apply, a list index does not map to a fixed choice and listeners must read
	 * the label from this list.
	 */
	ArrayList dialogOptions;
	
	/**
	 * Both are reset to -1 when their dialog opens and stay -1 until a row is picked.
	 */
	int deactivateIndex, unequipIndex;

	boolean pendingRefresh = false;
	
	/**
	 * Power currently shown in the power panel; refreshPower compares against it.
	 */
	Power currentPower;
	
	/**
	 * Builds the panel against an activity whose layout already holds every view id below;
	 * findViewById returns null for a missing id and the style calls below would then fail.
	 */
	public MainMidPanel(AlphaActivity newActivity)
    {
        activity = newActivity;
        screenHelper = new BitmapCache(activity);
        
        // The store gets the activity as its context; nothing is loaded here, loadProfile does
        // that.
        profileStore = new HeroDatabase(activity);
        isUpdating = false;
        animationsEnabled = false;
        // Animation flags start true so the first show of each panel fades in.
        powerAnimPending = true;
        cardAnimPending = true;
        questAnimPending = true;
        rewardMode = false;
        isPreview = false;
        
        // Default text size in dip until setTextSize changes it.
        textSize = 13;
        
        
		// The fade-in is wrapped in a set because LayoutAnimationController takes one animation
		// that it applies to each child in turn.
		fadeIn = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in);
		fadeSet = new AnimationSet(true);
	    fadeSet.addAnimation(fadeIn);
		
		// Research and finish animations use separate instances even though they load the same
		// resources, so each can carry its own listener without the other's loop reacting.
		researchFadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in_from_50);
		researchFadeIn.setAnimationListener(new FadeLoopAnimListener(this));
		
		researchFadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out_from_50);
		researchFadeOut.setAnimationListener(new PulseAnimListener(this));
		
		finishFadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in_from_50);
		finishFadeIn.setAnimationListener(new FlashInAnimListener(this));
		
		finishFadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out_from_50);
		finishFadeOut.setAnimationListener(new FlashOutAnimListener(this));
		
		// Every view lookup happens once here; the rest of the class only updates these references
		// and never looks views up again except the top name and hero image.
		infoLayout = (LinearLayout)activity.findViewById(R.id.mainMidLLInfoL);
		powersLayout = (LinearLayout)activity.findViewById(R.id.mainMidLLPowersL);
		powersBackLayout = (LinearLayout)activity.findViewById(R.id.mainMidLLPowersBackButtonL);
		powerImage = (ImageView)activity.findViewById(R.id.mainMidLLPowersImg);
		powerNameText = (TextView)activity.findViewById(R.id.mainMidLLPowersNameTxt);
		powerTierLabel = (TextView)activity.findViewById(R.id.mainMidLLPowersTierLabelTxt);
		powerTierValue = (TextView)activity.findViewById(R.id.mainMidLLPowersTierValueTxt);
		powerRankLabel = (TextView)activity.findViewById(R.id.mainMidLLPowersRankLabelTxt);
		powerRankValue = (TextView)activity.findViewById(R.id.mainMidLLPowersRankValueTxt);
		
		researchLabel = (TextView)activity.findViewById(R.id.mainMidLLPowersResearchProgressLabelTxt);
		researchProgressBar = (ProgressBar) activity.findViewById(R.id.mainMidLLPowersProgressBar);
		researchStatus = (TextView) activity.findViewById(R.id.mainMidLLPowersResearchStatusTxt);
		startResearchButton = (Button) activity.findViewById(R.id.mainMidLLPowersStartResearchingBtn);
		
		descriptionLabel = (TextView)activity.findViewById(R.id.mainMidLLPowersDescriptionLabelTxt);
		descriptionLayout = (LinearLayout)activity.findViewById(R.id.mainMidLLPowersDescriptionL);
		
		activateLabel = (TextView)activity.findViewById(R.id.mainMidLLPowersActivateTxt);
		activateButton = (Button) activity.findViewById(R.id.mainMidLLPowersActivateBtn);
		
		jumpRankButton = (Button) activity.findViewById(R.id.mainMidLLPowersJumpToNextRankBtn);
		usePointsButton = (Button) activity.findViewById(R.id.mainMidLLPowersUsePowerPointBtn);
						
		dayText = (TextView) activity.findViewById(R.id.day);
		hourText = (TextView) activity.findViewById(R.id.hour);
		minuteText = (TextView) activity.findViewById(R.id.min);
		secondText = (TextView) activity.findViewById(R.id.sec);
		
	    cardLayout = activity.findViewById(R.id.mainMidLLCardL);
	    cardFrameImage = (ImageView)activity.findViewById(R.id.mainMidLLCardFrameImg);
	    cardTopSpacingImage = (ImageView)activity.findViewById(R.id.mainMidLLCardPictureTopBlankSpacingImg);
	    cardPictureImage = (ImageView)activity.findViewById(R.id.mainMidLLCardPictureImg);
	    cardPictureFrameImage = (ImageView)activity.findViewById(R.id.mainMidLLCardPictureFrameImg);
	    cardNameText = (TextView)activity.findViewById(R.id.mainMidLLCardNameTxt);
	    cardTierText = (TextView)activity.findViewById(R.id.mainMidLLCardTierTxt);
	    cardTypeText = (TextView)activity.findViewById(R.id.mainMidLLCardTypeTxt);
	    yourRatingText = (TextView)activity.findViewById(R.id.mainMidLLCardYourRatingTxt);
	    avgRatingText = (TextView)activity.findViewById(R.id.mainMidLLCardAvgRatingTxt);
	    yourRatingBar = (RatingBar)activity.findViewById(R.id.mainMidLLCardYourRatingBar);
	    avgRatingBar = (RatingBar)activity.findViewById(R.id.mainMidLLCardAvgRatingBar);
	    cardProgressBar = (ProgressBar)activity.findViewById(R.id.mainMidLLCardProgressBar);
	    cardExpText = (TextView)activity.findViewById(R.id.mainMidLLCardExpTxt);
	    cardQualityText = (TextView)activity.findViewById(R.id.mainMidLLCardQualityTxt);
	    nextQualityText = (TextView)activity.findViewById(R.id.mainMidLLCardNextQualityTxt);
	    infoToggle = (ToggleButton)activity.findViewById(R.id.mainMidLLCardInfoToggleBtn);
	    loreToggle = (ToggleButton)activity.findViewById(R.id.mainMidLLCardLoreToggleBtn);
	    cardInfoLayout = (LinearLayout)activity.findViewById(R.id.mainMidLLCardInfoL);
	    cardLoreLayout = (LinearLayout)activity.findViewById(R.id.mainMidLLCardLoreL);
	    sortButton = (Button)activity.findViewById(R.id.mainMidLLCardSortBtn);
	    sacrificeButton = (Button)activity.findViewById(R.id.mainMidLLCardSacrificeBtn);
	    equipButton = (Button)activity.findViewById(R.id.mainMidLLCardEquipBtn);
	    unequipButton = (Button)activity.findViewById(R.id.mainMidLLCardUnequipBtn);
	    exploreButton = (Button)activity.findViewById(R.id.mainMidLLCardExploreBtn);
	    addToDeckButton = (Button)activity.findViewById(R.id.mainMidLLCardAddToDeckBtn);
	    removeFromDeckButton = (Button)activity.findViewById(R.id.mainMidLLCardRemoveFromDeckBtn);
	    goToPossessionButton = (Button)activity.findViewById(R.id.mainMidLLCardGoToPossessionBtn);
	    cardBackButton = (Button)activity.findViewById(R.id.mainMidLLCardBackBtn);
	    battleExpLabel = (TextView)activity.findViewById(R.id.mainMidLLCardBattleUseExperienceLabel);
	    
	   
	    
	    questLayout = (LinearLayout)activity.findViewById(R.id.mainMidLLQuestsL);
	    questGiverText = (TextView)activity.findViewById(R.id.mainMidLLQuestGiverNameTxt);
	    questImage = (ImageView)activity.findViewById(R.id.mainMidLLQuestImg);
	    questNameText = (TextView)activity.findViewById(R.id.mainMidLLQuestNameTxt);
	    questLocationLabel = (TextView)activity.findViewById(R.id.mainMidLLQuestLocationLabelTxt);
	    questLocationText = (TextView)activity.findViewById(R.id.mainMidLLQuestLocationValueTxt);
	    questDescLayout = (LinearLayout)activity.findViewById(R.id.mainMidLLQuestDescriptionL);
	    questDescText = (TextView)activity.findViewById(R.id.mainMidLLQuestDescriptionTxt);
	    questAcceptButton = (Button)activity.findViewById(R.id.mainMidLLQuestAcceptForgetBtn);
	    
	    // The static labels get underlined white text once; their text never changes afterward.
	    powerNameText.setTypeface(null, Typeface.BOLD);
	    powerNameText.setTextColor(activity.getResources().getColor(R.color.white));
	    styleLabel("Tier", powerTierLabel);
	    styleLabel("Rank",powerRankLabel);
	    styleLabel("Description",descriptionLabel);
	    styleLabel("Research Progress",researchLabel);
	    
	    // Each button is bound once to a listener object that holds this panel and reads its
	    // fields when clicked, so the listeners always see the current selection.
	    startResearchButton.setOnClickListener(new ConfirmSaveClick(this));
	    jumpRankButton.setOnClickListener(new AllocatePointsClick(this));
	    usePointsButton.setOnClickListener(new RemovePointClick(this));
		activateButton.setOnClickListener(new EquipClick(this, this));
		
		cardNameText.setTypeface(null, Typeface.BOLD);
		cardNameText.setTextColor(activity.getResources().getColor(R.color.white));
		
		// Both the rating bar's container and the rating text get click handlers so tapping near
		// the bar also reacts.
		activity.findViewById(R.id.mainMidLLCardYourRatingBarL).setOnClickListener(new ExploreClick(this));
		yourRatingText.setOnClickListener(new ExploreStartClick(this));
		
		infoToggle.setOnClickListener(new ExploreOrAuxClick(this));
		loreToggle.setOnClickListener(new ExploreAccessClick(this));
		equipButton.setOnClickListener(new DeckAssignClick(this, this));
		unequipButton.setOnClickListener(new ActiveAddClick(this, this));
		sortButton.setOnClickListener(new AttackClick(this));
		goToPossessionButton.setOnClickListener(new ActivityRefreshClick(this));
		addToDeckButton.setOnClickListener(new InventoryToStorageClick(this, this));
		removeFromDeckButton.setOnClickListener(new InventoryToActiveClick(this, this));
		sacrificeButton.setOnClickListener(new RefreshClick(this));
		exploreButton.setOnClickListener(new ExploreRetreatClick(this));
		cardBackButton.setOnClickListener(new RestClick(this));
		
		questGiverText.setTypeface(null, Typeface.BOLD);
		questGiverText.setTextColor(activity.getResources().getColor(R.color.white));
		
		questNameText.setTypeface(null, Typeface.BOLD);
	    questNameText.setTextColor(activity.getResources().getColor(R.color.white));
	    
	    styleLabel("Location", questLocationLabel);
		
		// The same quest button both accepts and forgets; updateQuestView changes only its label.
		questAcceptButton.setOnClickListener(new ToggleClick(this));
    }
	
	/**
	 * Static helper that switches the card panel to its lore tab for the given panel. It checks
	 * the lore toggle, replaces the lore layout's content with a single text view built from the
	 * card's HTML lore string at the panel's text size, then hides the info layout.
	 */
	static void showLoreTab(MainMidPanel panel)
	{
		panel.infoToggle.setChecked(false);
		panel.loreToggle.setChecked(true);
		
		// Clearing first keeps repeated taps from stacking lore texts.
		panel.cardLoreLayout.removeAllViews();
		
		TextView loreText = new TextView(panel.activity);
		loreText.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
		loreText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, panel.textSize);
		loreText.setText(Html.fromHtml(panel.activity.getString(panel.selectedCard.getLoreResId())));
		panel.cardLoreLayout.addView(loreText);
		
		panel.cardInfoLayout.setVisibility(View.GONE);
		panel.cardLoreLayout.setVisibility(View.VISIBLE);
		// Posted with a 1 ms delay so the scroll check runs after the newly visible layout has
		// been measured.
		panel.cardLoreLayout.postDelayed(new LoreScrollCheckAltTask(panel), 1L);
	}
	
	/**
	 * Appends a centered 160-pixel button labeled Back to the given layout; its click handler
	 * receives this panel. Used by showHeroDetails at the end of the list and by showPowerPanel in
	 * preview mode.
	 */
	private void addBackButton(LinearLayout mainLayout)
	{
		RelativeLayout itemLayout = new RelativeLayout(activity);
		LayoutParams innerParams = new LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		itemLayout.setLayoutParams(innerParams);
		itemLayout.setGravity(Gravity.CENTER);
		
		Button newButton = new Button(activity);
		LayoutParams buttonParams = new LayoutParams(160,
				LayoutParams.WRAP_CONTENT);
		newButton.setLayoutParams(buttonParams);
		newButton.setText("Back");
		newButton.setOnClickListener(new RetreatClick(this));
		itemLayout.addView(newButton);
		
		mainLayout.addView(itemLayout);
	}
	
	/**
	 * Appends one row of a power icon and its name. The flag is handed to both click handlers so
	 * they can act differently for a hero's passive powers than for a card's powers.
	 */
	private void addPowerRow(LinearLayout mainLayout, Power newPower, boolean offLongClick)
	{
		RelativeLayout itemLayout = new RelativeLayout(activity);
		LayoutParams innerParams = new LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		itemLayout.setLayoutParams(innerParams);
		itemLayout.setGravity(Gravity.CENTER_VERTICAL);
		
		ImageView newIcon = new ImageView(activity);
		RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(103,70);
		iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		newIcon.setPadding(20, 0, 0, 0);
		// Every row reuses the same view id; RIGHT_OF below is resolved inside each row's own
		// RelativeLayout, so rows do not clash with each other.
		newIcon.setId(R.id.Id11);
		newIcon.setLayoutParams(iconParams);
		newIcon.setImageBitmap(screenHelper.getBitmap(newPower.getImageResId()));
		newIcon.setClickable(true);
		newIcon.setOnClickListener(new MonsterDetailClick(this,newPower,offLongClick));
		newIcon.setOnLongClickListener(new MonsterLongClick(this,newPower,offLongClick));
		itemLayout.addView(newIcon);
		
		TextView activeText = new TextView(activity);
		activeText.setText(activity.getString(newPower.getNameResource()));
		activeText.setTextColor(activity.getResources().getColor(R.color.white));
        
		activeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        
		RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
        		LayoutParams.WRAP_CONTENT,
        		LayoutParams.FILL_PARENT);
		textParams.addRule(RelativeLayout.RIGHT_OF, newIcon.getId());
		textParams.addRule(RelativeLayout.CENTER_VERTICAL);
		activeText.setPadding(2,0,0,0);
		activeText.setLayoutParams(textParams);
		itemLayout.addView(activeText);
		
		mainLayout.addView(itemLayout);
	}
	
	/**
	 * Adds one row per unit stat. The third argument of each row marks percentage stats, which are
	 * hidden when zero and shown with a sign and percent; this method's own flag is passed on as
	 * the row's small-size flag.
	 */
	private void addStatRows(LinearLayout statsLayout, UnitStats stats,
			boolean notStats) 
	{
		// A Damage Absorption row is requested here but addStatRowFull never draws that name.
		addStatRowFull(statsLayout, "Health",
				Integer.toString(stats.getHealth()), false, notStats);
		addStatRowFull(statsLayout, "Damage Absorption",
				Integer.toString(stats.getDamageAbsorption()), false, notStats);
		addStatRowFull(statsLayout, "Intelligence",
				Integer.toString(stats.getIntelligence()), true, notStats);
		addStatRowFull(statsLayout, "Attack",
				Integer.toString(stats.getAttack()), false, notStats);
		addStatRowFull(statsLayout, "Defense",
				Integer.toString(stats.getDefense()), false, notStats);
		addStatRowFull(statsLayout, "Attack Speed",
				Integer.toString(stats.getAttackSpeed()), true, notStats);
		addStatRowFull(statsLayout, "Hit",
				Integer.toString(stats.getHit()), true, notStats);
		addStatRowFull(statsLayout, "Parry",
				Integer.toString(stats.getParry()), true, notStats);
		addStatRowFull(statsLayout, "Block",
				Integer.toString(stats.getBlock()), true, notStats);
		addStatRowFull(statsLayout, "Counter",
				Integer.toString(stats.getCounter()), true, notStats);
		addStatRowFull(statsLayout, "Unstoppable Strike",
				Integer.toString(stats.getUnstoppableStrike()), true, notStats);
		addStatRowFull(statsLayout, "Combo Attack",
				Integer.toString(stats.getComboAttack()), true, notStats);
		addStatRowFull(statsLayout, "Attack All",
				Integer.toString(stats.getAttackAll()), true, notStats);
		addStatRowFull(statsLayout, "Critical Strike",
				Integer.toString(stats.getCriticalStrike()), true, notStats);
		addStatRowFull(statsLayout, "Critical Damage",
				Integer.toString(stats.getCriticalDamage()), true, notStats);
		addStatRowFull(statsLayout, "Avoid Critical",
				Integer.toString(stats.getAvoidCritical()), true, notStats);
		addStatRowFull(statsLayout, "Destroy Unit",
				Integer.toString(stats.getDestroyUnit()), true, notStats);
	}
	
	/**
	 * Short form for the stats panel: every row is small size, so values are white and names have
	 * a 20-pixel indent.
	 */
	private void addLabeledRow(LinearLayout mainLayout,
			CharSequence statName, CharSequence statValue,
			boolean notStats) 
	{
		addStatRowFull(mainLayout, statName, statValue, notStats, true);
	}
	
	/**
	 * Builds one name and value row. When the percent flag is set the value must parse as an
	 * integer, or parseInt throws. Values containing a star are card rows: without small size only
	 * the name is added and it has no margin. Examples: percent flag with 5 gives "+5%" in green,
	 * -3 gives "-3%" in red, 0 adds nothing; a full-size "+12" is green, "-4" red, "7" keeps the
	 * default color.
	 */
	private void addStatRowFull(LinearLayout mainLayout,
			CharSequence statName, CharSequence statValue,
			boolean notStats, boolean smallSize) 
	{
		String tempText = statValue.toString();
		// Rows skipped here add no view at all, so the layout holds fewer rows than requested.
		if ((notStats && Integer.parseInt(tempText) == 0) || statName.equals("Damage Absorption"))
		{
			return;
		}
		
		RelativeLayout itemLayout = new RelativeLayout(activity);
		
		TextView nameText = new TextView(activity);
		TextView flatText = new TextView(activity);
		nameText.setText(statName);
		
		RelativeLayout.LayoutParams nameParams = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		
		RelativeLayout.LayoutParams flatParams = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT);
		
		boolean isCardRow = false;
		
		// Star values skip the left and right alignment rules.
		if (!tempText.contains("*"))
		{
			nameParams.addRule(RelativeLayout.ALIGN_LEFT);
			flatParams.addRule(RelativeLayout.ALIGN_RIGHT);
		}
		else
		{
			isCardRow = true;
		}
		
		// Full-size rows use the configurable textSize and 50-pixel side margins; small rows keep
		// the default size with a 20-pixel name indent.
		if (!smallSize)
		{
			nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
			flatText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
			
			if (tempText.contains("*"))
			{
				nameParams.setMargins(0, 0, 0, 0);
			}
			else
			{
				nameParams.setMargins(50, 0, 0, 0);
			}
			
			flatParams.setMargins(0, 0, 50, 0);
		}
		else
		{
			nameParams.setMargins(20, 0, 0, 0);
		}
		
		nameText.setLayoutParams(nameParams);
		flatText.setLayoutParams(flatParams);
		
		// The sign is added only for positive values; negative numbers already carry their minus
		// sign from Integer.toString.
		if (notStats)
		{
			tempText = tempText + "%";
			
			if (Integer.parseInt(statValue.toString()) > 0)
			{
				tempText = "+" + tempText;
				flatText.setTextColor(activity.getResources().getColor(R.color.green2));
			}
			else
			{
				flatText.setTextColor(activity.getResources().getColor(R.color.red2));
			}
		}
		else if (!smallSize)
		{
			if (tempText.contains("+"))
			{
				flatText.setTextColor(activity.getResources().getColor(R.color.green2));
			}
			else if (tempText.contains("-"))
			{
				flatText.setTextColor(activity.getResources().getColor(R.color.red2));
			}
		}
		else
		{
			flatText.setTextColor(activity.getResources().getColor(R.color.white));
		}
		
		flatText.setText(tempText);
		
		flatText.setTypeface(null, Typeface.BOLD);
		
		// Right gravity together with the full-width layout params pushes the value to the row's
		// right edge.
		flatText.setGravity(Gravity.RIGHT);
		
		itemLayout.addView(nameText);
		// Reduces to smallSize or not a card row, so a star value in a full-size row shows only
		// its name.
		if (smallSize || !smallSize && !isCardRow)
		{
			itemLayout.addView(flatText);
		}
		
		itemLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		
		mainLayout.addView(itemLayout);
	}
	
	/**
	 * Adds a bold, underlined white 15-dip section title across the full width.
	 */
	private void addHeader(LinearLayout mainLayout, String statHeader)
	{
		TextView tempText = new TextView(activity);
		SpannableString underLine = new SpannableString(statHeader);
		underLine.setSpan(new UnderlineSpan(), 0, statHeader.length(), 0);
		tempText.setText(underLine);
		tempText.setTextColor(activity.getResources().getColor(R.color.white));
        
		tempText.setTypeface(null, Typeface.BOLD);
		tempText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
			    
		tempText.setLayoutParams(new LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
	    
		mainLayout.addView(tempText);
	}
	
	/**
	 * Underlines the text and makes it white; used for fixed labels set once in the constructor.
	 */
	private void styleLabel(String text, TextView label)
	{
		SpannableString underLine = new SpannableString(text);
		underLine.setSpan(new UnderlineSpan(), 0, text.length(), 0);
		label.setTextColor(activity.getResources().getColor(R.color.white));
		label.setText(underLine);
	}
	
	/**
	 * For two specific hero names whose stored start time and deadline equal exact constants and
	 * whose turns are below 2700, grants a fixed bundle of turns, levels, cards, location points
	 * and powers. Adding 2700 turns lifts the count to at least 2700, so the turns check fails on
	 * every later load and each grant runs at most once per profile.
	 */
	private void grantPromoRewards()
	{
		if (hero.getName().equals("Rowan"))
		{
			if (hero.getStartTime() == 1373829967045L &&
				hero.getDeadline() == -4410898002926646940L &&
				hero.getTurns() < 2700)
			{
				hero.setTurns(hero.getTurns() + 2700);
				// Adds 365 plus 100, so 465, to the actions level, which the power panel reads as
				// unused power points.
				hero.getActions().setLevel(hero.getActions().getLevel() + 365 + 100);
				hero.getBag().addItem(new LocationAlfheim());
				hero.getBag().addItem(new LocationColosseum());
				hero.getBag().addItem(new LocationSvartalfaheim());
				hero.getBag().addItem((PowerInfo) new EquipmentAndvaranaut());
				hero.getBag().addItem((PowerInfo) new EquipmentCarnwennan());
				hero.getBag().addItem((PowerInfo) new EquipmentEnchantedShirtOfKraka());
				hero.getBag().addItem((PowerInfo) new EquipmentExcalibur());
				hero.getBag().addItem((PowerInfo) new Gladius());
				hero.getBag().addItem((PowerInfo) new GoldenFleece());
				hero.getBag().addItem((PowerInfo) new Gram());
				hero.getBag().addItem((PowerInfo) new Grani());
				hero.getBag().addItem((PowerInfo) new Kladenets());
				hero.getBag().addItem((PowerInfo) new EquipmentMagicalStaffOfTheVolva());
				
				// Raises every keyed location by 11000 points and caps it at 111000; a location at
				// 105000 would reach 116000 and be set to 111000.
				for (Entry<Integer, Location> nextLocation : ((HashMap<Integer, Location>) hero.getBag().getKeyedEntries()).entrySet())
				{
					nextLocation.getValue().setPoints(nextLocation.getValue().getPoints() + 11000);
					
					if (nextLocation.getValue().getPoints() > 111000)
					{
						nextLocation.getValue().setPoints(111000);
					}
				}
				
				// Each power is put only when its key is missing so an existing power object keeps
				// its progress.
				if (!hero.getActions().getPrimaryCards().containsKey(30))
				{
					InspiringCouragePower tempPower = new InspiringCouragePower();
					hero.getActions().getPrimaryCards().put(30, tempPower);
				}
				if (!hero.getActions().getPrimaryCards().containsKey(36))
				{
					SongOfHealingPower tempPower = new SongOfHealingPower();
					hero.getActions().getPrimaryCards().put(36, tempPower);
				}
				if (!hero.getActions().getPrimaryCards().containsKey(23))
				{
					IceStorm tempPower = new IceStorm();
					hero.getActions().getPrimaryCards().put(23, tempPower);
				}
				if (!hero.getActions().getPrimaryCards().containsKey(35))
				{
					LightHealingPower tempPower = new LightHealingPower();
					hero.getActions().getPrimaryCards().put(35, tempPower);
				}
				if (!hero.getActions().getPrimaryCards().containsKey(33))
				{
					LevitationPower tempPower = new LevitationPower();
					hero.getActions().getPrimaryCards().put(33, tempPower);
				}
			}
		}
		
		// The second profile gets the same grant with one more location, two more powers and
		// several purchases applied through the activity.
		if (hero.getName().equals("Marigold"))
		{
			if (hero.getStartTime() == 1373683278650L &&
				hero.getDeadline() == 4640666052167367779L &&
				hero.getTurns() < 2700)
			{
				// Applied before the turns change, so the purchase code runs while the turns check
				// still matched.
				activity.applyPurchase(activity.getString(R.string.sku_id_550_power_points));
				
				hero.setTurns(hero.getTurns() + 2700);
				hero.getActions().setLevel(hero.getActions().getLevel() + 365 + 100);
				hero.getBag().addItem(new LocationGimle());
				hero.getBag().addItem(new LocationAlfheim());
				hero.getBag().addItem(new LocationColosseum());
				hero.getBag().addItem(new LocationSvartalfaheim());
				hero.getBag().addItem((PowerInfo) new EquipmentAndvaranaut());
				hero.getBag().addItem((PowerInfo) new EquipmentCarnwennan());
				hero.getBag().addItem((PowerInfo) new EquipmentEnchantedShirtOfKraka());
				hero.getBag().addItem((PowerInfo) new EquipmentExcalibur());
				hero.getBag().addItem((PowerInfo) new Gladius());
				hero.getBag().addItem((PowerInfo) new GoldenFleece());
				hero.getBag().addItem((PowerInfo) new Gram());
				hero.getBag().addItem((PowerInfo) new Grani());
				hero.getBag().addItem((PowerInfo) new Kladenets());
				hero.getBag().addItem((PowerInfo) new EquipmentMagicalStaffOfTheVolva());
				
				for (Entry<Integer, Location> nextLocation : ((HashMap<Integer, Location>) hero.getBag().getKeyedEntries()).entrySet())
				{
					nextLocation.getValue().setPoints(nextLocation.getValue().getPoints() + 11000);
					
					if (nextLocation.getValue().getPoints() > 111000)
					{
						nextLocation.getValue().setPoints(111000);
					}
				}
				
				if (!hero.getActions().getPrimaryCards().containsKey(30))
				{
					InspiringCouragePower tempPower = new InspiringCouragePower();
					hero.getActions().getPrimaryCards().put(30, tempPower);
				}
				if (!hero.getActions().getPrimaryCards().containsKey(36))
				{
					SongOfHealingPower tempPower = new SongOfHealingPower();
					hero.getActions().getPrimaryCards().put(36, tempPower);
				}
				if (!hero.getActions().getPrimaryCards().containsKey(23))
				{
					IceStorm tempPower = new IceStorm();
					hero.getActions().getPrimaryCards().put(23, tempPower);
				}
				if (!hero.getActions().getPrimaryCards().containsKey(35))
				{
					LightHealingPower tempPower = new LightHealingPower();
					hero.getActions().getPrimaryCards().put(35, tempPower);
				}
				if (!hero.getActions().getPrimaryCards().containsKey(33))
				{
					LevitationPower tempPower = new LevitationPower();
					hero.getActions().getPrimaryCards().put(33, tempPower);
				}
				if (!hero.getActions().getPrimaryCards().containsKey(28))
				{
					Fear tempPower = new Fear();
					hero.getActions().getPrimaryCards().put(28, tempPower);
				}
				if (!hero.getActions().getPrimaryCards().containsKey(24))
				{
					RainOfFirePower tempPower = new RainOfFirePower();
					hero.getActions().getPrimaryCards().put(24, tempPower);
				}
				
				// Nine card pack purchases and three power-point purchases are applied one at a
				// time through the same purchase path.
				for (int i = 0; i < 9; i++)
				{
					activity.applyPurchase(activity.getString(R.string.sku_id_universal_card_pack));
				}
				
				for (int i = 0; i < 3; i++)
				{
					activity.applyPurchase(activity.getString(R.string.sku_id_100_power_points));
				}
			}
		}
	}
	
	/**
	 * Rebuilds the info tab from scratch. A card whose getCardKind is 3 is cast to StatDiff. Other
	 * cards list their entry/value pairs, and values must be at least as long as entries.
	 */
	final void showInfoTab()
	{
		// The toggles are set by hand because this method runs both from the info toggle and from
		// refreshCardView.
		infoToggle.setChecked(true);
		loreToggle.setChecked(false);
		
		// The tab is rebuilt from an empty layout each time so rows never accumulate.
		cardInfoLayout.removeAllViews();
		
		// In reward mode the rolled unit's stats replace the card's entries, and the unit block
		// below adds only the power lists.
		if (rewardMode)
		{
			addStatRows(cardInfoLayout, rewardRoll.getStats(), false);
		}
		else
		{
			if (selectedCard.getCardKind() != 3)
			{
				CharSequence[] stats = selectedCard.getEntries();
				CharSequence[] values = selectedCard.getEntryValues();
			
				for (int i = 0; i < stats.length; i++)
				{
					addStatRowFull(cardInfoLayout, stats[i], values[i], false, false);
				}
			}
		}
		
		// Unit cards outside reward mode get their stats from a temporary battle unit built for
		// the hero against the hero's opponent; it is destroyed as soon as its stats are drawn.
		if (selectedCard.getCardKind() == 3)
		{
			if (!rewardMode)
			{
				BattleUnit previewSample = new BattleUnit(null,(StatDiff)selectedCard,false,hero,hero.getOpponent());
				addStatRows(cardInfoLayout, previewSample.getStats(), false);
				previewSample.destroy();
			}
			
			HashMap<Integer, ActivePower> uniqueBuffs = ((StatDiff) selectedCard).getBonuses();
			HashMap<Integer, TargetedPower> uniqueDebuffs = ((StatDiff) selectedCard).getPenalties();
			
			if (uniqueBuffs.size() > 0)
			{
				addHeader(cardInfoLayout, "Live Powers");
				
				for (Entry<Integer, ActivePower> nextPower : uniqueBuffs.entrySet())
				{
					// Each power's rank is scaled from the card's points against the 111000
					// maximum: 55500 points gives 702 times 0.5, so rank 351, and 111000 gives
					// 702. The rank is written into the card's own power objects.
					nextPower.getValue().setRank((int)(((double)(702) * ((double)selectedCard.getPoints() / (double)111000))));
					addPowerRow(cardInfoLayout, nextPower.getValue(), false);
				}
			}
			
			if (uniqueDebuffs.size() > 0)
			{
				addHeader(cardInfoLayout, "Passive Powers");
				
				for (Entry<Integer, TargetedPower> nextPower : uniqueDebuffs.entrySet())
				{
					nextPower.getValue().setRank((int)(((double)(702) * ((double)selectedCard.getPoints() / (double)111000))));
					addPowerRow(cardInfoLayout, nextPower.getValue(), false);
				}
			}
		}
		
		cardInfoLayout.setVisibility(View.VISIBLE);
		cardLoreLayout.setVisibility(View.GONE);
		// Posted with a 1 ms delay so the scroll check sees the info layout after it is laid out.
		cardLoreLayout.postDelayed(new LoreScrollCheckTask(this), 1L);
	}
	
	/**
	 * The sort button appears only in view mode 0 when more than one pending card exists; in every
	 * other case it is hidden.
	 */
	private void updateSortButton()
	{
		if (viewMode == 0 && hero.getBag().getPending().size() > 1)
		{
			sortButton.setEnabled(true);
			sortButton.setVisibility(View.VISIBLE);
		}
		else
		{
			sortButton.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Fills the card face from selectedCard: frame by tier, picture, name, rarity, ratings and
	 * tier progress. Tiers outside 1 to 4 leave the previous frame bitmap in place.
	 */
	private void updateCardView()
	{
		switch(selectedCard.getTier())
		{
		case 1:
			cardFrameImage.setImageBitmap(screenHelper.getBitmap(R.drawable.card_frame_normal));
			break;
		case 2:
			cardFrameImage.setImageBitmap(screenHelper.getBitmap(R.drawable.card_frame_bronze));
			break;
		case 3:
			cardFrameImage.setImageBitmap(screenHelper.getBitmap(R.drawable.card_frame_silver));
			break;
		case 4:
			cardFrameImage.setImageBitmap(screenHelper.getBitmap(R.drawable.card_frame_gold));
			break;
		}
		
		cardTopSpacingImage.setImageBitmap(screenHelper.getBitmap(R.drawable.card_picture_top_blank_spacing));
		cardPictureFrameImage.setImageBitmap(screenHelper.getBitmap(R.drawable.card_picture_frame));
		cardPictureImage.setImageBitmap(screenHelper.getBitmap(selectedCard.getImageResId()));
		cardNameText.setText(activity.getString(selectedCard.getNameResId()));
		
		// rarity
		cardTierText.setText(selectedCard.getRarityName());
		if (selectedCard.getRarity() == 0)
		{
			// A fresh TextView supplies the platform's default text colors, so common rarity is
			// drawn in the normal color instead of a rarity color.
			TextView throwaway = new TextView(activity);
			cardTierText.setTextColor(throwaway.getTextColors());
		}
		else
		{
			cardTierText.setTextColor(selectedCard.getRarityColor(activity));
		}
		
		// Passing false writes the card's own ratio back and syncs the bar without showing a
		// toast.
		onRatingChanged(yourRatingBar, selectedCard.getRatio(), false);
		float tempBonus = selectedCard.getBonusValue();
		avgRatingBar.setRating(tempBonus);
		
		DecimalFormat formatter = new DecimalFormat("###,###");
		String expTextString, expTotalString;
		
		expTextString = formatter.format(selectedCard.getTierProgress());
		expTotalString = formatter.format(selectedCard.getNextTierCost());
		
		cardExpText.setText(expTextString + "/" + expTotalString);
		cardQualityText.setText(selectedCard.getTierLabel());
		nextQualityText.setText(selectedCard.getTierName(selectedCard.getTier() + 1));
		// Progress is measured out of 1000: 250 of 1000 gives 250. With a next tier cost of 0 the
		// division yields NaN or infinity, which the int cast turns into 0 or Integer.MAX_VALUE,
		// and the progress bar clamps the latter to its maximum.
		int progressValue = (int) (((double) selectedCard.getTierProgress() / (double) selectedCard.getNextTierCost()) * 1000D);
		cardProgressBar.setProgress(progressValue);
		
		// Fade in only on a fresh show; a refresh of the same card skips it once and re-arms the
		// flag.
		if (cardAnimPending)
		{
			cardLayout.setVisibility(View.VISIBLE);
	        
			cardAnimation = new LayoutAnimationController(fadeSet, 0.25f);
	        ((ViewGroup)cardLayout).setLayoutAnimation(cardAnimation);
		}
		else
		{
			cardAnimPending = true;
		}
	}
	
	/**
	 * Fills the power panel from currentPower and decides which research controls apply: preview
	 * hides them, a power under research shows its status and pulsing bar, a max-rank power shows
	 * a status text, and any other power shows the start button. The jump button appears only when
	 * the unused points cover the rest of the rank.
	 */
	private void updatePowerDetails()
	{
		powerImage.setImageBitmap(screenHelper.getBitmap(currentPower.getImageResId()));
		powerNameText.setText(activity.getString(currentPower.getNameResource()));
		
		// Tier 0 and rank level 1 are drawn in the default color taken from a fresh TextView.
		if (currentPower.getTier() == 0)
		{
			TextView throwaway = new TextView(activity);
			powerTierValue.setTextColor(throwaway.getTextColors());
		}
		else
		{
			powerTierValue.setTextColor(currentPower.getTierColor(activity));
		}
		powerTierValue.setText(currentPower.getTierName());
		
		if (currentPower.getRankLevel() == 1)
		{
			TextView throwaway = new TextView(activity);
			powerRankValue.setTextColor(throwaway.getTextColors());
		}
		else
		{
			powerRankValue.setTextColor(currentPower.rankColor(activity));
		}
		powerRankValue.setText(currentPower.getTitle());

		if (!isPreview)
		{
			// Research progress is the rank offset out of rank size, scaled to 1000: offset 3 of
			// 10 gives 300.
			int progressValue = (int) (((double) currentPower.getRankOffset() / (double) currentPower.getRankSize()) * 1000D);
			researchProgressBar.setProgress(progressValue);	
			researchProgressBar.setVisibility(View.VISIBLE);
			usePointsButton.setVisibility(View.VISIBLE);
			researchLabel.setVisibility(View.VISIBLE);
		}
		else
		{
			researchProgressBar.setVisibility(View.GONE);
			usePointsButton.setVisibility(View.GONE);
			researchLabel.setVisibility(View.GONE);
		}
		
		descriptionLayout.removeAllViews();
		
		CharSequence[] stats = currentPower.getLabels();
		CharSequence[] values = currentPower.getDescriptions();
	
		// Each label is paired with the description at the same index, so the description array
		// must be at least as long as the label array.
		for (int i = 0; i < stats.length; i++)
		{
			addStatRowFull(descriptionLayout, stats[i], values[i], false, false);
		}
        
		// The level is the hero's unused power points; with none, the use-points button is
		// disabled. The max-rank branch below disables it again.
		if (hero.getActions().getLevel() > 0)
		{
			usePointsButton.setEnabled(true);
		}
		else
		{
			usePointsButton.setEnabled(false);
		}
		
		if (isPreview)
		{
			researchStatus.setVisibility(View.GONE);
			startResearchButton.setVisibility(View.GONE);
		}
		else
		{
			// This power counts as being researched only when it is the research timer's current
			// index and the timer is not paused.
			if (powerId == hero.getActions().getResearchTimer().getCurrentIndex() && !hero.getActions().getResearchTimer().isPaused())
			{
				researchStatus.setText("Your hero is currently researching this power.");
				researchStatus.setVisibility(View.VISIBLE);
				startResearchButton.setVisibility(View.GONE);
				// Secondary progress marks the next step: offset 3 of 10 gives 400 beside a
				// primary value of 300.
				secondaryProgress = (int) (((double) (currentPower.getRankOffset()+1) / (double) currentPower.getRankSize()) * 1000D);
				researchProgressBar.setSecondaryProgress(secondaryProgress);
				
				new StringBuilder("getUnusedPowerPoints").append(hero.getActions().getLevel());
				AlphaActivity.debugLog();
				new StringBuilder("getPowerPointsNeededForNextRank").append(currentPower.getRankSize() - currentPower.getRankOffset());
				AlphaActivity.debugLog();
				
				// Jumping needs at least the points left in this rank: size 10 and offset 3
				// require 7 unused points.
				if (hero.getActions().getLevel() >= (currentPower.getRankSize() - currentPower.getRankOffset()))
				{
					jumpRankButton.setEnabled(true);
					jumpRankButton.setVisibility(View.VISIBLE);
				}
				else
				{
					jumpRankButton.setEnabled(false);
					jumpRankButton.setVisibility(View.GONE);
				}
				
				// Starts the looping pulse on the research bar; stopPowerAnimations clears it
				// before the next redraw.
				researchProgressBar.startAnimation(researchFadeIn);
			}
			else if (currentPower.isMaxRank())
			{
				researchStatus.setText("This power is currently at its max rank.");
				researchStatus.setVisibility(View.VISIBLE);
				startResearchButton.setVisibility(View.GONE);
				jumpRankButton.setEnabled(false);
				jumpRankButton.setVisibility(View.GONE);
				usePointsButton.setEnabled(false);
			}
			else
			{
				startResearchButton.setEnabled(true);
				startResearchButton.setVisibility(View.VISIBLE);
				researchStatus.setVisibility(View.GONE);
				
				new StringBuilder("getUnusedPowerPoints").append(hero.getActions().getLevel());
				AlphaActivity.debugLog();
				new StringBuilder("getPowerPointsNeededForNextRank").append(currentPower.getRankSize() - currentPower.getRankOffset());
				AlphaActivity.debugLog();
				
				if (hero.getActions().getLevel() >= (currentPower.getRankSize() - currentPower.getRankOffset()))
				{
					jumpRankButton.setEnabled(true);
					jumpRankButton.setVisibility(View.VISIBLE);
				}
				else
				{
					jumpRankButton.setEnabled(false);
					jumpRankButton.setVisibility(View.GONE);
				}
			}
		}
		
		// Fade in only on a fresh show; a refresh of the same power skips it once and re-arms the
		// flag.
		if (powerAnimPending)
		{
			powersLayout.setVisibility(View.VISIBLE);
			LayoutAnimationController tempAnimation = new LayoutAnimationController(fadeSet, 0.25f);
			powersLayout.setLayoutAnimation(tempAnimation);
		}
		else
		{
			powerAnimPending = true;
		}
	}

	/**
	 * Shows the owned quest stored under questId; the quest must exist there, or the cast leaves
	 * null and the getters fail.
	 */
	private void updateQuestView()
	{
		quest = (Skill) hero.getEffect().getOwned().get(questId);
		
		// Clears a running fade before the texts change so the refreshed panel is not left
		// mid-animation.
		questLayout.clearAnimation();	
		// getLevel is passed to getString, so it holds the string resource id of the quest name.
		String sourceString = activity.getString(quest.getLevel());
		
		SpannableString underLine = new SpannableString(sourceString);
		underLine.setSpan(new UnderlineSpan(), 0, sourceString.length(), 0);

        questNameText.setText(underLine);
        // The effect's getMaxHp is used as a drawable id here, as updateHeroPortrait stores a
        // drawable id through setMaxHp.
        questImage.setImageBitmap(screenHelper.getBitmap(quest.getEffect().getMaxHp()));
        questGiverText.setText(quest.getEffect().getName());
        questLocationText.setText(quest.getTarget().getNameResId());
        questDescText.setText(activity.getString(quest.getCardKind()));
        
        // The button label reflects whether this quest is among the hero's selected quests.
        if (hero.getEffect().getSelected().containsKey(questId))
        {
        	questAcceptButton.setText("Forget About It");
        }
        else
        {
        	questAcceptButton.setText("Accept");
        }
        
        // Fade in only on a fresh show; a refresh of the same quest skips it once and re-arms the
        // flag.
        if (questAnimPending)
		{
        	questLayout.setVisibility(View.VISIBLE);
        	
        	LayoutAnimationController tempAnimation = new LayoutAnimationController(fadeSet, 0.25f);
        	questLayout.setLayoutAnimation(tempAnimation);
		}
        else
        {
        	questAnimPending = true;
        }
	}
	
	/**
	 * Picks an opponent for the found location, stores it as the activity's encounter hero, then
	 * may trigger one selected quest targeting that location and returns the opponent registry. A
	 * first pass tries quests in random order with their own percent chance; a hidden quest that
	 * fires swaps the encounter hero for one of its targets. If none fired, a second pass triggers
	 * a hidden quest whose targets include the chosen opponent. With no matching quests both
	 * passes do nothing.
	 */
	final public OpponentRegistry rollEncounter(Location foundLocation)
	{
		OpponentRegistry chosenLoot = new OpponentRegistry();
		
		Hero chosenAlignment = chosenLoot.pickOpponent(foundLocation);
		activity.setEncounterHero(chosenAlignment);
		
		ArrayList<Skill> selectedSkills = new ArrayList<Skill>();
		ArrayList<Skill> potentialSkills = new ArrayList<Skill>();
		
		// Only quests the hero has selected and whose target card id equals this location's take
		// part.
		for (Entry<Integer, Skill> nextCard : ((HashMap<Integer, Skill>) hero.getEffect().getSelected()).entrySet())
		{
			if (nextCard.getValue().getTarget().getCardId() == foundLocation.getCardId())
			{
				selectedSkills.add(nextCard.getValue());
			}
		}
		
		// A copy is kept because the first pass removes entries from selectedSkills as it draws
		// them.
		potentialSkills.addAll(selectedSkills);
		
		int outstandingCards = selectedSkills.size();
		
		boolean cardFound = false;
		
		Random cardGenerator = new Random();
		
		// outstandingCards tracks the list size, so nextInt is never called with 0.
		while (outstandingCards > 0 && cardFound == false)
		{
			int nextCardPosition = cardGenerator.nextInt(selectedSkills.size());
			Skill nextPotentialCard = selectedSkills.get(nextCardPosition);
			selectedSkills.remove(nextCardPosition);
			outstandingCards--;
		
			// nextInt(100) + 1 lies in 1 to 100, so a slot value of 30 fires about 30 times in 100
			// and a value of 100 always fires.
			if (cardGenerator.nextInt(100) + 1 <= nextPotentialCard.getSlot())
			{
				activity.triggerQuest(nextPotentialCard);
				
				if (nextPotentialCard.isHidden())
				{
					int[] possibleTargets = nextPotentialCard.getTargetIds();
					// The replacement opponent is drawn at random from the quest's target ids and
					// looked up in this registry's opponents.
					activity.setEncounterHero((Hero) chosenLoot.getOpponents().get(possibleTargets[cardGenerator.nextInt(possibleTargets.length)]));
				}
				
				cardFound = true;
			}
		}
		
		if (!cardFound)
		{
			// retry every matching quest against the hero already encountered
			outstandingCards = potentialSkills.size();
			
			while (outstandingCards > 0 && cardFound == false)
			{
				int nextCardPosition = cardGenerator.nextInt(potentialSkills.size());
				Skill nextPotentialCard = potentialSkills.get(nextCardPosition);
				potentialSkills.remove(nextCardPosition);
				outstandingCards--;
				
				if (nextPotentialCard.isHidden())
				{
					for (int targetId : nextPotentialCard.getTargetIds())
					{
						// Compared by reference, so it matches only the exact opponent object the
						// registry handed out earlier.
						if (activity.getEncounterHero() == chosenLoot.getOpponents().get(targetId))
						{
							activity.triggerQuest(nextPotentialCard);
							cardFound = true;
							break;
						}
					}
				}
			}
		}
		
		return chosenLoot;
	}
	
	/**
	 * Rebuilds the info list with the hero's progress, battle counts, stats, card counts, power
	 * counts and quest counts. initStats runs first so the stat rows show current values;
	 * percentage stats that are zero are hidden.
	 */
	public final void showStatsPanel()
	{
		hero.initStats();
		
		infoLayout.removeAllViews();
		
		addHeader(infoLayout, "Experience");
		// Shows what remains of the round: a length of 1000 with 250 progress displays 750.
		addLabeledRow(infoLayout,"Experience Points to Next Level",Integer.toString(hero.getRoundLength() - hero.getRoundProgress()),false);
		addLabeledRow(infoLayout,"Total Experience Points Achieved",Integer.toString(hero.getTurns()),false);
		addHeader(infoLayout, "Battles");
		addLabeledRow(infoLayout,"Battle Rating",Long.toString(hero.getInterval()),false);
		addLabeledRow(infoLayout,"Epic Battles Won",Integer.toString(hero.getHitsLanded()),false);
		addLabeledRow(infoLayout,"Minor Battles Won",Integer.toString(hero.getBlocks()),false);
		addLabeledRow(infoLayout,"Battles Retreated",Integer.toString(hero.getLevel()),false);
		addHeader(infoLayout, "Stats");
		addLabeledRow(infoLayout,"Health",Integer.toString(hero.getStats().getMaxHealth()),false);
		addLabeledRow(infoLayout,"Intelligence",Integer.toString(hero.getStats().getIntelligence()),true);
		addLabeledRow(infoLayout,"Attack",Integer.toString(hero.getStats().getAttack()),false);
		addLabeledRow(infoLayout,"Defense",Integer.toString(hero.getStats().getDefense()),false);
		addLabeledRow(infoLayout,"Attack Speed",Integer.toString(hero.getStats().getAttackSpeed()),true);
		addLabeledRow(infoLayout,"Hit",Integer.toString(hero.getStats().getHit()),true);
		addLabeledRow(infoLayout,"Parry",Integer.toString(hero.getStats().getParry()),true);
		addLabeledRow(infoLayout,"Block",Integer.toString(hero.getStats().getBlock()),true);
		addLabeledRow(infoLayout,"Counter",Integer.toString(hero.getStats().getCounter()),true);
		addLabeledRow(infoLayout,"Unstoppable Strike",Integer.toString(hero.getStats().getUnstoppableStrike()),true);
		addLabeledRow(infoLayout,"Combo Attack",Integer.toString(hero.getStats().getComboAttack()),true);
		addLabeledRow(infoLayout,"Attack All",Integer.toString(hero.getStats().getAttackAll()),true);
		addLabeledRow(infoLayout,"Critical Strike",Integer.toString(hero.getStats().getCriticalStrike()),true);
		addLabeledRow(infoLayout,"Critical Damage",Integer.toString(hero.getStats().getCriticalDamage()),true);
		addLabeledRow(infoLayout,"Avoid Critical",Integer.toString(hero.getStats().getAvoidCritical()),true);
		addLabeledRow(infoLayout,"Destroy Unit",Integer.toString(hero.getStats().getDestroyUnit()),true);
		addHeader(infoLayout, "Cards");
		addLabeledRow(infoLayout,"Location Cards Discovered",Integer.toString(hero.getBag().getKeyedEntries().size()),false);
		addLabeledRow(infoLayout,"Equipped Cards",Integer.toString(hero.getBag().getEquipped().size()),false);
		addLabeledRow(infoLayout,"Collection Cards",Integer.toString(hero.getBag().getCollection().size()),false);
		addLabeledRow(infoLayout,"Unit Cards in Collection",Integer.toString(hero.getBag().getCollectionKind3().size()),false);
		addLabeledRow(infoLayout,"Spell Cards in Collection",Integer.toString(hero.getBag().getCollectionKind2().size()),false);
		addLabeledRow(infoLayout,"Possession Cards in Collection",Integer.toString(hero.getBag().getCollectionKind0().size()),false);
		addLabeledRow(infoLayout,"Location Cards in Collection",Integer.toString(hero.getBag().getCollectionKind1().size()),false);
		addLabeledRow(infoLayout,"Deck Cards",Integer.toString(hero.getBag().getStock().size()),false);
		addLabeledRow(infoLayout,"Unit Cards in Deck",Integer.toString(hero.getBag().getStockKind3().size()),false);
		addLabeledRow(infoLayout,"Spell Cards in Deck",Integer.toString(hero.getBag().getStockKind2().size()),false);
		addLabeledRow(infoLayout,"Total Common Cards",Integer.toString(hero.getBag().countBasic()),false);
		addLabeledRow(infoLayout,"Total Legendary Cards",Integer.toString(hero.getBag().countSpecial()),false);
		addLabeledRow(infoLayout,"Total Mythical Cards",Integer.toString(hero.getBag().countRare()),false);
		addLabeledRow(infoLayout,"Total Godlike Cards",Integer.toString(hero.getBag().countAdvanced()),false);
		addHeader(infoLayout, "Powers");
		addLabeledRow(infoLayout,"Active Powers",Integer.toString(hero.getActions().getPrimaryCards().size()),false);
		addLabeledRow(infoLayout,"Passive Powers",Integer.toString(hero.getActions().getSecondaryCards().size()),false);
		addLabeledRow(infoLayout,"Total Common Powers",Integer.toString(hero.getActions().getPrimaryCount()),false);
		addLabeledRow(infoLayout,"Total Legendary Powers",Integer.toString(hero.getActions().getSecondaryCount()),false);
		addLabeledRow(infoLayout,"Total Mythical Powers",Integer.toString(hero.getActions().getQuaternaryCount()),false);
		addLabeledRow(infoLayout,"Total Godlike Powers",Integer.toString(hero.getActions().getTertiaryCount()),false);
		addHeader(infoLayout, "Quests");
		addLabeledRow(infoLayout,"Accepted Quests",Integer.toString(hero.getEffect().getSelected().size()),false);
		addLabeledRow(infoLayout,"Available Quests",Integer.toString(hero.getEffect().getOwned().size()),false);
		addLabeledRow(infoLayout,"Quests Completed",Integer.toString(hero.getEffect().getExtra().size()),false);
	}
	
	/**
	 * Shows a non-cancelable warning built from a string resource, so the user must choose Risk It
	 * or Turn Back; each choice goes to its own listener holding this panel.
	 */
	protected final void showExplorationWarning(int resourceId)
	{
    	AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle("Exploration Warning");
        builder.setCancelable(false);
        
        TextView explorationWarningText = new TextView(activity);
        explorationWarningText.setText(activity.getString(resourceId));
        explorationWarningText.setLayoutParams(new LayoutParams(
    			LayoutParams.FILL_PARENT,
    			LayoutParams.WRAP_CONTENT));
        explorationWarningText.setPadding(3, 3, 3, 3);
		builder.setView(explorationWarningText);
	
        builder.setPositiveButton("Risk It", new ConfirmOkClick(this));
        builder.setNegativeButton("Turn Back", new DialogNegativeClick(this));

        dialog = builder.create();
        dialog.show();
	}
	
	/**
	 * An index of -1 keeps the current selectedCard, so setLocation or a preview can supply the
	 * card instead of an index lookup.
	 */
	public final void showCard(int newView, int newIndex)
	{
		cardIndex = newIndex;
		
		if (newIndex != -1)
		{
			selectedCard = hero.getBag().getByIndex(newIndex);
		}

		viewMode = newView;
		
		refreshCardView();
	}
	
	/**
	 * Redraws only when the given card is the one on screen, and without the fade-in.
	 */
	public final void refreshCard(PowerInfo specifiedCard)
	{
		if (selectedCard.equals(specifiedCard))
		{
			cardAnimPending = false;
			refreshCardView();
		}
	}
	
	/**
	 * rewardMode stays set after the preview, so later info tabs keep the reward stats until
	 * endRewardMode runs.
	 */
	public final void showRewardCard(PowerInfo newCard, BattleUnit newRoll)
	{
		rewardRoll = newRoll;
		rewardMode = true;
		previewCard(newCard);
	}
	
	/**
	 * Lists the names of the occupied active slots and remembers their power ids in the same
	 * order. Entries are packed to the front, so with three occupied slots the fourth entry stays
	 * null and its id 0. OK starts disabled and waits for the selection listener.
	 */
	public final void showDeactivateDialog(ActivePower oldCard)
	{
		deactivateIndex = -1;
		
		String[] powers = new String[4];
		int[] powerNumbers = new int[4];
		int storedPowerIndex = 0;
		
		ActivePower[] activeSlots = hero.getActions().getSlots();
		
	 	// Empty slots are skipped, so a dialog row index does not equal a slot index; activeIds
	 	// maps rows back to power ids.
	 	for (ActivePower nextPower : activeSlots)
		{
			if (nextPower != null)
			{
				powers[storedPowerIndex] = activity.getString(nextPower.getNameResource());
				powerNumbers[storedPowerIndex] = nextPower.getPowerId();
				storedPowerIndex++;
			}
		}
		
	 	String[] activePowers = {
    		powers[0],
    		powers[1],
    		powers[2],
    		powers[3]
	 	};
	 	
		int[] activeIds = {
	 		powerNumbers[0],
	 		powerNumbers[1],
	 		powerNumbers[2],
	 		powerNumbers[3]
	 	};
    	
    	AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Deactivate Power");
        builder.setSingleChoiceItems(activePowers, -1, new SelectionListener(this,activeIds));
        builder.setPositiveButton(android.R.string.ok, new PowerActivateListener(this, oldCard, this));
        builder.setNegativeButton("Cancel", new PowerCancelListener(this));

        dialog = builder.create();
        dialog.show();
        // getButton returns the button only after show, so disabling must come after it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
	}
	
	/**
	 * Redraws only when the given power is the one on screen, and skips the fade-in.
	 */
	public final void refreshPower(Power newPower)
	{
		if (currentPower.equals(newPower))
		{
			powerAnimPending = false;
			showPowerPanel();
		}
	}
	
	/**
	 * Redraws only when the given quest is the one on screen, and skips the fade-in.
	 */
	public final void refreshQuest(Skill newQuest)
	{
		if (quest.equals(newQuest))
		{
			questAnimPending = false;
			updateQuestView();
		}
	}
	
	/**
	 * Rebuilds the info list for any hero: centered underlined name, level line, portrait from the
	 * drawable id stored through setMaxHp, stats, equipped possessions and passive powers, then a
	 * Back button. Stats use small size, so values are white and zero percentages are hidden.
	 */
	public final void showHeroDetails(Hero newHero)
	{
		infoLayout.removeAllViews();
		
		CharSequence heroName = newHero.getName();
		TextView nameText = new TextView(activity);
		SpannableString underLine = new SpannableString(heroName);
		underLine.setSpan(new UnderlineSpan(), 0, heroName.length(), 0);
		nameText.setText(underLine);
		nameText.setTextColor(activity.getResources().getColor(R.color.white));
		
		nameText.setTypeface(null, Typeface.BOLD);
		nameText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
	    
		nameText.setLayoutParams(new LayoutParams(
	    		LayoutParams.FILL_PARENT,
	    		LayoutParams.WRAP_CONTENT));
		nameText.setGravity(Gravity.CENTER);
	    
		infoLayout.addView(nameText);
		
		SpannableString somethingString = new SpannableString("Level " + newHero.countRounds());
		TextView somethingText = new TextView(activity);
		somethingText.setText(somethingString);
	    
		somethingText.setLayoutParams(new LayoutParams(
	    		LayoutParams.FILL_PARENT,
	    		LayoutParams.WRAP_CONTENT));
		somethingText.setGravity(Gravity.CENTER);
	    
		infoLayout.addView(somethingText);
		
		// The portrait row goes into the same info layout as the other rows.
		LinearLayout portraitLayout = infoLayout;
		
		RelativeLayout imageLayout = new RelativeLayout(activity);
		imageLayout.setLayoutParams(new LayoutParams(
					LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT));
		imageLayout.setGravity(Gravity.CENTER);
		
		ImageView portraitImage = new ImageView(activity);
		portraitImage.setLayoutParams(new LayoutParams(
					LayoutParams.FILL_PARENT,
					LayoutParams.WRAP_CONTENT));
		portraitImage.setImageBitmap(screenHelper.getBitmap(newHero.getMaxHp()));
		imageLayout.addView(portraitImage);
		
		portraitLayout.addView(imageLayout);
		
		addHeader(infoLayout, "Stats");
		addStatRows(infoLayout, newHero.getStats(), true);
		
		// Each possession row has its own click and long-click listeners bound to that card;
		// sections with nothing in them get no header.
		if (newHero.getBag().getEquipped().size() > 0)
		{
			addHeader(infoLayout, "Possessions");
			
			for (PowerInfo nextTarget : (ArrayList<PowerInfo>) newHero.getBag().getEquipped())
			{
				RelativeLayout itemLayout = new RelativeLayout(activity);
				LayoutParams innerParams = new LayoutParams(
						LayoutParams.FILL_PARENT,
						LayoutParams.WRAP_CONTENT);
				itemLayout.setLayoutParams(innerParams);
				itemLayout.setGravity(Gravity.CENTER_VERTICAL);
				
				ImageView newIcon = new ImageView(activity);
				RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(103,70);
				iconParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				newIcon.setPadding(20, 0, 0, 0);
				// Every possession icon reuses one id; RIGHT_OF below is resolved within each
				// row's own RelativeLayout.
				newIcon.setId(R.id.Id10);
				newIcon.setLayoutParams(iconParams);
				newIcon.setImageBitmap(screenHelper.getBitmap(nextTarget.getImageResId()));
				newIcon.setClickable(true);
				newIcon.setOnClickListener(new EquipClickListener(this, nextTarget));
				newIcon.setOnLongClickListener(new CardLongClickListener(this,nextTarget));
				itemLayout.addView(newIcon);
				
				TextView activeText = new TextView(activity);
				activeText.setText(activity.getString(nextTarget.getNameResId()));
				activeText.setTextColor(activity.getResources().getColor(R.color.white));
		        
				activeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
		        
				RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
		        		LayoutParams.WRAP_CONTENT,
		        		LayoutParams.FILL_PARENT);
				textParams.addRule(RelativeLayout.RIGHT_OF, newIcon.getId());
				textParams.addRule(RelativeLayout.CENTER_VERTICAL);
				activeText.setPadding(2,0,0,0);
				activeText.setLayoutParams(textParams);
				itemLayout.addView(activeText);
				
				infoLayout.addView(itemLayout);
			}
		}
		
		if (newHero.getActions().getSecondaryCards().size() > 0)
		{
			addHeader(infoLayout, "Passive Powers");
		
			for (Entry<Integer, Power> nextPower : ((HashMap<Integer, Power>) newHero.getActions().getSecondaryCards()).entrySet())
			{
				// Passes true so the row handlers know the power belongs to a hero rather than a
				// card.
				addPowerRow(infoLayout, nextPower.getValue(), true);
			}
		}
		
		addBackButton(infoLayout);
	}
	
	/**
	 * Stores the name on the hero, then swaps the top name text for an auto-resizing copy at the
	 * same index in its parent, carrying over id, layout params, colors, gravity and size.
	 */
	public final void setTopName(String setName)
	{
		// set it in hero
		hero.setName(setName);
	    
	    // and set it in the top UI
		TextView oldNameText = (TextView)activity.findViewById(R.id.mainTopLNameTxt);
        AutoResizeTextView nameText = new AutoResizeTextView(activity);
        
        nameText.setId(oldNameText.getId());
        nameText.setLayoutParams(oldNameText.getLayoutParams());
        nameText.setTextColor(oldNameText.getTextColors());
        // A later call finds the replacement by the same id, so capturing the size only once keeps
        // every replacement at the first view's size.
        if (nameTextSize == 0)
        {
        	nameTextSize = oldNameText.getTextSize();
        }
        nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize);
        nameText.setGravity(oldNameText.getGravity());
        nameText.setSingleLine(true);
        nameText.setText(setName);
        
        ViewGroup parent = (ViewGroup) oldNameText.getParent();
        // Inserting at the old index keeps the name in its place among its siblings.
        int index = parent.indexOfChild(oldNameText);
        parent.removeView(oldNameText);
        parent.addView(nameText, index);
	}
	
	/**
	 * Each option is a list of equipment that would be unequipped together; its row label joins
	 * their names with " and ", so two items A and B read "A and B". An empty inner list leaves
	 * its label null. OK starts disabled and waits for the selection listener.
	 */
	public final void showUnequipDialog(ArrayList options)
	{
		unequipIndex = -1;
		
		String[] powers = new String[options.size()];
		
		int index = 0;
		
		for (ArrayList<Equipment> next : (ArrayList<ArrayList>)options)
		{
			boolean second = false;
			
			for (Equipment nextPower : next)
			{
				if (second)
				{
					powers[index] = powers[index] + " and " + activity.getString(nextPower.getNameResId());
				}
				else
				{
					powers[index] = activity.getString(nextPower.getNameResId());
					second = true;
				}
			}
			
			index++;
		}
		
	 	AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Unequip");
        builder.setSingleChoiceItems(powers, -1, new ChoiceSelectClick(this));
        builder.setPositiveButton(android.R.string.ok, new EquipConfirmListener(this, powers, options));
        builder.setNegativeButton("Cancel", new EquipCancelListener(this));
        
        dialog = builder.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
	}
	
	/**
	 * Stores the flag on the hero and picks one of two portraits by it; the chosen drawable id is
	 * also saved through setMaxHp, which showHeroDetails later reads for the portrait.
	 */
	public final void updateHeroPortrait(boolean newStunState)
	{
		hero.setStunned(newStunState);
		
		ImageView imageview = (ImageView)activity.findViewById(R.id.mainTopLHeroImg);
	    
    	if (hero.isStunned())
    	{
    		imageview.setImageBitmap(screenHelper.getBitmap(R.drawable.hero_male));
    		hero.setMaxHp(R.drawable.hero_male);
    	}
    	else
    	{
    		imageview.setImageBitmap(screenHelper.getBitmap(R.drawable.hero_female));
    		hero.setMaxHp(R.drawable.hero_female);
    	}
	}
	
	/**
	 * powers maps dialog row indexes to power ids; index must be within it.
	 */
	public final void selectPower(int[] powers, int index)
	{
		powerId = powers[index];
		showPowerPanel();
	}
	
	/**
	 * The dialog's bar reports to onRatingChanged, which writes each change to selectedCard
	 * immediately; the Cancel listener receives the rating from before the dialog opened.
	 */
	protected final void showRatingDialog()
	{
		float ratingValue = selectedCard.getRatio();
		
		RatingBar yourRatingInput = new RatingBar(activity);
		yourRatingInput.setRating(ratingValue);
        yourRatingInput.setOnRatingBarChangeListener(this);
    	
    	AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Set Your Rating");
        builder.setView(yourRatingInput);
        builder.setPositiveButton(android.R.string.ok, new DialogEmptyClick(this));
        builder.setNegativeButton("Cancel", new RatingClick(this, ratingValue));

        dialog = builder.create();
        dialog.show();
	}
	
	/**
	 * Affects rows built after the call; rows already shown keep their size.
	 */
	public final void setTextSize(int setSize)
	{
		textSize = setSize;
	}
	
	/**
	 * The location a loaded game returns to becomes the selected card.
	 */
	public final void setLocation(Location location)
	{
		selectedCard = location;
	}
	
	/**
	 * Temporarily swaps in the given card and view mode 4, renders, then restores both. Listeners
	 * reading selectedCard afterwards see the earlier card; the previewed one stays reachable
	 * through previewCard.
	 */
	public final void previewCard(PowerInfo newCard)
	{
		PowerInfo oldCard = selectedCard;
		int oldMode = viewMode;
		selectedCard = newCard;
		
		previewCard = newCard;
		viewMode = 4;
		
		refreshCardView();
		
		selectedCard = oldCard;
		viewMode = oldMode;
	}
	
	/**
	 * powerId -1 makes showPowerPanel use pendingPower; isPreview is true only while that call
	 * runs, so the panel is drawn in preview form.
	 */
	public final void previewPower(Power newPower)
	{
		isPreview = true;
		pendingPower = newPower;
		powerId = -1;
		showPowerPanel();
		isPreview = false;
	}
	
	/**
	 * quests maps dialog row indexes to quest ids; index must be within it.
	 */
	public final void selectQuest(int[] quests, int index)
	{
		questId = quests[index];
		updateQuestView();
	}
	
	/**
	 * Offers one mass-sacrifice option for each rarity present in getCollection: 0 common, 1
	 * legendary, 2 mythical, 3 godlike. Other rarity values are not counted.
	 */
	protected final void showSacrificeDialog()
	{
		pendingText = "";
		dialogOptions = new ArrayList<CharSequence>();
		
		int godlikeCards, mythicalCards, legendaryCards, commonCards;
		
		godlikeCards = mythicalCards = legendaryCards = commonCards = 0;
		
		for (PowerInfo nextCard : (ArrayList<PowerInfo>) hero.getBag().getCollection())
		{
			switch(nextCard.getRarity())
			{
			case 0:
				commonCards++;
				break;
			case 1:
				legendaryCards++;
				break;
			case 2:
				mythicalCards++;
				break;
			case 3:
				godlikeCards++;
				break;
			}
		}
		
		// Options are added in rarity order but only for rarities present, so with no legendary
		// cards the second row is the mythical option.
		if (commonCards > 0)
		{
			dialogOptions.add("Sacrifice All Common Cards");
		}
		
		if (legendaryCards > 0)
		{
			dialogOptions.add("Sacrifice All Legendary Cards");
		}
		
		if (mythicalCards > 0)
		{
			dialogOptions.add("Sacrifice All Mythical Cards");
		}
		
		if (godlikeCards > 0)
		{
			dialogOptions.add("Sacrifice All Godlike Cards");
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Collection Mass Sacrifice");
        builder.setSingleChoiceItems(
        		(CharSequence[]) dialogOptions.toArray(new CharSequence[dialogOptions.size()]),
        		-1, new SortSelectionListener(this));
        builder.setPositiveButton(android.R.string.ok, new MassSacrificeListener(this, this));
        builder.setNegativeButton("Cancel", new MassSacrificeCancelListener(this));
        // Both the Cancel button and dismissing the dialog have their own listeners, so leaving
        // either way runs cleanup code.
        builder.setOnCancelListener(new MassSacrificeDismissListener(this));

        dialog = builder.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
	}
	
	/**
	 * Lists the sort orders other than the card's current one; modes 0 to 3 are alphabetical,
	 * rating, equipped and unequipped. OK starts disabled until a row is picked.
	 */
	protected final void showSortDialog()
	{
		pendingText = "";
		dialogOptions = new ArrayList<CharSequence>();
		
		if (selectedCard.getSortMode() != 0)
		{
			dialogOptions.add("Alphabetically");
		}
		
		if (selectedCard.getSortMode() != 1)
		{
			dialogOptions.add("By Your Rating");
		}
		
		// The equipped and unequipped options appear only when getEquipped is non-empty and its size
		// differs from getPending.
		if (hero.getBag().getEquipped().size() > 0 && hero.getBag().getEquipped().size() != hero.getBag().getPending().size())
		{
			if (selectedCard.getSortMode() != 3)
			{
				dialogOptions.add("By Unequipped");
			}
			
			if (selectedCard.getSortMode() != 2)
			{
				dialogOptions.add("By Equipped");
			}
		}
		
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Sort Cards");
        builder.setSingleChoiceItems(
        		(CharSequence[]) dialogOptions.toArray(new CharSequence[dialogOptions.size()]),
        		-1, new SortOptionListener(this));
		// The confirm listener receives the four labels so it can match the chosen label from
		// dialogOptions back to a mode.
		builder.setPositiveButton(android.R.string.ok, new SortConfirmListener(
				this, "Alphabetically", "By Your Rating", "By Equipped", "By Unequipped"));
        builder.setNegativeButton("Cancel", new SortCancelListener(this));

        dialog = builder.create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
	}
	
	/**
	 * Asks to confirm sacrificing the selected card; Yes, All, No and dismissal each go to their
	 * own listener.
	 */
	protected final void showSacrificeConfirm()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);

    	builder.setTitle("Sacrifice Confirmation");
        
        TextView warningText = new TextView(activity);
        warningText.setText("When you sacrifice this card for divine favor, it will be permanently removed from your collection. There is a chance that all your cards will be awarded experience points for your sacrifice. Are you sure you wish to sacrifice \"" + activity.getString(selectedCard.getNameResId()) + "\"?");
        warningText.setLayoutParams(new LayoutParams(
    			LayoutParams.FILL_PARENT,
    			LayoutParams.WRAP_CONTENT));
        warningText.setPadding(3, 3, 3, 3);
		builder.setView(warningText);
	
		builder.setPositiveButton("Yes", new SacrificeListener(this, this));
		builder.setNeutralButton("All", new ConfirmDisableClick(this));
        builder.setNegativeButton("No", new SacrificeCancelClick(this));
        builder.setOnCancelListener(new SacrificeDismissListener(this));

        dialog = builder.create();
        dialog.show();
	}

	public final AlphaActivity getActivity() {
		return activity;
	}

	public final BitmapCache getScreenHelper() {
		return screenHelper;
	}
	
	public final PowerInfo getSelectedCard()
	{
		return selectedCard;
	}
	
	public final HeroDatabase getProfileStore() {
		return profileStore;
	}

	public final Hero getHero() {
		return hero;
	}

	public final int getTextSize() {
		return textSize;
	}
	
	/**
	 * Creates a fresh hero with an opponent, inventory, research manager and quest log, loads
	 * saved data into it, then checks the clock. A clock reading below a fixed constant shows a
	 * blocking dialog whose OK finishes through its listener and skips the quest refresh.
	 * Otherwise a new hero gets the welcome dialog and starting values, and an existing hero gets
	 * its portrait, name and promotional grants.
	 */
	public final void loadProfile()
	{
		ImageView imageview = (ImageView)activity.findViewById(R.id.mainTopLHeroImg);
		// The placeholder portrait stays until updateHeroPortrait runs for an existing hero.
		imageview.setImageBitmap(screenHelper.getBitmap(R.drawable.hero_unknown));
		
    	//Do all this before load profile
    	hero = new Hero();
		hero.setOpponent(new Hero());
		SpellInventory bag = new SpellInventory(hero,activity);
    	ResearchManager researchManager = new ResearchManager(hero,activity);
    	SkillLoadout questLog = new SkillLoadout();
    	hero.setBag(bag);
    	hero.setActions(researchManager);
    	hero.setEffect(questLog);
    	
		// The return value tells whether a saved hero existed; the attached parts are filled by
		// this call.
		boolean existingHero = profileStore.loadFromDatabase(hero,this);
        
        long now = System.currentTimeMillis();
        
        AlphaActivity.debugLog();
        
        if (now < 1328910552271L)
        {
        	AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            builder.setCancelable(false);
            builder.setTitle("Clock Issue");
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            
	        builder.setMessage("A synchronization issue has occured involving the syncing of this app with the system clock. Please make sure this device's date and time setting is set to automatic and refrain from adjusting the date and time manually.");
	        builder.setPositiveButton(android.R.string.ok, new DialogFinishClick(this));

	        dialog = builder.create();
	        dialog.show();
        }
        else
        {
	        if (!existingHero)
	        {
	        	AlertDialog.Builder builder = new AlertDialog.Builder(activity);

	            builder.setCancelable(false);
	            builder.setTitle("Welcome");
	            builder.setIcon(android.R.drawable.ic_dialog_info);
	            
		        builder.setMessage(activity.getString(R.string.welcome_text));
		        // The dialog is shown before the starting values below are set; show does not
		        // block, so the fields are filled before the user can press OK.
		        builder.setPositiveButton(android.R.string.ok, new NameDialogListener(this));

	        	dialog = builder.create();
	        	dialog.show();
	        
    			hero.setStartTime(now);
    	    	
	        	Random keyGenerator = new Random();

				// A random long is stored as the deadline; grantPromoRewards compares this stored
				// value with exact constants.
				hero.setDeadline(keyGenerator.nextLong());
				hero.setTurns(0);
				
		    	bag.populateStock();
		    	
				researchManager.initDefaults();
				
				hero.initStats();
	        }
	        else
	        {
	        	// Re-applies the loaded stun flag so the portrait and its stored drawable id
	        	// match.
	        	updateHeroPortrait(hero.isStunned());
	            
	            setTopName(hero.getName().toString());
	            
	            // Runs after the load so it sees the saved start time, deadline and turns.
	            grantPromoRewards();
	    	}
	        
	        // Runs on both new and existing heroes but not after the clock dialog.
	        questLog.refreshOwned();
        }
	}
	
	public final void endRewardMode()
	{
		rewardMode = false;
	}

	/**
	 * Replaces the countdown with a tap prompt, clears the other three texts, and starts the flash
	 * on the day text.
	 */
	public final void showFinishedTimer()
	{
		dayText.setText("Finished - Tap Here");
		hourText.setText("");
		minuteText.setText("");
		secondText.setText("");
		
		dayText.startAnimation(finishFadeIn);
	}
	
	public final void stopCardAnimation()
	{
		cardLayout.clearAnimation();
	}
	
	/**
	 * Writes the rating to the selected card and the card bar. Toasts show only for user changes,
	 * chosen from the reporting bar in half-star steps: 0.5 or less is the lowest label, 2.5 gives
	 * "Just OK", above 4.5 the highest.
	 */
	@Override
	public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser)
	{
		// Runs on every change, including from the rating dialog, so closing it with Cancel needs
		// the old value restored.
		selectedCard.setRatio(rating);
		yourRatingBar.setRating(rating);
		
		if (fromUser)
		{
			if (ratingBar.getRating() <= 0.5)
			{
				Toast.makeText(activity.getApplicationContext(),
					"Pathetic", Toast.LENGTH_SHORT).show();
			}
			else if (ratingBar.getRating() <= 1.0)
			{
				Toast.makeText(activity.getApplicationContext(),
					"Horrible",  Toast.LENGTH_SHORT).show();
			}
			else if (ratingBar.getRating() <= 1.5)
			{
				Toast.makeText(activity.getApplicationContext(),
					"Pretty Bad",  Toast.LENGTH_SHORT).show();
			}
			else if (ratingBar.getRating() <= 2.0)
			{
				Toast.makeText(activity.getApplicationContext(),
						"Bad",  Toast.LENGTH_SHORT).show();
			}
			else if (ratingBar.getRating() <= 2.5)
			{
				Toast.makeText(activity.getApplicationContext(),
						"Just OK",  Toast.LENGTH_SHORT).show();
			}
			else if (ratingBar.getRating() <= 3.0)
			{
				Toast.makeText(activity.getApplicationContext(),
						"Decent",  Toast.LENGTH_SHORT).show();
			}
			else if (ratingBar.getRating() <= 3.5)
			{
				Toast.makeText(activity.getApplicationContext(),
						"Good",  Toast.LENGTH_SHORT).show();
			}
			else if (ratingBar.getRating() <= 4.0)
			{
				Toast.makeText(activity.getApplicationContext(),
					"Very Good",  Toast.LENGTH_SHORT).show();
			}
			else if (ratingBar.getRating() <= 4.5)
			{
				Toast.makeText(activity.getApplicationContext(),
					"Excellent",  Toast.LENGTH_SHORT).show();
			}
			else
			{
				Toast.makeText(activity.getApplicationContext(),
					"Ultimate",  Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Clears the panel fade and the research pulse and resets the secondary progress, so a redraw
	 * does not keep the loop or the one-step-ahead marker of the previous power.
	 */
	public final void stopPowerAnimations()
	{
		isUpdating = true;
		
		powersLayout.clearAnimation();
		researchProgressBar.clearAnimation();
		researchProgressBar.setSecondaryProgress(0);
		
		isUpdating = false;
	}

	/**
	 * Rebuilds the card panel for viewMode. Where a mode switches on getCardKind, 0 is a
	 * possession, 1 a location, 2 a spell, and 3 a unit or epic card, depending on
	 * StatDiff.isActive. The back button is hidden first, and only mode 4 shows it.
	 */
	public final void refreshCardView()
	{
		// The running fade is cleared and the back button hidden before each mode, so only mode 4
		// shows it.
		cardLayout.clearAnimation();
		cardBackButton.setVisibility(View.GONE);
		
		switch(viewMode)
		{
			// Mode 0 shows equip and unequip: an equipped card gets a disabled "Equipped" button
			// and an enabled unequip button.
			case 0:
				updateCardView();
				showInfoTab();
				updateSortButton();
				sacrificeButton.setVisibility(View.GONE);
				exploreButton.setVisibility(View.GONE);
				if (hero.getBag().getEquipped().contains(selectedCard))
				{
					equipButton.setText("Equipped");
					equipButton.setEnabled(false);
					unequipButton.setEnabled(true);
					unequipButton.setVisibility(View.VISIBLE);
				}
				else
				{
					equipButton.setText("Equip");
					equipButton.setEnabled(true);
					unequipButton.setVisibility(View.GONE);
				}
				equipButton.setVisibility(View.VISIBLE);
				addToDeckButton.setVisibility(View.GONE);
				removeFromDeckButton.setVisibility(View.GONE);
				goToPossessionButton.setVisibility(View.GONE);
				cardTypeText.setText(" Possession Card");
				battleExpLabel.setText("Battle Usage Experience");
				break;
			// Mode 1 shows sacrifice for every kind; spell and unit cards also offer add to deck,
			// enabled only while the inventory reports the card is under its duplicate limit.
			case 1:
				updateCardView();
				switch(selectedCard.getCardKind())
				{
				case 0:
					cardTypeText.setText(" Possession Card");
					battleExpLabel.setText("Battle Usage Experience");
					showInfoTab();
					updateSortButton();
					sacrificeButton.setVisibility(View.VISIBLE);
					exploreButton.setVisibility(View.GONE);
					equipButton.setVisibility(View.GONE);
					unequipButton.setVisibility(View.GONE);
					addToDeckButton.setVisibility(View.GONE);
					removeFromDeckButton.setVisibility(View.GONE);
					goToPossessionButton.setVisibility(View.VISIBLE);
					break;
				case 1:
					cardTypeText.setText(" Location Card");
					battleExpLabel.setText("Exploration Experience");
					updateSortButton();
					sacrificeButton.setVisibility(View.VISIBLE);
					exploreButton.setVisibility(View.GONE);
					equipButton.setVisibility(View.GONE);
					unequipButton.setVisibility(View.GONE);
					addToDeckButton.setVisibility(View.GONE);
					removeFromDeckButton.setVisibility(View.GONE);
					goToPossessionButton.setVisibility(View.GONE);
					showInfoTab();
					break;
				case 2:
					cardTypeText.setText(" Spell Card");
					battleExpLabel.setText("Battle Usage Experience");
					showInfoTab();
					updateSortButton();
					sacrificeButton.setVisibility(View.VISIBLE);
					exploreButton.setVisibility(View.GONE);
					equipButton.setVisibility(View.GONE);
					unequipButton.setVisibility(View.GONE);
					addToDeckButton.setVisibility(View.VISIBLE);
					if (!hero.getBag().isAtDuplicateLimit(selectedCard))
					{
						addToDeckButton.setEnabled(true);
					}
					else
					{
						addToDeckButton.setEnabled(false);
					}
					removeFromDeckButton.setVisibility(View.GONE);
					goToPossessionButton.setVisibility(View.GONE);
					break;
				case 3:
					if (((StatDiff)selectedCard).isActive())
					{
						cardTypeText.setText(" Epic Card");
					}
					else
					{
						cardTypeText.setText(" Unit Card");
					}
					battleExpLabel.setText("Battle Experience");
					updateSortButton();
					sacrificeButton.setVisibility(View.VISIBLE);
					exploreButton.setVisibility(View.GONE);
					equipButton.setVisibility(View.GONE);
					unequipButton.setVisibility(View.GONE);
					addToDeckButton.setVisibility(View.VISIBLE);
					if (!hero.getBag().isAtDuplicateLimit(selectedCard))
					{
						addToDeckButton.setEnabled(true);
					}
					else
					{
						addToDeckButton.setEnabled(false);
					}
					removeFromDeckButton.setVisibility(View.GONE);
					goToPossessionButton.setVisibility(View.GONE);
					showInfoTab();
					break;
				}
				break;
			// Mode 2 offers only remove from deck, enabled when the deck holds more than
			// SpellInventory.maxCards cards; if that limit were 30, a 31-card deck could remove
			// one. Kinds other than 2 and 3 keep the previous type texts.
			case 2:
				updateCardView();
				switch(selectedCard.getCardKind())
				{
				case 2:
					cardTypeText.setText(" Spell Card");
					battleExpLabel.setText("Battle Usage Experience");
					break;
				case 3:
					if (((StatDiff)selectedCard).isActive())
					{
						cardTypeText.setText(" Epic Card");
					}
					else
					{
						cardTypeText.setText(" Unit Card");
					}
					battleExpLabel.setText("Battle Experience");
					break;
				}
				showInfoTab();
				updateSortButton();
				sacrificeButton.setVisibility(View.GONE);
				exploreButton.setVisibility(View.GONE);
				equipButton.setVisibility(View.GONE);
				unequipButton.setVisibility(View.GONE);
				addToDeckButton.setVisibility(View.GONE);
				removeFromDeckButton.setVisibility(View.VISIBLE);
				if (hero.getBag().getStock().size() > SpellInventory.maxCards)
				{
					removeFromDeckButton.setEnabled(true);
				}
				else
				{
					removeFromDeckButton.setEnabled(false);
				}
				goToPossessionButton.setVisibility(View.GONE);
				break;
			// Mode 3 offers only explore, labeled as a location card whatever its kind.
			case 3:
				updateCardView();
				cardTypeText.setText(" Location Card");
				battleExpLabel.setText("Exploration Experience");
				showInfoTab();
				updateSortButton();
				sacrificeButton.setVisibility(View.GONE);
				exploreButton.setVisibility(View.VISIBLE);
				equipButton.setVisibility(View.GONE);
				unequipButton.setVisibility(View.GONE);
				addToDeckButton.setVisibility(View.GONE);
				removeFromDeckButton.setVisibility(View.GONE);
				goToPossessionButton.setVisibility(View.GONE);
				break;
			// Mode 4 hides every action, including sort, because updateSortButton is not called
			// here. A location card skips showInfoTab, so the info layout keeps what it held
			// before.
			case 4:
				updateCardView();
				sacrificeButton.setVisibility(View.GONE);
				exploreButton.setVisibility(View.GONE);
				equipButton.setVisibility(View.GONE);
				unequipButton.setVisibility(View.GONE);
				addToDeckButton.setVisibility(View.GONE);
				removeFromDeckButton.setVisibility(View.GONE);
				goToPossessionButton.setVisibility(View.GONE);
				sortButton.setVisibility(View.GONE);
				cardBackButton.setVisibility(View.VISIBLE);
				switch(selectedCard.getCardKind())
				{
				case 0:
					cardTypeText.setText(" Possession Card");
					battleExpLabel.setText("Battle Usage Experience");
					showInfoTab();
					break;
				case 1:
					cardTypeText.setText(" Location Card");
					battleExpLabel.setText("Exploration Experience");
					break;
				case 2:
					cardTypeText.setText(" Spell Card");
					battleExpLabel.setText("Battle Usage Experience");
					showInfoTab();
					break;
				case 3:
					if (((StatDiff)selectedCard).isActive())
					{
						cardTypeText.setText(" Epic Card");
					}
					else
					{
						cardTypeText.setText(" Unit Card");
					}
					battleExpLabel.setText("Battle Experience");
					showInfoTab();
					break;
				}
				break;
		}
	}
	
	/**
	 * Picks the power to show: pendingPower when powerId is -1, else a secondary card, else a
	 * primary card. Only a primary power gets the activate button, disabled as "Activated" when
	 * any active slot already holds its id; the other branches show the activate label outside
	 * preview.
	 */
	public final void showPowerPanel()
	{
		// The back area is cleared on every show, so the back button exists only during a preview
		// call.
		powersBackLayout.removeAllViews();
		
		if (isPreview)
		{
			addBackButton(powersBackLayout);
		}
		
		// Animations stop before updatePowerDetails, which may start the research pulse again for
		// the new power.
		stopPowerAnimations();
		
		if (powerId == -1)
		{
			currentPower = pendingPower;
			
			updatePowerDetails();
			
			if (!isPreview)
			{
				activateLabel.setVisibility(View.VISIBLE);
			}
			else
			{
				activateLabel.setVisibility(View.GONE);
				// Preview of a pending power also hides the jump button, which updatePowerDetails
				// leaves untouched in preview mode.
				jumpRankButton.setVisibility(View.GONE);
			}
			activateButton.setVisibility(View.GONE);
		}
		else if (hero.getActions().getSecondaryCards().containsKey(powerId))
		{
			currentPower = (Power) hero.getActions().getSecondaryCards().get(powerId);
			
			updatePowerDetails();
			if (!isPreview)
			{
				activateLabel.setVisibility(View.VISIBLE);
			}
			else
			{
				activateLabel.setVisibility(View.GONE);
			}
			activateButton.setVisibility(View.GONE);
		}
		else
		{
			// The primary cards are expected to hold powerId here; if not, currentPower becomes
			// null and updatePowerDetails fails.
			currentPower = (Power) hero.getActions().getPrimaryCards().get(powerId);
			
			updatePowerDetails();
			boolean powerActive = false;
			ActivePower[] activeSlots = hero.getActions().getSlots();
			
		 	for (ActivePower nextPower : activeSlots)
			{
				if (nextPower != null && nextPower.getPowerId() == powerId)
				{
					powerActive = true;
				}
			}
		 	
		 	if (powerActive)
		 	{
		 		activateButton.setEnabled(false);
		 		activateButton.setText("Activated");
		 	}
		 	else
		 	{
		 		activateButton.setEnabled(true);
		 		activateButton.setText("Activate");
		 	}
		 	
			activateLabel.setVisibility(View.GONE);
			if (!isPreview)
			{
				activateButton.setVisibility(View.VISIBLE);
			}
			else
			{
				activateButton.setVisibility(View.GONE);
			}
		}
	}
}
