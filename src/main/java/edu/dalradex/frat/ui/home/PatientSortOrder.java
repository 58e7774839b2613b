package edu.dalradex.frat.ui.home;

/**
 * Patient list sort choices; the sort dialog's items must follow this order.
 */
enum PatientSortOrder {
	IDENTIFIER,
	CREATED_DATE,
	MODIFIED_DATE
}
