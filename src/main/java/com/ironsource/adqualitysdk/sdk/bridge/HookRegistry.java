package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Shared holder of the object graph scanner used to find web view clients and of the field
 * lookup. Both start afresh once the remote configuration was updated, so paths and fields
 * cached under an older configuration are not reused.
 */
public final class HookRegistry {
    private static final HookRegistry INSTANCE = new HookRegistry();

    private final FieldScanner fieldProvider = new FieldScanner();
    private ObjectGraphScanner scanner;
    private long configUpdate = -1L;

    private HookRegistry() {
    }

    public static HookRegistry getInstance() {
        return INSTANCE;
    }

    /** Returns the scanner that finds values in object graphs, made on first use. */
    public synchronized ObjectGraphScanner getInstrumentation() {
        if (scanner == null) {
            scanner = new ObjectGraphScanner();
        }
        return scanner;
    }

    /** Returns the lookup of the fields selected by a {@link ClassChain}. */
    public FieldScanner getFieldProvider() {
        return fieldProvider;
    }

    /**
     * Drops the scanner's cached paths and the cached fields when the configuration was updated
     * since the last call.
     */
    public synchronized void refresh() {
        long update = ConfigManager.getInstance().getLastUpdate();
        if (update != configUpdate) {
            configUpdate = update;
            scanner = null;
            FieldScanner.clearCache();
        }
    }
}
