package edu.dalradex.frat.model;

/**
 * When a patient's diarrhea symptom started.
 */
public enum DiarrheaOnset {
    /**
     * Stored by name in diarrhea_onset; UNKNOWN is that column's default.
     */
    UNKNOWN,
    IMMEDIATE_TO_ONE_HOUR,
    ONE_TO_THREE_HOURS,
    THREE_TO_EIGHT_HOURS,
}
