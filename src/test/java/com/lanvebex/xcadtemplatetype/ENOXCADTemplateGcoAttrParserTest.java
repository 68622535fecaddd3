/*
 * Checks the parser that maps a template name to a category in two steps. The type-template
 * mapping links a letter to a template, as in P|prt, and the class mapping links a class to
 * comma-separated letters, as in TYPE_COMPONENT_LIKE|S,P.
 */
package com.lanvebex.xcadtemplatetype;

import static com.lanvebex.xcadtemplatetype.ENOXCADTemplateGcoAttrParser.getTemplateCategory;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ENOXCADTemplateGcoAttrParserTest
{
	private static ENOXCADTemplateGcoParam gcoParam(String typeTemplateMapping, String classMapping)
	{
		ENOXCADTemplateGcoParam gcoParamObj = new ENOXCADTemplateGcoParam();
		gcoParamObj.setTypeTemplateMapping(typeTemplateMapping);
		gcoParamObj.setClassMapping(classMapping);
		return gcoParamObj;
	}

	@Test
	public void templateClassGivesCategory() throws Exception
	{
		// Trace: prt gives P, which is listed under TYPE_COMPONENT_LIKE, giving "component".
		ENOXCADTemplateGcoParam gcoParamObj = gcoParam("A|asm\nP|prt\nD|drw", "TYPE_ASSEMBLY_LIKE|A\nTYPE_COMPONENT_LIKE|S,P\nTYPE_DRAWING_LIKE|D");

		assertEquals("assembly", getTemplateCategory("asm", gcoParamObj));
		assertEquals("component", getTemplateCategory("prt", gcoParamObj));
		assertEquals("drawing", getTemplateCategory("drw", gcoParamObj));
	}

	@Test
	public void othersWithoutTemplateClassOrMapping() throws Exception
	{
		ENOXCADTemplateGcoParam gcoParamObj = gcoParam("A|asm\nF|family", "TYPE_ASSEMBLY_LIKE|A");

		// sheet has no template line, and family maps to F, which no class lists.
		assertEquals("Others", getTemplateCategory("sheet", gcoParamObj));
		assertEquals("Others", getTemplateCategory("family", gcoParamObj));
		// A null type-template mapping or a null parameter object also gives "Others".
		assertEquals("Others", getTemplateCategory("asm", gcoParam(null, "TYPE_ASSEMBLY_LIKE|A")));
		assertEquals("Others", getTemplateCategory("asm", null));
	}

	@Test
	public void linesSplitOnCrLf() throws Exception
	{
		// Lines end in CR LF here, and the expected result shows the trailing CR is not left on
		// the values.
		assertEquals("drawing", getTemplateCategory("drw", gcoParam("D|drw\r\nA|asm", "TYPE_DRAWING_LIKE|D\r\nTYPE_ASSEMBLY_LIKE|A")));
	}
}
