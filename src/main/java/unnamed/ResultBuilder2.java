/*
 * Builder interface that adds targeting and extras setters and buildResult to BuilderBase, and
 * redeclares the inherited text, metadata and build methods.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ResultBuilder2 extends BuilderBase {
    ResultBuilder2 withTargeting(RequestOptions2 targeting);

    ResultBuilder2 withExtras(AdRequestConfig extras);

    BuildResult buildResult();

    @Override
    BuilderBase setText(@Nullable TextHolder text);

    @Override
    BuilderBase setRequestMetadata(@Nullable RequestMetadata requestMetadata);

    @Override
    Object build();

}
