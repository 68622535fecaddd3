/*
 * Parses the ENOXConfigurator page object as Java properties and returns an IENOXConfigurator that
 * answers later lookups from that parsed copy. Each call reads the page again, and any failure in
 * reading or parsing gives null instead of a configurator.
 */
package com.lanvebex.enox.common.services.itf.def;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import matrix.db.Context;
import matrix.db.Page;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ENOXConfiguratorFactory
{
	private static final String PAGE_NAME = "ENOXConfigurator";
	/**
	 * Suffixes looked up under an integration name; for example the line SolidWorks.gconame=X
	 * yields the entry gconame=X.
	 */
	private static final String[] GCO_KEYS = { "gcotype", "gconame", "gcorevision" };

	private static final Logger logger = LoggerFactory.getLogger(ENOXConfiguratorFactory.class);

	/* Reads the configurator page object as properties: "<CAD origin>=<integration>" and "<integration>.<gco key>=<value>".
	 * Returns null when the page is missing. */
	public static IENOXConfigurator getConfigurator(Context context)
	{
		final Properties mapping = new Properties();
		try
		{
			// Page.getContents throws when the page key is absent, so a missing page ends up in
			// the catch below.
			mapping.load(new StringReader(new Page(PAGE_NAME).getContents(context)));
		}
		catch (Exception ex)
		{
			logger.debug("Unable to read page object " + PAGE_NAME + ": " + ex.getMessage());
			return null;
		}

		return new IENOXConfigurator()
		{
			public String getIntegrationNameFromCadOrigin(String cadOrigin)
			{
				// Null when the origin has no line on the page.
				return mapping.getProperty(cadOrigin);
			}

			public Map<String, String> getGCOTNRForIntegration(String integrationName)
			{
				Map<String, String> gcoTNR = new HashMap<String, String>();
				for (String key : GCO_KEYS)
				{
					String value = mapping.getProperty(integrationName + "." + key);
					// Keys missing from the page are skipped, so the map may be partial or empty
					// but is never null.
					if (value != null)
					{
						gcoTNR.put(key, value);
					}
				}
				return gcoTNR;
			}
		};
	}
}
