/*
 * One-method contract that maps an input, two lists and a file to an object array.
 */
package unnamed;

import java.io.File;
import java.util.List;

public interface FileProcessor {

	Object[] process(Object input, List inputList, File file, List outputList);
}
