/*
 * Accumulates a SQL WHERE clause and its positional arguments for a content-provider call.
 * Subclasses call the protected add methods; each one appends a condition, joined to earlier ones
 * with AND, and appends its arguments in the same order as its placeholders. sel and args then
 * hand the text and the argument array to the caller. Every argument goes through valueOf, so
 * enums and Booleans match the form the columns store.
 */
package edu.dalradex.frat.provider.base;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the WHERE clause and its arguments of a query, update or delete. Conditions are joined
 * with AND; every value is passed as an argument in the form the columns store it.
 */
public abstract class AbstractSelection {
    /**
     * Placeholders here and entries in mSelectionArgs must stay in step, because the database
     * binds arguments by position.
     */
    private final StringBuilder mSelection = new StringBuilder();
    /**
     * Each add method appends its own arguments in the same call as its condition, so the order of
     * arguments follows the order of the calls.
     */
    private final List<String> mSelectionArgs = new ArrayList<String>();

    public abstract Uri uri();

    protected void addEquals(String column, Object[] value) {
        addValues(column, value, false);
    }

    protected void addNotEquals(String column, Object[] value) {
        addValues(column, value, true);
    }

    /**
     * Each pattern becomes one "column LIKE ?" term, and the terms are ORed inside parentheses.
     * For example, ("name", {"A", "C"}) gives "(name LIKE ? OR name LIKE ?)" with arguments "A"
     * and "C".
     */
    protected void addLike(String column, String[] values) {
        StringBuilder condition = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                condition.append(" OR ");
            }
            condition.append(column).append(" LIKE ?");
            mSelectionArgs.add(values[i]);
        }
        addCondition("(" + condition + ")");
    }

    protected void addGreaterThan(String column, Object value) {
        addComparison(column, ">?", value);
    }

    protected void addGreaterThanOrEquals(String column, Object value) {
        addComparison(column, ">=?", value);
    }

    protected void addLessThan(String column, Object value) {
        addComparison(column, "<?", value);
    }

    protected void addLessThanOrEquals(String column, Object value) {
        addComparison(column, "<=?", value);
    }

    /**
     * Boxes each long so the ids can go through addValues, which takes an Object array.
     */
    protected Object[] toObjectArray(long... array) {
        Object[] res = new Object[array.length];
        for (int i = 0; i < array.length; i++) {
            res[i] = array[i];
        }
        return res;
    }

    /**
     * Wraps a possibly null Boolean in a one-element array, so a null becomes an IS NULL test in
     * addValues.
     */
    protected Object[] toObjectArray(Boolean value) {
        return new Object[] {value};
    }

    /**
     * Returns null rather than an empty string when no condition was added, so the query matches
     * every row.
     */
    public String sel() {
        return mSelection.length() == 0 ? null : mSelection.toString();
    }

    /**
     * Returns null when there are no arguments, which pairs with a null selection from sel.
     */
    public String[] args() {
        return mSelectionArgs.isEmpty() ? null : mSelectionArgs.toArray(new String[mSelectionArgs.size()]);
    }

    /**
     * Nulls are pulled out of the list and tested with IS NULL, because "=NULL" never matches in
     * SQL. For example, addEquals("x", {1, null, 3}) gives "(x IN (?,?) OR x IS NULL)" with
     * arguments "1" and "3". addNotEquals("x", {null}) gives "(x IS NOT NULL)". A null array is
     * treated as a single null.
     */
    private void addValues(String column, Object[] value, boolean not) {
        List<Object> values = new ArrayList<Object>();
        boolean withNull = value == null;
        if (value != null) {
            for (Object v : value) {
                if (v == null) {
                    withNull = true;
                }
                else {
                    values.add(v);
                }
            }
        }
        StringBuilder condition = new StringBuilder();
        if (values.size() == 1) {
            condition.append(column).append(not ? "<>?" : "=?");
        }
        else if (values.size() > 1) {
            condition.append(column).append(not ? " NOT IN (" : " IN (");
            for (int i = 0; i < values.size(); i++) {
                condition.append(i == 0 ? "?" : ",?");
            }
            condition.append(')');
        }
        for (Object v : values) {
            mSelectionArgs.add(valueOf(v));
        }
        // Equality joins the null test with OR, since a value may match or be null. Inequality
        // joins it with AND, since a value must differ and also be non-null.
        if (withNull) {
            if (condition.length() > 0) {
                condition.append(not ? " AND " : " OR ");
            }
            condition.append(column).append(not ? " IS NOT NULL" : " IS NULL");
        }
        addCondition("(" + condition + ")");
    }

    /**
     * A comparison takes one placeholder directly after the column, as in "reading>=?". It is not
     * parenthesised because it is a single term.
     */
    private void addComparison(String column, String operator, Object value) {
        addCondition(column + operator);
        mSelectionArgs.add(valueOf(value));
    }

    /**
     * Every condition is ANDed onto the ones added before it. Chaining two selection methods
     * therefore narrows the result.
     */
    private void addCondition(String condition) {
        if (mSelection.length() > 0) {
            mSelection.append(" AND ");
        }
        mSelection.append(condition);
    }

    /**
     * The stored form of a value: an enum by its name, a Boolean as 1 or 0.
     */
    private static String valueOf(Object value) {
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? "1" : "0";
        }
        return String.valueOf(value);
    }
}
