/*
 * Loads the two template mapping attributes from the GCO that belongs to a CAD file origin. The
 * configurator turns the origin into an integration name, and then the integration into the GCO's
 * type, name and revision. That object in the administration vault is then read for both
 * attributes. A null result means some step found nothing, and the manager caches it as such;
 * exceptions are rethrown carrying only their message.
 */
package com.lanvebex.xcadtemplatetype;

import com.lanvebex.enox.common.services.itf.def.ENOXConfiguratorFactory;
import com.lanvebex.enox.common.services.itf.def.IENOXConfigurator;
import com.matrixone.apps.domain.DomainObject;
import com.matrixone.apps.domain.util.PropertyUtil;

import java.util.Map;

import matrix.db.BusinessObject;
import matrix.db.Context;
import matrix.util.StringList;

import org.slf4j.Logger;

public class ENOXCADTemplateGcoParamUtil 
{
	/**
	 * Keys for the type, name and revision in the map that getGCOTNRForIntegration returns.
	 */
	private static final String GCO_TYPE = "gcotype";
	private static final String GCO_NAME = "gconame";
	private static final String GCO_REVISION = "gcorevision";
	
	/**
	 * Set by initializeSchema at the start of every getGcoParamObject call and shared by all
	 * callers of this class.
	 */
	private static String attribute_IEF_TypeTemplateMapping;
	private static String attribute_MCADInteg_TypeClassMapping;
	private static String VAULT_ADMINISTRATION;	
	
	private static final Logger logger = ENOXCADTemplateLogger.getLogger();
	
	private static void initializeSchema(Context context) throws Exception
	{
		// Schema properties translate the symbolic attribute names into the names used in this
		// database. Wrapping them in attribute[...] makes select expressions whose text is also
		// the key in the getInfo result.
		String strIEFTypeTemplateMapping = PropertyUtil.getSchemaProperty(context, "attribute_IEF-TypeTemplateMapping");
		String strMCADInteg_TypeClassMapping = PropertyUtil.getSchemaProperty(context, "attribute_MCADInteg-TypeClassMapping");

		attribute_IEF_TypeTemplateMapping = "attribute["+strIEFTypeTemplateMapping+"]";
		attribute_MCADInteg_TypeClassMapping = "attribute["+strMCADInteg_TypeClassMapping+"]";
		
		// The vault in which the GCO business object is opened.
		VAULT_ADMINISTRATION = PropertyUtil.getSchemaProperty(context,"vault_eServiceAdministration");
	}
	
	public static ENOXCADTemplateGcoParam getGcoParamObject(Context ctxMain, String strCADOrigin) throws Exception 
	{
		logger.debug("getGcoParamObject");

		String strIntegName = "";
		String otype = null;
		String oname = null;
		String orevision = null;
		BusinessObject businessObj = null;
        Map cadGCOTNRMap = null;
        
        ENOXCADTemplateGcoParam gcoParamObj = null;
    
    	try 
		{
    		initializeSchema(ctxMain);
    		
    		IENOXConfigurator configurator = ENOXConfiguratorFactory.getConfigurator(ctxMain);
    		if (configurator == null)
    		{
    			logger.debug("configurator is null");
    			// Returns null, like the other early exits below.
    			return gcoParamObj; 
    		}
			
    		strIntegName = configurator.getIntegrationNameFromCadOrigin(strCADOrigin);

    		if (null == strIntegName || strIntegName.isEmpty())
    		{
    			logger.debug("Integration name is missing in page object for cad origin " + strCADOrigin);
    			return null;
    		}
    		
    		cadGCOTNRMap = configurator.getGCOTNRForIntegration(strIntegName);
    		
                      
    		if (null == cadGCOTNRMap || cadGCOTNRMap.isEmpty())
    		{
    			logger.debug("GCO not found for integration " + strIntegName);
    			return null;
    		}
    		otype = (String) cadGCOTNRMap.get(GCO_TYPE);
    		oname = (String) cadGCOTNRMap.get(GCO_NAME);
    		orevision = (String) cadGCOTNRMap.get(GCO_REVISION);

    		// The GCO is addressed by type, name and revision in the administration vault resolved
    		// by initializeSchema.
    		businessObj = new BusinessObject(otype, oname, orevision, VAULT_ADMINISTRATION);
    		
    		if (businessObj == null)
    		{
    			logger.debug("Unable to get BusinessObject");
    			return gcoParamObj;
    		}
    		else
    		{
    			DomainObject dom_objGco = new DomainObject(businessObj);
    			
    			if(dom_objGco == null)
    				return gcoParamObj;
    			else
    			{
        	        StringList objSelects = new StringList(3);
        	        objSelects.add(attribute_IEF_TypeTemplateMapping);
        	        objSelects.add(attribute_MCADInteg_TypeClassMapping);
                       
    	            Map gcoAttrMap = dom_objGco.getInfo(ctxMain, objSelects);
    	            
    	            // A missing result ends with null, which the manager caches as an origin
    	            // without settings.
    	            if (null == gcoAttrMap || gcoAttrMap.isEmpty())
    	        	{
    	        		logger.debug(" Template attributes are missing in GCO");
    	        		return null;
    	        	}
    	            
    	     		// Either value can be null, and the parser then returns Others.
    	     		String ief_type_template_mapping = (String) gcoAttrMap.get(attribute_IEF_TypeTemplateMapping);
    	     		String type_class_mapping = (String)gcoAttrMap.get(attribute_MCADInteg_TypeClassMapping);
    	     		
    	     		logger.debug("Type Template Mapping is : " + ief_type_template_mapping);
                	logger.debug("Template Class type Mapping is : " + type_class_mapping);
					
					gcoParamObj = new ENOXCADTemplateGcoParam();
					gcoParamObj.setTypeTemplateMapping(ief_type_template_mapping);
					gcoParamObj.setClassMapping(type_class_mapping);
					
					return gcoParamObj;
    			}	
    		}
        
	    } catch (Exception ex) 
		{
	    	logger.debug("Error in getXCADTemplateCategory: " + ex.getMessage());
	    	ex.printStackTrace();
			throw new Exception(ex.getMessage());
		}
    	
	}
}
