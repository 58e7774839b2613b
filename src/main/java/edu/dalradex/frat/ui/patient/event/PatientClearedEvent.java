/*
 * Holds the id of a cleared patient, set once by the constructor and read back through
 * getPatientId.
 */
package edu.dalradex.frat.ui.patient.event;

public class PatientClearedEvent {
    long mPatientId;

    public PatientClearedEvent(long patientId) {
        mPatientId = patientId;
    }

    public long getPatientId() {
        return mPatientId;
    }

}
