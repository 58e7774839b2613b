/*
 * Hospitalization-risk ratings, from lacking data and evidence markers up to FATAL.
 */
package edu.dalradex.frat.assessor.model;

public enum HospitalizationRisk {
    NOT_ENOUGH_DATA,
    EVIDENCE,
    NO_EVIDENCE,
    NONE,
    MINIMAL,
    LOW,
    MODERATE,
    HIGH,
    VERY_HIGH,
    FATAL;
}
