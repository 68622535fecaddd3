/*
 * Checks that an object's template category is read from the database, and that lookups that fail
 * give "Others".
 */
package com.lanvebex.xcadtemplatetype;

import static org.junit.Assert.assertEquals;

import matrix.db.Context;

import org.junit.Test;

public class ENOXCADTemplateCategoryTest
{
	@Test
	public void categoryOfCadObjectAndOthersOnFailure() throws Exception
	{
		Context context = new Context("src/test/resources/enovia.properties");
		ENOXCADTemplateCategory templateCategory = new ENOXCADTemplateCategory();

		assertEquals("drawing", templateCategory.getXCADTemplateCategory(context, new String[] {"1003"}));
		// An empty id and an id with no entry in the database both fail the lookup.
		assertEquals("Others", templateCategory.getXCADTemplateCategory(context, new String[] {""}));
		assertEquals("Others", templateCategory.getXCADTemplateCategory(context, new String[] {"9999"}));
	}
}
