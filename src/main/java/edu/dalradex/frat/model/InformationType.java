package edu.dalradex.frat.model;

/**
 * General categories of information entries.
 */
public enum InformationType {
    /**
     * Picks which cached list in InformationEntry an entry is collected into.
     */
    HELP,
    POCKET_GUIDE,
}
