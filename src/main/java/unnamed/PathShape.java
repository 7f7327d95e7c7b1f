/*
 * Drawable3D subtype that also exposes its outline as an android Path.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

interface PathShape extends Drawable3D {
   @Override
   String getName();

   Path getPath();

   @Override
   void setContents(List contentsBefore, List contentsAfter);
}
