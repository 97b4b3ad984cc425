package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The scope of the script a {@link ScriptFunction} is called from.
 */
public class ScriptScope {
}
