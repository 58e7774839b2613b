/*
 * Holds a list of lymphocyte samples. The setter replaces the whole list, so passing null makes
 * getSamples return null.
 */
package edu.dalradex.frat.assessor.model;

import java.util.ArrayList;
import java.util.List;

public class LymphocyteData {
    private List mSamples = new ArrayList<>();

    public List getSamples() {
        return mSamples;
    }

    public void setSamples(List mSamples) {
        this.mSamples = mSamples;
    }
}
