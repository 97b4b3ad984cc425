package com.inmobi.cmp.data.model;

/**
 * Labels of the partners disclosure, as the translations repository hands them out.
 */
public class PartnersDisclosureLabels {
}
