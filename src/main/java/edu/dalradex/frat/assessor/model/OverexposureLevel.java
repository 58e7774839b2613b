/*
 * Overexposure ratings, from lacking data and evidence markers up to SEVERE.
 */
package edu.dalradex.frat.assessor.model;

public enum OverexposureLevel {
    NOT_ENOUGH_DATA,
    NO_EVIDENCE,
    EVIDENCE,
    BACKGROUND,
    MINIMAL,
    LOW,
    MODERATE,
    SEVERE;
}
