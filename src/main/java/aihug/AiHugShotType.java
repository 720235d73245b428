package aihug;

/**
 * The two modes of the hug upload screen. The order is part of the contract: the screen switches on
 * the ordinal, 0 for solo and 1 for duo.
 */
public enum AiHugShotType {
    /** Two photos, one person each. */
    TWO_SOLO_SHOT,
    /** One photo with both people. */
    ONE_DUO_SHOT
}
