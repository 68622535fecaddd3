/*
 * Maps a CAD type to a template category using two newline-separated text tables from the GCO. The
 * type-template table gives the template for the type. The class table gives the class whose
 * comma-separated template list contains that template. Only three class names produce a category;
 * every other outcome returns Others.
 */
package com.lanvebex.xcadtemplatetype;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;

public class ENOXCADTemplateGcoAttrParser 
{	
	private static final Logger logger = ENOXCADTemplateLogger.getLogger();

	public static String getTemplateCategory(String cadType, ENOXCADTemplateGcoParam gcoParamObj) throws Exception 
	{
		logger.debug("ENOXCADTemplateGcoAttrParser::getTemplateCategory");
		
		String xCADTempCategory = "Others";
		
		if(null != gcoParamObj)	
		{
			String ief_type_template_mapping = gcoParamObj.getTypeTemplateMapping();
			String type_class_mapping = gcoParamObj.getClassMapping();
			
			if (ief_type_template_mapping != null && type_class_mapping != null)
			{
				// Lines may end in LF or CRLF. Trailing empty strings are dropped, so a final
				// newline adds no entry.
				List<String> typeTemplateMapping = new ArrayList<String>(Arrays.asList(ief_type_template_mapping.split("\\r?\\n")));
				List<String> classMapping = new ArrayList<String>(Arrays.asList(type_class_mapping.split("\\r?\\n")));
				
				String uxTemplateType = "";
				
				// Each line is "template|cadType"; take the template of the first matching CAD type
				for (String entry : typeTemplateMapping) 
				{
				    String[] parts = entry.split("\\|");
				    if(parts.length >= 2)
				    {
					    // Exact, case-sensitive match, and lines with fewer than two fields are
					    // skipped. For example, with "TA|asm\nTP|prt" and cadType "prt", the
					    // template is "TP".
					    if(cadType.equals(parts[1]))
					    {
					    	uxTemplateType = parts[0];
					    	break;
					    }
				    }
				}
				
				//Iterate classMapping and find the first entry listing the template, then map TYPE_ASSEMBLY_LIKE, TYPE_COMPONENT_LIKE, TYPE_DRAWING_LIKE to a category
				for (String entry : classMapping) 
				{
				    String[] parts = entry.split("\\|");
				    if(parts.length >= 2)
				    {
					    List<String> templateList = new ArrayList<String>(Arrays.asList(parts[1].split(",")));
					    // Continuing the example, "TYPE_COMPONENT_LIKE|TP,TX" contains "TP" and
					    // yields component. If no type matched, the template stays empty, and it
					    // matches only a list with an inner empty item such as "a,,b".
					    if(templateList.contains(uxTemplateType))
					    {
					    	if(parts[0].equals("TYPE_ASSEMBLY_LIKE"))
					    		xCADTempCategory = "assembly";
					    	else if(parts[0].equals("TYPE_COMPONENT_LIKE"))
					    		xCADTempCategory = "component";
					    	else if(parts[0].equals("TYPE_DRAWING_LIKE"))
					    		xCADTempCategory = "drawing";
					    	
					    	// A template listed under an unrecognised class name still stops the
					    	// search, which leaves Others.
					    	break;
					    }
				    }
				}
			}
		}
		else
			logger.debug("gcoParamObj object is null");
		
		return xCADTempCategory;
	}
}
