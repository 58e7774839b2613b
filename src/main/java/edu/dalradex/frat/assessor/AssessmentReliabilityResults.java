/*
 * Turns the reliability level of an AssessmentResults into display resources: a detail message
 * string, an overview message string, an overview background color and a bold flag. The public
 * constructor computes all four values once, and the getters only read them. Parcelable support
 * lets the object travel in a Parcel. writeToParcel and the private Parcel constructor must keep
 * the same field order: message id, overview message id, color id, then a one-byte bold flag.
 */
package edu.dalradex.frat.assessor;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;

import edu.dalradex.frat.R;
import edu.dalradex.frat.assessor.model.AssessmentResults;

public class AssessmentReliabilityResults implements Parcelable {

    /**
     * Factory that Android's Parcel machinery uses to rebuild instances. createFromParcel
     * delegates to the private constructor, and newArray returns an array of the requested size
     * with all slots null.
     */
    public static final Creator<AssessmentReliabilityResults> CREATOR = new Creator<AssessmentReliabilityResults>() {
        @Override
        public AssessmentReliabilityResults createFromParcel(Parcel in) {
            return new AssessmentReliabilityResults(in);
        }

        @Override
        public AssessmentReliabilityResults[] newArray(int size) {
            return new AssessmentReliabilityResults[size];
        }
    };
    private boolean mBolded;
    @StringRes
    private int mReliabilityMessageId;
    @ColorRes
    private int mReliabilityOverviewColorId;
    @StringRes
    private int mReliabilityOverviewMessageId;

    /**
     * Each of the four helpers switches on the same reliability level, so the resulting strings,
     * color and bold flag always describe one level.
     */
    public AssessmentReliabilityResults(AssessmentResults assessmentResults) {
        mReliabilityMessageId = getReliabilityMessageId(assessmentResults);
        mReliabilityOverviewMessageId = getReliabilityOverviewMessageId(assessmentResults);
        mReliabilityOverviewColorId = getReliabilityOverviewColorId(assessmentResults);
        mBolded = isBolded(assessmentResults);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side would
     * shift the ids into the wrong fields. Any non-zero byte reads as bolded, so a written 1
     * restores true.
     */
    private AssessmentReliabilityResults(Parcel in) {
        boolean bolded = true;
        mReliabilityMessageId = in.readInt();
        mReliabilityOverviewMessageId = in.readInt();
        mReliabilityOverviewColorId = in.readInt();
        if (in.readByte() == 0) {
            bolded = false;
        }
        mBolded = bolded;
    }

    @StringRes
    private int getReliabilityMessageId(AssessmentResults assessmentResults) {
        // NONE has no case here, so a level of NONE, like any other unlisted level, gets the
        // invalid message.
        switch (assessmentResults.getReliabilityLevel()) {
            case VERY_POOR:
                return R.string.assessment_dosage_reliability_message_very_poor;
            case POOR:
                return R.string.assessment_dosage_reliability_message_poor;
            case POOR_MODERATE:
                return R.string.assessment_dosage_reliability_message_poor_moderate;
            case MODERATE:
                return R.string.assessment_dosage_reliability_message_moderate;
            case MODERATE_HIGH:
                return R.string.assessment_dosage_reliability_message_moderate_high;
            case HIGH:
                return R.string.assessment_dosage_reliability_message_high;
            case VERY_HIGH:
                return R.string.assessment_dosage_reliability_message_very_high;
            default:
                return R.string.assessment_dosage_reliability_message_invalid;
        }
    }

    @ColorRes
    private int getReliabilityOverviewColorId(AssessmentResults assessmentResults) {
        // Lower reliability maps to the color named for higher severity. VERY_POOR and NONE share
        // the high background, POOR and POOR_MODERATE share moderate-high, MODERATE and
        // MODERATE_HIGH share moderate, and HIGH and VERY_HIGH share low. Any level not listed
        // gets the fragment background.
        switch (assessmentResults.getReliabilityLevel()) {
            case VERY_POOR:
                return R.color.rootView_backgroundHigh;
            case POOR:
                return R.color.rootView_backgroundModerateHigh;
            case POOR_MODERATE:
                return R.color.rootView_backgroundModerateHigh;
            case MODERATE:
                return R.color.rootView_backgroundModerate;
            case MODERATE_HIGH:
                return R.color.rootView_backgroundModerate;
            case HIGH:
            case VERY_HIGH:
                return R.color.rootView_backgroundLow;
            case NONE:
                return R.color.rootView_backgroundHigh;
            default:
                return R.color.rootView_backgroundFragment;
        }
    }

    @StringRes
    private int getReliabilityOverviewMessageId(AssessmentResults assessmentResults) {
        // Mirrors the detail-message mapping level for level; NONE also falls to the invalid
        // overview string here.
        switch (assessmentResults.getReliabilityLevel()) {
            case VERY_POOR:
                return R.string.assessment_dosage_reliability_overview_very_poor;
            case POOR:
                return R.string.assessment_dosage_reliability_overview_poor;
            case POOR_MODERATE:
                return R.string.assessment_dosage_reliability_overview_poor_moderate;
            case MODERATE:
                return R.string.assessment_dosage_reliability_overview_moderate;
            case MODERATE_HIGH:
                return R.string.assessment_dosage_reliability_overview_moderate_high;
            case HIGH:
                return R.string.assessment_dosage_reliability_overview_high;
            case VERY_HIGH:
                return R.string.assessment_dosage_reliability_overview_very_high;
            default:
                return R.string.assessment_dosage_reliability_overview_invalid;
        }
    }

    /**
     * Only POOR, MODERATE, HIGH and NONE are bolded; VERY_POOR, POOR_MODERATE, MODERATE_HIGH and
     * VERY_HIGH return false through the default.
     */
    private boolean isBolded(AssessmentResults assessmentResults) {
        switch (assessmentResults.getReliabilityLevel()) {
            case POOR:
            case MODERATE:
            case HIGH:
            case NONE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Zero because the parcel holds only ints and a byte, with no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    @StringRes
    public int getReliabilityMessageId() {
        return mReliabilityMessageId;
    }

    @ColorRes
    public int getReliabilityOverviewColorId() {
        return mReliabilityOverviewColorId;
    }

    @StringRes
    public int getReliabilityOverviewMessageId() {
        return mReliabilityOverviewMessageId;
    }

    public boolean isBolded() {
        return mBolded;
    }

    /**
     * Write order must match the private Parcel constructor; the boolean is stored as byte 1 or 0.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mReliabilityMessageId);
        out.writeInt(mReliabilityOverviewMessageId);
        out.writeInt(mReliabilityOverviewColorId);
        out.writeByte((byte) (mBolded ? 1 : 0));
    }
}
