package edu.dalradex.frat.model;

/**
 * When a patient's elevated temperature symptom started.
 */
public enum ElevatedTemperatureOnset {
    /**
     * Stored by name in elevated_temperature_onset; UNKNOWN is the column default.
     */
    UNKNOWN,
    IMMEDIATE_TO_ONE_HOURS,
    ONE_TO_THREE_HOURS,
    THREE_OR_MORE_HOURS,
}
