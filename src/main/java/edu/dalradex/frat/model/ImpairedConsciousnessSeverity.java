package edu.dalradex.frat.model;

/**
 * How severely a patient is affected with impaired consciousness.
 */
public enum ImpairedConsciousnessSeverity {
    /**
     * Stored by name in impaired_consciousness_severity, whose default is UNKNOWN.
     */
    UNKNOWN,
    SHORT_TERM,
    LONG_TERM,
    UNCONSCIOUS,
}
