package com.lanvebex.xcadtemplatetype;

import static org.junit.Assert.assertEquals;

import matrix.db.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ENOXCADTemplateCategoryManagerTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void gcoParamsAreCachedPerCadOriginMissesIncluded() throws Exception
	{
		Context sample = new Context("src/test/resources/enovia.properties");
		Context empty = new Context(folder.newFile().getPath());
		ENOXCADTemplateCategoryManager manager = ENOXCADTemplateCategoryManager.getInstance();

		assertEquals("component", manager.getTemplateCategory(sample, "SOLIDWORKS", "component"));
		assertEquals("component", manager.getTemplateCategory(empty, "SOLIDWORKS", "component"));

		assertEquals("Others", manager.getTemplateCategory(empty, "DRAFTSIGHT", "component"));
		assertEquals("Others", manager.getTemplateCategory(sample, "DRAFTSIGHT", "component"));
	}
}
