/*
 * Lists the help and pocket-guide pages, each pairing a title string resource with either a layout
 * resource or a fragment class, and tagged with its category. Two static blocks split the
 * constants by type into cached lists kept in declaration order, and the static getters return
 * those lists. Search text is derived from the entry's strings through a Context passed by the
 * caller.
 */
package edu.dalradex.frat.model;

import android.content.Context;

import edu.dalradex.frat.R;
import edu.dalradex.frat.ui.info.guide.GuideArsFragment;
import edu.dalradex.frat.ui.info.guide.GuideTreatmentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Help and pocket guide entries, each with a title and either a layout or a fragment class.
 */
public enum InformationEntry {
    /**
     * Declaration order sets the order of both cached lists; every constant here uses a
     * type-taking constructor, so none of them sets a search alias ID.
     */
    FOREWORD(R.string.help_title_foreword, R.layout.help_foreward, InformationType.HELP),
    FORM_347(R.string.help_title_form_347, R.layout.help_347, InformationType.HELP),
    INTRODUCTION(R.string.help_title_introduction, R.layout.help_introduction, InformationType.HELP),
    GUIDANCE(R.string.help_title_guidance, R.layout.help_guidance, InformationType.HELP),
    SELECT(R.string.help_title_select_patient, R.layout.help_select_patient, InformationType.HELP),
    DATA_HUB(R.string.help_title_data_hub, R.layout.help_data_hub, InformationType.HELP),
    SIGNS_SYMPTOMS(R.string.help_title_signs_symptoms, R.layout.help_signs_symptoms, InformationType.HELP),
    LYMPHOCYTES(R.string.help_title_lymphocytes, R.layout.help_lymphocytes, InformationType.HELP),
    DOSIMETRY_CONTAMINATION(R.string.help_title_dosimetry_contamination, R.layout.help_dosimetry, InformationType.HELP),
    NOTES(R.string.help_title_notes, R.layout.help_notes, InformationType.HELP),
    ASSESSMENT_OVERVIEW(R.string.help_title_assessment_overview, R.layout.help_assessment_overview, InformationType.HELP),
    ASSESSMENT_LYMPHOCYTES(R.string.help_title_assessment_lymphocytes, R.layout.help_assessment_lymphocytes, InformationType.HELP),
    ASSESSMENT_DOSE(R.string.help_title_assessment_dose, R.layout.help_assessment_dose, InformationType.HELP),
    ASSESSMENT_RELIABILITY(R.string.help_title_assessment_reliability, R.layout.help_assessment_reliability, InformationType.HELP),
    ASSESSMENT_MORTALITY(R.string.help_title_assessment_mortality, R.layout.help_assessment_mortality, InformationType.HELP),
    UNDERSTANDING(R.string.guide_title_understanding, R.layout.guide_understanding_exposure, InformationType.POCKET_GUIDE),
    DIAGNOSIS(R.string.guide_title_diagnosis, R.layout.guide_diagnosis, InformationType.POCKET_GUIDE),
    CONFIRMATION(R.string.guide_title_confirmation, R.layout.guide_case_confirmation, InformationType.POCKET_GUIDE),
    TREATMENT(R.string.guide_title_treatment, R.layout.guide_treatment_considerations, InformationType.POCKET_GUIDE),
    DECONTAMINATION(R.string.guide_title_decontamination, R.layout.guide_decontamination, InformationType.POCKET_GUIDE),
    REPORTING(R.string.guide_title_reporting, R.layout.guide_reporting, InformationType.POCKET_GUIDE),
    REFERENCES(R.string.guide_title_references, R.layout.guide_references, InformationType.POCKET_GUIDE),
    /**
     * These two use a fragment class instead of a layout, so their getLayoutId() returns 0, while
     * every other entry's getFragmentClass() returns null.
     */
    FLOWCHART(R.string.guide_title_flowchart, GuideTreatmentFragment.class, InformationType.POCKET_GUIDE),
    TABLE_ARS(R.string.guide_title_table_ars, GuideArsFragment.class, InformationType.POCKET_GUIDE),
    TABLE_SYMPTOM_CLUSTERS(R.string.guide_title_table_symptom_clusters, R.layout.guide_table_symptom_clusters, InformationType.POCKET_GUIDE),
    TABLE_CONVERSION_UNITS(R.string.guide_title_table_conversion_units, R.layout.guide_table_conversion, InformationType.POCKET_GUIDE);

