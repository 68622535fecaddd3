/* Stand-in for ENOVIA's com.matrixone.apps.domain.util.PropertyUtil: the admin name registered
 * for a symbolic name is the database key of that symbolic name. */
package com.matrixone.apps.domain.util;

import matrix.db.Context;

public class PropertyUtil
{
	public static String getSchemaProperty(Context context, String symbolicName)
	{
		return context.getProperty(symbolicName);
	}
}
