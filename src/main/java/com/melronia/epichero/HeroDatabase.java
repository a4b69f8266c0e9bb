/*
 * Stores one hero's progress in a local SQLite file and reads it back: a Hero table with one row
 * of scalar fields, plus tables for cards, powers, active slots and purchase counts. saveHero
 * writes all of it in a single transaction, dropping and recreating every table except Hero so
 * each save replaces the last. loadFromDatabase rebuilds a Hero and MainMidPanel from those
 * tables, capping some values and comparing the stored app start time with this run's.
 * appStartTime, mishapCount and saveBlocked are shared by load and save, so a load can block later
 * saves, count clock rollbacks, or wipe the Hero row. backupDatabase and restoreDatabase copy the
 * database file out and back in, closing the helper first, and restore then reloads the hero into
 * fresh objects.
 */
package com.melronia.epichero;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.widget.RadioButton;

import com.melronia.epichero.cards.Equipment;
import com.melronia.epichero.cards.HandlerRegistry;
import com.melronia.epichero.cards.Location;
import com.melronia.epichero.cards.PowerInfo;
import com.melronia.epichero.cards.SpellInventory;
import com.melronia.epichero.research.ActivePower;
import com.melronia.epichero.research.AbstractPower;
import com.melronia.epichero.research.PowerRegistry;
import com.melronia.epichero.research.ResearchManager;
import com.melronia.epichero.research.TargetedPower;
import com.melronia.epichero.skills.SkillLoadout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class HeroDatabase extends SQLiteOpenHelper {
    
    /**
     * SQLiteOpenHelper calls onUpgrade when the file's stored version is lower than this, and
     * onUpgrade has steps for versions 1 and 2 only, so raising this number needs a matching step
     * there.
     */
    private static final int DATABASE_VERSION = 3;
    /**
     * Backup and restore find the file on disk through getDatabasePath with this name, so they
     * copy the same file this helper opens.
     */
    private static final String DATABASE_NAME = "eh.db";
    
    private final boolean updatesEnabled = false;
    
    /**
     * The constructor casts its context to this type, so it must be an AlphaActivity. Dialogs,
     * restore and the database paths all go through this reference.
     */
    final AlphaActivity activity;
    /**
     * Wall-clock milliseconds when this helper was built. saveHero writes it as
     * DateTimeAppStarted, and the next load compares its own start time against it to detect a
     * clock that moved back.
     */
    private final long appStartTime;
    /**
     * Count of detected clock rollbacks. It is read from the Hero row, incremented by a load that
     * finds a rollback, written back by each save, and reset to 0 once it passes 5.
     */
    private int mishapCount;
    /**
     * Once a load sets this, every later saveHero on this instance does nothing. No code here sets
     * it back to false.
     */
    private boolean saveBlocked = false;
    
    public HeroDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        activity = (AlphaActivity) context;
        appStartTime = System.currentTimeMillis();
        mishapCount = 0;
    }
    
    /**
     * Copies all of src into dst in one channel transfer from offset 0 for src's size, so an
     * existing destination is overwritten from the start. The nested finally still closes dc when
     * closing sc throws.
     */
    private static void copyFile(FileInputStream src, FileOutputStream dst)
            throws IOException {
        FileChannel sc = null;
        FileChannel dc = null;
        
        try {
            sc = src.getChannel();
            dc = dst.getChannel();
            sc.transferTo(0, sc.size(), dc);
            
        } finally {
            try {
                if (sc != null) {
                    sc.close();
                }
            } finally {
                if (dc != null) {
                    dc.close();
                }
            }
        }
    }
    
    /**
     * Holds whichever dialog was shown last; each of the two dialog methods overwrites it.
     */
    AlertDialog dialog;
    
    /**
     * Shown by loadFromDatabase whenever it sets saveBlocked. The dialog cannot be dismissed by
     * back or outside taps, so its only exit is the OK button, handled by DialogCancelFinishClick
     * with this helper.
     */
    private void showOutdatedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setTitle("App version is outdated!");
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage("This version of Epic Hero is out-of-date. Please update to " +
                "the latest version of Epic Hero on Google Play. The new version will " +
                "include free updated and expanded content.");
        builder.setPositiveButton(android.R.string.ok,
                new DialogCancelFinishClick(this));
        
        dialog = builder.create();
        
        dialog.show();
        
    }
    
    
    /**
     * Non-cancelable alert shown by loadFromDatabase after it counts a clock rollback; its OK
     * button is handled by DialogCancelClick with this helper.
     */
    public final void showSyncIssueDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setTitle("Sync Issue");
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage("A synchronization issue has occured involving the syncing" +
                " of this app with the system clock: all hero info might be reset to" +
                " initial state, including cards and powers. " +
                "Please make sure this device's date and time setting" +
                " is set to automatic and refrain from adjusting the date and time manually.");
        builder.setPositiveButton(android.R.string.ok, new DialogCancelClick(this));
        
        dialog = builder.create();
        
        dialog.show();
        
    }
    
    /**
     * The next saveHero writes this value. A load that finds a Hero row replaces it with the
     * stored count.
     */
    public final void setMishapCount(int mishapCount) {
        this.mishapCount = mishapCount;
    }
    
    /**
     * Returns false when the Hero table is empty or when the mishap limit wipes the row, and true
     * after every table is read. Each table other than Hero is created only by saveHero, so once a
     * Hero row exists the other tables exist too. Column indexes must follow the order that
     * onCreate and saveHero create.
     */
    public final boolean loadFromDatabase(Hero hero, MainMidPanel mainMidPanel) {
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("Select * from Hero", null);
        // Column 0 is the HeroID key, so scalar fields start at index 1.
        int startIndex = 1;
        // Set when this run started past the cutoff but the stored start was not; the load then
        // saves once and blocks further saves.
        boolean safeLoad = false;
        boolean researchFinished = true;
        // -1 means no power is being researched.
        int pid = -1;
        if(cursor.getCount() > 0) {
            // Each row's fields overwrite the previous ones on the same hero and panel, so with
            // several rows the last row read decides the loaded state.
            for(boolean isEntryRetrieved = cursor.moveToFirst();
                    isEntryRetrieved; isEntryRetrieved = cursor.moveToNext()) {
                startIndex = 1;
                // Worked order: index 1 Name into setName, 2 Gender into setStunned, 3 Exp into
                // setTurns, 4 DateTimeFatigueInitiated into setDelay, continuing in onCreate's
                // column order up to index 19.
                hero.setName(cursor.getString(startIndex++));
                hero.setStunned(cursor.getInt(startIndex++) == 1);
                hero.setTurns(cursor.getInt(startIndex++));
                
                // cap the stored experience
                if(hero.getTurns() > 45149) {
                    hero.setTurns(45149);
                }
                
                hero.setDelay(cursor.getLong(startIndex++));
                hero.setHitsLanded(cursor.getInt(startIndex++));
                hero.setBlocks(cursor.getInt(startIndex++));
                hero.setLevel(cursor.getInt(startIndex++));
                hero.setInterval(cursor.getLong(startIndex++));
                boolean lastBattleOutcome = cursor.getInt(startIndex++) == 1;
                hero.setLastOutcome(lastBattleOutcome);
                hero.setStreak(cursor.getInt(startIndex++));
                hero.getActions().setLevel(cursor.getInt(startIndex++));
                
                // Column 12 holds the timer's paused flag as saveHero wrote it, fed straight back
                // into setPaused.
                researchFinished = cursor.getInt(startIndex++) == 1;
                hero.getActions().getResearchTimer().setPaused(researchFinished);
                // Index of the researched power, used only after the power tables are loaded.
                pid = cursor.getInt(startIndex++);
                hero.getActions().getResearchTimer().setProgressTime(
                        cursor.getLong(startIndex++));
                
                mainMidPanel.setTextSize(cursor.getInt(startIndex++));
                
                // Size 11 checks the small-text radio; any other stored size checks the large one.
                // Both buttons must exist in the panel's activity.
                if (mainMidPanel.getTextSize() == 11) {
                    RadioButton radio_smallTextSize =
                            (RadioButton)
                            mainMidPanel.getActivity().findViewById(R.id.radio_smallTextSize);
                    radio_smallTextSize.setChecked(true);
                } else {
                    RadioButton radio_largeTextSize =
                            (RadioButton)
                            mainMidPanel.getActivity().findViewById(R.id.radio_largeTextSize);
                    radio_largeTextSize.setChecked(true);
                }
                
                // Start time of the run that last saved, compared below with this run's
                // appStartTime.
                long dateTimeAppStarted = cursor.getLong(startIndex++);
                mishapCount = cursor.getInt(startIndex++);
                
                
                hero.setStartTime(cursor.getLong(startIndex++));
                hero.setDeadline(cursor.getLong(startIndex++));
                
                new StringBuilder("dateTimeAppStarted").append(appStartTime);
                AlphaActivity.debugLog();
                AlphaActivity.debugLog();
                new StringBuilder("dateTimeMishapCount").append(mishapCount);
                AlphaActivity.debugLog();
                
                // 1583020800000L is 2020-03-01 00:00 UTC
                if(dateTimeAppStarted > 1583020800000L) {
                    // Only the first matching branch runs. A stored start past the cutoff means an
                    // earlier run already passed it, so saving is blocked at once; the rest of the
                    // load still proceeds.
                    AlphaActivity.debugLog();
                    saveBlocked = true; // saving is blocked to allow user to update
                    showOutdatedDialog();
                    
                    
                } else if (appStartTime > 1583020800000L) {
                    // app started after the cutoff: save once, then block saving
                    safeLoad = true;
                    
                    
                } else if (appStartTime < dateTimeAppStarted) {
                    // system clock went back since the last start
                    mishapCount++;
                    
                    // Rollback case, reached only when neither time is past the cutoff and this
                    // run started earlier than the stored start. Example: stored 5000, this run
                    // 4000, stored count 2 gives a count of 3, a paused timer with no current
                    // power, and the sync dialog. The setCurrent call after the power tables are
                    // loaded sets the current power again from the stored index, still paused.
                    researchFinished = true;
                    hero.getActions().getResearchTimer().setPaused(true);
                    
                    hero.getActions().getResearchTimer().setCurrent(null, -1);
                    
                    showSyncIssueDialog();
                    
                }
                
            }
            cursor.close();
            // After more than 5 clock mishaps the old hero's row is deleted and the load returns
            // false, as for an empty Hero table: the new hero's save is then the only row. The
            // count starts over from 0.
            if (mishapCount > 5) { // maximum 5 times
                mishapCount = 0;
                db.delete("Hero", null, null);
                return false;
            } else {
                // Purchases holds one row of ten counts, read from index 0 in the order saveHero
                // creates the columns. Each count goes to the hero setter at the same position as
                // the getter saveHero reads it from.
                cursor = db.rawQuery("Select * from Purchases", null);
                if(cursor.getCount() > 0) {
                    startIndex = 0;
                    for(boolean isEntryRetrieved = cursor.moveToFirst();
                            isEntryRetrieved; isEntryRetrieved = cursor.moveToNext()) {
                        hero.setAttackPower(
                                cursor.getInt(startIndex++));
                        hero.setSpeed(
                                cursor.getInt(startIndex++));
                        hero.setDefense(
                                cursor.getInt(startIndex++));
                        hero.setAccuracy(
                                cursor.getInt(startIndex++));
                        hero.setEvasion(
                                cursor.getInt(startIndex++));
                        hero.setCritChance(
                                cursor.getInt(startIndex++));
                        hero.setMagicPower(
                                cursor.getInt(startIndex++));
                        hero.setMagicDefense(
                                cursor.getInt(startIndex++));
                        hero.setLuck(
                                cursor.getInt(startIndex++));
                        hero.setResistance(
                                cursor.getInt(startIndex++));
                    }
                }
                
                cursor.close();
                
                // load locations
                cursor = db.rawQuery("Select * from LocationCards", null);
                
                // Each row is ID, UseCount, Rating. The ID must be a key of the HandlerRegistry
                // map, and the matched entry gets the stored points and ratio before addItem files
                // it in the bag.
                for(boolean isEntryRetrieved = cursor.moveToFirst();
                        isEntryRetrieved; isEntryRetrieved = cursor.moveToNext()) {
                    
                    int resId = cursor.getInt(0);
                    PowerInfo pi = null;
                    
                    Map<Integer, PowerInfo> cardMap =
                            (Map) new HandlerRegistry().getHandlers();
                    pi = cardMap.get(resId);
                    pi.setPoints(cursor.getInt(1));
                    pi.setRatio(cursor.getFloat(2));
                    hero.getBag().addItem(pi);
                }
                
                cursor.close();
                
                // load collection
                cursor = db.rawQuery("Select * from CollectionCards", null);
                
                // Collection rows take the same lookup and addItem path as location rows.
                for(boolean isEntryRetrieved = cursor.moveToFirst();
                        isEntryRetrieved; isEntryRetrieved = cursor.moveToNext()) {
                    
                    int resId = cursor.getInt(0);
                    PowerInfo pi = null;
                    
                    Map<Integer, PowerInfo> cardMap =
                            (Map) new HandlerRegistry().getHandlers();
                    pi = cardMap.get(resId);
                    pi.setPoints(cursor.getInt(1));
                    pi.setRatio(cursor.getFloat(2));
                    hero.getBag().addItem(pi);
                }
                
                cursor.close();
                
                // load my inventory
                cursor = db.rawQuery("Select * from DeckCards", null);
                
                // Deck rows skip addItem and go straight into the bag's stock list, the list
                // saveHero writes back to DeckCards.
                for(boolean isEntryRetrieved = cursor.moveToFirst();
                        isEntryRetrieved; isEntryRetrieved = cursor.moveToNext()) {
                    
                    int resId = cursor.getInt(0);
                    PowerInfo pi = null;
                    
                    Map<Integer, PowerInfo> cardMap =
                            (Map) new HandlerRegistry().getHandlers();
                    pi = cardMap.get(resId);
                    pi.setPoints(cursor.getInt(1));
                    pi.setRatio(cursor.getFloat(2));
                    hero.getBag().getStock().add(pi);
                }
                
                cursor.close();
                cursor = db.rawQuery("Select * from EquippedCards", null);
                
                // Equipped rows are cast to Equipment, so each stored ID must map to an Equipment
                // entry, or the cast throws ClassCastException.
                for(boolean isEntryRetrieved = cursor.moveToFirst();
                        isEntryRetrieved; isEntryRetrieved = cursor.moveToNext()) {
                    
                    int resId = cursor.getInt(0);
                    PowerInfo pi = null;
                    
                    Map<Integer, PowerInfo> cardMap =
                            (Map) new HandlerRegistry().getHandlers();
                    pi = cardMap.get(resId);
                    pi.setPoints(cursor.getInt(1));
                    pi.setRatio(cursor.getFloat(2));
                    hero.getBag().getEquipped().add((Equipment) pi);
                    
                }
                
                cursor.close();
                
                // load secondary powers
                cursor = db.rawQuery("Select * from PassivePowers", null);
                // One registry instance serves both power tables and the research lookup at the
                // end of the load.
                PowerRegistry cardMap = new PowerRegistry();
                AbstractPower tp;
                for(boolean isEntryRetrieved = cursor.moveToFirst();
                        isEntryRetrieved; isEntryRetrieved = cursor.moveToNext()) {
                    int index = cursor.getInt(0);
                    // Passive rows must map to TargetedPower entries and are keyed in the hero's
                    // map by their stored ID.
                    tp = (TargetedPower) cardMap.getPowers().get(index);
                    // power points are capped at 702
                    tp.setRank(cursor.getInt(1) > 702
                            ? 702 : cursor.getInt(1));
                    // A power at the 702 cap has its progress fraction zeroed. Example: stored 750
                    // and 0.3 gives rank 702 and 0.0, while stored 500 and 0.3 stays 500 and 0.3.
                    tp.setChance(tp.getRank() == 702 ? 0.0 : cursor.getFloat(2));
                    hero.getActions().getSecondaryCards().put(index, (TargetedPower) tp);
                }
                
                cursor.close();
                
                // load primary powers
                cursor = db.rawQuery("Select * from ActivePowers", null);
                for(boolean isEntryRetrieved = cursor.moveToFirst();
                        isEntryRetrieved; isEntryRetrieved = cursor.moveToNext()) {
                    int index = cursor.getInt(0);
                    // Same rules as the passive loop, but entries must be ActivePower and go into
                    // the primary map.
                    tp = (ActivePower) cardMap.getPowers().get(index);
                    tp.setRank(cursor.getInt(1) > 702
                            ? 702 : cursor.getInt(1));
                    tp.setChance(tp.getRank() == 702 ? 0.0 : cursor.getFloat(2));
                    hero.getActions().getPrimaryCards().put(index, (ActivePower) tp);
                }
                
                cursor.close();
                
                // load slots
                cursor = db.rawQuery("Select * from LivePowers", null);
                
                // ind advances for every row, so a row whose ID is not a loaded primary power
                // leaves its slot untouched. saveHero writes only non-null slots, so a gap closes
                // on reload: slots [A, null, B] are saved as two rows and come back as [A, B,
                // ...]. The slots array must hold at least as many entries as there are rows.
                int ind = 0;
                for(boolean isEntryRetrieved = cursor.moveToFirst();
                        isEntryRetrieved; isEntryRetrieved = cursor.moveToNext()) {
                    int index = cursor.getInt(0);
                    if (hero.getActions().getPrimaryCards().containsKey(index)) {
                        hero.getActions().getSlots()[ind] =
                                (ActivePower) hero.getActions().getPrimaryCards() .get(index);
                    }
                    ind++;
                }
                
                // Called after cards, powers and slots are all in place, and before research state
                // is set.
                hero.initStats();
                
                // A researched power already at the 702 cap counts as finished, and pid is cleared
                // to -1.
                if (pid != -1
                        && ((AbstractPower) cardMap.getPowers() .get(pid))
                            .getRank() == 702) {
                    researchFinished = true;
                    pid = -1;
                }
                // Research restarts only when a power remains and was not finished. Otherwise the
                // timer just takes the stored power and index as current, without starting.
                if (pid != -1 && !researchFinished) {
                    
                    hero.getActions().getResearchTimer().startResearch(
                            (AbstractPower) cardMap.getPowers() .get(pid));
                } else {
                    
                    hero.getActions().getResearchTimer().setCurrent(
                            (AbstractPower) cardMap.getPowers() .get(pid), pid);
                }
                cursor.close();
                
                // saveHero below opens its own connection through getWritableDatabase.
                db.close();
                
                // safeLoad writes this run's start time, which is past the cutoff, then blocks
                // saving. On the next start the stored time is past the cutoff, so the first
                // branch blocks saving from the outset.
                if (safeLoad) {
                    AlphaActivity.debugLog();
                    saveHero(hero, mainMidPanel);
                    
                    saveBlocked = true;
                    showOutdatedDialog();
                }
                return true;
            }
        }
        // Empty Hero table: nothing is loaded and the caller gets false.
        cursor.close();
        db.close();
        return false;
    }
    
    /**
     * Returns true only when dir is readable, both the database file and backupFile exist, and the
     * copy and reload finish without throwing. Any exception is caught and gives false. Only dir's
     * readability is checked; backupFile is used as given.
     */
    public final boolean restoreDatabase(File backupFile, File dir) {
        close();
        // Opening once creates the database file if it is missing, so the existence check below
        // can pass on a fresh install; it is closed again before the file is overwritten.
        SQLiteDatabase db = getWritableDatabase();
        db.close();
        try {
            if (dir.canRead()) {
                // The DATABASE_NAME file in the app's databases folder.
                File currentDB = activity.getDatabasePath(DATABASE_NAME);
                
                if (currentDB.exists()) {
                    if (backupFile.exists()) {
                        copyFile(new FileInputStream(backupFile),
                                new FileOutputStream(currentDB));
                        
                        // Reopening after the copy runs onUpgrade here if the backup has an older
                        // schema version.
                        db = getWritableDatabase();
                        SpellInventory bag = new SpellInventory(
                                activity.getMainMidPanel().getHero(), activity);
                        ResearchManager actions = new ResearchManager(
                                activity.getMainMidPanel().getHero(), activity);
                        SkillLoadout effect = new SkillLoadout();
                        // The old timer's countdowns are stopped before setActions replaces the
                        // actions, because the hero no longer reaches the old ResearchManager
                        // afterwards.
                        activity.getMainMidPanel().stopPowerAnimations();
                        activity.getMainMidPanel().getHero().getActions().
                            getResearchTimer().getCountdownDisplay().stop();
                        activity.getMainMidPanel().getHero().getActions().
                            getResearchTimer().getCountdown().stop();
                        activity.getMainMidPanel().getHero().setBag(bag);
                        activity.getMainMidPanel().getHero().setActions(actions);
                        activity.getMainMidPanel().getHero().setEffect(effect);
                        // Loads into the fresh bag, actions and effect. Its return value is not
                        // checked, so a backup with an empty Hero table still makes restore return
                        // true.
                        loadFromDatabase(activity.getMainMidPanel().getHero(), activity.getMainMidPanel());
                        activity.getMainMidPanel().updateHeroPortrait(
                                activity.getMainMidPanel().getHero().isStunned());
                        activity.getMainMidPanel().setTopName(
                                activity.getMainMidPanel().getHero().getName().toString());
                        SkillLoadout loadedEffect = activity.getMainMidPanel().getHero().getEffect();
                        // refreshOwned runs on the effect left on the hero after the load.
                        loadedEffect.refreshOwned();
                        activity.refreshViews();
                        
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            AlphaActivity.debugLog();
        }
        return false;
    }
    
    
    /**
     * Closes the helper so the file is not held open during the copy, then writes exportDir/name,
     * truncating any existing file of that name. Returns true only if exportDir is writable, the
     * database file exists and the copy does not throw.
     */
    public final boolean backupDatabase(String name, File exportDir) {
        close();
        try {
            if (exportDir.canWrite()) {
                File currentDB = activity.getDatabasePath(DATABASE_NAME);
                File backupDB = new File(exportDir, name);
                
                if (currentDB.exists()) {
                    copyFile(new FileInputStream(currentDB),
                            new FileOutputStream(backupDB));
                    // Opens the database once after the copy and closes it again right away.
                    getWritableDatabase().close();
                    return true;
                }
            }
        } catch (Exception e) {
            e.getMessage();
            AlphaActivity.debugLog();
        }
        return false;
    }
    
    public final int getMishapCount() {
        return mishapCount;
    }
    
    /**
     * Synchronized on this helper so two saves cannot interleave their drop and create steps. When
     * saveBlocked is set, nothing is written.
     */
    public final void saveHero(Hero hero, MainMidPanel mainMidPanel) {
        synchronized(this) {
            if(!saveBlocked) {
                AlphaActivity.debugLog();
                SQLiteDatabase db = getWritableDatabase();
                db.beginTransaction();
                ContentValues cv = new ContentValues();
                cv.put("Name", hero.getName().toString());
                // ContentValues stores booleans as 1 or 0, which load turns back into booleans by
                // comparing with 1.
                cv.put("Gender", hero.isStunned());
                cv.put("Exp", hero.getTurns());
                cv.put("DateTimeFatigueInitiated", hero.getDelay());
                cv.put("BattlesWon", hero.getHitsLanded());
                cv.put("MinorBattlesWon", hero.getBlocks());
                cv.put("BattlesRetreated", hero.getLevel());
                cv.put("BattleRating", hero.getInterval());
                cv.put("PreviousBattleOutcome", hero.getLastOutcome());
                cv.put("SimilarOutcomeCount", hero.getStreak());
                cv.put("UnusedPowerPoints", hero.getActions() .getLevel());
                // The timer's paused flag is stored here, and load feeds it back into setPaused.
                cv.put("IsResearchFinished", hero.getActions() .getResearchTimer().isPaused());
                cv.put("PowerIDCurrentlyBeingResearched", hero.getActions().getResearchTimer().getCurrentIndex());
                cv.put("DateTimeResearchInitiatedForNextPowerPoint", hero.getActions() .getResearchTimer().getProgressTime());
                cv.put("StandardTextSize", mainMidPanel.getTextSize());
                // This run's start time is written, not the one read at load, so the next load
                // compares against the latest run.
                cv.put("DateTimeAppStarted", appStartTime);
                cv.put("DateTimeMishapCount", mishapCount);
                
                cv.put("CreationDateTime", hero.getStartTime());
                cv.put("RandomUniqueIdentifier", hero.getDeadline());
                
                
                
                // Upsert keyed by name: update the row whose Name matches, else insert. Example:
                // renaming the hero between saves matches no row, so a second row is inserted.
                int affectedRows = db.update("Hero", cv, "Name=?",
                        new String[] {hero.getName().toString() });
                if (affectedRows == 0) {
                    db.insert("Hero", null, cv);
                }
                
                // *********** save cards ***********
                db.execSQL("DROP TABLE IF EXISTS CollectionCards");
                db.execSQL("DROP TABLE IF EXISTS DeckCards");
                db.execSQL("DROP TABLE IF EXISTS LocationCards");
                db.execSQL("DROP TABLE IF EXISTS EquippedCards");
                // These tables are recreated empty on each save, so they hold exactly the entries
                // written below. Load reads their columns ID, UseCount, Rating at indexes 0 to 2.
                db.execSQL("CREATE TABLE CollectionCards (ID INTEGER, "
                        + "UseCount INTEGER, Rating REAL)");
                db.execSQL("CREATE TABLE DeckCards (ID INTEGER, UseCount INTEGER, Rating"
                        + " REAL)");
                db.execSQL("CREATE TABLE LocationCards (ID INTEGER, UseCount INTEGER,"
                        + " Rating REAL)");
                db.execSQL("CREATE TABLE EquippedCards (ID INTEGER, UseCount INTEGER,"
                        + " Rating REAL)");
                
                for (PowerInfo eq : (ArrayList<PowerInfo>) hero.getBag().getCollection()) {
                    cv.clear();
                    cv.put("ID", eq.getCardId());
                    cv.put("UseCount", eq.getPoints());
                    cv.put("Rating", eq.getRatio());
                    db.insert("CollectionCards", null, cv);
                }
                for (PowerInfo card : (ArrayList<PowerInfo>) hero.getBag().getStock()) {
                    cv.clear();
                    cv.put("ID", card.getCardId());
                    cv.put("UseCount", card.getPoints());
                    cv.put("Rating", card.getRatio());
                    db.insert("DeckCards", null, cv);
                }
                for (PowerInfo eq : (ArrayList<PowerInfo>) hero.getBag().getEquipped()) {
                    cv.clear();
                    cv.put("ID", eq.getCardId());
                    cv.put("UseCount", eq.getPoints());
                    cv.put("Rating", eq.getRatio());
                    db.insert("EquippedCards", null, cv);
                }
                // Location cards come from the values of the bag's keyed map, each cast to
                // Location.
                for (Map.Entry e : (Set<Map.Entry>) hero.getBag().getKeyedEntries() .entrySet()) {
                    cv.clear();
                    cv.put("ID", ((Location) e.getValue()).getCardId());
                    cv.put("UseCount", ((Location) e.getValue()).getPoints());
                    cv.put("Rating", ((Location) e.getValue()).getRatio());
                    db.insert("LocationCards", null, cv);
                }
                
                // *********** save powers ***********
                db.execSQL("DROP TABLE IF EXISTS PassivePowers");
                db.execSQL("DROP TABLE IF EXISTS ActivePowers");
                db.execSQL("DROP TABLE IF EXISTS LivePowers");
                // Rows are ID, PowerPoints, progress fraction, matching load's indexes 0 to 2.
                db.execSQL("CREATE TABLE PassivePowers (ID INTEGER, PowerPoints INTEGER,"
                        + " nextPowerPointResearchProgressPercentage REAL)");
                db.execSQL("CREATE TABLE ActivePowers (ID INTEGER, PowerPoints INTEGER"
                        + ", nextPowerPointResearchProgressPercentage REAL)");
                // Rows go in slot order, and load assigns slots by row order.
                db.execSQL("CREATE TABLE LivePowers (ID INTEGER)");
                
                for (Map.Entry e : (Set<Map.Entry>) hero
                        .getActions().getSecondaryCards() .entrySet()) {
                    cv.clear();
                    cv.put("ID", ((TargetedPower) e.getValue()).getPowerId());
                    cv.put("PowerPoints", ((TargetedPower) e.getValue()).getRank());
                    cv.put("nextPowerPointResearchProgressPercentage",
                            ((TargetedPower) e.getValue()).getChance());
                    db.insert("PassivePowers", null, cv);
                }
                for (Map.Entry e : (Set<Map.Entry>) hero
                        .getActions().getPrimaryCards() .entrySet()) {
                    cv.clear();
                    cv.put("ID", ((ActivePower) e.getValue()).getPowerId());
                    cv.put("PowerPoints", ((ActivePower) e.getValue()).getRank());
                    cv.put("nextPowerPointResearchProgressPercentage",
                            ((ActivePower) e.getValue()).getChance());
                    db.insert("ActivePowers", null, cv);
                }
                // Only filled slots are written, in array order.
                for (ActivePower c : hero.getActions().getSlots() ) {
                    if (c != null) {
                        cv.clear();
                        cv.put("ID", c.getPowerId());
                        db.insert("LivePowers", null, cv);
                    }
                }
                
                // Purchases is recreated on every save with all ten columns, so a table with fewer
                // columns is replaced, and it always ends up with this one row.
                db.execSQL("DROP TABLE IF EXISTS Purchases");
                db.execSQL("CREATE TABLE Purchases" +
                        " (universalCardPackCount INTEGER," +
                        " powerPoints100Count INTEGER," +
                        " powerPoints550Count INTEGER," +
                        " powerPoints3000Count INTEGER," +
                        " powerPoints6500Count INTEGER," +
                        " backupCount INTEGER," +
                        " usedBackupCount INTEGER," +
                        " restoreCount INTEGER," +
                        " usedRestoreCount INTEGER," +
                        " devModCount INTEGER)");
                cv.clear();
                // The order of these getters must match the setter order in load, which reads the
                // columns by position.
                cv.put("universalCardPackCount", hero.getAttackPower());
                cv.put("powerPoints100Count", hero.getSpeed());
                cv.put("powerPoints550Count", hero.getDefense());
                cv.put("powerPoints3000Count", hero.getAccuracy());
                cv.put("powerPoints6500Count", hero.getEvasion());
                cv.put("backupCount", hero.getCritChance());
                cv.put("usedBackupCount", hero.getMagicPower());
                cv.put("restoreCount", hero.getMagicDefense());
                cv.put("usedRestoreCount", hero.getLuck());
                cv.put("devModCount", hero.getResistance());
                
                db.insert("Purchases", null, cv);
                
                // Marked successful before ending, so all the drops, creates and inserts above
                // commit together.
                db.setTransactionSuccessful();
                db.endTransaction();
                db.close();
            }
            // Logs whether or not saving was blocked.
            AlphaActivity.debugLog();
        }
    }
    
    /**
     * Runs only when the file is first created and makes only the Hero table; the other tables
     * appear on the first save. Column order sets load's indexes: HeroID 0, Name 1, through
     * RandomUniqueIdentifier 19.
     */
    @Override
    public final void onCreate(SQLiteDatabase db) {
        AlphaActivity.debugLog();
        db.execSQL("CREATE TABLE Hero (HeroID INTEGER PRIMARY KEY AUTOINCREMENT, Name"
                + " TEXT, Gender BOOLEAN, Exp INTEGER," +
                " DateTimeFatigueInitiated INTEGER, " +
                "BattlesWon INTEGER, " +
                "MinorBattlesWon INTEGER, " +
                "BattlesRetreated INTEGER, " +
                "BattleRating INTEGER, " +
                "PreviousBattleOutcome BOOLEAN, " +
                "SimilarOutcomeCount INTEGER, " +
                "UnusedPowerPoints INTEGER, " +
                "IsResearchFinished BOOLEAN, " +
                "PowerIDCurrentlyBeingResearched INTEGER, " +
                "DateTimeResearchInitiatedForNextPowerPoint INTEGER, " +
                "StandardTextSize INTEGER,"
                + " DateTimeAppStarted INTEGER, "
                + "DateTimeMishapCount INTEGER, "
                + "CreationDateTime INTEGER, " +
                "RandomUniqueIdentifier INTEGER)");
    }
    
    /**
     * Steps run in sequence. Version 1 creates Purchases with five zero counts and bumps
     * oldVersion so the version 2 step also runs, giving 1 to 3 in one call. Version 2 adds five
     * more columns and zeroes them in the existing row.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        new StringBuilder(">>>>>>>>>>Upgrade DB to Version: ").append(newVersion)
                .append("<<<<<<<<<<");
        AlphaActivity.debugLog();
        if (oldVersion == 1) {
            
            db.execSQL("CREATE TABLE Purchases (universalCardPackCount INTEGER, " +
                    "powerPoints100Count INTEGER, powerPoints550Count INTEGER, " +
                    "powerPoints3000Count INTEGER, powerPoints6500Count INTEGER)");
            db.beginTransaction();
            ContentValues cv = new ContentValues();
            cv.put("universalCardPackCount", 0);
            cv.put("powerPoints100Count", 0);
            cv.put("powerPoints550Count", 0);
            cv.put("powerPoints3000Count", 0);
            cv.put("powerPoints6500Count", 0);
            
            db.insert("Purchases", null, cv);
            db.setTransactionSuccessful();
            db.endTransaction();
            // Increments the version so the version 2 step below also runs in this call.
            oldVersion++;
        }
        if (oldVersion == 2) {
            
            db.execSQL("ALTER TABLE Purchases ADD COLUMN backupCount INTEGER;");
            db.execSQL("ALTER TABLE Purchases ADD COLUMN usedBackupCount INTEGER;");
            db.execSQL("ALTER TABLE Purchases ADD COLUMN restoreCount INTEGER;");
            db.execSQL("ALTER TABLE Purchases ADD COLUMN usedRestoreCount INTEGER;");
            db.execSQL("ALTER TABLE Purchases ADD COLUMN devModCount INTEGER;");
            db.beginTransaction();
            ContentValues cv = new ContentValues();
            cv.put("backupCount", 0);
            cv.put("usedBackupCount", 0);
            cv.put("restoreCount", 0);
            cv.put("usedRestoreCount", 0);
            cv.put("devModCount", 0);
            
            // A null where clause updates every row, here the single Purchases row.
            db.update("Purchases", cv, null, null);
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }
    
}
