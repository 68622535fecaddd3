/*
 * Checks that the ENOXCADTemplateCategoryManager singleton caches one category per CAD origin,
 * whatever Context later calls pass, and that "Others" results are cached too. Both tests share
 * the one instance but use different origins, so their cache entries do not overlap in either
 * order.
 */
package com.lanvebex.xcadtemplatetype;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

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

		// The first call through sample fills the cache for SOLIDWORKS; the empty temporary file
		// then still gives "component" only because of that entry.
		assertEquals("component", manager.getTemplateCategory(sample, "SOLIDWORKS", "component"));
		assertEquals("component", manager.getTemplateCategory(empty, "SOLIDWORKS", "component"));

		// DRAFTSIGHT is asked first through the empty database, so "Others" is cached and the
		// sample call must return it too.
		assertEquals("Others", manager.getTemplateCategory(empty, "DRAFTSIGHT", "component"));
		assertEquals("Others", manager.getTemplateCategory(sample, "DRAFTSIGHT", "component"));
	}

	@Test
	public void concurrentCallsKeepEveryCadOriginCached() throws Exception
	{
		final Context sample = new Context("src/test/resources/enovia.properties");
		Context mapped = new Context("src/test/resources/enovia.properties");
		final ENOXCADTemplateCategoryManager manager = ENOXCADTemplateCategoryManager.getInstance();
		// Starts from sample's own page text, so mapped keeps every original line and adds
		// ORIGIN0..ORIGIN9999=SolidWorks.
		StringBuilder page = new StringBuilder(sample.getProperty("page.ENOXConfigurator"));
		List<Callable<String>> calls = new ArrayList<Callable<String>>();
		for (int i = 0; i < 10000; i++)
		{
			final String origin = "ORIGIN" + i;
			page.append("\n").append(origin).append("=SolidWorks");
			calls.add(new Callable<String>()
			{
				public String call() throws Exception
				{
					return manager.getTemplateCategory(sample, origin, "component");
				}
			});
		}
		// Only mapped gets the longer page; sample keeps the original, so every concurrent call
		// below misses.
		mapped.setProperty("page.ENOXConfigurator", page.toString());

		// Eight threads run 10000 calls at once, and invokeAll waits for all of them before the
		// results are read.
		ExecutorService pool = Executors.newFixedThreadPool(8);
		for (Future<String> result : pool.invokeAll(calls))
		{
			assertEquals("Others", result.get());
		}
		pool.shutdown();

		// every miss stays cached, though the origins are now mapped
		for (int i = 0; i < 10000; i++)
		{
			// Asked through mapped, where each origin now has an integration, "Others" can come
			// only from the cached miss. The origin is the failure message.
			assertEquals("ORIGIN" + i, "Others", manager.getTemplateCategory(mapped, "ORIGIN" + i, "component"));
		}
	}
}
