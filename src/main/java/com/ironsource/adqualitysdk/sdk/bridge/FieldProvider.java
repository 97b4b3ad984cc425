package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/**
 * Supplies the fields an object graph walk reads from each object it visits.
 */
public interface FieldProvider {

    /** Returns the fields of the target to read. */
    Field[] getFields(Object target);
}
