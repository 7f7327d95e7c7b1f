/*
 * Interface that joins a callable property view with annotation access. It redeclares the
 * inherited members with explicit types and adds a delegate accessor, a no-argument get, and a
 * typed getter.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KVisibility;

public interface KCallableMember extends PropertyCallable, KAnnotated {
    @Override
    ReflectType getReturnType();

    @Override
    Object invoke();

    Object getDelegate();

    @Override
    Object callBy(Map args);

    Object get();

    @Override
    boolean isConst();

    @Override
    boolean isFinal();

    @Override
    boolean isLateinit();

    @Override
    boolean isOpen();

    @Override
    boolean isAbstract();

    @Override
    boolean isSuspend();

    @Override
    List getTypeParameters();

    @Override
    List getParameters();

    KPropertyGetter getGetter();

    @Override
    KVisibility getVisibility();

    @Override
    KFunctionGetter getBaseGetter();

    @Override
    Object call(Object... args);

    @Override
    List getAnnotations();


    @Override
    String getName();

    /**
     * Getter type that is both a function getter and an annotated element; getGetter returns this
     * type.
     */
    public interface KPropertyGetter extends KFunctionGetter, KAnnotated {}
}
