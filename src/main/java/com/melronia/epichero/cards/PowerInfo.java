package com.melronia.epichero.cards;

import android.content.Context;

/**
 * @brief Interface class defining the contract of hero powers.
 */
public interface PowerInfo extends Cloneable, Comparable {

    /**
     * getNameResId - Gets the power name resource id.
     *
     * @return The power name string resource id.
     */
    public abstract int getNameResId();

    /**
     *
     * @return The card's lore string resource id.
     */
    public abstract int getLoreResId();

    /**
     * @return The card kind: 0 equipment, 1 location, 2 spell, 3 unit.
     */
    public abstract int getCardKind();

    /**
     * Power-up level, as set by setLevel. It breaks ties when two powers compare equal by name or
     * ratio, with the lower level sorting first.
     */
    public abstract int getLevel();

    public abstract float getBonusValue();


    public abstract Integer getImageResId();


    /**
     * @brief Gets the card's own id, the key of HandlerRegistry and of saves.
     */
    public abstract int getCardId();

    public abstract CharSequence[] getEntries();


    public abstract CharSequence[] getEntryValues();


        /**
     * @param context
     *
     * @brief Gets the secondary color to be used by the card based on
     * its rarity.
     *
     * Possible values:
     *  R.color.orange2 - Legendary
     *  R.color.purple2 - Mythical
     *  R.color.aqua2 - Godlike
     *  0 - any other rarity
     *
     */
    int getRarityColor(Context context);

    /**
     * @brief Gets the rarity of the card.
     * 
     * @return 0 - Common
     *         1 - Legendary
     *         2 - Mythical
     *         3 - Godlike
     */
    public abstract int getRarity();

    /**
     * @brief Gets the name of the rarity.
     * @return Common
     *         Legendary
     *         Mythical
     *         Godlike
     *         Unknown
     */
    public abstract String getRarityName();

    /**
     *
     * @return 1 - below 1000 points
     *         2 - below 11000 points
     *         3 - below 111000 points
     *         4 - 111000 points
     */
    public abstract int getTier();

    /**
     * @brief Gets the name of the tier.
     * @return Normal
     *         Bronze
     *         Silver
     *         Gold
     *         Unknown
     */
    public abstract String getTierLabel();

    /**
     * @brief Gets the name of a specific tier.
     * @param tier Integer mapping to tier name:
     *              1 .... Normal
     *              2 .... Bronze
     *              3 .... Silver
     *              4 .... Gold
     * @return strings defining tier: Normal, Bronze, Silver, Gold
     */
    public abstract String getTierName(int tier);

    /**
     * @brief sets the power points
     * @param points power points.
     *
     * Values above 111000 are capped to 111000.
     */
    public abstract void setPoints(int points);

    /**
     * @brief total power points.
     * @return int power points, at most 111000.
     */
    public abstract int getPoints();

    /**
     * @brief Gets number of points to reach next power tier.
     * @return int power points.
     *
     * if the tier is gold, this value will be zero.
     */
    public abstract int getNextTierCost();

    /**
     * @brief Gets progress through the tier.
     * @return ex: if tier is gold, getTierProgress() will return 0.
     *
     * Gold:                0
     * Silver - Gold:       0 .. 99999
     * Bronze - Silver:     0 .. 9999
     * Normal - Bronze:     0 .. 999
     */
    public abstract int getTierProgress();

    /**
     * @brief Sets the ratio used when sorting by ratio.
     * @param r ratio;
     */
    public abstract void setRatio(float r);
    /**
     * @brief Gets the ratio.
     * @return The ratio.
     */
    public abstract float getRatio();

    /**
     * @brief Determines which value is chosen when comparing PowerInfo objects.
     * @param p sort mode (0 = alphabetical, 1 = ratio).
     */
    public abstract void setSortMode(int p);
    /**
     * @brief Gets the value that determines which which value is chosen when comparing PowerInfo objects.
     * @return The sort mode.
     */
    public abstract int getSortMode();
    /**
     * Redeclared public so a power can be copied through this interface, since extending Cloneable
     * alone does not make Object.clone accessible. In AbstractPower the copy keeps points, ratio
     * and level, and the sort mode remains shared by all powers.
     */
    public abstract Object clone();

    /**
     * @brief sets powerUpLevel.
     * @param l power up level.
     */
    public abstract void setLevel(int l);
}
