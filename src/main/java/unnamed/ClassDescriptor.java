/*
 * Adds a Java class accessor to the member collection inherited from MemberContainer.
 */
package unnamed;

import java.util.Collection;

public
interface ClassDescriptor extends MemberContainer {

    Class<?> getJClass();

    @Override
    Collection getMembers();

}
