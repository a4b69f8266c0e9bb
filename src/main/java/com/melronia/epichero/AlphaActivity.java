package com.melronia.epichero;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import com.melronia.epichero.battle.BattleScreen;
import com.melronia.epichero.battle.BattleUnit;
import com.melronia.epichero.cards.HandlerRegistry;
import com.melronia.epichero.cards.Location;
import com.melronia.epichero.cards.PowerInfo;
import com.melronia.epichero.cards.SpellInventory;
import com.melronia.epichero.events.GameEvent;
import com.melronia.epichero.research.Power;
import com.melronia.epichero.research.ResearchManager;
import com.melronia.epichero.skills.Skill;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

/**
 * The game's only Activity: it sets the layout, builds the main panel that holds the hero, and
 * runs the tabs, the store and the dialogs that reach beyond one panel.
 */
public class AlphaActivity extends Activity implements View.OnClickListener, TabHost.TabContentFactory,
		AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

	/** Screens 0 to 4 and their tabs; screen 4 is one column without tabs. */
	private static final String[] SCREEN_NAMES = { "Hero", "Explore", "Cards", "Gear", "Settings" };
	private static final String[][] TAB_NAMES = { { "Stats", "Store" }, { "Locations", "Quests" },
		{ "Collection", "Deck" }, { "Equipped", "Powers", "Possessions" }, { "Settings" } };

	/** Set first in onCreate: opponent, card and power constructors read strings through it. */
	public static AlphaActivity instance;

	MainMidPanel game;
	AlertDialog dialog;
	ScrollView dialogScroll;
	LinearLayout dialogLayout;
	int selectedIndex;
	int currentTab, selectedTab, previousTab, pendingIndex;
	TabHost tabHost;
	View[][] tabViews;
	ScrollView mainScroll;
	LinearLayout contentFrame;
	View screenOnePlaceholder, screenTwoPlaceholder, screenThreePlaceholder;
	Fragment currentFragment;
	ViewGroup rootLayout;
	BillingHelper billingHelper;
	PurchaseCallback purchaseListener;
	ConsumeListener consumeListener;
	QueryInventoryListener inventoryListener;
	ProgressDialog loadingDialog;
	Handler loadingHandler;
	int[] galleryImages;
	boolean galleryLocked;
	boolean powersClickable;
	/** The battle on show, whose hand the gallery shows. */
	BattleScreen powerSelector;
	/** Nothing raises an event during a load yet. */
	GameEvent pendingEvent;
	private final Handler handler = new Handler();
	private boolean suspended;
	private int actionCount;
	private int currentScreen;
	private Button[] tabButtons;
	private LockableGallery gallery;
	private ScrollViewCardInfoLore loreScroll;
	private boolean cardTouched;
	private boolean previewing;
	private boolean battleShown;
	/** Ids of the quests or powers the gallery shows, in its order. */
	private int[] listIds;
	/** What the gallery lists: a card view mode (0 to 3), QUESTS or POWERS. */
	private int listKind;
	private static final int QUESTS = 5, POWERS = 6;
	private Hero encounterHero;
	private Skill triggeredQuest;

	/** The one log call of the game; release builds keep it empty. */
	public static void debugLog() {
	}

	public static int getProgressDrawableId() {
		return R.drawable.health_bar;
	}

	static void hideTabView(View view) {
		view.setVisibility(View.GONE);
	}

	static void showTabView(View view) {
		view.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		setContentView(R.layout.main);
		rootLayout = (ViewGroup) findViewById(R.id.rootLayout);
		mainScroll = (ScrollView) findViewById(R.id.mainScroll);
		((ScrollViewCard) mainScroll).setActivity(this);
		loreScroll = (ScrollViewCardInfoLore) findViewById(R.id.cardInfoLoreScroll);
		loreScroll.setActivity(this);
		contentFrame = (LinearLayout) findViewById(R.id.contentFrame);
		screenOnePlaceholder = findViewById(R.id.screenOnePlaceholder);
		screenTwoPlaceholder = findViewById(R.id.screenTwoPlaceholder);
		screenThreePlaceholder = findViewById(R.id.screenThreePlaceholder);
		View info = findViewById(R.id.mainMidLLInfoL);
		View card = findViewById(R.id.mainMidLLCardL);
		LinearLayout store = (LinearLayout) findViewById(R.id.storeL);
		tabViews = new View[][] { { info, store, info, info }, { card, findViewById(R.id.mainMidLLQuestsL), card, card },
			{ card, card, card, card }, { info, findViewById(R.id.mainMidLLPowersL), card, card },
			{ findViewById(R.id.settingsL), info, info, info } };

		LinearLayout screens = (LinearLayout) findViewById(R.id.screensL);
		for (int i = 0; i < SCREEN_NAMES.length; i++) {
			Button screenButton = new Button(this);
			screenButton.setText(SCREEN_NAMES[i]);
			screenButton.setTag(i);
			screenButton.setOnClickListener(this);
			screens.addView(screenButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		}
		tabHost = (TabHost) findViewById(R.id.tabHost);
		tabHost.setup();
		LinearLayout tabs = (LinearLayout) findViewById(R.id.tabsL);
		tabButtons = new Button[4];
		for (int i = 0; i < tabButtons.length; i++) {
			tabButtons[i] = new Button(this);
			tabs.addView(tabButtons[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			tabHost.addTab(tabHost.newTabSpec("tab" + i).setIndicator("").setContent(this));
		}
		tabButtons[0].setOnClickListener(new ResetCycleClickListener(this));
		tabButtons[0].setOnFocusChangeListener(new TabZeroFocusListener(this));
		tabButtons[1].setOnClickListener(new TabOneClickListener(this));
		tabButtons[1].setOnFocusChangeListener(new TabOneFocusListener(this));
		tabButtons[2].setOnClickListener(new TabTwoClickListener(this));
		tabButtons[2].setOnFocusChangeListener(new TabTwoFocusListener(this));
		tabButtons[3].setOnClickListener(new TabThreeClickListener(this));
		tabButtons[3].setOnFocusChangeListener(new TabThreeFocusListener(this));

		gallery = new LockableGallery(this, this);
		gallery.setOnItemSelectedListener(this);
		findViewById(R.id.levelHintTxt).setOnClickListener(new LevelHintClickListener(this));
		findViewById(R.id.radio_smallTextSize).setOnClickListener(new SetMode11ClickListener(this));
		findViewById(R.id.radio_largeTextSize).setOnClickListener(new SetMode13ClickListener(this));
		for (int sku : new int[] { R.string.sku_id_550_power_points, R.string.sku_id_100_power_points,
				R.string.sku_id_universal_card_pack, R.string.sku_id_backup, R.string.sku_id_restore }) {
			Button buy = new Button(this);
			buy.setText(getString(sku).replace('_', ' '));
			buy.setOnClickListener(new PurchaseButtonClickListener(this, new ButtonSpec(sku), store));
			store.addView(buy);
		}

		game = new MainMidPanel(this);
		game.loadProfile();
		purchaseListener = new PurchaseCallback(this);
		consumeListener = new ConsumeCallback(this);
		inventoryListener = new InventoryCallback(this);
		// The code holds no store key, so no purchase verifies.
		billingHelper = new BillingHelper(this, null);
		billingHelper.startSetup(new InventoryLoadListener(this));
		showScreen(0, 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (!billingHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onDestroy() {
		billingHelper.dispose();
		super.onDestroy();
	}

	/** A tap on a list entry shows it. */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		pendingIndex = position;
		showEntry();
	}

	/** In a battle the selected card of the hand is the one played; elsewhere a swipe shows it. */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (battleShown) {
			actionCount = position;
			pendingIndex = position;
		} else if (position != pendingIndex) {
			onItemClick(parent, view, position, id);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/** A screen button's tag is the screen it opens. */
	@Override
	public void onClick(View screenButton) {
		showScreen((Integer) screenButton.getTag(), 0);
	}

	/** The tab host's own content is empty: tabViews hold what each tab shows. */
	@Override
	public View createTabContent(String tag) {
		return new View(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		suspended = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		suspended = false;
	}

	public MainMidPanel getMainMidPanel() {
		return game;
	}

	public Handler getHandler() {
		return handler;
	}

	public boolean isSuspended() {
		return suspended;
	}

	public int getCurrentScreen() {
		return currentScreen;
	}

	public int getActionCount() {
		return actionCount;
	}

	/** Shows the player's hand in the battle's gallery, the card at actionCount selected. */
	public void setActionCount(int actionCount, boolean animate) {
		this.actionCount = actionCount;
		ArrayList hand = game.getHero().getTeam();
		int[] images = new int[hand.size()];
		for (int i = 0; i < images.length; i++) {
			images[i] = ((PowerInfo) hand.get(i)).getImageResId();
		}
		pendingIndex = actionCount;
		showList((LinearLayout) findViewById(R.id.handFrame), images, null);
		gallery.setOnItemClickListener(new ItemClickListener(this));
		gallery.setOnItemLongClickListener(new ItemLongClickListener(this));
	}

	/** Switches the tab of the current screen; the list of the new tab starts at its first entry. */
	public void selectTab(int tab) {
		previousTab = currentTab;
		selectedTab = tab;
		pendingIndex = 0;
		handler.post(new ApplyTabRunnable(this));
		handler.post(new TabSwitchRunnable(this, 0));
	}

	public void showScreen(int screen, int tab) {
		previewing = false;
		hideTabView(tabViews[currentScreen][currentTab]);
		currentScreen = screen;
		previousTab = currentTab;
		selectedTab = tab;
		pendingIndex = 0;
		handler.post(new ApplyTabChangeRunnable(this));
		handler.post(new TabSwitchRunnable(this, 0));
	}

	/**
	 * Rolls the encounter of the location, then fights it on the battle views. The battle's
	 * location is the hero's card of that location, looked up by its own id.
	 */
	public void explore(Location location) {
		triggeredQuest = null;
		game.rollEncounter(location);
		GameFragment fragment = new GameFragment();
		fragment.activity = this;
		fragment.hero = game.getHero();
		showBattle(true);
		powerSelector = new BattleScreen(fragment, location.getCardId(), triggeredQuest, encounterHero);
		setActionCount(0, false);
	}

	/** Shows a location of the hero's on the Explore screen. */
	public void openLocation(int locationId) {
		SpellInventory bag = game.getHero().getBag();
		bag.rebuildFromKeyed();
		int index = 0;
		for (int i = 0; i < bag.getValues().length; i++) {
			if (bag.getByIndex(i).getCardId() == locationId) {
				index = i;
			}
		}
		showScreen(1, 0);
		// The Explore list's refill takes the index it is given, after showScreen's own at 0.
		selectCard(index, false);
	}

	/** Restores the save from a chosen backup file into the given folder. */
	public void processFile(String path, String folder) {
		if (game.getProfileStore().restoreDatabase(new File(path), new File(folder))) {
			addDialogText("Restore Successful!");
		}
	}

	/** The battle views replace the main screen while a battle runs. */
	private void showBattle(boolean shown) {
		battleShown = shown;
		findViewById(R.id.mainL).setVisibility(shown ? View.GONE : View.VISIBLE);
		findViewById(R.id.mainMidLLBattleL).setVisibility(shown ? View.VISIBLE : View.GONE);
	}

	/** Redraws the top panel and the current screen after the hero changed. */
	public void refreshViews() {
		game.setTopName(game.getHero().getName().toString());
		game.updateHeroPortrait(game.getHero().isStunned());
		if (!battleShown) {
			showScreen(currentScreen, currentTab);
		}
	}

	public void updatePowerView(Power power) {
		if (game.currentPower != null) {
			game.refreshPower(power);
		}
	}

	/** Shows a power that is not picked from the hero's own list, with a back button. */
	public void showPower(Power power, boolean fromDetails) {
		showPreview(tabViews[3][1]);
		game.previewPower(power);
	}

	/** Shows a card over the current screen; its back button returns to the screen. */
	public void showCard(PowerInfo card) {
		showPreview(tabViews[1][0]);
		game.previewCard(card);
	}

	private void showPreview(View view) {
		hideTabView(tabViews[currentScreen][currentTab]);
		hideTabView(tabViews[3][1]);
		previewing = true;
		if (battleShown) {
			showBattle(false);
			battleShown = true;
		}
		showTabView(view);
		mainScroll.scrollTo(0, 0);
	}

	public void showPowerInfo(Power power) {
		showPower(power, false);
	}

	public void showPowerInfo(AlertDialog logDialog, Power power) {
		logDialog.cancel();
		showPower(power, false);
	}

	public void showHeroInfo(AlertDialog logDialog, PowerInfo card) {
		logDialog.cancel();
		showCard(card);
	}

	/** A unit in battle: its card, with the stats it has in the battle. */
	public void showHeroDetails(PowerInfo card, BattleUnit unit) {
		showPreview(tabViews[1][0]);
		game.showRewardCard(card, unit);
		game.endRewardMode();
	}

	public void showUnitInfo(Hero hero) {
		showPreview(tabViews[0][0]);
		game.showHeroDetails(hero);
	}

	public void triggerQuest(Skill quest) {
		triggeredQuest = quest;
	}

	public void setEncounterHero(Hero hero) {
		encounterHero = hero;
	}

	public Hero getEncounterHero() {
		return encounterHero;
	}

	public void applyText(TextView view, int resId) {
		view.setText(Html.fromHtml(getString(resId)));
	}

	public void addViewToBattleLayout(View view) {
		((ViewGroup) findViewById(R.id.mainMidLLBattleL)).addView(view);
	}

	/** The battle is over: the main screen comes back. */
	public void release() {
		showBattle(false);
		refreshViews();
	}

	/** Refills the current list, then shows the entry at index, clamped to the list. */
	public void selectCard(int index, boolean animate) {
		pendingIndex = index;
		// A list emptied by a card action shows its placeholder, as a tab switch does.
		if (!hasTabContent(currentScreen, currentTab)) {
			handler.post(new ApplyTabChangeRunnable(this));
		}
		handler.post(new TabSwitchRunnable(this, index));
	}

	/** Leaves a preview: the current screen shows its own tab again. */
	public void closeCard() {
		hideTabView(tabViews[3][1]);
		hideTabView(tabViews[1][0]);
		if (!isCardPinned()) {
			hideTabView(tabViews[0][0]);
		}
		previewing = false;
		game.endRewardMode();
		if (battleShown) {
			showBattle(true);
		} else {
			showScreen(currentScreen, currentTab);
		}
	}

	/** The info layout is the current tab's own content. */
	public boolean isCardPinned() {
		return tabViews[currentScreen][currentTab] == game.infoLayout;
	}

	/** A battle waits behind the preview. */
	public boolean isCardLocked() {
		return battleShown;
	}

	public boolean isPreviewing() {
		return previewing;
	}

	public ScrollViewCard getCardInfoScroll() {
		return (ScrollViewCard) mainScroll;
	}

	public ScrollViewCardInfoLore getLoreScrollView() {
		return loreScroll;
	}

	/** True when a touch starts on the card's scroll, false when on its info and lore scroll. */
	public void setCardTouched(boolean touched) {
		cardTouched = touched;
	}

	public boolean isScrollAllowed() {
		return cardTouched;
	}

	/** Keeps the selected entry in view once the gallery has laid out its pictures. */
	public void onGalleryLayout() {
		if (gallery.getSelectedItemPosition() != pendingIndex) {
			galleryLocked = true;
			gallery.setSelection(pendingIndex);
			galleryLocked = false;
		}
	}

	public void selectOption(int screen, int tab) {
		showScreen(screen, tab);
	}

	/** The tab's list starts again from its first entry. */
	public void resetCycle() {
		pendingIndex = 0;
	}

	/** Names the current screen's tabs and hides the ones it does not have. */
	public void refreshTabs() {
		contentFrame.removeAllViews();
		for (Button tabButton : tabButtons) {
			tabButton.setSelected(false);
			tabButton.setEnabled(true);
		}
		((View) tabButtons[0].getParent()).setVisibility(currentScreen == 4 ? View.GONE : View.VISIBLE);
		for (int i = 0; i < tabButtons.length; i++) {
			boolean shown = i < TAB_NAMES[currentScreen].length;
			tabButtons[i].setVisibility(shown ? View.VISIBLE : View.GONE);
			if (shown) {
				tabButtons[i].setText(TAB_NAMES[currentScreen][i]);
			}
		}
	}

	/** The open tab's button is shown selected and cannot be pressed again. */
	public void openTab(int tab) {
		tabButtons[tab].setSelected(true);
		tabButtons[tab].setEnabled(false);
		if (tab == 0 && currentScreen == 0) {
			game.showStatsPanel();
		} else if (tab == 0 && currentScreen == 3) {
			game.getHero().initStats();
			game.showHeroDetails(game.getHero());
		}
	}

	public void closeTab(int tab) {
		tabButtons[tab].setSelected(false);
	}

	public void resetTabButton(int tab) {
		tabButtons[tab].setEnabled(true);
	}

	/** False where the tab's list is empty: the screen then shows its placeholder. */
	public boolean hasTabContent(int screen, int tab) {
		SpellInventory bag = game.getHero().getBag();
		switch (screen * 10 + tab) {
			case 10:
				return bag.getKeyedEntries().size() > 0;
			case 11:
				return game.getHero().getEffect().getOwned().size() > 0;
			case 20:
				return bag.getCollection().size() > 0;
			case 21:
				return bag.getStock().size() > 0;
			case 31:
				return game.getHero().getActions().getPrimaryCards().size()
						+ game.getHero().getActions().getSecondaryCards().size() > 0;
			case 32:
				return bag.getEquipped().size() + bag.getCollectionKind0().size() > 0;
			default:
				return true;
		}
	}

	/**
	 * Fills the gallery with the pictures of a card list (kinds as the card view's modes: 0
	 * possessions, 1 collection, 2 deck, 3 locations) and shows the pending entry.
	 */
	public void populateList(int kind, LinearLayout container) {
		SpellInventory bag = game.getHero().getBag();
		boolean filled = true;
		switch (kind) {
			case 0:
				filled = bag.rebuildFromEquipment();
				break;
			case 1:
				filled = bag.rebuildFromCollection();
				break;
			case 2:
				bag.rebuildFromStock();
				break;
			default:
				bag.rebuildFromKeyed();
		}
		listKind = kind;
		showList(container, filled ? bag.getValues() : new int[0], null);
		showEntry();
	}

	/** The quests on offer, by their givers' portraits. */
	public void populateScreenOneList(LinearLayout container) {
		Object[] ids = game.getHero().getEffect().getOwned().keySet().toArray();
		Arrays.sort(ids);
		int[] questIds = new int[ids.length];
		int[] images = new int[ids.length];
		for (int i = 0; i < ids.length; i++) {
			questIds[i] = (Integer) ids[i];
			images[i] = ((Skill) game.getHero().getEffect().getOwned().get(ids[i])).getEffect().getMaxHp();
		}
		listKind = QUESTS;
		showList(container, images, questIds);
		showEntry();
	}

	/** The hero's powers, by their thumbnails. */
	public void populateScreenThreeList(LinearLayout container) {
		ResearchManager research = game.getHero().getActions();
		research.rebuildStore();
		int[] powerIds = research.getKeys();
		int[] images = new int[powerIds.length];
		for (int i = 0; i < powerIds.length; i++) {
			Power power = (Power) (research.getSecondaryCards().containsKey(powerIds[i])
					? research.getSecondaryCards().get(powerIds[i]) : research.getPrimaryCards().get(powerIds[i]));
			images[i] = power.getImageResId();
			// A refill of the power list (research, a point used) keeps the power on show.
			if (listKind == POWERS && powerIds[i] == game.powerId) {
				pendingIndex = i;
			}
		}
		listKind = POWERS;
		showList(container, images, powerIds);
		showEntry();
	}

	/** Shows the list's entry at pendingIndex: a card, a quest or a power. */
	private void showEntry() {
		if (galleryImages.length == 0) {
			return;
		}
		if (listKind == QUESTS) {
			game.selectQuest(listIds, pendingIndex);
		} else if (listKind == POWERS) {
			game.selectPower(listIds, pendingIndex);
		} else {
			game.showCard(listKind, pendingIndex);
		}
	}

	private void showList(LinearLayout container, int[] images, int[] ids) {
		galleryImages = images;
		listIds = ids;
		pendingIndex = Math.max(0, Math.min(pendingIndex, images.length - 1));
		powersClickable = images.length > 0;
		if (gallery.getParent() != null) {
			((ViewGroup) gallery.getParent()).removeView(gallery);
		}
		container.removeAllViews();
		gallery.setAdapter(new ImageGalleryAdapter(this));
		gallery.setOnItemClickListener(this);
		gallery.setOnItemLongClickListener(null);
		container.addView(gallery, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void addDialogText(CharSequence text) {
		TextView line = new TextView(this);
		line.setText(text);
		dialogLayout.addView(line);
	}

	/**
	 * Grants what the product's name says, counts it in the hero's Purchases counters and saves:
	 * power points go to the unused power points, a universal card pack puts five different
	 * random cards (no locations) in the bag, a backup or a restore adds one for redeemSku.
	 */
	public void applyPurchase(String sku) {
		Hero hero = game.getHero();
		if (sku.equals(getString(R.string.sku_id_550_power_points))) {
			hero.setDefense(hero.getDefense() + 1);
			hero.getActions().setLevel(hero.getActions().getLevel() + 550);
		} else if (sku.equals(getString(R.string.sku_id_100_power_points))) {
			hero.setSpeed(hero.getSpeed() + 1);
			hero.getActions().setLevel(hero.getActions().getLevel() + 100);
		} else if (sku.equals(getString(R.string.sku_id_universal_card_pack))) {
			hero.setAttackPower(hero.getAttackPower() + 1);
			HashMap cards = new HandlerRegistry().getHandlers();
			ArrayList ids = new ArrayList();
			for (Object id : cards.keySet()) {
				if (((PowerInfo) cards.get(id)).getCardKind() != 1) {
					ids.add(id);
				}
			}
			for (int i = 0; i < 5; i++) {
				hero.getBag().addItem((PowerInfo) cards.get(ids.remove(new Random().nextInt(ids.size()))));
			}
		} else if (sku.equals(getString(R.string.sku_id_backup))) {
			hero.setCritChance(hero.getCritChance() + 1);
		} else if (sku.equals(getString(R.string.sku_id_restore))) {
			hero.setMagicDefense(hero.getMagicDefense() + 1);
		}
		game.getProfileStore().saveHero(hero, game);
	}

	/**
	 * The backup or restore the hero has bought and not used yet (PurchaseButtonClickListener
	 * checks). A backup copies the save into the app's external files folder and counts as used;
	 * a restore lists those copies, and RestoreDialogClickListener counts it once restored.
	 */
	public void redeemSku(String sku) {
		Hero hero = game.getHero();
		File dir = getExternalFilesDir(null);
		if (sku.equals(getString(R.string.sku_id_backup))) {
			hero.setMagicPower(hero.getMagicPower() + 1);
			game.getProfileStore().saveHero(hero, game);
			if (game.getProfileStore().backupDatabase("eh-" + System.currentTimeMillis() + ".db", dir)) {
				Toast.makeText(getApplicationContext(), "Backup Successful!", Toast.LENGTH_SHORT).show();
			} else {
				hero.setMagicPower(hero.getMagicPower() - 1);
				game.getProfileStore().saveHero(hero, game);
				Toast.makeText(getApplicationContext(), "Backup Failed", Toast.LENGTH_SHORT).show();
			}
		} else if (sku.equals(getString(R.string.sku_id_restore))) {
			ArrayList<File> files = new ArrayList<File>();
			File[] found = dir == null ? null : dir.listFiles();
			if (found != null) {
				Arrays.sort(found);
				for (File file : found) {
					if (file.getName().endsWith(".db")) {
						files.add(file);
					}
				}
			}
			if (files.isEmpty()) {
				Toast.makeText(getApplicationContext(), "No Backup Found", Toast.LENGTH_SHORT).show();
				return;
			}
			String[] names = new String[files.size()];
			for (int i = 0; i < names.length; i++) {
				names[i] = files.get(i).getName();
			}
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(getString(R.string.name_restore));
			builder.setSingleChoiceItems(names, -1, new SelectionDialogListener(this));
			builder.setPositiveButton("Restore", new RestoreDialogClickListener(this, files, dir));
			builder.setNegativeButton("Cancel", new ActivityDialogCancelListener(this));
			dialog = builder.create();
			dialog.show();
			// Enabled by SelectionDialogListener once a backup is picked.
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
		}
	}
}
