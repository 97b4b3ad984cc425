package com.inmobi.cmp.core.model.portalconfig;

/**
 * The publisher's consent-tool configuration from the portal.
 */
public class PortalConfig {
}
