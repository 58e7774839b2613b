/*
 * Names the method used to derive a lymphocyte dose estimate.
 */
package edu.dalradex.frat.assessor.model;

public enum LymphocyteEstimationMethod {
    GOANS_MULTI,
    GUSKOVA_MULTI,
    GUSKOVA_SINGLE,
    LYMPHOCYTE_MEAN,
    GUSKOVA_SINGLE_MEAN,
}
