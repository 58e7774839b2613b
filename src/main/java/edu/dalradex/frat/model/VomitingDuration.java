package edu.dalradex.frat.model;

/**
 * How long the vomiting symptom was experienced by a patient.
 */
public enum VomitingDuration {
    /**
     * Stored by name in vomiting_duration; UNKNOWN is the column default.
     */
    UNKNOWN,
    SHORT,
    MEDIUM,
    LONG,
}
