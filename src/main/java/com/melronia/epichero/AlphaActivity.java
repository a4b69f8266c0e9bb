package com.melronia.epichero;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TabHost;
import android.widget.TextView;

import com.melronia.epichero.battle.BattleUnit;
import com.melronia.epichero.cards.Location;
import com.melronia.epichero.cards.PowerInfo;
import com.melronia.epichero.research.Power;
import com.melronia.epichero.skills.Skill;

/**
 * The game's only Activity: it sets the layout, builds the main panel that holds the hero, and
 * runs the tabs, the store and the dialogs that reach beyond one panel.
 */
public class AlphaActivity extends Activity {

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
	GameFragment currentFragment;
	ViewGroup rootLayout;
	BillingHelper billingHelper;
	int requestCode;
	ProgressDialog loadingDialog;
	Handler loadingHandler;
	int[] galleryImages;
	boolean galleryLocked;
	boolean powersClickable;
	private final Handler handler = new Handler();
	private boolean suspended;
	private int actionCount;
	private int currentScreen;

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
		game = new MainMidPanel(this);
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

	public void setActionCount(int actionCount, boolean refresh) {
		this.actionCount = actionCount;
	}

	public void selectTab(int tab) {
	}

	public void showScreen(int screen, int tab) {
	}

	public void explore(Location location) {
	}

	public void refreshViews() {
	}

	public void updatePowerView(Power power) {
	}

	public void showPower(Power power, boolean preview) {
	}

	public void showCard(PowerInfo card) {
	}

	public void showPowerInfo(Power power) {
	}

	public void showPowerInfo(AlertDialog logDialog, Power power) {
	}

	public void showHeroInfo(AlertDialog logDialog, PowerInfo card) {
	}

	public void showHeroDetails(PowerInfo card, BattleUnit unit) {
	}

	public void showUnitInfo(Hero hero) {
	}

	public void triggerQuest(Skill quest) {
	}

	public void applyText(TextView view, int resId) {
	}

	public void addViewToBattleLayout(View view) {
	}

	public void release() {
	}
}
