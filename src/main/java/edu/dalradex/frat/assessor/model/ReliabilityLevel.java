/*
 * Reliability grades for a result, listed from NONE up to VERY_HIGH.
 */
package edu.dalradex.frat.assessor.model;

public enum ReliabilityLevel {
    NONE,
    VERY_POOR,
    POOR,
    POOR_MODERATE,
    MODERATE,
    MODERATE_HIGH,
    HIGH,
    VERY_HIGH;
}
