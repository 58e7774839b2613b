package edu.dalradex.frat.model;

/**
 * How severely a patient is affected with headache.
 */
public enum HeadacheSeverity {
    /**
     * Stored by name in headache_severity; UNKNOWN is the column default.
     */
    UNKNOWN,
    SLIGHT,
    MILD,
    MODERATE,
    SEVERE,
}
