package com.inmobi.cmp.data.model;

/**
 * Labels of the partner details, as the translations repository hands them out.
 */
public class PartnerDetailLabel {
}
