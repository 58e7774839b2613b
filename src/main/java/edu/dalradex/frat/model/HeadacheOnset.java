package edu.dalradex.frat.model;

/**
 * When a patient's headache symptom started.
 */
public enum HeadacheOnset {
    /**
     * Stored by name in headache_onset; UNKNOWN is the column default.
     */
    UNKNOWN,
    IMMEDIATE_TO_TWO_HOURS,
    TWO_TO_FOUR_HOURS,
    FOUR_TO_TWENTYFOUR_HOURS,
    TWENTYFOUR_OR_MORE_HOURS,
}
