/*
 * Input record of reported symptoms. Diarrhea, elevated temperature, headache, impaired
 * consciousness and vomiting each pair a Boolean presence field with one or two enum detail fields
 * for onset, severity or duration. Erythema, fatigue, tachycardia and weakness have only the
 * Boolean. Every field is a reference type that reads as null until set, which keeps "unanswered"
 * apart from an explicit no. The setters do not check that a presence flag agrees with its detail
 * fields.
 */
package edu.dalradex.frat.assessor.model;

import edu.dalradex.frat.model.DiarrheaOnset;
import edu.dalradex.frat.model.DiarrheaSeverity;
import edu.dalradex.frat.model.ElevatedTemperatureOnset;
import edu.dalradex.frat.model.ElevatedTemperatureSeverity;
import edu.dalradex.frat.model.HeadacheOnset;
import edu.dalradex.frat.model.HeadacheSeverity;
import edu.dalradex.frat.model.ImpairedConsciousnessSeverity;
import edu.dalradex.frat.model.VomitingDuration;
import edu.dalradex.frat.model.VomitingOnset;

public class SymptomData {
    /**
     * Boolean rather than boolean lets null stand for an unanswered question, separate from false.
     */
    private Boolean mDiarrhea;
    /**
     * Detail fields are independent of the presence flag: setting diarrhea to false leaves any
     * onset or severity already stored in place, so readers should check the flag first.
     */
    private DiarrheaOnset mDiarrheaOnset;
    private DiarrheaSeverity mDiarrheaSeverity;
    private Boolean mElevatedTemperature;
    private ElevatedTemperatureOnset mElevatedTemperatureOnset;
    private ElevatedTemperatureSeverity mElevatedTemperatureSeverity;
    private Boolean mErythema;
    private Boolean mFatigue;
    private Boolean mHeadache;
    private HeadacheOnset mHeadacheOnset;
    private HeadacheSeverity mHeadacheSeverity;
    /**
     * Impaired consciousness has a severity field only, with no onset field.
     */
    private Boolean mImpairedConsciousness;
    private ImpairedConsciousnessSeverity mImpairedConsciousnessSeverity;
    private Boolean mTachycardia;
    /**
     * Vomiting is described by duration and onset rather than by severity.
     */
    private Boolean mVomiting;
    private VomitingDuration mVomitingDuration;
    private VomitingOnset mVomitingOnset;
    private Boolean mWeakness;

    /**
     * Returns the boxed value; unboxing a null result into a boolean throws NullPointerException.
     */
    public Boolean getDiarrhea() {
        return mDiarrhea;
    }

    public DiarrheaOnset getDiarrheaOnset() {
        return mDiarrheaOnset;
    }

    public DiarrheaSeverity getDiarrheaSeverity() {
        return mDiarrheaSeverity;
    }

    public Boolean getElevatedTemperature() {
        return mElevatedTemperature;
    }

    public ElevatedTemperatureOnset getElevatedTemperatureOnset() {
        return mElevatedTemperatureOnset;
    }

    public ElevatedTemperatureSeverity getElevatedTemperatureSeverity() {
        return mElevatedTemperatureSeverity;
    }

    public Boolean getErythema() {
        return mErythema;
    }

    public Boolean getFatigue() {
        return mFatigue;
    }

    public Boolean getHeadache() {
        return mHeadache;
    }

    public HeadacheOnset getHeadacheOnset() {
        return mHeadacheOnset;
    }

    public HeadacheSeverity getHeadacheSeverity() {
        return mHeadacheSeverity;
    }

    public Boolean getImpairedConsciousness() {
        return mImpairedConsciousness;
    }

    public ImpairedConsciousnessSeverity getImpairedConsciousnessSeverity() {
        return mImpairedConsciousnessSeverity;
    }

    public Boolean getTachycardia() {
        return mTachycardia;
    }

    public Boolean getVomiting() {
        return mVomiting;
    }

    public VomitingDuration getVomitingDuration() {
        return mVomitingDuration;
    }

    public VomitingOnset getVomitingOnset() {
        return mVomitingOnset;
    }

    public Boolean getWeakness() {
        return mWeakness;
    }

    /**
     * Each setter stores its argument as given, null included, and changes no other field.
     */
    public void setDiarrhea(Boolean diarrhea) {
        mDiarrhea = diarrhea;
    }

    public void setDiarrheaOnset(DiarrheaOnset diarrheaOnset) {
        mDiarrheaOnset = diarrheaOnset;
    }

    public void setDiarrheaSeverity(DiarrheaSeverity diarrheaSeverity) {
        mDiarrheaSeverity = diarrheaSeverity;
    }

    public void setElevatedTemperature(Boolean elevatedTemperature) {
        mElevatedTemperature = elevatedTemperature;
    }

    public void setElevatedTemperatureOnset(ElevatedTemperatureOnset elevatedTemperatureOnset) {
        mElevatedTemperatureOnset = elevatedTemperatureOnset;
    }

    public void setElevatedTemperatureSeverity(ElevatedTemperatureSeverity elevatedTemperatureSeverity) {
        mElevatedTemperatureSeverity = elevatedTemperatureSeverity;
    }

    public void setErythema(Boolean erythema) {
        mErythema = erythema;
    }

    public void setFatigue(Boolean fatigue) {
        mFatigue = fatigue;
    }

    public void setHeadache(Boolean headache) {
        mHeadache = headache;
    }

    public void setHeadacheOnset(HeadacheOnset headacheOnset) {
        mHeadacheOnset = headacheOnset;
    }

    public void setHeadacheSeverity(HeadacheSeverity headacheSeverity) {
        mHeadacheSeverity = headacheSeverity;
    }

    public void setImpairedConsciousness(Boolean impairedConsciousness) {
        mImpairedConsciousness = impairedConsciousness;
    }

    public void setImpairedConsciousnessSeverity(ImpairedConsciousnessSeverity impairedConsciousnessSeverity) {
        mImpairedConsciousnessSeverity = impairedConsciousnessSeverity;
    }

    public void setTachycardia(Boolean tachycardia) {
        mTachycardia = tachycardia;
    }

    public void setVomiting(Boolean vomiting) {
        mVomiting = vomiting;
    }

    public void setVomitingDuration(VomitingDuration vomitingDuration) {
        mVomitingDuration = vomitingDuration;
    }

    public void setVomitingOnset(VomitingOnset vomitingOnset) {
        mVomitingOnset = vomitingOnset;
    }

    public void setWeakness(Boolean weakness) {
        mWeakness = weakness;
    }
}
