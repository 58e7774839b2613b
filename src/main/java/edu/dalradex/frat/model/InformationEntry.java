package edu.dalradex.frat.model;

import android.content.Context;

import edu.dalradex.frat.ui.info.guide.GuideArsFragment;
import edu.dalradex.frat.ui.info.guide.GuideTreatmentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Help and pocket guide entries, each with a title and either a layout or a fragment class.
 */
public enum InformationEntry {
    /**
     * Declaration order sets the order of the help and pocket guide lists. Entries built with a
     * layout ID leave the fragment class null, and entries built with a fragment class leave the
     * layout ID 0.
     */
    FOREWORD(2131231075, 2130968646, InformationType.HELP),
    FORM_347(2131231057, 2130968638, InformationType.HELP),
    INTRODUCTION(2131231098, 2130968648, InformationType.HELP),
    GUIDANCE(2131231082, 2130968647, InformationType.HELP),
    SELECT(2131231123, 2130968651, InformationType.HELP),
    DATA_HUB(2131231096, 2130968644, InformationType.HELP),
    SIGNS_SYMPTOMS(2131231139, 2130968652, InformationType.HELP),
    LYMPHOCYTES(2131231104, 2130968649, InformationType.HELP),
    DOSIMETRY_CONTAMINATION(2131231073, 2130968645, InformationType.HELP),
    NOTES(2131231112, 2130968650, InformationType.HELP),
    ASSESSMENT_OVERVIEW(2131231065, 2130968642, InformationType.HELP),
    ASSESSMENT_LYMPHOCYTES(2131231061, 2130968640, InformationType.HELP),
    ASSESSMENT_DOSE(2131231059, 2130968639, InformationType.HELP),
    ASSESSMENT_RELIABILITY(2131231067, 2130968643, InformationType.HELP),
    ASSESSMENT_MORTALITY(2131231063, 2130968641, InformationType.HELP),
    UNDERSTANDING(2131231030, 2130968636, InformationType.POCKET_GUIDE),
    DIAGNOSIS(2131231022, 2130968630, InformationType.POCKET_GUIDE),
    CONFIRMATION(2131231020, 2130968628, InformationType.POCKET_GUIDE),
    TREATMENT(2131231029, 2130968635, InformationType.POCKET_GUIDE),
    DECONTAMINATION(2131231021, 2130968629, InformationType.POCKET_GUIDE),
    REPORTING(2131231025, 2130968632, InformationType.POCKET_GUIDE),
    REFERENCES(2131231024, 2130968631, InformationType.POCKET_GUIDE),
    FLOWCHART(2131231023, GuideTreatmentFragment.class, InformationType.POCKET_GUIDE),
    TABLE_ARS(2131231026, GuideArsFragment.class, InformationType.POCKET_GUIDE),
    TABLE_SYMPTOM_CLUSTERS(2131231028, 2130968634, InformationType.POCKET_GUIDE),
    TABLE_CONVERSION_UNITS(2131231027, 2130968633, InformationType.POCKET_GUIDE);

    /** Cache of all entries for {@link InformationType#HELP}. */
    private static final List HELP_ENTRIES = new ArrayList();

    static {
        // Enum constants are built before these static blocks run, so values() and getType() are
        // already valid here. An entry whose type is null lands in neither list.
        for (InformationEntry entry : InformationEntry.values()) {
            if (entry.getType() == InformationType.HELP) {
                HELP_ENTRIES.add(entry);
            }
        }
    }

    /** Cache of all entries for {@link edu.dalradex.frat.model.InformationType#POCKET_GUIDE}. */
    private static final List<InformationEntry> GUIDE_ENTRIES = new ArrayList<InformationEntry>();

    static {
        for (InformationEntry entry : InformationEntry.values()) {
            if (entry.getType() == InformationType.POCKET_GUIDE) {
                GUIDE_ENTRIES.add(entry);
            }
        }
    }

    /**
     * Stays 0 unless set by a constructor; getSearchAlias treats 0 as no alias.
     */
    private int mSearchAliasId;

    private int mTitleId;

    private int mLayoutId;

    // a fragment class to use instead of a layout ID
    private Class mFragmentClass;

    private InformationType mType;

    /**
     * Leaves mType null, so an entry made this way joins neither cached list.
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
     * The layout ID stays 0 here; a non-null getFragmentClass marks this kind of entry.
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
        // Returns the cached list itself, not a copy, shared by every caller.
        return HELP_ENTRIES;
    }

    /**
     * Gets a list of all pocket guide entries.
     */
    public static List<InformationEntry> getPocketGuideEntries() {
        return GUIDE_ENTRIES;
    }

    public Class getFragmentClass() {
        return mFragmentClass;
    }

    public int getLayoutId() {
        return mLayoutId;
    }

    /**
     * Gets the lowercase alias to use for searching. Falls back to the title when no search alias
     * ID is set.
     */
    public String getSearchAlias(Context context) {
        // Resource IDs of 0 or below count as unset, since an unassigned int field is 0.
        if (getSearchAliasId() > 0) {
            return context.getString(getSearchAliasId()).toLowerCase();
        }

        // Both branches lowercase with the device's default locale.
        return getTitle(context).toLowerCase();
    }

    public int getSearchAliasId() {
        return mSearchAliasId;
    }

    public String getTitle(Context context) {
        return context.getString(getTitleId());
    }

    public int getTitleId() {
        return mTitleId;
    }

    public InformationType getType() {
        return mType;
    }

}
