package com.melronia.epichero.research;

import android.content.Context;

import com.melronia.epichero.Hero;

/**
 * A power. Each individual power implements it, either as an active power or as a targeted power.
 */
public interface Power {
    /**
     * 37 names, where index = rank level - 1. The level lookups and titles index this array, so
     * its length sets the number of levels and the rank totals.
     */
    public static final String[] RANK_NAMES = {
            "Starter",
            "Initiate",
            "Greenhorn",
            "Beginner",
            "Novice",
            "Apprentice",
            "Fledgling",
            "Inexperienced",
            "Rookie",
            "Amateur",

            "Capable",
            "Apt",
            "Adequate",
            "Proficient",
            "Competent",
            "Experienced",
            "Qualified",
            "Effective",
            "Accomplished",
            "Professional",

            "Gifted",
            "Curiosity",
            "Veteran",
            "Talented",
            "Sharp",
            "Expert",
            "Genius",
            "Marvel",
            "Master",
            "Spectacle",

            "Wizard",
            "Star",
            "Ace",
            "Virtuoso",
            "Powerful",
            "Guru",
            "Grandmaster"
    };

    double getChance();

    /**
     * Set a field in the power description to specify the chance.
     * @param chance
     */
    void setChance(double chance);

    void apply(Hero pPowerSource, Hero pTargetHero);

    int getRank();

    /**
     * The color depends on power tier.
     * @param context
     * @return The tier color, or 0 for common powers.
     */
    int getTierColor(Context context);

    /**
     * Set the power rank.
     */
    void setRank(int rank);

    /**
     * Rank offset is the rank amount within the current rank level.
     */
    int getRankOffset();

    /**
     * Get the number of power points spanned by the current rank level.
     */
    int getRankSize();

    String getTitle();

    /**
     * A 1-based level derived from rank.
     */
    int getRankLevel();

    String getTierName();

    boolean isMaxRank();

    boolean isTargeted();

    /**
     * Tints the rank color according to level.
     */
    int rankColor(Context context);

    /**
     * Compare rank is determined by the power name.
     * @param power
     */
    int compareRank(Power power);

    Integer getImageResId();

    int getTier();

    CharSequence[] getLabels();

    CharSequence[] getDescriptions();

    int getNameResource();

    int getPowerId();

    /**
     * shownRank is a 0-based index into RANK_NAMES.
     */
    String nameAt(int shownRank);
}
