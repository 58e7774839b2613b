/*
 * Names the two units a dosimetry reading can be recorded in.
 */
package edu.dalradex.frat.model;

/**
 * Dosimetry units.
 */
public enum DosimetryUnit {
    RAD,
    CENTIGRAY,
}
