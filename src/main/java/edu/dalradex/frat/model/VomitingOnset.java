/*
 * Minute bands for when vomiting began; the symptom table stores these names as text, defaulting
 * to UNKNOWN.
 */
package edu.dalradex.frat.model;

/**
 * When a patient's vomiting symptom started.
 */
public enum VomitingOnset {
    UNKNOWN,
    IMMEDIATE_TO_THIRTY_MINUTES,
    THIRTY_TO_FORTY_MINUTES,
    FORTY_TO_SIXTY_MINUTES,
    SIXTY_TO_NINETY_MINUTES,
    NINETY_TO_ONETWENTY_MINUTES,
    ONETWENTY_TO_TWOSEVENTY_MINUTES,
    TWOSEVENTY_TO_FIVEFORTY_MINUTES,
    FIVEFORTY_OR_MORE_MINUTES,
}
