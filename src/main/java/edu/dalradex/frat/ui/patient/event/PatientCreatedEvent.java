/*
 * Holds the id of a newly created patient, set once by the constructor and read back through
 * getPatientId.
 */
package edu.dalradex.frat.ui.patient.event;

public class PatientCreatedEvent {
    long mPatientId;

    public PatientCreatedEvent(long patientId) {
        mPatientId = patientId;
    }

    public long getPatientId() {
        return mPatientId;
    }

}
