/*
 * Keeps one process-wide instance that turns a CAD type into a template category, with GCO
 * settings cached per CAD file origin. A lookup checks the cache first and loads the settings
 * through ENOXCADTemplateGcoParamUtil on a miss. It then hands the settings to
 * ENOXCADTemplateGcoAttrParser.
 */
package com.lanvebex.xcadtemplatetype;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import matrix.db.Context;

import org.slf4j.Logger;

public final class ENOXCADTemplateCategoryManager 
{
	/**
	 * Keyed by CAD origin. A null value records an origin that has no GCO settings, and
	 * containsKey still finds it, so that origin is not loaded again. Nothing shown removes or
	 * refreshes entries.
	 */
	private Map<String, ENOXCADTemplateGcoParam> gcoParamMap = Collections.synchronizedMap(new HashMap<String, ENOXCADTemplateGcoParam>());
    private static ENOXCADTemplateCategoryManager templateCatManagerObj;
    private static final Logger logger = ENOXCADTemplateLogger.getLogger();

    private ENOXCADTemplateCategoryManager()
    {
        
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ENOXCADTemplateCategoryManager getInstance() throws Exception 
    {
        if (null == templateCatManagerObj) 
        {
        	templateCatManagerObj = new ENOXCADTemplateCategoryManager();
        }

        return templateCatManagerObj;
    }

	public String getTemplateCategory(Context context, String strCADOrigin, String strCADObjectType) throws Exception 
	{
		logger.debug("ENOXCADTemplateCategoryManager::getTemplateCategory");
		
		ENOXCADTemplateGcoParam gcoParamObj = null;
		
        String templateCategory = "Others";

		try 
		{
			// GCO parameters are cached per CAD origin, including misses
			if (gcoParamMap.containsKey(strCADOrigin)) 
	        {
				gcoParamObj = gcoParamMap.get(strCADOrigin);
	        }
	        else 
	        {
	        	gcoParamObj = ENOXCADTemplateGcoParamUtil.getGcoParamObject(context, strCADOrigin);
	        	gcoParamMap.put(strCADOrigin, gcoParamObj);
	        }
			
			// A null taken from the cache or newly loaded leaves the result as Others.
			if (null != gcoParamObj) 
			{						        	
				templateCategory = ENOXCADTemplateGcoAttrParser.getTemplateCategory(strCADObjectType, gcoParamObj);
	        }
			
		} catch (Exception ex) 
		{
			logger.debug("Error in getXCADTemplateCategory: " + ex.getMessage());
			ex.printStackTrace();
			// The rethrown plain Exception carries only the message, so the caller sees neither
			// the original exception type nor its stack.
			throw new Exception(ex.getMessage());
		}
		logger.debug("Template Category in ENOXCADTemplateCategoryManager: "+templateCategory);
		
		return templateCategory;
	}
}
