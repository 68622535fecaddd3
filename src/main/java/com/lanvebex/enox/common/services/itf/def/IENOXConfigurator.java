package com.lanvebex.enox.common.services.itf.def;

import java.util.Map;

/**
 * The factory returns null, not an instance, when the configurator page cannot be read.
 */
public interface IENOXConfigurator
{
	/* Name of the integration that handles the given CAD origin, null when none does */
	String getIntegrationNameFromCadOrigin(String cadOrigin);

	/* Type, name and revision of the integration's GCO under the keys gcotype, gconame, gcorevision; empty when it has none */
	Map<String, String> getGCOTNRForIntegration(String integrationName);
}
