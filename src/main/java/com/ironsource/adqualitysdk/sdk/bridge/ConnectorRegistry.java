package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Shared by all connectors of one {@link AdQualityController}: the controller creates one and
 * hands it to every connector ({@link SessionManager}) it makes, which passes it on to its script
 * controllers.
 */
public final class ConnectorRegistry {
}
