/* Stand-in for ENOVIA's com.matrixone.apps.domain.DomainObject: reads an object's selectables
 * from the Context's database, as keys <id>.<select>; an object with no <id>.type is not there. */
package com.matrixone.apps.domain;

import java.util.HashMap;
import java.util.Map;

import matrix.db.BusinessObject;
import matrix.db.Context;
import matrix.util.StringList;

public class DomainObject
{
	private String id;
	private BusinessObject businessObject;

	public DomainObject(String id)
	{
		this.id = id;
	}

	public DomainObject(BusinessObject businessObject)
	{
		this.businessObject = businessObject;
	}

	public Map getInfo(Context context, StringList selects) throws Exception
	{
		String objectId = businessObject == null ? id : businessObject.getObjectId(context);
		if (context.getProperty(objectId + ".type") == null)
		{
			throw new Exception("Business object '" + objectId + "' does not exist");
		}
		Map<String, String> info = new HashMap<String, String>();
		for (String select : selects)
		{
			String value = context.getProperty(objectId + "." + select);
			if (value != null)
			{
				info.put(select, value);
			}
		}
		return info;
	}
}
