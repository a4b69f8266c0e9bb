/*
 * Runs one battle between the player's hero and an opponent, from setup to the outcome dialog. The
 * constructor looks up the battle views, builds the log dialog and wires listeners, then calls
 * setUpBattle. It then either shows an intro dialog or starts the turn timers at once. Units are
 * placed into front and rear rows and registered under random ids in unitsById. Player choices
 * move through selectHandCard, selectPower or choosePowerForUnit into chooseTarget, which checks
 * the picked id against validTargets and queues the action. Animations go through the shared
 * effectView, and endBattle tears everything down, grants experience and rewards, and saves the
 * hero.
 */
package com.melronia.epichero.battle;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.melronia.epichero.AlphaActivity;
import com.melronia.epichero.GameFragment;
import com.melronia.epichero.Hero;
import com.melronia.epichero.R;
import com.melronia.epichero.android.BattleEffectView;
import com.melronia.epichero.cards.HandlerRegistry;
import com.melronia.epichero.cards.Location;
import com.melronia.epichero.cards.PowerInfo;
import com.melronia.epichero.cards.SpellInventory;
import com.melronia.epichero.cards.StatDiff;
import com.melronia.epichero.cards.TimedSpell;
import com.melronia.epichero.research.ActivePower;
import com.melronia.epichero.research.Power;
import com.melronia.epichero.research.PowerRegistry;
import com.melronia.epichero.research.ResearchManager;
import com.melronia.epichero.research.TargetedPower;
import com.melronia.epichero.skills.Skill;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Holds all per-battle state, but several collaborators reach it through the static current field,
 * so only one battle instance is meant to be live at a time. Methods that change unit maps or id
 * assignment lock on current.
 */
public final class BattleScreen {
    /**
     * Set to the newest instance in the constructor and cleared by clearCurrent. Dialog creation
     * stores its result in current.currentDialog, and placement, id assignment and unit removal
     * synchronize on this object, so it must be non-null while those run.
     */
    static BattleScreen current;
    /**
     * Overlay that draws every spell, move and image effect started by the animate helpers below;
     * all of them call it directly, so it must be set before any animation or showSpellEffect
     * call.
     */
    static BattleEffectView effectView;
    /**
     * Cooldown in milliseconds last started for each of the player's four power slots.
     * chooseTarget writes it when a power is used, and showPowerIcon sets it back to 0 when the
     * slot becomes usable again.
     */
    final int[] powerCardIds;
    private int pendingAttacks;
    private int pendingBuffs;
    /**
     * Timer runnable posted on battleArea one millisecond after construction; endBattle removes it
     * from the same view so it stops with the battle.
     */
    final Runnable damageTick;
    private int pendingHeals;
    /**
     * True between pauseBattle and resumeBattle; isPaused exposes it to the runnables and
     * listeners.
     */
    boolean paused;
    private long lastTick;
    private int frameCounter;
    /**
     * Runnable that endBattle removes from battleArea's queue together with damageTick.
     */
    final Runnable lineRefresh;
    /**
     * Once true, new log rows get their card or power image immediately; before that, images are
     * filled in later by showCardPreviews.
     */
    boolean artShown;
    /**
     * Set by setVictory before endBattle runs; endBattle uses it to choose the victory or defeat
     * path for experience, rewards and the dialog text.
     */
    private boolean victory;
    /**
     * Log-row image views in creation order. Entry i pairs with entry i of powerIds, which
     * showCardPreviews depends on when it fills in images.
     */
    ArrayList<ImageView> powerViews;
    /**
     * Image resource ids, as Integer, for the matching entries of powerViews.
     */
    ArrayList powerIds;
    AlphaActivity activity;
    Hero player;
    BattleBase opponent;
    private final Skill previousState;
    /**
     * The player's card for this battle, looked up in the bag by heroId. Its rarity feeds the
     * opponent rating, its hidden list feeds the hidden reward roll, and it always receives points
     * at the end.
     */
    private final Location heroCard;
    private final int heroId;
    private final HashMap battleSettings;
    /**
     * Whether endBattle may roll for treasure. It is recomputed in endBattle from previousState
     * unless the battle was restored.
     */
    private boolean rewardsEnabled;
    /**
     * Set once by endBattle. After that, placement calls refuse units, highlightTargets stops
     * starting animations and the beam helpers do nothing.
     */
    boolean battleOver;
    /**
     * Turned on after the final victory or defeat line is logged, so later log rows are built but
     * no longer added to logContent.
     */
    private boolean logSuppressed;
    /**
     * Cards that receive bonus points at the end: spells the player cast, plus the equipped cards
     * and heroCard added by endBattle. A retreating opponent empties it first.
     */
    final ArrayList earnedCards;
    private final ArrayList reserveCards;
    /**
     * Player rear rows in creation order; placeUnitRear fills them front to back and appends a new
     * row when all are full.
     */
    final ArrayList playerRearLines;
    /**
     * Opponent rear rows, filled the same way by placeOpponentRear.
     */
    final ArrayList opponentRearLines;
    /**
     * Maps every random id in use to its unit. Hero ids are stored with a null value so that unit
     * ids never collide with them. chooseTarget and highlightTargets resolve target ids through
     * this map.
     */
    final HashMap unitsById;
    /**
     * Whichever dialog was shown most recently (intro, pause, retreat, power choice or outcome);
     * endBattle cancels it.
     */
    AlertDialog currentDialog;
    AlertDialog logDialog;
    /**
     * Index of the unit power picked in the choice dialog; choosePowerForUnit resets it to -1, and
     * chooseTarget only plays the power if pendingUnit has that slot.
     */
    int selectedIndex;
    private CharSequence pendingLog;
    /**
     * Power chosen through a dialog, read by chooseTarget for unit powers and by
     * selectDefaultPower.
     */
    protected ActivePower selectedPower;
    /**
     * Player power from the slot passed to selectPower; chooseTarget finds its slot again by
     * identity to lock it.
     */
    private ActivePower pendingPower;
    PowerInfo pendingCard;
    BattleUnit pendingUnit;
    int pendingCount;
    /**
     * While above zero, resetSelection shows drawProgress again and removeSelectedCard leaves the
     * draw button disabled.
     */
    int queuedActions;
    /**
     * Guard that turns a nested call to removeSelectedCard into a no-op while one is running.
     */
    private boolean updatingQueue;
    /**
     * Set through markRestored; endBattle then skips experience, rewards and the outcome dialog.
     */
    boolean restored;
    /**
     * True while a card, power or unit-power choice is in progress; the three select methods
     * ignore new requests while it is set.
     */
    boolean selectingTarget;
    /**
     * The awaiting flags tell chooseTarget which kind of choice a tapped id completes. At most one
     * is set by the select methods, and resetSelection clears them all.
     */
    private boolean awaitingSpellTarget;
    private boolean awaitingPowerTarget;
    boolean awaitingUnitPower;
    /**
     * Layout id of the last rear row created on either side. It is passed to the next row's
     * constructor, and placeUnitRear and placeOpponentRear share it.
     */
    private int rearLineIndex;
    /**
     * Points added through addScore; endBattle adds half of it to both treasure chances.
     */
    private int score;
    /**
     * Tuning values fixed in the constructor: icon half size, reward chances, rarity weights out
     * of 1000 and power-point amounts per tier.
     */
    private final int iconHalfSize;
    private final int treasureChance;
    private final int powerChanceBase;
    private final int cardChanceBase;
    private final int maxChance;
    private final int commonWeight;
    private final int uncommonWeight;
    private final int rareWeight;
    private final int epicWeight;
    private final int totalWeight;
    private final int onePower;
    private final int twoPower;
    private final int fourPower;
    private final int eightPower;
    /**
     * The player's level when the battle was set up; endBattle counts up from it to find how many
     * levels were gained.
     */
    private int previousLevel;
    private long finalRating;
    /**
     * Last random id drawn by assignPlayerKey or assignUnitKey.
     */
    private int nextKey;
    /**
     * Handler used to post the delayed target-selection runnables.
     */
    final Handler handler;
    /**
     * Ids that count as a valid tap for the current selection, filled by collectIds. chooseTarget
     * copies it before clearing it, because the queued runnables keep the copy.
     */
    ArrayList validTargets;
    /**
     * While paused, holds the elapsedRealtime at which the pause began. After resumeBattle it
     * holds the length of that pause.
     */
    private long pauseStart;
    RelativeLayout battleArea;
    private RelativeLayout opponentRearLayout;
    private LinearLayout opponentFrontLayout;
    LinearLayout heroFrontLayout;
    RelativeLayout heroRearLayout;
    private TextView actionText;
    Button cancelButton;
    Button drawButton;
    Button logButton;
    Button pauseButton;
    Button retreatButton;
    Button discardButton;
    private ImageView heroPowerIcon1;
    private ImageView heroPowerIcon2;
    private ImageView heroPowerIcon3;
    private ImageView heroPowerIcon4;
    ImageView heroImage;
    private ImageView opponentPowerIcon1;
    private ImageView opponentPowerIcon2;
    private ImageView opponentPowerIcon3;
    private ImageView opponentPowerIcon4;
    ImageView opponentImage;
    ProgressBar drawProgress;
    private ProgressBar heroPowerProgress1;
    private ProgressBar heroPowerProgress2;
    private ProgressBar heroPowerProgress3;
    private ProgressBar heroPowerProgress4;
    private ProgressBar opponentPowerProgress1;
    private ProgressBar opponentPowerProgress2;
    private ProgressBar opponentPowerProgress3;
    private ProgressBar opponentPowerProgress4;
    TextView frontLineText;
    TextView rearLineText;
    ScrollView logScroll;
    LinearLayout logContent;
    /**
     * Front rows for each side; the player's front line holds at most five attack units, which
     * selectHandCard checks.
     */
    HeroRow heroFrontLine;
    HeroRow opponentFrontLine;
    /**
     * Power icons and bars are indexed by slot 0 to 3, the same positions as the getSlots arrays
     * they mirror.
     */
    final ImageView[] heroPowerIcons;
    private final ImageView[] opponentPowerIcons;
    final ProgressBar[] heroPowerBars;
    private final ProgressBar[] opponentPowerBars;
    /**
     * elapsedRealtime at which timers started. resumeBattle pushes it forward by each pause, so
     * endBattle measures only unpaused time.
     */
    long startTime;

