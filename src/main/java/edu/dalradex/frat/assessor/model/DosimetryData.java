/*
 * Holds dosimetry input: a Boolean flag, a location dose estimate and a reading, each null until
 * set. Only the two numeric setters validate their input.
 */
package edu.dalradex.frat.assessor.model;

import com.google.common.base.Preconditions;

public class DosimetryData {
    private Boolean mDosimetry;
    private Double mLocationDoseEstimate;
    private Double mReading;

    public Boolean getDosimetry() {
        return mDosimetry;
    }

    public Double getLocationDoseEstimate() {
        return mLocationDoseEstimate;
    }

    public Double getReading() {
        return mReading;
    }

    public void setDosimetry(Boolean dosimetry) {
        mDosimetry = dosimetry;
    }

    public void setLocationDoseEstimate(Double locationDoseEstimate) {
        // Guava's checkArgument throws IllegalArgumentException for a negative value such as -0.5,
        // and for NaN because NaN >= 0 is false; null passes, so the field can be cleared.
        Preconditions.checkArgument(locationDoseEstimate == null || locationDoseEstimate >= 0);
        mLocationDoseEstimate = locationDoseEstimate;
    }

    public void setReading(Double reading) {
        Preconditions.checkArgument(reading == null || reading >= 0);
        mReading = reading;
    }
}
