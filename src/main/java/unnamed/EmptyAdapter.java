package unnamed;

import com.google.android.gms.internal.ads.s9;

/**
 * Subclasses s9 without adding or overriding any member.
 */
public final class EmptyAdapter extends s9
{
}
