package edu.dalradex.frat.model;

/**
 * Holds a lymphocyte count and the hours after exposure it was taken.
 */
public class LymphocyteSample {
    private double mCount;

    private double mHoursPostExposure;

    /**
     * Creates a new {@link LymphocyteSample} with the specified parameters.
     *
     * @param count blood lymphocyte count
     * @param hoursPostExposure hours after exposure
     */
    public LymphocyteSample(double count, double hoursPostExposure) {
        mCount = count;
        mHoursPostExposure = hoursPostExposure;
    }

    /**
     * Returns blood lymphocyte count.
     */
    public double getCellCount() {
        return mCount;
    }

    /**
     * Derived from the stored hours on each call. For example, 36 hours gives 1.5 days. Because
     * nothing is kept in days, setHoursPostExposure changes this value too.
     */
    public double getDaysPostExposure() {
        return mHoursPostExposure / 24.0; // convert to days
    }

    /**
     * Returns hours after exposure.
     */
    public double getHoursPostExposure() {
        return mHoursPostExposure;
    }

    /**
     * The setters change the sample in place, and neither rejects negative values.
     */
    public void setCount(double count) {
        mCount = count;
    }

    public void setHoursPostExposure(double hoursPostExposure) {
        mHoursPostExposure = hoursPostExposure;
    }

    @Override
    public String toString() {
        return "LymphocyteSample{" +
                "mCount=" + mCount +
                ", mHoursPostExposure=" + mHoursPostExposure +
                '}';
    }
}
