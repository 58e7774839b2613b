package edu.dalradex.frat.model;

/**
 * How severely a patient is affected with diarrhea.
 */
public enum DiarrheaSeverity {
    /**
     * Stored by name in diarrhea_severity, whose column default is UNKNOWN.
     */
    UNKNOWN,
    MILD,
    MODERATE,
    SEVERE,
}
