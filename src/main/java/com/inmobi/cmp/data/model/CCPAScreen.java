package com.inmobi.cmp.data.model;

/**
 * Texts of a consent screen, as the translations repository hands them out.
 */
public class CCPAScreen {
}
