package edu.dalradex.frat.model;

/**
 * How severely a patient is affected with elevated temperature.
 */
public enum ElevatedTemperatureSeverity {
    /**
     * Stored by name in elevated_temperature_severity, whose default is UNKNOWN.
     */
    UNKNOWN,
    ELEVATED,
    FEVER,
    HIGH_FEVER,
}
