/*
 * Holds the id of an updated patient, set once by the constructor and read back through
 * getPatientId.
 */
package edu.dalradex.frat.ui.patient.event;

public class PatientUpdatedEvent {
    long mPatientId;

    public PatientUpdatedEvent(long patientId) {
        mPatientId = patientId;
    }

    public long getPatientId() {
        return mPatientId;
    }

}
