/*
 * Works out the template category (assembly, component, drawing or Others) for one CAD object. It
 * reads the object's CAD type and CAD file origin attributes from the id in args[0] and passes
 * both to the shared ENOXCADTemplateCategoryManager. Exceptions are caught here, so callers get a
 * string back rather than an exception.
 */
package com.lanvebex.xcadtemplatetype;

import com.matrixone.apps.domain.DomainObject;

import java.util.Map;

import matrix.db.Context;
import matrix.util.StringList;

import org.slf4j.Logger;

public class ENOXCADTemplateCategory
{
	/**
	 * These select expressions are also the keys of the map that getInfo returns, so the lookups
	 * below rely on the strings matching exactly.
	 */
	private final String ATTR_CAD_TYPE = "attribute[XCADNonPSBaseRepReference.V_CADObjectType]";
	private final String ATTR_CAD_ORIGIN = "attribute[XCADRepExtension.V_CADFileOrigin]";

	private static final Logger logger = ENOXCADTemplateLogger.getLogger();

    /* Function to calculate template category based on CAD type & origin
     * Function reads the CAD type and origin attributes of the given object
     * and resolves the template category from the GCO attributes IEF-TypeTemplateMapping & MCADInteg-TypeClassMapping
     * Returns "Others" on any failure
    */
    public String getXCADTemplateCategory(Context context, String[] args)  throws Exception 
    {
    	logger.debug("ENOXCADTemplateCategory::getXCADTemplateCategory");
    	
    	String category = "Others";
        try
        {
        	StringList objSelects = new StringList();
        	objSelects.add(ATTR_CAD_TYPE);
        	objSelects.add(ATTR_CAD_ORIGIN);

        	String strCADObjectType = "";
        	String strCADOrigin = "";

            // An empty args array throws here and, through the catch, yields Others. A blank or
            // "null" id skips the lookup and also yields Others.
            if (isNotNullAndNotEmpty(args[0]))
            {
    			DomainObject domIdObj = new DomainObject(args[0]);
    			Map map = domIdObj.getInfo(context, objSelects);

    			if(map.size() > 0)
    			{
    				// If an attribute is absent from the map, toString throws, and the catch turns
    				// that into Others.
    				strCADObjectType = map.get(ATTR_CAD_TYPE).toString();
    				strCADOrigin = map.get(ATTR_CAD_ORIGIN).toString();
    				
    				logger.debug("Cad Type is: "+strCADObjectType);
    				logger.debug("Cad origin is: "+strCADOrigin);

    		        ENOXCADTemplateCategoryManager tempCatMgr = ENOXCADTemplateCategoryManager.getInstance();
    		        category = tempCatMgr.getTemplateCategory(context, strCADOrigin, strCADObjectType);
    			}
    		}
        }
        catch (Exception ex)
    	{
    	    logger.debug("Error in getXCADTemplateCategory: " + ex.getMessage());
    	    ex.printStackTrace();
    		category = "Others";
    	}
        logger.debug("Template Category is: "+category);
        
        return category;

    }

    private boolean isNotNullAndNotEmpty(String str) {
        // The "null" test runs on the untrimmed string, so " null " counts as present.
        if (str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str)) {
            return false;
        }
        return true;
    }

	
}