    /** Cache of all entries for {@link InformationType#HELP}. */
    private static final List HELP_ENTRIES = new ArrayList();

    static {
        // Static blocks run after all enum constants are built, so values() is complete here; the
        // loop keeps only HELP entries.
        for (InformationEntry entry : InformationEntry.values()) {
            if (entry.getType() == InformationType.HELP) {
                HELP_ENTRIES.add(entry);
            }
        }
    }

    /** Cache of all entries for {@link edu.dalradex.frat.model.InformationType#POCKET_GUIDE}. */
    private static final List<InformationEntry> GUIDE_ENTRIES = new ArrayList<InformationEntry>();

    static {
        // An entry built without a type would have a null type here and join neither list.
        for (InformationEntry entry : InformationEntry.values()) {
            if (entry.getType() == InformationType.POCKET_GUIDE) {
                GUIDE_ENTRIES.add(entry);
            }
        }
    }

    /**
     * Stays 0 unless a search-alias constructor is used; getSearchAlias treats 0 or less as unset.
     */
    private int mSearchAliasId;

    private int mTitleId;

    private int mLayoutId;

    // a fragment class to use instead of a layout ID
    private Class mFragmentClass;

    private InformationType mType;

    /**
     * Leaves mType null, so an entry made this way would be missing from both cached lists.
     */
    InformationEntry (int titleId, int layoutId, int searchAliasId){
        mLayoutId = layoutId;
        mTitleId = titleId;
        mSearchAliasId = searchAliasId;
    }

    InformationEntry (int titleId, int layoutId, InformationType type) {
        mLayoutId = layoutId;
        mTitleId = titleId;
        mType = type;
    }

    /**
     * Leaves mLayoutId and mSearchAliasId at 0.
     */
    InformationEntry (int titleId, Class fragmentClass, InformationType type) {
        mTitleId = titleId;
        mFragmentClass = fragmentClass;
        mType = type;
    }

    InformationEntry (Class fragmentClass, int titleId, int searchAliasId){
        mFragmentClass = fragmentClass;
        mSearchAliasId = searchAliasId;
        mTitleId = titleId;
    }

    /**
     * Gets a list of all help entries.
     */
    public static List getHelpEntries() {
        // Returns the cached list itself, so a change made by one caller is seen by every later
        // caller.
        return HELP_ENTRIES;
    }

    /**
     * Gets a list of all pocket guide entries.
     */
    public static List<InformationEntry> getPocketGuideEntries() {
        return GUIDE_ENTRIES;
    }

    /**
     * Null for the layout-based entries.
     */
    public Class getFragmentClass() {
        return mFragmentClass;
    }

    /**
     * 0 for the two fragment-based entries.
     */
    public int getLayoutId() {
        return mLayoutId;
    }

    /**
     * Gets the lowercase alias to use for searching. Falls back to the title when no search alias
     * ID is set.
     */
    public String getSearchAlias(Context context) {
        // With no alias ID, as for every declared constant, the lowercased title is used; for
        // example a title string "Data Hub" searches as "data hub".
        if (getSearchAliasId() > 0) {
            return context.getString(getSearchAliasId()).toLowerCase();
        }

        return getTitle(context).toLowerCase();
    }

    public int getSearchAliasId() {
        return mSearchAliasId;
    }

    public String getTitle(Context context) {
        // Resolves the ID through the given Context on each call, so the text follows the current
        // locale's resources.
        return context.getString(getTitleId());
    }

    public int getTitleId() {
        return mTitleId;
    }

    /**
     * Null only for entries built by the two constructors that take no type; every declared
     * constant has one.
     */
    public InformationType getType() {
        return mType;
    }

}
