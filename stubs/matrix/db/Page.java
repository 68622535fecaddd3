/* Stand-in for ENOVIA's matrix.db.Page: a page object whose contents are the database key page.<name>. */
package matrix.db;

public class Page
{
	private final String name;

	public Page(String name)
	{
		this.name = name;
	}

	public String getContents(Context context) throws Exception
	{
		String contents = context.getProperty("page." + name);
		if (contents == null)
		{
			throw new Exception("Page '" + name + "' does not exist");
		}
		return contents;
	}
}
