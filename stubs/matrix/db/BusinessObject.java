/* Stand-in for ENOVIA's matrix.db.BusinessObject: an object named by type, name and revision,
 * found in the Context's database by its keys <id>.type, <id>.name, <id>.revision. */
package matrix.db;

public class BusinessObject
{
	private final String type;
	private final String name;
	private final String revision;

	/**
	 * Unlike ENOVIA's class, this stub ignores the vault argument.
	 */
	public BusinessObject(String type, String name, String revision, String vault)
	{
		this.type = type;
		this.name = name;
		this.revision = revision;
	}

	public String getObjectId(Context context) throws Exception
	{
		for (String key : context.stringPropertyNames())
		{
			String id = key.replaceFirst("\\.type$", "");
			if (!id.equals(key) && type.equals(context.getProperty(key))
				&& name.equals(context.getProperty(id + ".name")) && revision.equals(context.getProperty(id + ".revision")))
			{
				return id;
			}
		}
		throw new Exception("Business object '" + type + "' '" + name + "' '" + revision + "' does not exist");
	}
}