    public BattleScreen(GameFragment fragment, int heroId, Skill previousState, Hero opponentHero) {
        // Constants come first so they are in place before any helper below can read them.
        this.iconHalfSize = 25;
        this.treasureChance = 5;
        this.powerChanceBase = 14;
        this.cardChanceBase = 56;
        this.maxChance = 100;
        this.commonWeight = 500;
        this.uncommonWeight = 400;
        this.rareWeight = 95;
        this.epicWeight = 5;
        this.totalWeight = 1000;
        this.onePower = 1;
        this.twoPower = 2;
        this.fourPower = 4;
        this.eightPower = 8;
        this.pendingAttacks = 0;
        this.pendingBuffs = 0;
        this.pendingHeals = 0;
        this.lastTick = 0L;
        this.frameCounter = 0;
        // Both runnables are created here but only damageTick is posted; endBattle removes both
        // from battleArea.
        this.damageTick = new BattleTimerRunnable(this);
        this.lineRefresh = new LayoutPositionRunnable(this);
        this.artShown = false;
        // current must point at this instance before the HeroRow constructors, setUpBattle and the
        // dialog code below use it.
        current = this;
        this.victory = false;
        this.powerViews = new ArrayList();
        this.powerIds = new ArrayList();
        this.activity = fragment.activity;
        this.player = fragment.hero;
        this.opponent = (BattleBase) opponentHero;
        this.previousState = previousState;
        // Looks up the player's battle card by heroId in the bag's keyed entries; the cast assumes
        // that entry is a Location.
        this.heroCard = (Location) this.player.getBag().getKeyedEntries().get(heroId);
        this.heroId = heroId;
        this.battleSettings = this.player.getEffect().getSelected();
        this.rewardsEnabled = true;
        this.battleOver = false;
        this.logSuppressed = false;
        this.earnedCards = new ArrayList();
        this.reserveCards = new ArrayList();
        this.playerRearLines = new ArrayList();
        this.opponentRearLines = new ArrayList();
        this.unitsById = new HashMap();
        // current is this object here, so this is the same as clearing this.currentDialog.
        current.currentDialog = null;
        this.logDialog = null;
        this.pendingLog = "";
        this.queuedActions = 0;
        this.updatingQueue = false;
        this.selectingTarget = false;
        this.awaitingSpellTarget = false;
        this.awaitingPowerTarget = false;
        this.awaitingUnitPower = false;
        this.rearLineIndex = 0;
        this.score = 0;
        this.handler = new Handler();
        this.validTargets = new ArrayList();
        this.pauseStart = 0L;
        // Each findViewById expects the battle layout to be on screen already; a missing id yields
        // null and fails at the first use below.
        this.battleArea = (RelativeLayout) this.activity.findViewById(R.id.mainMidLLBattleL);
        this.opponentRearLayout = (RelativeLayout) this.activity.findViewById(R.id.mainMidLLOpponentRearLineL);
        this.opponentFrontLayout = (LinearLayout) this.activity.findViewById(R.id.mainMidLLOpponentFrontLineL);
        this.heroFrontLayout = (LinearLayout) this.activity.findViewById(R.id.mainMidLLHeroFrontLineL);
        this.heroRearLayout = (RelativeLayout) this.activity.findViewById(R.id.mainMidLLHeroRearLineL);
        this.actionText = (TextView) this.activity.findViewById(R.id.mainMidLLBattleActionTxt);
        this.cancelButton = (Button) this.activity.findViewById(R.id.mainMidLLCancelActionBtn);
        this.drawButton = (Button) this.activity.findViewById(R.id.mainMidLLDrawBtn);
        this.logButton = (Button) this.activity.findViewById(R.id.mainMidLLLogBtn);
        this.pauseButton = (Button) this.activity.findViewById(R.id.mainMidLLPauseBtn);
        this.retreatButton = (Button) this.activity.findViewById(R.id.mainMidLLRetreatBtn);
        this.discardButton = (Button) this.activity.findViewById(R.id.mainMidLLDiscardBtn);
        this.heroPowerIcon1 = (ImageView) this.activity.findViewById(R.id.mainMidLLHeroFirstPowerImg);
        this.heroPowerIcon2 = (ImageView) this.activity.findViewById(R.id.mainMidLLHeroSecondPowerImg);
        this.heroPowerIcon3 = (ImageView) this.activity.findViewById(R.id.mainMidLLHeroThirdPowerImg);
        this.heroPowerIcon4 = (ImageView) this.activity.findViewById(R.id.mainMidLLHeroFourthPowerImg);
        this.heroImage = (ImageView) this.activity.findViewById(R.id.mainMidLLHeroImg);
        // Only the player's health bar is attached here; setUpBattle attaches the opponent's after
        // the opponent is linked.
        this.player.setHealthBar((ProgressBar) this.activity.findViewById(R.id.mainMidLLHeroHealthPro));
        this.opponentPowerIcon1 = (ImageView) this.activity.findViewById(R.id.mainMidLLOpponentFirstPowerImg);
        this.opponentPowerIcon2 = (ImageView) this.activity.findViewById(R.id.mainMidLLOpponentSecondPowerImg);
        this.opponentPowerIcon3 = (ImageView) this.activity.findViewById(R.id.mainMidLLOpponentThirdPowerImg);
        this.opponentPowerIcon4 = (ImageView) this.activity.findViewById(R.id.mainMidLLOpponentFourthPowerImg);
        this.opponentImage = (ImageView) this.activity.findViewById(R.id.mainMidLLOpponentImg);
        this.drawProgress = (ProgressBar) this.activity.findViewById(R.id.mainMidLLDrawProBar);
        this.heroPowerProgress1 = (ProgressBar) this.activity.findViewById(R.id.mainMidLLHeroFirstPowerProBar);
        this.heroPowerProgress2 = (ProgressBar) this.activity.findViewById(R.id.mainMidLLHeroSecondPowerProBar);
        this.heroPowerProgress3 = (ProgressBar) this.activity.findViewById(R.id.mainMidLLHeroThirdPowerProBar);
        this.heroPowerProgress4 = (ProgressBar) this.activity.findViewById(R.id.mainMidLLHeroFourthPowerProBar);
        this.opponentPowerProgress1 = (ProgressBar) this.activity.findViewById(R.id.mainMidLLOpponentFirstPowerProBar);
        this.opponentPowerProgress2 = (ProgressBar) this.activity.findViewById(R.id.mainMidLLOpponentSecondPowerProBar);
        this.opponentPowerProgress3 = (ProgressBar) this.activity.findViewById(R.id.mainMidLLOpponentThirdPowerProBar);
        this.opponentPowerProgress4 = (ProgressBar) this.activity.findViewById(R.id.mainMidLLOpponentFourthPowerProBar);
        this.frontLineText = (TextView) this.activity.findViewById(R.id.mainMidLLBattleFrontLineTxt);
        this.rearLineText = (TextView) this.activity.findViewById(R.id.mainMidLLBattleRearLineTxt);
        this.heroFrontLayout.setVisibility(View.VISIBLE);
        this.heroRearLayout.setVisibility(View.VISIBLE);
        // Starts the repeating battle timer almost immediately, independent of whether the intro
        // dialog is still open.
        this.battleArea.postDelayed(this.damageTick, 1L);
        this.drawButton.setEnabled(true);
        this.discardButton.setEnabled(true);
        // Rows left from an earlier battle are removed before new HeroRow objects add their own
        // views.
        this.opponentRearLayout.removeAllViews();
        this.opponentFrontLayout.removeAllViews();
        this.heroFrontLayout.removeAllViews();
        this.heroRearLayout.removeAllViews();
        // The log dialog is built once with an empty scrolling column. appendLogLine,
        // showPowerUsed and showCardPlayed append rows to logContent, and showCardPreviews shows
        // the dialog.
        this.logScroll = new ScrollView(this.activity);
        FrameLayout.LayoutParams scrollParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        this.logScroll.setLayoutParams(scrollParams);
        this.logContent = new LinearLayout(this.activity);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        this.logContent.setLayoutParams(contentParams);
        this.logContent.setOrientation(LinearLayout.VERTICAL);
        this.logContent.setPadding(3, 3, 3, 3);
        this.logScroll.addView(this.logContent);
        AlertDialog.Builder logBuilder = new AlertDialog.Builder(this.activity);
        logBuilder.setCancelable(false);
        logBuilder.setTitle("Battle Log");
        logBuilder.setView(this.logScroll);
        logBuilder.setPositiveButton("Return", new RetryClickListener(this));
        this.logDialog = logBuilder.create();
        // Fullscreen flags keep the system bar hidden while the dialog is up.
        this.logDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // All progress bars start full and hidden; cooldown runnables make a bar visible when its
        // action starts recharging.
        this.drawProgress.setProgress(1000);
        this.heroPowerProgress1.setProgress(1000);
        this.heroPowerProgress2.setProgress(1000);
        this.heroPowerProgress3.setProgress(1000);
        this.heroPowerProgress4.setProgress(1000);
        this.opponentPowerProgress1.setProgress(1000);
        this.opponentPowerProgress2.setProgress(1000);
        this.opponentPowerProgress3.setProgress(1000);
        this.opponentPowerProgress4.setProgress(1000);
        this.drawProgress.setVisibility(View.GONE);
        this.heroPowerProgress1.setVisibility(View.GONE);
        this.heroPowerProgress2.setVisibility(View.GONE);
        this.heroPowerProgress3.setVisibility(View.GONE);
        this.heroPowerProgress4.setVisibility(View.GONE);
        this.opponentPowerProgress1.setVisibility(View.GONE);
        this.opponentPowerProgress2.setVisibility(View.GONE);
        this.opponentPowerProgress3.setVisibility(View.GONE);
        this.opponentPowerProgress4.setVisibility(View.GONE);
        // The boolean marks which side the row belongs to: false for the player and true for the
        // opponent, the same convention the rear rows use.
        this.heroFrontLine = new HeroRow(this.activity, current, this.heroFrontLayout, false);
        this.opponentFrontLine = new HeroRow(this.activity, current, this.opponentFrontLayout, true);
        // Deferred by 40 ms so the hero image has been laid out before HeroOverlayRunnable uses
        // it.
        this.heroImage.postDelayed(new HeroOverlayRunnable(this), 40L);
        // The slot arrays must be built here, before setUpBattle runs below, because setUpBattle
        // indexes them by slot.
        this.heroPowerIcons = new ImageView[]{this.heroPowerIcon1, this.heroPowerIcon2, this.heroPowerIcon3, this.heroPowerIcon4};
        this.opponentPowerIcons = new ImageView[]{this.opponentPowerIcon1, this.opponentPowerIcon2, this.opponentPowerIcon3, this.opponentPowerIcon4};
        this.powerCardIds = new int[]{0, 0, 0, 0};
        this.heroPowerBars = new ProgressBar[]{this.heroPowerProgress1, this.heroPowerProgress2, this.heroPowerProgress3, this.heroPowerProgress4};
        this.opponentPowerBars = new ProgressBar[]{this.opponentPowerProgress1, this.opponentPowerProgress2, this.opponentPowerProgress3, this.opponentPowerProgress4};
        // Each control gets its own listener class bound to this instance; the listeners call back
        // into the public and protected methods here.
        this.drawButton.setOnClickListener(new BattleStartListener(this));
        this.logButton.setOnClickListener(new ActionClickListener(this));
        this.pauseButton.setEnabled(true);
        this.pauseButton.setOnClickListener(new ConfirmClickListener(this));
        this.retreatButton.setEnabled(true);
        this.retreatButton.setOnClickListener(new ButtonClickListener(this));
        this.discardButton.setOnClickListener(new SecondButtonClickListener(this));
        this.cancelButton.setOnClickListener(new ReturnClickListener(this));
        this.frontLineText.setEnabled(true);
        this.frontLineText.setOnClickListener(new UnitPowerButtonListener(this));
        this.rearLineText.setEnabled(true);
        this.rearLineText.setOnClickListener(new RememberPowerButtonListener(this));
        this.heroImage.setOnClickListener(new UnitInfoClickListener(this));
        this.heroImage.setOnLongClickListener(new UnitInfoLongClickListener(this));
        this.opponentImage.setOnClickListener(new SecondUnitInfoClickListener(this));
        this.opponentImage.setOnLongClickListener(new SecondUnitInfoLongClickListener(this));
        // A fresh battle waits for the intro dialog: BattleStartConfirmListener starts the timers
        // when the player presses Battle. With a previous state the battle starts at once, setting
        // startTime before the timers so elapsed time is measured from here.
        if (previousState == null) {
            setUpBattle();
            ScrollView introScroll = new ScrollView(this.activity);
            introScroll.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            AlertDialog.Builder introBuilder = new AlertDialog.Builder(this.activity);
            introBuilder.setCancelable(false);
            // allowsAction marks an epic opponent, which only changes the intro title here;
            // endBattle also uses it to choose between recordMiss and recordResult.
            if (this.opponent.allowsAction()) {
                introBuilder.setTitle("<Epic> Opponent Intro");
            } else {
                introBuilder.setTitle("Opponent Intro");
            }
            introScroll.addView(this.opponent.createPanel());
            introBuilder.setView(introScroll);
            introBuilder.setPositiveButton("Battle", new BattleStartConfirmListener(this));
            current.currentDialog = introBuilder.create();
            current.currentDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            current.currentDialog.show();
        } else {
            setUpBattle();
            current.startTime = SystemClock.elapsedRealtime();
            current.startBattleTimers();
            Toast.makeText(current.activity.getApplicationContext(), "The battle has begun!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Drops the click listeners of every unit in all six maps of both sides, then releases every
     * rear row and both front rows, so no view keeps a listener pointing into this battle.
     */
    static void releaseViews(BattleScreen battleScreen) {
        for (Map.Entry entry : (Set<Map.Entry>) battleScreen.player.getDefenseSkills().entrySet()) {
            ((BattleUnit) entry.getValue()).clearListener();
        }
        for (Map.Entry entry : (Set<Map.Entry>) battleScreen.player.getAttackSkills().entrySet()) {
            ((BattleUnit) entry.getValue()).clearListener();
        }
        for (Map.Entry entry : (Set<Map.Entry>) battleScreen.opponent.getDefenseSkills().entrySet()) {
            ((BattleUnit) entry.getValue()).clearListener();
        }
        for (Map.Entry entry : (Set<Map.Entry>) battleScreen.opponent.getAttackSkills().entrySet()) {
            ((BattleUnit) entry.getValue()).clearListener();
        }
        for (Map.Entry entry : (Set<Map.Entry>) battleScreen.player.getSpecialSkills().entrySet()) {
            ((BattleUnit) entry.getValue()).clearListener();
        }
        for (Map.Entry entry : (Set<Map.Entry>) battleScreen.opponent.getSpecialSkills().entrySet()) {
            ((BattleUnit) entry.getValue()).clearListener();
        }
        for (HeroRow row : (ArrayList<HeroRow>) battleScreen.opponentRearLines) {
            row.release();
        }
        battleScreen.opponentFrontLine.release();
        for (HeroRow row : (ArrayList<HeroRow>) battleScreen.playerRearLines) {
            row.release();
        }
        battleScreen.heroFrontLine.release();
    }

    /**
     * Static setters used from other classes: each assigns the field and returns the value just
     * stored, so callers can use the call as an expression.
     */
    static ScrollView clearLogScroll(BattleScreen battleScreen) {
        battleScreen.logScroll = null;
        return null;
    }

    static AlphaActivity clearActivity(BattleScreen battleScreen) {
        battleScreen.activity = null;
        return null;
    }

    static BattleBase clearOpponent(BattleScreen battleScreen) {
        battleScreen.opponent = null;
        return null;
    }

    static Hero clearPlayer(BattleScreen battleScreen) {
        battleScreen.player = null;
        return null;
    }

    static ImageView clearHeroImage(BattleScreen battleScreen) {
        battleScreen.heroImage = null;
        return null;
    }

    static ImageView clearOpponentImage(BattleScreen battleScreen) {
        battleScreen.opponentImage = null;
        return null;
    }

    static ArrayList clearPowerViews(BattleScreen battleScreen) {
        battleScreen.powerViews = null;
        return null;
    }

    static ArrayList clearPowerIds(BattleScreen battleScreen) {
        battleScreen.powerIds = null;
        return null;
    }

    /**
     * Same pattern for flags. clearSelecting and clearAwaitingUnitPower return false and
     * markRestored returns true, matching the value they store.
     */
    static boolean clearSelecting(BattleScreen battleScreen) {
        battleScreen.selectingTarget = false;
        return false;
    }

    static boolean clearAwaitingUnitPower(BattleScreen battleScreen) {
        battleScreen.awaitingUnitPower = false;
        return false;
    }

    static boolean clearAttackFlag(BattleScreen battleScreen) {
        battleScreen.artShown = false;
        return false;
    }

    static boolean markRestored(BattleScreen battleScreen) {
        battleScreen.restored = true;
        return true;
    }

    /**
     * Its meaning depends on state: while paused it is the pause start time, after resumeBattle it
     * is the length of the last pause.
     */
    public final long getPauseStart() {
        return this.pauseStart;
    }

    /**
     * Removes both tap and long-tap handlers so an emptied power icon no longer reacts.
     */
    private static void clearImageClicks(ImageView imageView) {
        imageView.setOnClickListener(null);
        imageView.setOnLongClickListener(null);
    }

    /**
     * Only units whose stage reports isActive (the epic kind) are checked for duplicates, so
     * ordinary units can be placed any number of times. An epic unit counts as already placed when
     * its display name equals the opponent's name or any unit's name in either side's attack or
     * defense map. Destroyed units moved to the special maps are not searched.
     */
    private boolean isAlreadyPlaced(BattleUnit battleUnit) {
        if (!battleUnit.getStage().isActive()) {
            return false;
        }
        CharSequence displayName = battleUnit.getDisplayName();
        if (this.opponent.getName().equals(displayName)) {
            return true;
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.player.getDefenseSkills().entrySet()) {
            if (((BattleUnit) entry.getValue()).getDisplayName().equals(displayName)) {
                return true;
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.player.getAttackSkills().entrySet()) {
            if (((BattleUnit) entry.getValue()).getDisplayName().equals(displayName)) {
                return true;
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.opponent.getDefenseSkills().entrySet()) {
            if (((BattleUnit) entry.getValue()).getDisplayName().equals(displayName)) {
                return true;
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.opponent.getAttackSkills().entrySet()) {
            if (((BattleUnit) entry.getValue()).getDisplayName().equals(displayName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Health and cooldown bars use a 0 to 1000 scale. Progress below 333 gives the first color,
     * 333 to 665 the second and 666 or more the third; for example 500 picks the second. The bar's
     * progress drawable must be a LayerDrawable whose progress layer is a ScaleDrawable around a
     * GradientDrawable, or the casts throw.
     */
    public static void setBarColor(ProgressBar progressBar, int progress) {
        if (progress < 333) {
            ((GradientDrawable) ((ScaleDrawable) ((LayerDrawable) progressBar.getProgressDrawable()).findDrawableByLayerId(R.id.progress)).getDrawable()).setColor(-65536);
        } else if (progress < 666) {
            ((GradientDrawable) ((ScaleDrawable) ((LayerDrawable) progressBar.getProgressDrawable()).findDrawableByLayerId(R.id.progress)).getDrawable()).setColor(-256);
        } else {
            ((GradientDrawable) ((ScaleDrawable) ((LayerDrawable) progressBar.getProgressDrawable()).findDrawableByLayerId(R.id.progress)).getDrawable()).setColor(-16711936);
        }
    }

    /**
     * Static entry point so other classes can show a spell on the effect view's second image.
     */
    public static void showSpellEffect(TimedSpell timedSpell) {
        effectView.showOnSecondImage(timedSpell);
    }

    /**
     * Delay is the unit's attack interval plus a random extra below that interval. With an
     * interval of 1000 ms the first action comes between 1000 and 1999 ms. Random.nextInt throws
     * if the interval is zero or negative.
     */
    private void scheduleUnitAction(BattleUnit battleUnit) {
        int delay = new Random().nextInt(battleUnit.getAttackInterval()) + battleUnit.getAttackInterval();
        this.heroImage.postDelayed(new TeamActionRunnable(this, battleUnit), delay);
    }

    /**
     * Static reset of the shared instance.
     */
    static BattleScreen clearCurrent() {
        current = null;
        return null;
    }

    /**
     * The order matters. The two heroes are linked to each other first, then the opponent gets a
     * new bag and action manager, and only then is its rating set from the player's interval and
     * the hero card's rarity. Both heroes receive ids before initStats, and hands are dealt only
     * after the teams are cleared.
     */
    private void setUpBattle() {
        int opponentSlot = 0;
        this.player.setOpponent(this.opponent);
        this.opponent.setOpponent(this.player);
        // The opponent always gets a fresh SpellInventory and ResearchManager for this battle; the
        // player keeps the bag and actions it already has.
        this.opponent.setBag(new SpellInventory(this.opponent, this.activity));
        this.opponent.setActions(new ResearchManager(this.opponent, this.activity));
        this.opponent.setRating(this.player.getInterval(), this.heroCard.getRarity());
        // getMaxHp is passed to getBitmap as an image resource id here and in the attack
        // animations below.
        this.heroImage.setImageBitmap(this.activity.getMainMidPanel().getScreenHelper().getBitmap(this.player.getMaxHp()));
        this.opponentImage.setImageBitmap(this.activity.getMainMidPanel().getScreenHelper().getBitmap(this.opponent.getMaxHp()));
        this.player.setAvatarView(this.heroImage);
        this.opponent.setAvatarView(this.opponentImage);
        this.player.setListener(current);
        this.opponent.setListener(current);
        assignPlayerKey(this.player);
        assignPlayerKey(this.opponent);
        this.opponent.setHealthBar((ProgressBar) this.activity.findViewById(R.id.mainMidLLOpponentHealthPro));
        this.player.initStats();
        this.opponent.initStats();
        // Opponents above level 300 get extra stats for every level beyond it
        if (this.opponent.countRounds() > 300) {
            // Example: at level 310 both maximum and current health rise by 500, and attack,
            // defense, attack speed and hit each rise by 10. Raising current health by the same
            // amount keeps the opponent at full health.
            int healthBonus = (this.opponent.countRounds() - 300) * 50;
            int statBonus = this.opponent.countRounds() - 300;
            AlphaActivity.debugLog();
            this.opponent.getStats().setMaxHealth(this.opponent.getStats().getMaxHealth() + healthBonus);
            this.opponent.getStats().setAttack(this.opponent.getStats().getAttack() + statBonus);
            this.opponent.getStats().setHealth(healthBonus + this.opponent.getStats().getHealth());
            this.opponent.getStats().setDefense(this.opponent.getStats().getDefense() + statBonus);
            this.opponent.getStats().setAttackSpeed(this.opponent.getStats().getAttackSpeed() + statBonus);
            this.opponent.getStats().setHit(statBonus + this.opponent.getStats().getHit());
        }
        // Bars are reset to full here because initStats and the level bonus are already applied.
        this.player.getHealthBar().setProgress(1000);
        this.opponent.getHealthBar().setProgress(1000);
        setBarColor(this.player.getHealthBar(), 1000);
        setBarColor(this.opponent.getHealthBar(), 1000);
        // Captured after the player's stats are initialised so endBattle can count the levels
        // gained during this battle.
        this.previousLevel = this.player.countRounds();
        this.player.getTeam().clear();
        this.opponent.getTeam().clear();
        this.player.activate();
        // Three rounds alternating player then opponent, so each hand starts with three cards. The
        // initial flag skips the turn check and the turn lock.
        for (int i = 0; i < 3; i++) {
            drawRandomCard(this.player, true);
            drawRandomCard(this.opponent, true);
        }
        // Slot position in getSlots is the icon index, so these arrays must have at most four
        // entries. Empty slots get the blank icon and no listeners; filled ones are shown at full
        // alpha, made tappable and scheduled with their cooldown.
        ActivePower[] playerSlots = this.player.getActions().getSlots();
        int playerSlot = 0;
        for (ActivePower activePower : playerSlots) {
            if (activePower == null) {
                this.heroPowerIcons[playerSlot].setImageBitmap(this.activity.getMainMidPanel().getScreenHelper().getBitmap(R.drawable.power_blank));
            } else {
                this.heroPowerIcons[playerSlot].setImageBitmap(this.activity.getMainMidPanel().getScreenHelper().getBitmap(activePower.getImageResId().intValue()));
                this.heroPowerIcons[playerSlot].setAlpha(255);
                bindPowerButtons(this.player, this.heroPowerIcons[playerSlot], playerSlot);
                this.player.scheduleAction(playerSlot, activePower.getCooldownMs());
            }
            playerSlot++;
        }
        for (ActivePower activePower : this.opponent.getActions().getSlots()) {
            if (activePower == null) {
                this.opponentPowerIcons[opponentSlot].setImageBitmap(this.activity.getMainMidPanel().getScreenHelper().getBitmap(R.drawable.power_blank));
            } else {
                this.opponentPowerIcons[opponentSlot].setImageBitmap(this.activity.getMainMidPanel().getScreenHelper().getBitmap(activePower.getImageResId().intValue()));
                this.opponentPowerIcons[opponentSlot].setAlpha(255);
                bindPowerButtons(this.opponent, this.opponentPowerIcons[opponentSlot], opponentSlot);
                this.opponent.scheduleAction(opponentSlot, activePower.getCooldownMs());
            }
            opponentSlot++;
        }
    }

    public final void setVictory() {
        this.victory = true;
    }

    public final void addScore(int points) {
        this.score += points;
    }

    /**
     * Ends any target choice: clears the selecting flag and all three awaiting flags, hides the
     * prompt, line buttons and cancel button and stops their pulsing. The draw bar comes back only
     * while queuedActions is above zero.
     */
    final void resetSelection() {
        this.selectingTarget = false;
        this.awaitingSpellTarget = false;
        this.awaitingPowerTarget = false;
        this.awaitingUnitPower = false;
        if (this.queuedActions > 0) {
            this.drawProgress.setVisibility(View.VISIBLE);
        }
        this.actionText.setVisibility(View.GONE);
        this.frontLineText.setVisibility(View.GONE);
        this.rearLineText.setVisibility(View.GONE);
        this.cancelButton.setVisibility(View.GONE);
        this.frontLineText.clearAnimation();
        this.rearLineText.clearAnimation();
    }

    /**
     * Both branches blank the icon, but only filled slots have listeners to remove, since
     * setUpBattle and showPowerIcon bind listeners only for non-null powers.
     */
    protected final void clearPowerIcons() {
        ActivePower[] playerSlots = this.player.getActions().getSlots();
        int playerSlot = 0;
        for (ActivePower activePower : playerSlots) {
            if (activePower == null) {
                this.heroPowerIcons[playerSlot].setImageBitmap(null);
            } else {
                this.heroPowerIcons[playerSlot].setImageBitmap(null);
                clearImageClicks(this.heroPowerIcons[playerSlot]);
            }
            playerSlot++;
        }
        ActivePower[] opponentSlots = this.opponent.getActions().getSlots();
        int opponentSlot = 0;
        for (ActivePower activePower : opponentSlots) {
            if (activePower == null) {
                this.opponentPowerIcons[opponentSlot].setImageBitmap(null);
            } else {
                this.opponentPowerIcons[opponentSlot].setImageBitmap(null);
                clearImageClicks(this.opponentPowerIcons[opponentSlot]);
            }
            opponentSlot++;
        }
    }

    /**
     * Ignored while another choice is running. The card at index in the player's hand becomes
     * pendingCard, and selectingTarget stays set until chooseTarget or a cancel clears it.
     */
    public final void selectHandCard(int index) {
        if (!this.selectingTarget) {
            this.selectingTarget = true;
            this.pendingCard = (PowerInfo) this.player.getTeam().get(index);
            // getCardKind 2 marks a spell and 3 a unit, the same codes showCardPlayed and
            // endBattle read.
            switch (this.pendingCard.getCardKind()) {
                case 2:
                    this.awaitingSpellTarget = true;
                    // The draw bar is hidden while the prompt is shown; resetSelection brings it
                    // back when actions are queued.
                    this.drawProgress.setVisibility(View.GONE);
                    this.cancelButton.setVisibility(View.VISIBLE);
                    this.actionText.setText("");
                    this.actionText.setVisibility(View.VISIBLE);
                    TimedSpell timedSpell = (TimedSpell) this.pendingCard;
                    // The targeting code picks only the prompt text here; the same code is passed
                    // to collectIds below, which decides the ids that chooseTarget will accept.
                    switch (timedSpell.getPower()) {
                        case 0:
                            this.actionText.setText("Select a unit or hero to initiate this spell.");
                            break;
                        case 1:
                            this.actionText.setText("Select a hero to initiate this spell.");
                            break;
                        case 2:
                            this.actionText.setText("Select a unit to initiate this spell.");
                            break;
                        case 3:
                            this.actionText.setText("Select a friendly unit or hero to initiate this spell.");
                            break;
                        case 4:
                            this.actionText.setText("Select an enemy unit or hero to initiate this spell.");
                            break;
                        case 5:
                            this.actionText.setText("Select a friendly hero to initiate this spell.");
                            break;
                        case 6:
                            this.actionText.setText("Select an enemy hero to initiate this spell.");
                            break;
                        case 7:
                            this.actionText.setText("Select a friendly unit to initiate this spell.");
                            break;
                        case 8:
                            this.actionText.setText("Select an enemy unit to initiate this spell.");
                            break;
                        case 9:
                            this.actionText.setText("Select a friendly unit or hero as the target for this spell.");
                            break;
                        case 10:
                            this.actionText.setText("Select an enemy unit or hero as the target for this spell.");
                            break;
                        case 11:
                            this.actionText.setText("Select your hero to initiate this spell.");
                            break;
                        case 12:
                            this.actionText.setText("Select your opponent to initiate this spell.");
                            break;
                        case 13:
                            this.actionText.setText("Select a friendly unit as the target for this spell.");
                            break;
                        case 14:
                            this.actionText.setText("Select an enemy unit as the target for this spell.");
                            break;
                        default:
                            break;
                    }
                    this.validTargets = this.player.collectIds(timedSpell.getPower());
                    highlightTargets(this.validTargets);
                    // WaveSpawnRunnable runs 100 ms later, after the prompt and highlights are on
                    // screen.
                    this.handler.postDelayed(new WaveSpawnRunnable(this, timedSpell), 100L);
                    return;
                case 3:
                    // The front line is treated as full at five attack units. The player can still
                    // tap either line text; placeUnitFront falls back to the rear when the row has
                    // no free card.
                    boolean frontFull = this.player.getAttackSkills().size() == 5;
                    this.actionText.setVisibility(View.VISIBLE);
                    if (frontFull) {
                        this.actionText.setText("Select the rear line to add this unit to the battlefield. The front line is currently full.");
                    } else {
                        this.actionText.setText("Select the front or rear line to add this unit to the battlefield.");
                    }
                    this.drawProgress.setVisibility(View.GONE);
                    this.frontLineText.setVisibility(View.VISIBLE);
                    this.rearLineText.setVisibility(View.VISIBLE);
                    this.frontLineText.setEnabled(true);
                    this.rearLineText.setEnabled(true);
                    this.cancelButton.setVisibility(View.VISIBLE);
                    // Both line texts pulse until resetSelection clears their animations.
                    fadeCycle(this.frontLineText);
                    fadeCycle(this.rearLineText);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Only a slot that isActionReady reports ready starts a target choice. Otherwise
     * selectingTarget is released again, and the amnesia toast appears only when the slot is also
     * disabled; a slot that is merely recharging fails silently.
     */
    public final void selectPower(int slot) {
        if (!this.selectingTarget) {
            this.selectingTarget = true;
            this.pendingPower = this.player.getActions().getSlots()[slot];
            if (this.player.isActionReady(slot)) {
                this.awaitingPowerTarget = true;
                this.drawProgress.setVisibility(View.GONE);
                this.cancelButton.setVisibility(View.VISIBLE);
                this.actionText.setText("");
                this.actionText.setVisibility(View.VISIBLE);
                ActivePower activePower = this.pendingPower;
                // Same category codes and wording as selectDefaultPower; collectIds turns the
                // category into the accepted target ids.
                switch (activePower.getCategory()) {
                    case 0:
                        this.actionText.setText("Select a unit or hero to use this power.");
                        break;
                    case 1:
                        this.actionText.setText("Select a hero to use this power.");
                        break;
                    case 2:
                        this.actionText.setText("Select a unit to use this power.");
                        break;
                    case 3:
                        this.actionText.setText("Select a friendly unit or hero to use this power.");
                        break;
                    case 4:
                        this.actionText.setText("Select an enemy unit or hero to use this power.");
                        break;
                    case 5:
                        this.actionText.setText("Select a friendly hero to use this power.");
                        break;
                    case 6:
                        this.actionText.setText("Select an enemy hero to use this power.");
                        break;
                    case 7:
                        this.actionText.setText("Select a friendly unit to use this power.");
                        break;
                    case 8:
                        this.actionText.setText("Select an enemy unit to use this power.");
                        break;
                    case 9:
                        this.actionText.setText("Select a friendly unit or hero as the target for this power.");
                        break;
                    case 10:
                        this.actionText.setText("Select an enemy unit or hero as the target for this power.");
                        break;
                    case 11:
                        this.actionText.setText("Select your hero to use this power.");
                        break;
                    case 12:
                        this.actionText.setText("Select your opponent to use this power.");
                        break;
                    case 13:
                        this.actionText.setText("Select a friendly unit as the target for this power.");
                        break;
                    case 14:
                        this.actionText.setText("Select an enemy unit as the target for this power.");
                        break;
                    default:
                        break;
                }
                this.validTargets = this.player.collectIds(activePower.getCategory());
                highlightTargets(this.validTargets);
                this.handler.postDelayed(new HeroSpawnRunnable(this, activePower), 100L);
                return;
            }
            if (!this.player.isActionEnabled(slot)) {
                Toast.makeText(this.activity.getApplicationContext(), "You can't remember how to use this power for some reason... maybe you have amnesia.", Toast.LENGTH_SHORT).show();
            }
            this.selectingTarget = false;
        }
    }

    /**
     * Each call adds one TextView holding just this line: pendingLog is joined with the line,
     * shown, then reset to an empty string. The view is still built once logSuppressed is set, but
     * it is not added.
     */
    private void appendLogLine(CharSequence line) {
        this.pendingLog = TextUtils.concat(this.pendingLog, line);
        TextView textView = new TextView(this.activity);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setText(this.pendingLog);
        if (!this.logSuppressed) {
            this.logContent.addView(textView);
        }
        this.pendingLog = "";
    }

    /**
     * Marks art as shown so later rows load their image at once, then fills every earlier row from
     * powerIds by the same index and opens the log dialog.
     */
    protected final void showCardPreviews() {
        this.artShown = true;
        int index = 0;
        for (ImageView imageView : this.powerViews) {
            if (index < this.powerIds.size()) {
                imageView.setImageBitmap(this.activity.getMainMidPanel().getScreenHelper().getBitmap(((Integer) this.powerIds.get(index)).intValue()));
            }
            index++;
        }
        this.logDialog.show();
    }

    /**
     * Lists the hero's primary powers that are not in a slot. The names array is sized as primary
     * count minus slot count, so exactly that many primary powers must be outside the slots. The
     * OK button starts disabled; ActionSelectListener is expected to enable it once a row is
     * picked, and ItemUseConfirmListener receives the list in the same order as the names.
     */
    public final void choosePowerToRemember(Hero hero) {
        String[] names = new String[hero.getActions().getPrimaryCards().size() - hero.getActions().getSlotCount()];
        ArrayList forgottenPowers = new ArrayList();
        int index = 0;
        for (Map.Entry entry : (Set<Map.Entry>) hero.getActions().getPrimaryCards().entrySet()) {
            if (!hero.getActions().containsCard((ActivePower) entry.getValue())) {
                names[index] = this.activity.getString(((ActivePower) entry.getValue()).getNameResource());
                forgottenPowers.add(entry.getValue());
                index++;
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setTitle("Select Power to Remember");
        builder.setSingleChoiceItems(names, -1, new ActionSelectListener(this));
        builder.setPositiveButton(android.R.string.ok, new ItemUseConfirmListener(this, forgottenPowers, hero));
        builder.setNegativeButton("Cancel", new RememberCancelListener(this));
        current.currentDialog = builder.create();
        current.currentDialog.show();
        current.currentDialog.getButton(-1).setEnabled(false);
    }

    /**
     * Sends a power's projectile from a slot icon to a unit, but only when the activity is not
     * suspended and the unit is on screen. When hero.isTurnReady holds, the projectile leaves from
     * the opponent's icon in that slot, otherwise from the player's icon. Nothing is drawn if the
     * unit has no image.
     */
    public final void animatePowerUse(int effectId, int slot, Hero hero, BattleUnit battleUnit) {
        if (!this.activity.isSuspended() && isUnitVisible(battleUnit)) {
            if (hero.isTurnReady()) {
                int[] iconLocation = new int[2];
                this.opponentPowerIcons[slot].getLocationOnScreen(iconLocation);
                int[] unitLocation = new int[2];
                if (battleUnit.getImage() != null) {
                    battleUnit.getImage().getLocationOnScreen(unitLocation);
                }
                if (battleUnit.getImage() != null) {
                    animateHeroProjectile(effectId, iconLocation[0], unitLocation[0], iconLocation[1], unitLocation[1], this.opponentPowerIcons[slot], battleUnit.getImage());
                }
            } else {
                int[] iconLocation = new int[2];
                this.heroPowerIcons[slot].getLocationOnScreen(iconLocation);
                int[] unitLocation = new int[2];
                if (battleUnit.getImage() != null) {
                    battleUnit.getImage().getLocationOnScreen(unitLocation);
                }
                if (battleUnit.getImage() != null) {
                    animateHeroProjectile(effectId, iconLocation[0], unitLocation[0], iconLocation[1], unitLocation[1], this.heroPowerIcons[slot], battleUnit.getImage());
                }
            }
        }
    }

    /**
     * Hero-to-hero version of animatePowerUse: the side rule is the same, and the target's avatar
     * view is the end point.
     */
    public final void animatePlayerPower(int effectId, int slot, Hero hero, Hero target) {
        if (!this.activity.isSuspended()) {
            if (hero.isTurnReady()) {
                int[] iconLocation = new int[2];
                this.opponentPowerIcons[slot].getLocationOnScreen(iconLocation);
                int[] targetLocation = new int[2];
                target.getAvatarView().getLocationOnScreen(targetLocation);
                animateHeroProjectile(effectId, iconLocation[0], targetLocation[0], iconLocation[1], targetLocation[1], this.opponentPowerIcons[slot], target.getAvatarView());
                return;
            }
            int[] iconLocation = new int[2];
            this.heroPowerIcons[slot].getLocationOnScreen(iconLocation);
            int[] targetLocation = new int[2];
            target.getAvatarView().getLocationOnScreen(targetLocation);
            animateHeroProjectile(effectId, iconLocation[0], targetLocation[0], iconLocation[1], targetLocation[1], this.heroPowerIcons[slot], target.getAvatarView());
        }
    }

    /**
     * Adds a log row for a used power: a header line, then the power image (only if art is already
     * shown) with its name beside it. The image view is recorded in powerViews and powerIds so
     * showCardPreviews can fill it later, and tapping it opens the power's details.
     */
    protected final void showPowerUsed(CharSequence userName, Power power) {
        appendLogLine(userName + " uses the following power:");
        RelativeLayout relativeLayout = new RelativeLayout(this.activity);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        relativeLayout.setGravity(Gravity.CENTER_VERTICAL);
        ImageView imageView = new ImageView(this.activity);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(103, 70);
        imageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        imageView.setPadding(20, 0, 0, 0);
        // The text view is laid out RIGHT_OF this id; reusing the same id in every row works
        // because each row is its own RelativeLayout.
        imageView.setId(R.id.Id8);
        imageView.setLayoutParams(imageParams);
        if (this.artShown) {
            imageView.setImageBitmap(this.activity.getMainMidPanel().getScreenHelper().getBitmap(power.getImageResId().intValue()));
        }
        imageView.setClickable(true);
        imageView.setOnClickListener(new ItemClickListener(this, power));
        imageView.setOnLongClickListener(new ItemLongClickListener(this, power));
        this.powerViews.add(imageView);
        this.powerIds.add(power.getImageResId());
        relativeLayout.addView(imageView);
        TextView textView = new TextView(this.activity);
        textView.setText(this.activity.getString(power.getNameResource()));
        textView.setTextColor(this.activity.getResources().getColor(R.color.white));
        textView.setTextSize(1, 15.0f);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        textParams.addRule(RelativeLayout.RIGHT_OF, imageView.getId());
        textParams.addRule(RelativeLayout.CENTER_VERTICAL);
        textView.setPadding(2, 0, 0, 0);
        textView.setLayoutParams(textParams);
        relativeLayout.addView(textView);
        if (!this.logSuppressed) {
            this.logContent.addView(relativeLayout);
        }
    }

    /**
     * Opens a single-choice dialog of the unit's powers and marks a unit-power choice in progress;
     * the dialog title differs for epic units. The OK button stays disabled until
     * PowerSelectListener records an index, and ChoiceConfirmListener receives the same list the
     * names were built from. If the unit has no image, no dialog is shown.
     */
    public final void choosePowerForUnit(BattleUnit battleUnit, ArrayList powers) {
        if (!this.selectingTarget) {
            this.selectingTarget = true;
            this.awaitingUnitPower = true;
            if (battleUnit.getImage() != null) {
                battleUnit.getImage().setEnabled(true);
                this.selectedIndex = -1;
                this.pendingUnit = battleUnit;
                String[] names = new String[powers.size()];
                int index = 0;
                for (ActivePower power : (ArrayList<ActivePower>) powers) {
                    names[index] = this.activity.getString(power.getNameResource());
                    index++;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                if (battleUnit.getStage().isActive()) {
                    builder.setTitle("Select Epic Unit Power");
                } else {
                    builder.setTitle("Select Unit Power");
                }
                builder.setSingleChoiceItems(names, -1, new PowerSelectListener(this));
                builder.setPositiveButton(android.R.string.ok, new ChoiceConfirmListener(this, powers));
                builder.setNegativeButton("Cancel", new UnitPowerCancelListener(this));
                current.currentDialog = builder.create();
                current.currentDialog.show();
                current.currentDialog.getButton(-1).setEnabled(false);
            }
        }
    }

    /**
     * Fires a missile from the centre of the source unit to the target, sized by the first hero
     * power icon. Example: source at x 100, 80 wide, icon 50 high gives a start x of 100 + 40 - 25
     * = 115. Nothing is drawn unless both units are visible and have images.
     */
    public final void animateUnitToUnit(int effectId, BattleUnit source, BattleUnit target) {
        if (!this.activity.isSuspended() && isUnitVisible(source) && isUnitVisible(target)) {
            int[] sourceLocation = new int[2];
            if (source.getImage() != null) {
                source.getImage().getLocationOnScreen(sourceLocation);
            }
            int[] targetLocation = new int[2];
            if (target.getImage() != null) {
                target.getImage().getLocationOnScreen(targetLocation);
            }
            if (source.getImage() != null && target.getImage() != null) {
                animateMissile(effectId, sourceLocation[0] + source.getImage().getWidth() / 2 - this.heroPowerIcons[0].getHeight() / 2, targetLocation[0], sourceLocation[1] + source.getImage().getHeight() / 2 - this.heroPowerIcons[0].getWidth() / 2, targetLocation[1], this.heroPowerIcons[0].getHeight(), target.getImage());
            }
        }
    }

    /**
     * Same centering rule as animateUnitToUnit, ending on the hero's avatar view.
     */
    public final void animateUnitToPlayer(int effectId, BattleUnit source, Hero hero) {
        if (!this.activity.isSuspended() && isUnitVisible(source)) {
            int[] sourceLocation = new int[2];
            if (source.getImage() != null) {
                source.getImage().getLocationOnScreen(sourceLocation);
            }
            int[] heroLocation = new int[2];
            hero.getAvatarView().getLocationOnScreen(heroLocation);
            if (source.getImage() != null) {
                animateMissile(effectId, sourceLocation[0] + source.getImage().getWidth() / 2 - this.heroPowerIcons[0].getHeight() / 2, heroLocation[0], sourceLocation[1] + source.getImage().getHeight() / 2 - this.heroPowerIcons[0].getWidth() / 2, heroLocation[1], this.heroPowerIcons[0].getHeight(), hero.getAvatarView());
            }
        }
    }

    // Units that are not always visible must lie fully inside the scrolled rear line
    private boolean isUnitVisible(BattleUnit battleUnit) {
        // A unit is hidden if it has no image or is not fully inside its rear line's scroll view.
        // Whether the player's or the opponent's scroll view is checked depends only on whether
        // the player's defense map holds the unit's id. Example: an image at y 900 to 980 inside a
        // scroll view spanning y 400 to 950 is not contained, so the animation is skipped.
        if (!battleUnit.isVisible()) {
            if (this.player.getDefenseSkills().containsKey(battleUnit.getPosition())) {
                ScrollView scrollView = (ScrollView) this.heroRearLayout.getParent();
                int[] unitLocation = new int[2];
                if (battleUnit.getImage() != null) {
                    ImageView image = battleUnit.getImage();
                    image.getLocationOnScreen(unitLocation);
                    Rect unitRect = new Rect(unitLocation[0], unitLocation[1], unitLocation[0] + image.getWidth(), unitLocation[1] + image.getHeight());
                    int[] scrollLocation = new int[2];
                    scrollView.getLocationOnScreen(scrollLocation);
                    if (!new Rect(scrollLocation[0], scrollLocation[1], scrollLocation[0] + scrollView.getWidth(), scrollView.getHeight() + scrollLocation[1]).contains(unitRect)) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                ScrollView scrollView = (ScrollView) this.opponentRearLayout.getParent();
                int[] unitLocation = new int[2];
                if (battleUnit.getImage() != null) {
                    ImageView image = battleUnit.getImage();
                    image.getLocationOnScreen(unitLocation);
                    Rect unitRect = new Rect(unitLocation[0], unitLocation[1], unitLocation[0] + image.getWidth(), unitLocation[1] + image.getHeight());
                    int[] scrollLocation = new int[2];
                    scrollView.getLocationOnScreen(scrollLocation);
                    if (!new Rect(scrollLocation[0], scrollLocation[1], scrollLocation[0] + scrollView.getWidth(), scrollView.getHeight() + scrollLocation[1]).contains(unitRect)) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Moves the attacker's own stage image onto the target; animateAttack drops it while any
     * target choice is pending.
     */
    public final void animateUnitAttack(BattleUnit attacker, BattleUnit target) {
        if (!this.activity.isSuspended() && isUnitVisible(attacker) && isUnitVisible(target)) {
            int[] attackerLocation = new int[2];
            if (attacker.getImage() != null) {
                attacker.getImage().getLocationOnScreen(attackerLocation);
            }
            int[] targetLocation = new int[2];
            if (target.getImage() != null) {
                target.getImage().getLocationOnScreen(targetLocation);
            }
            if (attacker.getImage() != null && target.getImage() != null) {
                animateAttack(attacker.getStage().getImageResId().intValue(), attackerLocation[0], targetLocation[0], attackerLocation[1], targetLocation[1], attacker.getImage(), target.getImage());
            }
        }
    }

    /**
     * When hero.isTurnReady holds the attack ends on the opponent's portrait, otherwise on the
     * player's portrait.
     */
    public final void animateUnitAttackPlayer(BattleUnit attacker, Hero hero) {
        if (!this.activity.isSuspended() && isUnitVisible(attacker)) {
            if (hero.isTurnReady()) {
                int[] attackerLocation = new int[2];
                if (attacker.getImage() != null) {
                    attacker.getImage().getLocationOnScreen(attackerLocation);
                }
                int[] heroLocation = new int[2];
                this.opponentImage.getLocationOnScreen(heroLocation);
                if (attacker.getImage() != null) {
                    animateAttack(attacker.getStage().getImageResId().intValue(), attackerLocation[0], heroLocation[0], attackerLocation[1], heroLocation[1], attacker.getImage(), this.opponentImage);
                }
            } else {
                int[] attackerLocation = new int[2];
                if (attacker.getImage() != null) {
                    attacker.getImage().getLocationOnScreen(attackerLocation);
                }
                int[] heroLocation = new int[2];
                this.heroImage.getLocationOnScreen(heroLocation);
                if (attacker.getImage() != null) {
                    animateAttack(attacker.getStage().getImageResId().intValue(), attackerLocation[0], heroLocation[0], attackerLocation[1], heroLocation[1], attacker.getImage(), this.heroImage);
                }
            }
        }
    }

    /**
     * A hero strike on a unit starts at the opponent's portrait when hero.isTurnReady holds,
     * otherwise at the player's. The hero's getMaxHp value is passed as the image to move.
     */
    public final void animateHeroToUnit(Hero hero, BattleUnit battleUnit) {
        if (!this.activity.isSuspended() && isUnitVisible(battleUnit)) {
            if (hero.isTurnReady()) {
                int[] heroLocation = new int[2];
                this.opponentImage.getLocationOnScreen(heroLocation);
                int[] unitLocation = new int[2];
                if (battleUnit.getImage() != null) {
                    battleUnit.getImage().getLocationOnScreen(unitLocation);
                }
                if (battleUnit.getImage() != null) {
                    animateAttack(hero.getMaxHp(), heroLocation[0], unitLocation[0], heroLocation[1], unitLocation[1], this.opponentImage, battleUnit.getImage());
                }
            } else {
                int[] heroLocation = new int[2];
                this.heroImage.getLocationOnScreen(heroLocation);
                int[] unitLocation = new int[2];
                if (battleUnit.getImage() != null) {
                    battleUnit.getImage().getLocationOnScreen(unitLocation);
                }
                if (battleUnit.getImage() != null) {
                    animateAttack(hero.getMaxHp(), heroLocation[0], unitLocation[0], heroLocation[1], unitLocation[1], this.heroImage, battleUnit.getImage());
                }
            }
        }
    }

    /**
     * Draws a beam from the casting hero's avatar to the unit. The flag is passed to
     * addSpellEffect, and nothing is drawn after the battle ends or while the unit is hidden.
     */
    public final void animateSpellToUnit(Hero hero, BattleUnit battleUnit, boolean highlighted) {
        if (!this.activity.isSuspended() && isUnitVisible(battleUnit)) {
            int[] heroLocation = new int[2];
            if (!this.battleOver) {
                hero.getAvatarView().getLocationOnScreen(heroLocation);
                int[] unitLocation = new int[2];
                if (battleUnit.getImage() != null) {
                    battleUnit.getImage().getLocationOnScreen(unitLocation);
                }
                if (battleUnit.getImage() != null) {
                    animateBeam(heroLocation[0], unitLocation[0], heroLocation[1], unitLocation[1], hero.getAvatarView(), battleUnit.getImage(), highlighted);
                }
            }
        }
    }

    /**
     * The direction comes from target.isTurnReady: when it holds, the image moves from the
     * player's portrait to the opponent's, otherwise the other way. The attacker's getMaxHp
     * supplies the moving image in both cases.
     */
    public final void animateHeroAttack(Hero attacker, Hero target) {
        if (!this.activity.isSuspended()) {
            if (target.isTurnReady()) {
                int[] heroLocation = new int[2];
                this.heroImage.getLocationOnScreen(heroLocation);
                int[] opponentLocation = new int[2];
                this.opponentImage.getLocationOnScreen(opponentLocation);
                animateAttack(attacker.getMaxHp(), heroLocation[0], opponentLocation[0], heroLocation[1], opponentLocation[1], this.heroImage, this.opponentImage);
            } else {
                int[] heroLocation = new int[2];
                this.heroImage.getLocationOnScreen(heroLocation);
                int[] opponentLocation = new int[2];
                this.opponentImage.getLocationOnScreen(opponentLocation);
                animateAttack(attacker.getMaxHp(), opponentLocation[0], heroLocation[0], opponentLocation[1], heroLocation[1], this.opponentImage, this.heroImage);
            }
        }
    }

    /**
     * Unlike the unit variants this does not check whether the activity is suspended; it only
     * stops once battleOver is set.
     */
    public final void animateHeroBeam(Hero source, Hero target) {
        int[] sourceLocation = new int[2];
        if (!this.battleOver) {
            source.getAvatarView().getLocationOnScreen(sourceLocation);
            int[] targetLocation = new int[2];
            target.getAvatarView().getLocationOnScreen(targetLocation);
            animateBeam(sourceLocation[0], targetLocation[0], sourceLocation[1], targetLocation[1], source.getAvatarView(), target.getAvatarView(), false);
        }
    }

    /**
     * Converts two views' screen positions into centre points, less 25 pixels on each axis.
     * Example: a 100-wide source at x 200 gives a start x of 200 + 50 - 25 = 225.
     */
    private static void animateBeam(int fromX, int toX, int fromY, int toY, ImageView source, ImageView target, boolean highlighted) {
        effectView.addSpellEffect(source.getWidth() / 2 + fromX - 25, target.getWidth() / 2 + toX - 25, source.getHeight() / 2 + fromY - 25, target.getHeight() / 2 + toY - 25, highlighted);
    }

    /**
     * Missiles are suppressed only while a spell target is awaited; power and unit-power choices
     * still show them.
     */
    private void animateMissile(int effectId, int fromX, int toX, int fromY, int toY, int size, ImageView target) {
        if (!this.awaitingSpellTarget) {
            effectView.addMoveEffect(size, size, effectId, fromX, target.getWidth() / 2 + toX - size / 2, fromY, target.getHeight() / 2 + toY - size / 2);
        }
    }

    /**
     * The moving image has the source view's size and ends centred on the target. It is dropped
     * while any of the three target choices is pending, so the board stays still while the player
     * picks.
     */
    private void animateAttack(int effectId, int fromX, int toX, int fromY, int toY, ImageView source, ImageView target) {
        if (!this.awaitingSpellTarget && !this.awaitingPowerTarget && !this.awaitingUnitPower) {
            effectView.addMoveEffect(source.getWidth(), source.getHeight(), effectId, fromX, target.getWidth() / 2 + toX - source.getWidth() / 2, fromY, target.getHeight() / 2 + toY - source.getHeight() / 2);
        }
    }

    /**
     * Square projectile whose side is the source icon's height, ending centred on the target.
     */
    private void animateHeroProjectile(int effectId, int fromX, int toX, int fromY, int toY, ImageView source, ImageView target) {
        if (!this.awaitingSpellTarget) {
            effectView.addMoveEffect(source.getHeight(), source.getHeight(), effectId, fromX, target.getWidth() / 2 + toX - source.getHeight() / 2, fromY, target.getHeight() / 2 + toY - source.getHeight() / 2);
        }
    }

    /**
     * Tap and long tap on a slot icon both carry the owning hero and the slot index.
     */
    private void bindPowerButtons(Hero hero, ImageView imageView, int slot) {
        imageView.setOnClickListener(new SlotClickListener(this, hero, slot));
        imageView.setOnLongClickListener(new SlotLongClickListener(this, hero, slot));
    }

    /**
     * Log entry for a played card, built like showPowerUsed. A card kind of 2 is worded as a spell
     * and any other kind as a unit; the image is registered for showCardPreviews in the same way.
     */
    public final void showCardPlayed(Hero hero, PowerInfo powerInfo) {
        if (powerInfo.getCardKind() == 2) {
            appendLogLine(hero.getName() + " plays the following spell card:");
        } else {
            appendLogLine(hero.getName() + " plays the following unit card:");
        }
        RelativeLayout relativeLayout = new RelativeLayout(this.activity);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        relativeLayout.setGravity(Gravity.CENTER_VERTICAL);
        ImageView imageView = new ImageView(this.activity);
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(103, 70);
        imageParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        imageView.setPadding(20, 0, 0, 0);
        imageView.setId(R.id.Id9);
        imageView.setLayoutParams(imageParams);
        if (this.artShown) {
            imageView.setImageBitmap(this.activity.getMainMidPanel().getScreenHelper().getBitmap(powerInfo.getImageResId().intValue()));
        }
        imageView.setClickable(true);
        imageView.setOnClickListener(new HeroClickAltListener(this, powerInfo));
        imageView.setOnLongClickListener(new HeroLongClickAltListener(this, powerInfo));
        this.powerViews.add(imageView);
        this.powerIds.add(powerInfo.getImageResId());
        relativeLayout.addView(imageView);
        TextView textView = new TextView(this.activity);
        textView.setText(this.activity.getString(powerInfo.getNameResId()));
        textView.setTextColor(this.activity.getResources().getColor(R.color.white));
        textView.setTextSize(1, 15.0f);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        textParams.addRule(RelativeLayout.RIGHT_OF, imageView.getId());
        textParams.addRule(RelativeLayout.CENTER_VERTICAL);
        textView.setPadding(2, 0, 0, 0);
        textView.setLayoutParams(textParams);
        relativeLayout.addView(textView);
        if (!this.logSuppressed) {
            this.logContent.addView(relativeLayout);
        }
    }

    // Gives the hero a random id that no unit or hero in this battle uses yet
    private void assignPlayerKey(Hero hero) {
        // Locking on current keeps two calls from drawing the same free id.
        // nextInt(Integer.MAX_VALUE) gives 0 up to MAX_VALUE - 1, and the loop stops at the first
        // id not already in unitsById. The id is stored with a null value so it is reserved but
        // never resolves to a unit.
        synchronized (current) {
            Random random = new Random();
            boolean assigned = false;
            while (!assigned) {
                this.nextKey = random.nextInt(Integer.MAX_VALUE);
                if (!this.unitsById.containsKey(this.nextKey)) {
                    assigned = true;
                    hero.setPosition(this.nextKey);
                    this.unitsById.put(this.nextKey, null);
                }
            }
        }
    }

    /**
     * Same draw as assignPlayerKey, but the unit itself is stored under its new id so chooseTarget
     * and highlightTargets can find it.
     */
    private void assignUnitKey(BattleUnit battleUnit) {
        synchronized (current) {
            Random random = new Random();
            boolean assigned = false;
            while (!assigned) {
                this.nextKey = random.nextInt(Integer.MAX_VALUE);
                if (!this.unitsById.containsKey(this.nextKey)) {
                    assigned = true;
                    battleUnit.setPosition(this.nextKey);
                    this.unitsById.put(this.nextKey, battleUnit);
                }
            }
        }
    }

    /**
     * Each animation's listener starts the other, so the view keeps fading between the two until a
     * listener stops the loop or resetSelection clears the animation. A null view gets the
     * listeners but no animation.
     */
    private void fadeCycle(View view) {
        Animation fadeIn = AnimationUtils.loadAnimation(this.activity, R.anim.fade_in_from_50);
        Animation fadeOut = AnimationUtils.loadAnimation(this.activity, R.anim.fade_out_from_50);
        fadeIn.setAnimationListener(new ReplayIfActiveListener(this, view, fadeOut));
        fadeOut.setAnimationListener(new ReplayViewListener(this, view, fadeIn));
        if (view != null) {
            view.startAnimation(fadeIn);
        }
    }

    /**
     * Non-cancellable yes/no dialog; RetreatConfirmListener and CancelConfirmListener carry out
     * the choice.
     */
    protected final void confirmRetreat() {
        TextView textView = new TextView(this.activity);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textView.setText("Are you sure you wish to retreat from battle? If you do, you will need to rest for 3 minutes to regain your courage before exploring again.");
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setCancelable(false);
        builder.setTitle("Retreat Confirmation");
        builder.setView(textView);
        builder.setPositiveButton("Yes", new RetreatConfirmListener(this));
        builder.setNegativeButton("No", new CancelConfirmListener(this));
        current.currentDialog = builder.create();
        current.currentDialog.show();
    }

    protected final void pauseBattle() {
        // pauseStart must be set before anything else, because resumeBattle turns it into the
        // pause length.
        this.pauseStart = SystemClock.elapsedRealtime();
        this.paused = true;
        this.player.suspendAll();
        this.opponent.suspendAll();
        // Only the opponent also gets pauseTurns, and resumeBattle mirrors this with resumeTurns.
        // Empty power slots are skipped in both.
        this.opponent.pauseTurns();
        // Every unit on both sides and every filled power slot is paused, so their timers stop
        // together with the heroes.
        for (Map.Entry entry : (Set<Map.Entry>) this.player.getDefenseSkills().entrySet()) {
            ((BattleUnit) entry.getValue()).pause();
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.player.getAttackSkills().entrySet()) {
            ((BattleUnit) entry.getValue()).pause();
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.opponent.getDefenseSkills().entrySet()) {
            ((BattleUnit) entry.getValue()).pause();
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.opponent.getAttackSkills().entrySet()) {
            ((BattleUnit) entry.getValue()).pause();
        }
        for (ActivePower activePower : this.player.getActions().getSlots()) {
            if (activePower != null) {
                activePower.pause();
            }
        }
        for (ActivePower activePower : this.opponent.getActions().getSlots()) {
            if (activePower != null) {
                activePower.pause();
            }
        }
    }

    protected final void resumeBattle() {
        // Requires a matching pauseBattle. Example: paused at 10000 ms and resumed at 13000 ms
        // gives a pause of 3000 ms, and startTime moves 3000 ms later so endBattle's elapsed time
        // ignores the pause.
        this.pauseStart = SystemClock.elapsedRealtime() - this.pauseStart;
        this.startTime += this.pauseStart;
        this.paused = false;
        this.player.resumeAll();
        this.opponent.resumeAll();
        this.opponent.resumeTurns();
        for (Map.Entry entry : (Set<Map.Entry>) this.player.getDefenseSkills().entrySet()) {
            ((BattleUnit) entry.getValue()).resume();
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.player.getAttackSkills().entrySet()) {
            ((BattleUnit) entry.getValue()).resume();
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.opponent.getDefenseSkills().entrySet()) {
            ((BattleUnit) entry.getValue()).resume();
        }
        for (Map.Entry entry : (Set<Map.Entry>) this.opponent.getAttackSkills().entrySet()) {
            ((BattleUnit) entry.getValue()).resume();
        }
        for (ActivePower activePower : this.player.getActions().getSlots()) {
            if (activePower != null) {
                activePower.resume();
            }
        }
        for (ActivePower activePower : this.opponent.getActions().getSlots()) {
            if (activePower != null) {
                activePower.resume();
            }
        }
    }

    /**
     * Called when the player taps a hero or unit id. Which branch runs depends on the awaiting
     * flag. An id not in validTargets puts selectingTarget back to true, so the prompt stays open
     * for another tap.
     */
    public final void chooseTarget(int targetId) {
        this.selectingTarget = false;
        if (this.awaitingSpellTarget) {
            if (this.validTargets.contains(targetId)) {
                TimedSpell timedSpell = (TimedSpell) this.pendingCard;
                // A spell is recorded once, however often it is cast, so it gets a single points
                // bonus in endBattle.
                if (!this.earnedCards.contains(timedSpell)) {
                    this.earnedCards.add(timedSpell);
                }
                // The card leaves the hand before resetSelection so the draw and discard buttons
                // reflect the new hand size.
                removeSelectedCard();
                resetSelection();
                ArrayList targets = new ArrayList();
                targets.addAll(this.validTargets);
                ArrayList heroTargets = new ArrayList();
                ArrayList unitTargets = new ArrayList();
                showCardPlayed(this.player, timedSpell);
                effectView.showOnFirstImage(timedSpell);
                // The spell resolves 500 ms later through ActionResolveRunnable, which gets its
                // own copy of the targets because validTargets is cleared right after.
                this.heroImage.postDelayed(new ActionResolveRunnable(this, timedSpell, targets, heroTargets, unitTargets, targetId), 500L);
                this.validTargets.clear();
            } else {
                this.selectingTarget = true;
            }
        } else if (this.awaitingPowerTarget) {
            if (this.validTargets.contains(targetId)) {
                // Finds the slot holding pendingPower by identity and locks it; slot is then
                // reused for the cooldown, the bar and the dimmed icon.
                ActivePower[] slots = this.player.getActions().getSlots();
                int slot = 0;
                for (ActivePower activePower : slots) {
                    if (activePower != null && activePower == this.pendingPower) {
                        this.player.lockAction(slot);
                        break;
                    }
                    slot++;
                }
                ActivePower activePower = this.pendingPower;
                resetSelection();
                // The cooldown is stored for the slot, its bar is shown, and CooldownRunnable
                // starts 100 ms later to count it down.
                this.powerCardIds[slot] = activePower.getCooldownMs();
                this.heroPowerBars[slot].setVisibility(View.VISIBLE);
                this.battleArea.postDelayed(new CooldownRunnable(this, slot, activePower), 100L);
                ArrayList targets = new ArrayList();
                targets.addAll(this.validTargets);
                ArrayList heroTargets = new ArrayList();
                ArrayList unitTargets = new ArrayList();
                showPowerUsed(this.player.getName(), activePower);
                // Half alpha marks the slot as used until showPowerIcon restores full alpha.
                this.heroPowerIcons[slot].setAlpha(127);
                // Categories 0 to 8 hit every id in the valid list, while 9 and above hit only the
                // tapped id. Example: with category 4 and three enemy ids valid, all three are
                // added even if only one was tapped. Units at zero health or below are skipped in
                // both cases.
                if (activePower.getCategory() <= 8) {
                    for (Integer id : (ArrayList<Integer>) targets) {
                        if (id.intValue() == this.player.getPosition()) {
                            heroTargets.add(this.player);
                            animatePlayerPower(activePower.getImageResId().intValue(), slot, this.player, this.player);
                        } else if (id.intValue() == this.opponent.getPosition()) {
                            heroTargets.add(this.opponent);
                            animatePlayerPower(activePower.getImageResId().intValue(), slot, this.player, this.opponent);
                        } else if (this.unitsById.containsKey(id)) {
                            BattleUnit battleUnit = (BattleUnit) this.unitsById.get(id);
                            if (battleUnit.stats.getHealth() > 0) {
                                unitTargets.add(battleUnit);
                                animatePowerUse(activePower.getImageResId().intValue(), slot, this.player, battleUnit);
                            }
                        }
                    }
                } else if (targetId == this.player.getPosition()) {
                    heroTargets.add(this.player);
                    animatePlayerPower(activePower.getImageResId().intValue(), slot, this.player, this.player);
                } else if (targetId == this.opponent.getPosition()) {
                    heroTargets.add(this.opponent);
                    animatePlayerPower(activePower.getImageResId().intValue(), slot, this.player, this.opponent);
                } else if (this.unitsById.containsKey(targetId)) {
                    BattleUnit battleUnit = (BattleUnit) this.unitsById.get(targetId);
                    if (battleUnit.stats.getHealth() > 0) {
                        unitTargets.add(battleUnit);
                        animatePowerUse(activePower.getImageResId().intValue(), slot, this.player, battleUnit);
                    }
                }
                // The hero and unit lists go to the player's queue together; animations above only
                // show where the power lands.
                this.player.queueAction(activePower, heroTargets, unitTargets);
                this.validTargets.clear();
                return;
            }
            this.selectingTarget = true;
        } else if (this.awaitingUnitPower) {
            if (this.validTargets.contains(targetId)) {
                // The unit may have died, or lost the chosen power, while the player was picking a
                // target; in that case the choice is dropped with a toast instead of playing the
                // power.
                if (this.pendingUnit.stats.getHealth() > 0 && this.pendingUnit.hasSlot(this.selectedIndex)) {
                    this.pendingUnit.playPower(this.selectedIndex);
                    ActivePower activePower = this.selectedPower;
                    resetSelection();
                    ArrayList targets = new ArrayList();
                    targets.addAll(this.validTargets);
                    ArrayList heroTargets = new ArrayList();
                    ArrayList unitTargets = new ArrayList();
                    showPowerUsed(this.pendingUnit.getDisplayName().toString(), activePower);
                    // Same area rule as for hero powers, but missiles start from the acting unit
                    // instead of a slot icon.
                    if (activePower.getCategory() <= 8) {
                        for (Integer id : (ArrayList<Integer>) targets) {
                            if (id.intValue() == this.player.getPosition()) {
                                heroTargets.add(this.player);
                                animateUnitToPlayer(activePower.getImageResId().intValue(), this.pendingUnit, this.player);
                            } else if (id.intValue() == this.opponent.getPosition()) {
                                heroTargets.add(this.opponent);
                                animateUnitToPlayer(activePower.getImageResId().intValue(), this.pendingUnit, this.opponent);
                            } else if (this.unitsById.containsKey(id)) {
                                BattleUnit battleUnit = (BattleUnit) this.unitsById.get(id);
                                if (battleUnit.stats.getHealth() > 0) {
                                    unitTargets.add(battleUnit);
                                    animateUnitToUnit(activePower.getImageResId().intValue(), this.pendingUnit, battleUnit);
                                }
                            }
                        }
                    } else if (targetId == this.player.getPosition()) {
                        heroTargets.add(this.player);
                        animateUnitToPlayer(activePower.getImageResId().intValue(), this.pendingUnit, this.player);
                    } else if (targetId == this.opponent.getPosition()) {
                        heroTargets.add(this.opponent);
                        animateUnitToPlayer(activePower.getImageResId().intValue(), this.pendingUnit, this.opponent);
                    } else if (this.unitsById.containsKey(targetId)) {
                        BattleUnit battleUnit = (BattleUnit) this.unitsById.get(targetId);
                        if (battleUnit.stats.getHealth() > 0) {
                            unitTargets.add(battleUnit);
                            animateUnitToUnit(activePower.getImageResId().intValue(), this.pendingUnit, battleUnit);
                        }
                    }
                    this.player.queueAction(activePower, heroTargets, unitTargets);
                    this.validTargets.clear();
                } else {
                    resetSelection();
                    Toast.makeText(this.activity.getApplicationContext(), "Unit destroyed before its power could be used!", Toast.LENGTH_SHORT).show();
                }
            } else {
                this.selectingTarget = true;
            }
        }
    }

    /**
     * Returns false and shows a toast when the battle is over or an epic unit with the same name
     * is already out. A full front row sends the unit to the rear and still returns true.
     * Otherwise the unit gets an id, joins the attack map and key list, and its first action is
     * scheduled.
     */
    public final boolean placeUnitFront(BattleUnit battleUnit) {
        synchronized (current) {
            if (this.battleOver || isAlreadyPlaced(battleUnit)) {
                Toast.makeText(this.activity.getApplicationContext(), battleUnit.getDisplayName() + " is already in this battle!", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!this.heroFrontLine.placeInFreeCard(battleUnit)) {
                Toast.makeText(this.activity.getApplicationContext(), "The front line is full... " + battleUnit.getDisplayName() + " sent to rear line!", Toast.LENGTH_SHORT).show();
                placeUnitRear(battleUnit);
                return true;
            } else {
                assignUnitKey(battleUnit);
                this.player.getAttackSkills().put(battleUnit.getPosition(), battleUnit);
                this.player.getAttackKeys().add(Integer.valueOf(battleUnit.getPosition()));
                scheduleUnitAction(battleUnit);
                return true;
            }
        }
    }

    /**
     * Walks the rear rows from the first and takes the first free card. When the index reaches the
     * row count a new row is added: the first row has no anchor, later ones are placed by
     * rearLineIndex. Example: with no rows, row 0 is created and tried; if that row were full,
     * index 1 equals the size, so row 1 is created below it.
     */
    public final boolean placeUnitRear(BattleUnit battleUnit) {
        synchronized (current) {
            if (this.battleOver || isAlreadyPlaced(battleUnit)) {
                Toast.makeText(this.activity.getApplicationContext(), battleUnit.getDisplayName() + " is already in this battle!", Toast.LENGTH_SHORT).show();
                return false;
            } else {
                int index = 0;
                int size = this.playerRearLines.size();
                boolean placed = false;
                while (!placed) {
                    while (size == index) {
                        if (index == 0) {
                            this.playerRearLines.add(new HeroRow(this.activity, current, this.heroRearLayout, false));
                        } else {
                            this.playerRearLines.add(new HeroRow(this.activity, current, this.heroRearLayout, false, this.rearLineIndex));
                        }
                        this.rearLineIndex = ((HeroRow) this.playerRearLines.get(index)).getLayoutId();
                        size++;
                    }
                    placed = ((HeroRow) this.playerRearLines.get(index)).placeInFreeCard(battleUnit);
                    index++;
                }
                assignUnitKey(battleUnit);
                this.player.getDefenseSkills().put(battleUnit.getPosition(), battleUnit);
                this.player.getDefenseKeys().add(Integer.valueOf(battleUnit.getPosition()));
                scheduleUnitAction(battleUnit);
                return true;
            }
        }
    }

    /**
     * Opponent version of placeUnitFront: no toasts, and the rear fallback also reports true.
     */
    public final boolean placeOpponentFront(BattleUnit battleUnit) {
        synchronized (current) {
            if (this.battleOver || isAlreadyPlaced(battleUnit)) {
                return false;
            }
            if (!this.opponentFrontLine.placeInFreeCard(battleUnit)) {
                placeOpponentRear(battleUnit);
            } else {
                assignUnitKey(battleUnit);
                this.opponent.getAttackSkills().put(battleUnit.getPosition(), battleUnit);
                this.opponent.getAttackKeys().add(Integer.valueOf(battleUnit.getPosition()));
                scheduleUnitAction(battleUnit);
            }
            return true;
        }
    }

    /**
     * Same row-growing search as placeUnitRear for the opponent's rear rows; opponent rows are
     * created with the opponent flag set.
     */
    public final boolean placeOpponentRear(BattleUnit battleUnit) {
        synchronized (current) {
            if (this.battleOver || isAlreadyPlaced(battleUnit)) {
                return false;
            }
            int index = 0;
            int size = this.opponentRearLines.size();
            boolean placed = false;
            while (!placed) {
                while (size == index) {
                    if (index == 0) {
                        this.opponentRearLines.add(new HeroRow(this.activity, current, this.opponentRearLayout, true));
                    } else {
                        this.opponentRearLines.add(new HeroRow(this.activity, current, this.opponentRearLayout, true, this.rearLineIndex));
                    }
                    this.rearLineIndex = ((HeroRow) this.opponentRearLines.get(index)).getLayoutId();
                    size++;
                }
                placed = ((HeroRow) this.opponentRearLines.get(index)).placeInFreeCard(battleUnit);
                index++;
            }
            assignUnitKey(battleUnit);
            this.opponent.getDefenseSkills().put(battleUnit.getPosition(), battleUnit);
            this.opponent.getDefenseKeys().add(Integer.valueOf(battleUnit.getPosition()));
            scheduleUnitAction(battleUnit);
            return true;
        }
    }

    public final boolean isBattleOver() {
        return this.battleOver;
    }

    /**
     * Removes the hand card at the activity's current action count and refreshes the buttons.
     * Drawing is re-enabled only with fewer than seven cards and no queued actions, and discarding
     * is disabled when the hand is empty. Once the battle is over the action count is left
     * untouched; otherwise it drops by one and never goes below zero.
     */
    protected final void removeSelectedCard() {
        if (!this.updatingQueue) {
            this.updatingQueue = true;
            this.player.getTeam().remove(this.activity.getActionCount());
            if (this.player.getTeam().size() < 7 && this.queuedActions <= 0) {
                this.drawButton.setEnabled(true);
            }
            if (this.player.getTeam().size() == 0) {
                this.discardButton.setEnabled(false);
            } else {
                this.discardButton.setEnabled(true);
            }
            if (!this.battleOver) {
                this.activity.setActionCount(this.activity.getActionCount() > 0 ? this.activity.getActionCount() - 1 : 0, false);
            }
            this.updatingQueue = false;
        }
    }

    /**
     * Target prompt for the power already stored in selectedPower, with the same wording and
     * target rules as selectPower. It checks no readiness and sets no flags itself, and it posts
     * HeroSpawnNowRunnable instead of HeroSpawnRunnable.
     */
    protected final void selectDefaultPower() {
        this.drawProgress.setVisibility(View.GONE);
        this.cancelButton.setVisibility(View.VISIBLE);
        this.actionText.setText("");
        this.actionText.setVisibility(View.VISIBLE);
        ActivePower activePower = this.selectedPower;
        switch (activePower.getCategory()) {
            case 0:
                this.actionText.setText("Select a unit or hero to use this power.");
                break;
            case 1:
                this.actionText.setText("Select a hero to use this power.");
                break;
            case 2:
                this.actionText.setText("Select a unit to use this power.");
                break;
            case 3:
                this.actionText.setText("Select a friendly unit or hero to use this power.");
                break;
            case 4:
                this.actionText.setText("Select an enemy unit or hero to use this power.");
                break;
            case 5:
                this.actionText.setText("Select a friendly hero to use this power.");
                break;
            case 6:
                this.actionText.setText("Select an enemy hero to use this power.");
                break;
            case 7:
                this.actionText.setText("Select a friendly unit to use this power.");
                break;
            case 8:
                this.actionText.setText("Select an enemy unit to use this power.");
                break;
            case 9:
                this.actionText.setText("Select a friendly unit or hero as the target for this power.");
                break;
            case 10:
                this.actionText.setText("Select an enemy unit or hero as the target for this power.");
                break;
            case 11:
                this.actionText.setText("Select your hero to use this power.");
                break;
            case 12:
                this.actionText.setText("Select your opponent to use this power.");
                break;
            case 13:
                this.actionText.setText("Select a friendly unit as the target for this power.");
                break;
            case 14:
                this.actionText.setText("Select an enemy unit as the target for this power.");
                break;
            default:
                break;
        }
        this.validTargets = this.player.collectIds(activePower.getCategory());
        highlightTargets(this.validTargets);
        this.handler.postDelayed(new HeroSpawnNowRunnable(this, activePower), 100L);
    }

    public final boolean isPaused() {
        return this.paused;
    }

    public final boolean isSelecting() {
        return this.selectingTarget;
    }

    /**
     * Posts MemoryCleaner on battleArea one second from now.
     */
    protected final void scheduleRefresh() {
        // As long as the retreat waits: strikes in flight land 500 ms after they are posted.
        this.battleArea.postDelayed(new MemoryCleaner(this), 1000L);
    }

    /**
     * Non-cancellable, so the only way out is Resume, which ResumeDialogListener handles.
     */
    protected final void showPauseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setCancelable(false);
        builder.setTitle("Battle Paused");
        builder.setIcon(R.drawable.ic_dialog_time);
        builder.setPositiveButton("Resume", new ResumeDialogListener(this));
        current.currentDialog = builder.create();
        current.currentDialog.show();
    }

    // Weighted pick over four rarity lists (500/400/95/5 of 1000); an empty list's weight moves on to a rarer list
    private static int pickWeightedCard(ArrayList common, ArrayList uncommon, ArrayList rare, ArrayList epic) {
        // Example: with no common cards, uncommon gets 900, rare keeps 95 and epic keeps 5; with
        // no epic cards too, the 5 moves to rare, making 900 and 100. At least one list must be
        // non-empty, because when all four are empty the epic branch picks from an empty list and
        // throws.
        int rareShare = 0;
        int commonShare = 500;
        int carry = 400;
        if (common.size() == 0) {
            carry = 900;
            commonShare = 0;
        }
        int uncommonShare;
        if (uncommon.size() == 0) {
            carry += 95;
            uncommonShare = 0;
        } else {
            uncommonShare = carry;
            carry = 95;
        }
        if (rare.size() == 0) {
            carry += 5;
        } else {
            rareShare = carry;
            carry = 5;
        }
        if (epic.size() == 0) {
            if (rareShare != 0) {
                rareShare += carry;
            } else if (uncommonShare != 0) {
                uncommonShare += carry;
            } else if (commonShare != 0) {
                commonShare += carry;
            }
        }
        // The roll runs 1 to 1000 against running totals of the shares; a second Random then picks
        // an id uniformly inside the chosen list.
        int roll = new Random().nextInt(1000) + 1;
        Random random = new Random();
        return roll <= commonShare ? ((Integer) common.get(random.nextInt(common.size()))).intValue()
                : roll <= commonShare + uncommonShare ? ((Integer) uncommon.get(random.nextInt(uncommon.size()))).intValue()
                : roll <= commonShare + uncommonShare + rareShare ? ((Integer) rare.get(random.nextInt(rare.size()))).intValue()
                : ((Integer) epic.get(random.nextInt(epic.size()))).intValue();
    }

    public final AlphaActivity getActivity() {
        return this.activity;
    }

    public final HashMap getUnitMap() {
        return this.unitsById;
    }

    public final BattleBase getOpponent() {
        return this.opponent;
    }

    /**
     * Each side's first action comes after its speed delay plus a random extra below that delay;
     * for a delay of 800 ms that is 800 to 1599 ms. computeSpeedDelay must be positive or nextInt
     * throws.
     */
    public final void startBattleTimers() {
        this.player.beginTurn();
        this.opponent.beginTurn();
        Random random = new Random();
        int playerDelay = random.nextInt(this.player.computeSpeedDelay()) + this.player.computeSpeedDelay();
        this.heroImage.postDelayed(new PrimaryActionRunnable(this), playerDelay);
        int opponentDelay = random.nextInt(this.opponent.computeSpeedDelay()) + this.opponent.computeSpeedDelay();
        this.heroImage.postDelayed(new SecondaryActionRunnable(this), opponentDelay);
        this.opponent.scheduleTick();
    }

    public final void endBattle() {
        if (!this.battleOver) {
            // Set first, so a second call returns at once and placement and highlight calls made
            // meanwhile do nothing.
            this.battleOver = true;
            resetSelection();
            if (current.currentDialog != null) {
                current.currentDialog.cancel();
            }
            if (this.logDialog != null) {
                this.logDialog.cancel();
            }
            this.player.stopAll();
            this.opponent.stopAll();
            // All live units on both sides are destroyed and filled power slots cleared before the
            // rows are emptied and the id map reset.
            for (Map.Entry entry : (Set<Map.Entry>) this.player.getDefenseSkills().entrySet()) {
                ((BattleUnit) entry.getValue()).destroy();
            }
            for (Map.Entry entry : (Set<Map.Entry>) this.player.getAttackSkills().entrySet()) {
                ((BattleUnit) entry.getValue()).destroy();
            }
            for (Map.Entry entry : (Set<Map.Entry>) this.opponent.getDefenseSkills().entrySet()) {
                ((BattleUnit) entry.getValue()).destroy();
            }
            for (Map.Entry entry : (Set<Map.Entry>) this.opponent.getAttackSkills().entrySet()) {
                ((BattleUnit) entry.getValue()).destroy();
            }
            for (Object entry : this.player.getSpecialSkills().entrySet()) {
            }
            for (Object entry : this.opponent.getSpecialSkills().entrySet()) {
            }
            for (ActivePower activePower : this.player.getActions().getSlots()) {
                if (activePower != null) {
                    activePower.clear();
                }
            }
            for (ActivePower activePower : this.opponent.getActions().getSlots()) {
                if (activePower != null) {
                    activePower.clear();
                }
            }
            this.opponentRearLayout.removeAllViews();
            this.opponentFrontLayout.removeAllViews();
            this.heroRearLayout.removeAllViews();
            this.heroFrontLayout.removeAllViews();
            this.unitsById.clear();
            if (!this.restored) {
                // Rewards are always allowed in a fresh battle; a battle built from a previous
                // state allows them only if that state reports isUsable.
                if (this.previousState == null) {
                    this.rewardsEnabled = true;
                } else {
                    this.rewardsEnabled = this.previousState.isUsable();
                }
            }
            // Battle rating at the end of the fight.
            this.finalRating = this.player.getInterval();
            // A restored battle skips experience, rewards and the outcome dialog. It raises the
            // level when allowsAction holds, stamps the delay and goes back to the main screen
            // once the strikes already on their way (500 ms) have landed.
            if (this.restored) {
                if (this.opponent.allowsAction()) {
                    this.player.setLevel(this.player.getLevel() + 1);
                }
                this.player.setDelay(System.currentTimeMillis());
                this.battleArea.postDelayed(new MemoryCleaner(this), 1000L);
            } else {
                boolean rewardFound = false;
                boolean rewardIsCard = false;
                int powerPoints = 0;
                if (this.opponent.allowsAction()) {
                    // The result is recorded unless the player lost to an opponent whose
                    // isRatingAbove holds, or beat one that is retreating. Epic opponents record
                    // it with recordMiss, all others with recordResult.
                    if ((this.victory || !this.opponent.isRatingAbove()) && (!this.victory || !this.opponent.getRetreating())) {
                        this.player.recordMiss(this.victory);
                    }
                } else if ((this.victory || !this.opponent.isRatingAbove()) && (!this.victory || !this.opponent.getRetreating())) {
                    this.player.recordResult(this.victory);
                }
                long elapsed = SystemClock.elapsedRealtime() - this.startTime;
                int experience;
                boolean powerConverted;
                Power power;
                PowerInfo card;
                if (this.victory) {
                    AlphaActivity.debugLog();
                    appendLogLine("Victory is yours!");
                    this.logSuppressed = true;
                    // Elapsed time is capped at six minutes, so every time-scaled value below is
                    // at most three times its two-minute value.
                    if (elapsed >= 360000L) {
                        elapsed = 360000L;
                    }
                    new StringBuilder("Enemy is weak: ").append(this.opponent.getRetreating());
                    AlphaActivity.debugLog();
                    if (this.opponent.getRetreating()) {
                        experience = 0;
                    } else {
                        experience = this.opponent.getTier();
                    }
                    // Experience is the opponent's tier scaled by elapsed time over two minutes,
                    // at least 1 when the tier is positive and at most 40. Example: tier 10 after
                    // three minutes gives 15; after six minutes or more it gives 30.
                    if (experience > 0) {
                        experience = (int) (experience * (elapsed / 120000.0));
                        if (experience == 0) {
                            experience = 1;
                        }
                    }
                    if (experience > 40) {
                        experience = 40;
                    }
                    this.player.setTurns(this.player.getTurns() + experience);
                    // The player's experience total never goes above 45149.
                    if (this.player.getTurns() > 45149) {
                        this.player.setTurns(45149);
                    }
                    if (this.rewardsEnabled) {
                        Integer[] powerRewardIds = this.opponent.getUnitIds();
                        Integer[] cardRewardIds = this.opponent.getCardIds();
                        Integer[] hiddenRewardIds = this.heroCard.getUndiscoveredHidden();
                        // Half the score is added to base chances of 14 for a power and 56 for a
                        // card, halved for a retreating opponent, then scaled by time. Example:
                        // score 10 after three minutes gives 28 and 91; with the 5 kept for hidden
                        // rewards that totals 124, so they become 22 and 73.
                        int powerChance = (int) (this.score / 2.0) + 14 - (this.opponent.getRetreating() ? 7 : 0);
                        int cardChance = (int) (this.score / 2.0) + 56 - (this.opponent.getRetreating() ? 28 : 0);
                        AlphaActivity.debugLog();
                        powerChance = (int) (powerChance * (elapsed / 120000.0));
                        cardChance = (int) (elapsed / 120000.0 * cardChance);
                        // When power + card + the 5 kept for hidden rewards passes 100, both
                        // shares are rescaled with integer division over the same total.
                        // Example: 38 and 122 give 38 * 100 / 165 = 23 for power and
                        // 122 * 100 / 165 = 73 for cards.
                        if (powerChance + cardChance + 5 > 100) {
                            int chanceTotal = powerChance + cardChance + 5;
                            powerChance = powerChance * 100 / chanceTotal;
                            cardChance = cardChance * 100 / chanceTotal;
                        }
                        // An opponent with no power rewards gives its power chance to cards.
                        if (powerRewardIds.length == 0) {
                            cardChance += powerChance;
                            powerChance = 0;
                        }
                        // With no card rewards the power chance is doubled and the card chance
                        // zeroed; for example 22 becomes 44.
                        if (cardRewardIds.length == 0) {
                            if (powerChance != 0) {
                                powerChance += powerChance;
                            }
                            cardChance = 0;
                        }
                        // The hidden band is 5 only when the hero card still has undiscovered
                        // hidden cards.
                        int hiddenChance = hiddenRewardIds != null && hiddenRewardIds.length != 0 ? 5 : 0;
                        // One roll from 1 to 100 falls into the power band, then the card band,
                        // then the hidden band; anything higher means no treasure. Example: with
                        // 22, 73 and 5, a roll of 95 gives a card and 99 a hidden card.
                        int roll = new Random().nextInt(100) + 1;
                        AlphaActivity.debugLog();
                        AlphaActivity.debugLog();
                        AlphaActivity.debugLog();
                        AlphaActivity.debugLog();
                        if (roll <= powerChance) {
                            rewardFound = true;
                            rewardIsCard = false;
                            ArrayList commonIds = new ArrayList();
                            ArrayList uncommonIds = new ArrayList();
                            ArrayList rareIds = new ArrayList();
                            ArrayList epicIds = new ArrayList();
                            PowerRegistry powerRegistry = new PowerRegistry();
                            // Power ids are sorted by tier 0 to 3 for the weighted pick; ids with
                            // any other tier take no part.
                            for (Integer id : powerRewardIds) {
                                switch (((Power) powerRegistry.getPowers().get(id)).getTier()) {
                                    case 0:
                                        commonIds.add(id);
                                        break;
                                    case 1:
                                        uncommonIds.add(id);
                                        break;
                                    case 2:
                                        rareIds.add(id);
                                        break;
                                    case 3:
                                        epicIds.add(id);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            int powerId = pickWeightedCard(commonIds, uncommonIds, rareIds, epicIds);
                            power = (Power) powerRegistry.getPowers().get(powerId);
                            // A power the player does not know yet goes to the secondary cards if
                            // it is targeted, otherwise to the primary cards.
                            if (!this.player.getActions().getSecondaryCards().containsKey(powerId) && !this.player.getActions().getPrimaryCards().containsKey(powerId)) {
                                rewardIsCard = false;
                                if (power.isTargeted()) {
                                    this.player.getActions().getSecondaryCards().put(powerId, (TargetedPower) power);
                                } else {
                                    this.player.getActions().getPrimaryCards().put(powerId, (ActivePower) power);
                                }
                                card = null;
                                powerConverted = false;
                            } else {
                                // A known power is turned into power points by its tier
                                rewardFound = false;
                                // Tiers 0 to 3 give 1, 2, 4 or 8 points, and the action level is
                                // raised by the same amount.
                                switch (power.getTier()) {
                                    case 0:
                                        powerPoints = 1;
                                        this.player.getActions().setLevel(this.player.getActions().getLevel() + 1);
                                        break;
                                    case 1:
                                        powerPoints = 2;
                                        this.player.getActions().setLevel(this.player.getActions().getLevel() + 2);
                                        break;
                                    case 2:
                                        powerPoints = 4;
                                        this.player.getActions().setLevel(this.player.getActions().getLevel() + 4);
                                        break;
                                    case 3:
                                        powerPoints = 8;
                                        this.player.getActions().setLevel(this.player.getActions().getLevel() + 8);
                                        break;
                                    default:
                                        powerPoints = 0;
                                        break;
                                }
                                card = null;
                                powerConverted = true;
                            }
                        } else if (roll <= powerChance + cardChance) {
                            rewardIsCard = true;
                            rewardFound = true;
                            ArrayList commonIds = new ArrayList();
                            ArrayList uncommonIds = new ArrayList();
                            ArrayList rareIds = new ArrayList();
                            ArrayList epicIds = new ArrayList();
                            HandlerRegistry handlerRegistry = new HandlerRegistry();
                            // Card rewards are sorted by rarity in the same way and the picked
                            // card goes straight into the player's bag.
                            for (Integer id : cardRewardIds) {
                                switch (((PowerInfo) handlerRegistry.getHandlers().get(id)).getRarity()) {
                                    case 0:
                                        commonIds.add(id);
                                        break;
                                    case 1:
                                        uncommonIds.add(id);
                                        break;
                                    case 2:
                                        rareIds.add(id);
                                        break;
                                    case 3:
                                        epicIds.add(id);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            int cardId = pickWeightedCard(commonIds, uncommonIds, rareIds, epicIds);
                            card = (PowerInfo) handlerRegistry.getHandlers().get(cardId);
                            this.player.getBag().addItem(card);
                            power = null;
                            powerConverted = false;
                        } else {
                            if (roll <= hiddenChance + (cardChance + powerChance) && hiddenRewardIds != null) {
                                rewardIsCard = true;
                                rewardFound = true;
                                ArrayList commonIds = new ArrayList();
                                ArrayList uncommonIds = new ArrayList();
                                ArrayList rareIds = new ArrayList();
                                ArrayList epicIds = new ArrayList();
                                HandlerRegistry handlerRegistry = new HandlerRegistry();
                                for (Integer id : hiddenRewardIds) {
                                    switch (((PowerInfo) handlerRegistry.getHandlers().get(id)).getRarity()) {
                                        case 0:
                                            commonIds.add(id);
                                            break;
                                        case 1:
                                            uncommonIds.add(id);
                                            break;
                                        case 2:
                                            rareIds.add(id);
                                            break;
                                        case 3:
                                            epicIds.add(id);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                int cardId = pickWeightedCard(commonIds, uncommonIds, rareIds, epicIds);
                                card = (PowerInfo) handlerRegistry.getHandlers().get(cardId);
                                this.player.getBag().addItem(card);
                            } else {
                                card = null;
                                rewardIsCard = false;
                                rewardFound = false;
                            }
                            powerConverted = false;
                            power = null;
                        }
                    } else {
                        power = null;
                        card = null;
                        powerConverted = false;
                    }
                } else {
                    AlphaActivity.debugLog();
                    appendLogLine("You have been defeated!");
                    this.logSuppressed = true;
                    // A defeat gives experience only after two and a half minutes of fighting:
                    // half the tier, with odd tiers rounding down or up at random. Example: tier 7
                    // gives 3 or 4 and tier 8 gives 4. It is capped at 20 and also counts toward
                    // the 45149 limit.
                    if (elapsed >= 150000L) {
                        int halfUp = (int) Math.ceil(this.opponent.getTier() / 2.0);
                        experience = (int) Math.floor(this.opponent.getTier() / 2.0);
                        if (experience != halfUp) {
                            experience += new Random().nextInt(2);
                        }
                        if (experience > 20) {
                            experience = 20;
                        }
                        this.player.setTurns(this.player.getTurns() + experience);
                        if (this.player.getTurns() > 45149) {
                            this.player.setTurns(45149);
                        }
                    } else {
                        experience = 0;
                    }
                    power = null;
                    card = null;
                    powerConverted = false;
                }
                boolean leveledUp = false;
                int level = this.player.countRounds();
                int levelsGained = 0;
                // Each level gained since setup adds 5 points to the action level. Example: level
                // 12 at setup and 14 now gives two levels and 10 points.
                if (this.previousLevel != level) {
                    leveledUp = true;
                    while (this.previousLevel != level) {
                        levelsGained++;
                        this.previousLevel++;
                        this.player.getActions().setLevel(this.player.getActions().getLevel() + 5);
                    }
                }
                // Against a retreating opponent no card gains points apart from the hero card.
                // Otherwise the equipped cards join the spells cast.
                if (this.opponent.getRetreating()) {
                    this.earnedCards.clear();
                } else {
                    for (PowerInfo item : (ArrayList<PowerInfo>) this.player.getBag().getEquipped()) {
                        this.earnedCards.add(item);
                    }
                }
                this.earnedCards.add(this.heroCard);
                Random random = new Random();
                for (PowerInfo earned : (ArrayList<PowerInfo>) this.earnedCards) {
                    // Each entry gains 1 to 222 points; a card listed twice, for instance cast and
                    // also equipped, gains twice.
                    earned.setPoints(earned.getPoints() + random.nextInt(222) + 1);
                }
                LinearLayout outcomeLayout = new LinearLayout(this.activity);
                outcomeLayout.setOrientation(LinearLayout.VERTICAL);
                outcomeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView resultText = new TextView(this.activity);
                resultText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                resultText.setGravity(Gravity.CENTER);
                resultText.setTextSize(1, 20.0f);
                if (this.victory) {
                    resultText.setText("Victory");
                    resultText.setTextColor(this.activity.getResources().getColor(R.color.green2));
                } else {
                    resultText.setText("Defeat");
                    resultText.setTextColor(this.activity.getResources().getColor(R.color.red2));
                }
                outcomeLayout.addView(resultText);
                TextView rewardText = new TextView(this.activity);
                rewardText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                rewardText.setGravity(Gravity.CENTER);
                // Found rewards are described by kind and shown with name and image. A known power
                // shows the points it was turned into, and a victory without treasure gets its own
                // text, different for a retreating opponent.
                if (this.victory && rewardFound) {
                    if (rewardIsCard) {
                        // getCardKind picks the wording: 1 is a location and 3 is a unit, which is
                        // epic when StatDiff.isActive holds. Any other value gets the treasure
                        // text.
                        if (card.getCardKind() == 1) {
                            rewardText.setText("Congratulations! You discovered the following location:");
                        } else if (card.getCardKind() == 3) {
                            if (((StatDiff) card).isActive()) {
                                if (this.opponent.getRetreating()) {
                                    rewardText.setText("You recruited the following epic unit, but it will probably not benefit you very much:");
                                } else {
                                    rewardText.setText("Congratulations! You recruited the following epic unit:");
                                }
                            } else if (this.opponent.getRetreating()) {
                                rewardText.setText("You recruited the following unit, but it will probably not benefit you very much:");
                            } else {
                                rewardText.setText("Congratulations! You recruited the following unit:");
                            }
                        } else if (this.opponent.getRetreating()) {
                            rewardText.setText("You looted the following treasure, but it does not seem very valuable to you. Maybe you could sacrifice it to make your other cards stronger.");
                        } else {
                            rewardText.setText("Congratulations! You looted the following treasure:");
                        }
                    } else if (this.opponent.getRetreating()) {
                        rewardText.setText("You discovered the following power, but it does not seem very useful to you:");
                    } else {
                        rewardText.setText("Congratulations! You discovered the following power:");
                    }
                    outcomeLayout.addView(rewardText);
                    TextView rewardName = new TextView(this.activity);
                    rewardName.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    rewardName.setGravity(Gravity.CENTER);
                    rewardName.setTextSize(1, 15.0f);
                    rewardName.setTextColor(this.activity.getResources().getColor(R.color.white));
                    if (rewardIsCard) {
                        rewardName.setText(this.activity.getString(card.getNameResId()));
                    } else {
                        rewardName.setText(this.activity.getString(power.getNameResource()));
                    }
                    outcomeLayout.addView(rewardName);
                    ImageView rewardImage = new ImageView(this.activity);
                    rewardImage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    if (rewardIsCard) {
                        rewardImage.setImageBitmap(this.activity.getMainMidPanel().getScreenHelper().getBitmap(card.getImageResId().intValue()));
                    } else {
                        rewardImage.setImageBitmap(this.activity.getMainMidPanel().getScreenHelper().getBitmap(power.getImageResId().intValue()));
                    }
                    outcomeLayout.addView(rewardImage);
                } else if (this.victory && powerConverted) {
                    rewardText.setText("You found a power that you already knew, " + this.activity.getString(power.getNameResource()) + ", so you converted it into power points.");
                    outcomeLayout.addView(rewardText);
                    TextView pointsText = new TextView(this.activity);
                    pointsText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    pointsText.setGravity(Gravity.CENTER);
                    pointsText.setTextSize(1, 15.0f);
                    pointsText.setTextColor(this.activity.getResources().getColor(R.color.white));
                    if (powerPoints > 1) {
                        pointsText.setText("You gained " + powerPoints + " power points!");
                    } else {
                        pointsText.setText("You gained " + powerPoints + " power point!");
                    }
                    outcomeLayout.addView(pointsText);
                } else if (this.victory && !rewardFound) {
                    if (this.opponent.getRetreating()) {
                        rewardText.setText("You find no treasure worth looting from this weak opponent. You will pick up treasure from weak opponents less frequently.");
                    } else {
                        rewardText.setText("Unfortunately, you did not find any treasure this time.");
                    }
                    outcomeLayout.addView(rewardText);
                }
                // Zero experience shows no experience line; an honourable-defeat line comes first
                // only on a defeat that earned some.
                if (experience != 0) {
                    if (!this.victory) {
                        TextView honorText = new TextView(this.activity);
                        honorText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        honorText.setGravity(Gravity.CENTER);
                        honorText.setText("Your defeat was honorable!");
                        outcomeLayout.addView(honorText);
                    }
                    TextView experienceText = new TextView(this.activity);
                    experienceText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    experienceText.setGravity(Gravity.CENTER);
                    experienceText.setText("Experience Achieved: " + experience);
                    outcomeLayout.addView(experienceText);
                }
                if (leveledUp) {
                    TextView levelText = new TextView(this.activity);
                    levelText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    levelText.setGravity(Gravity.CENTER);
                    levelText.setTextSize(1, 15.0f);
                    levelText.setTextColor(this.activity.getResources().getColor(R.color.white));
                    // Points shown are five per level, the same amount added to the action level
                    // above.
                    levelText.setText("Ding!!! Level " + this.player.countRounds() + "!\nYou are now stronger and you gained " + levelsGained * 5 + " power points!");
                    outcomeLayout.addView(levelText);
                }
                TextView ratingText = new TextView(this.activity);
                ratingText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                ratingText.setGravity(Gravity.CENTER);
                ratingText.setTextSize(1, 15.0f);
                ratingText.setText("Your battle rating: " + this.player.getInterval());
                outcomeLayout.addView(ratingText);
                // On a defeat one of two promotion panels is chosen with equal chance, each with
                // its own image, text and button listener.
                if (!this.victory) {
                    if (new Random().nextInt(2) == 0) {
                        RelativeLayout adLayout = new RelativeLayout(this.activity);
                        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        adParams.setMargins(1, 1, 1, 1);
                        adLayout.setLayoutParams(adParams);
                        LinearLayout adRow = new LinearLayout(this.activity);
                        adRow.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                        adRow.setOrientation(LinearLayout.HORIZONTAL);
                        adRow.setWeightSum(1.0f);
                        // The id lets the button below be placed BELOW this row inside the
                        // RelativeLayout.
                        adRow.setId(R.id.Id6);
                        ImageView adImage = new ImageView(this.activity);
                        LinearLayout.LayoutParams adImageParams = new LinearLayout.LayoutParams(-1, -1, 0.75f);
                        adImageParams.setMargins(20, 3, 3, 3);
                        adImage.setLayoutParams(adImageParams);
                        adImage.setScaleType(ImageView.ScaleType.CENTER);
                        adImage.setImageBitmap(this.activity.getMainMidPanel().getScreenHelper().getBitmap(R.drawable.cards_treasure));
                        adRow.addView(adImage);
                        TextView adText = new TextView(this.activity);
                        LinearLayout.LayoutParams adTextParams = new LinearLayout.LayoutParams(-1, -1, 0.25f);
                        adTextParams.setMargins(8, 5, 8, 14);
                        adText.setLayoutParams(adTextParams);
                        adText.setGravity(Gravity.CENTER);
                        adText.setTextColor(this.activity.getResources().getColor(R.color.grey1));
                        adText.setTextSize(1, 13.0f);
                        this.activity.applyText(adText, R.string.advertising_cards_defeat);
                        adRow.addView(adText);
                        adLayout.addView(adRow);
                        Button button = new Button(current.activity);
                        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        buttonParams.addRule(RelativeLayout.BELOW, adRow.getId());
                        button.setLayoutParams(buttonParams);
                        button.setTextColor(this.activity.getResources().getColor(R.color.darkGrey1));
                        button.setTypeface(null, Typeface.BOLD);
                        button.setTextSize(1, 11.0f);
                        button.setText(this.activity.getString(R.string.advertising_get_them_now));
                        button.setOnClickListener(new CancelAdvanceListener(this));
                        adLayout.addView(button);
                        outcomeLayout.addView(adLayout);
                    } else {
                        RelativeLayout adLayout = new RelativeLayout(this.activity);
                        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        adParams.setMargins(1, 1, 1, 1);
                        adLayout.setLayoutParams(adParams);
                        LinearLayout adRow = new LinearLayout(this.activity);
                        adRow.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                        adRow.setOrientation(LinearLayout.HORIZONTAL);
                        adRow.setWeightSum(1.0f);
                        adRow.setId(R.id.Id7);
                        ImageView adImage = new ImageView(this.activity);
                        LinearLayout.LayoutParams adImageParams = new LinearLayout.LayoutParams(-1, -1, 0.75f);
                        adImageParams.setMargins(20, 3, 3, 3);
                        adImage.setLayoutParams(adImageParams);
                        adImage.setScaleType(ImageView.ScaleType.CENTER);
                        adImage.setImageBitmap(this.activity.getMainMidPanel().getScreenHelper().getBitmap(R.drawable.power_points));
                        adRow.addView(adImage);
                        TextView adText = new TextView(this.activity);
                        LinearLayout.LayoutParams adTextParams = new LinearLayout.LayoutParams(-1, -1, 0.25f);
                        adTextParams.setMargins(8, 5, 8, 14);
                        adText.setLayoutParams(adTextParams);
                        adText.setGravity(Gravity.CENTER);
                        adText.setTextColor(this.activity.getResources().getColor(R.color.grey1));
                        adText.setTextSize(1, 13.0f);
                        this.activity.applyText(adText, R.string.advertising_power_points);
                        adRow.addView(adText);
                        adLayout.addView(adRow);
                        Button button = new Button(current.activity);
                        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        buttonParams.addRule(RelativeLayout.BELOW, adRow.getId());
                        button.setLayoutParams(buttonParams);
                        button.setTextColor(this.activity.getResources().getColor(R.color.darkGrey1));
                        button.setTypeface(null, Typeface.BOLD);
                        button.setTextSize(1, 11.0f);
                        button.setText(this.activity.getString(R.string.advertising_get_them_now));
                        button.setOnClickListener(new CancelRetreatListener(this));
                        adLayout.addView(button);
                        outcomeLayout.addView(adLayout);
                    }
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                builder.setCancelable(false);
                builder.setTitle("Battle Outcome");
                builder.setView(outcomeLayout);
                builder.setPositiveButton(android.R.string.ok, new DismissDialogListener(this));
                builder.setNeutralButton("Log", new ConfirmDialogListener(this));
                current.currentDialog = builder.create();
                current.currentDialog.show();
            }
            // The hero is saved on both paths, after experience, rewards and points have been
            // applied.
            this.activity.getMainMidPanel().getProfileStore().saveHero(this.player, this.activity.getMainMidPanel());
            this.heroImage.clearAnimation();
            this.opponentImage.clearAnimation();
            effectView.setVisibility(View.GONE);
            this.activity.refreshViews();
            this.drawProgress.setVisibility(View.GONE);
            // Both battle timers are removed from battleArea, the view they were posted on, so
            // neither runs again.
            this.battleArea.removeCallbacks(this.damageTick);
            this.battleArea.removeCallbacks(this.lineRefresh);
            this.drawProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when no battle is current or the unit is not in the opponent's attack map.
     * Otherwise the unit is destroyed and moved, under the same id, to the special map. Passing an
     * Integer object to remove makes a List drop the id value rather than the element at that
     * index.
     */
    public final void removeOpponentFrontUnit(BattleUnit battleUnit) {
        if (current != null) {
            synchronized (current) {
                if (this.opponent.getAttackSkills().containsKey(battleUnit.getPosition())) {
                    battleUnit.destroy();
                    this.opponent.getAttackSkills().remove(Integer.valueOf(battleUnit.getPosition()));
                    this.opponent.getAttackKeys().remove(new Integer(battleUnit.getPosition()));
                    this.opponent.getSpecialSkills().put(battleUnit.getPosition(), battleUnit);
                    this.opponent.getSpecialKeys().add(new Integer(battleUnit.getPosition()));
                }
            }
        }
    }

    /**
     * Same move for a unit in the opponent's defense map.
     */
    public final void removeOpponentRearUnit(BattleUnit battleUnit) {
        if (current != null) {
            synchronized (current) {
                if (this.opponent.getDefenseSkills().containsKey(battleUnit.getPosition())) {
                    battleUnit.destroy();
                    this.opponent.getDefenseSkills().remove(Integer.valueOf(battleUnit.getPosition()));
                    this.opponent.getDefenseKeys().remove(new Integer(battleUnit.getPosition()));
                    this.opponent.getSpecialSkills().put(battleUnit.getPosition(), battleUnit);
                    this.opponent.getSpecialKeys().add(new Integer(battleUnit.getPosition()));
                }
            }
        }
    }

    /**
     * Same move for a unit in the player's attack map.
     */
    public final void removePlayerFrontUnit(BattleUnit battleUnit) {
        if (current != null) {
            synchronized (current) {
                if (this.player.getAttackSkills().containsKey(battleUnit.getPosition())) {
                    battleUnit.destroy();
                    this.player.getAttackSkills().remove(Integer.valueOf(battleUnit.getPosition()));
                    this.player.getAttackKeys().remove(new Integer(battleUnit.getPosition()));
                    this.player.getSpecialSkills().put(battleUnit.getPosition(), battleUnit);
                    this.player.getSpecialKeys().add(new Integer(battleUnit.getPosition()));
                }
            }
        }
    }

    /**
     * Same move for a unit in the player's defense map.
     */
    public final void removePlayerRearUnit(BattleUnit battleUnit) {
        if (current != null) {
            synchronized (current) {
                if (this.player.getDefenseSkills().containsKey(battleUnit.getPosition())) {
                    battleUnit.destroy();
                    this.player.getDefenseSkills().remove(Integer.valueOf(battleUnit.getPosition()));
                    this.player.getDefenseKeys().remove(new Integer(battleUnit.getPosition()));
                    this.player.getSpecialSkills().put(battleUnit.getPosition(), battleUnit);
                    this.player.getSpecialKeys().add(new Integer(battleUnit.getPosition()));
                }
            }
        }
    }

    // Draws a random card; with 50 or more cards in stock it redraws while every copy is already in hand
    public static void drawRandomCard(Hero hero, boolean initial) {
        // Initial draws skip isTurnReady and lockTurn, so setUpBattle can deal three cards to each
        // side before any turn exists.
        if (initial || hero.isTurnReady()) {
            // The stock must not be empty, since nextInt needs a positive bound. With fewer than
            // 50 cards the counts are forced to 1 and 0, so the first card drawn is taken.
            Random random = new Random();
            ArrayList stock = hero.getBag().getStock();
            ArrayList team = hero.getTeam();
            int stockCopies = 0;
            int handCopies = 0;
            PowerInfo powerInfo;
            do {
                powerInfo = (PowerInfo) hero.getBag().getStock().get(random.nextInt(stock.size()));
                for (PowerInfo other : (ArrayList<PowerInfo>) stock) {
                    stockCopies = powerInfo.getCardId() == other.getCardId() ? stockCopies + 1 : stockCopies;
                }
                for (PowerInfo other : (ArrayList<PowerInfo>) team) {
                    if (powerInfo.getCardId() == other.getCardId()) {
                        handCopies++;
                    }
                }
                if (stock.size() < 50) {
                    stockCopies = 1;
                    handCopies = 0;
                }
            } while (handCopies == stockCopies);
            // The card joins the hand; only a normal draw then locks the hero's turn.
            hero.getTeam().add(powerInfo);
            if (!initial) {
                hero.lockTurn();
            }
        }
    }

    /**
     * Makes a recharged slot usable again: its icon is redrawn at full alpha and its listeners
     * rebound. On the player's side the stored cooldown is also reset to 0.
     */
    public final void showPowerIcon(int slot, ActivePower activePower, boolean opponentSide) {
        if (!opponentSide) {
            this.heroPowerIcons[slot].setImageBitmap(this.activity.getMainMidPanel().getScreenHelper().getBitmap(activePower.getImageResId().intValue()));
            this.heroPowerIcons[slot].setAlpha(255);
            bindPowerButtons(this.player, this.heroPowerIcons[slot], slot);
            this.powerCardIds[slot] = 0;
        } else {
            this.opponentPowerIcons[slot].setImageBitmap(this.activity.getMainMidPanel().getScreenHelper().getBitmap(activePower.getImageResId().intValue()));
            this.opponentPowerIcons[slot].setAlpha(255);
            bindPowerButtons(this.opponent, this.opponentPowerIcons[slot], slot);
        }
    }

    /**
     * Hero ids pulse their portrait. Unit ids mark the unit blocked and loop a fade on its image,
     * delayed by 50 ms through WaitAnimateRunnable when the unit is selected. No animation starts
     * once the battle is over, and ids found in neither place are ignored. Nothing runs once the
     * player reference has been cleared.
     */
    protected final void highlightTargets(ArrayList targetIds) {
        if (this.player != null) {
            for (Integer id : (ArrayList<Integer>) targetIds) {
                if (id.intValue() == this.player.getPosition()) {
                    fadeCycle((View) this.player.getAvatarView());
                    continue;
                }
                if (id.intValue() == this.opponent.getPosition()) {
                    fadeCycle((View) this.opponent.getAvatarView());
                    continue;
                }
                if (this.unitsById.containsKey(id)) {
                    BattleUnit battleUnit = (BattleUnit) this.unitsById.get(id);
                    battleUnit.setBlocked(true);
                    if (battleUnit.getImage() != null) {
                        ImageView image = battleUnit.getImage();
                        Animation fadeIn = AnimationUtils.loadAnimation(this.activity, R.anim.fade_in_from_50);
                        Animation fadeOut = AnimationUtils.loadAnimation(this.activity, R.anim.fade_out_from_50);
                        fadeIn.setAnimationListener(new BlinkListener(this, image, fadeOut, battleUnit));
                        fadeOut.setAnimationListener(new ReplayListener(this, image, fadeIn));
                        if (!battleUnit.getSelected()) {
                            if (!this.battleOver) {
                                image.startAnimation(fadeIn);
                            }
                            continue;
                        }
                        if (!this.battleOver) {
                            image.postDelayed(new WaitAnimateRunnable(this, battleUnit, image, fadeIn), 50L);
                        }
                    }
                }
            }
        }
    }
}
