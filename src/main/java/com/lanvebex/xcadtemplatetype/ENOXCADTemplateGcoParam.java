/*
 * Carries the raw text of the two GCO mapping attributes from the loader to the parser. Either
 * value may be null when the attribute was absent.
 */
package com.lanvebex.xcadtemplatetype;

public class ENOXCADTemplateGcoParam 
{
	private String typeTemplateMapping;
	private String typeClassMapping;
	
	public void setTypeTemplateMapping(String strTypeTemplateMapping)
	{
		this.typeTemplateMapping = strTypeTemplateMapping;
	}
	
	public String getTypeTemplateMapping()
	{
		return this.typeTemplateMapping;
	}
	
	public void setClassMapping(String strTypeClassMapping)
	{
		this.typeClassMapping = strTypeClassMapping;
	}
	
	public String getClassMapping()
	{
		return this.typeClassMapping;
	}
}
