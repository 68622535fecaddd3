/*
 * Checks how getGcoParamObject turns a CAD origin into the GCO's two mapping attributes, using the
 * database file in test resources. An origin with no integration or no GCO gives null, and a GCO
 * absent from the database gives an exception.
 */
package com.lanvebex.xcadtemplatetype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import matrix.db.Context;

import org.junit.Test;

public class ENOXCADTemplateGcoParamUtilTest
{
	private final Context context;

	public ENOXCADTemplateGcoParamUtilTest() throws Exception
	{
		// JUnit creates an instance per test method, so each test reads a fresh Context.
		context = new Context("src/test/resources/enovia.properties");
	}

	@Test
	public void gcoMappingsOfKnownOrigin() throws Exception
	{
		ENOXCADTemplateGcoParam gcoParamObj = ENOXCADTemplateGcoParamUtil.getGcoParamObject(context, "SOLIDWORKS");

		// SOLIDWORKS must resolve, through the configurator page, to the object stored under the
		// gco1 keys.
		assertEquals(context.getProperty("gco1.attribute[IEF-TypeTemplateMapping]"), gcoParamObj.getTypeTemplateMapping());
		assertEquals(context.getProperty("gco1.attribute[MCADInteg-TypeClassMapping]"), gcoParamObj.getClassMapping());
	}

	@Test
	public void nullWithoutIntegrationOrGco() throws Exception
	{
		assertNull(ENOXCADTemplateGcoParamUtil.getGcoParamObject(context, "CATIA"));
		assertNull(ENOXCADTemplateGcoParamUtil.getGcoParamObject(context, "INVENTOR"));
	}

	/**
	 * Expects the failed object lookup to surface as an exception rather than as null.
	 */
	@Test(expected = Exception.class)
	public void gcoMissingFromDatabaseThrows() throws Exception
	{
		ENOXCADTemplateGcoParamUtil.getGcoParamObject(context, "CREO");
	}
}
