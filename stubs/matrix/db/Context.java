/* Stand-in for ENOVIA's matrix.db.Context (the host server, not had here):
 * a session on a database that is a plain properties file, whose path is the host. */
package matrix.db;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

public class Context extends Properties
{
	public Context(String host) throws IOException
	{
		try (Reader in = new FileReader(host))
		{
			load(in);
		}
	}
}
