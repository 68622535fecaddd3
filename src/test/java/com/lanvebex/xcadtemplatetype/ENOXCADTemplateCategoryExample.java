package com.lanvebex.xcadtemplatetype;

import matrix.db.Context;

/* Does the ENOVIA server's part: opens a Context on the database file named by the first argument
 * and prints the template category of each further argument, an object id */
public class ENOXCADTemplateCategoryExample
{
	public static void main(String[] args) throws Exception
	{
		// With no arguments this throws ArrayIndexOutOfBoundsException before printing anything.
		Context context = new Context(args[0]);
		for (int i = 1; i < args.length; i++)
		{
			System.out.println(args[i] + ": " + new ENOXCADTemplateCategory().getXCADTemplateCategory(context, new String[] {args[i]}));
		}
	}
}
