/*
 * Implements SignInApi by forwarding each call to SignInOperations with the client's context.
 * Building the sign-in intent and silent sign-in also read the GoogleSignInOptions from the
 * client's sign-in connection.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleSignInApiImpl implements SignInApi {
    /**
     * Fetches the connection registered under AuthApis.SIGN_IN_CLIENT_KEY; the cast fails if the
     * client holds a different type there.
     */
    private static final GoogleSignInOptions getSignInOptions(GoogleApiClient client) {
        return ((SignInConnection)client.getClient(AuthApis.SIGN_IN_CLIENT_KEY)).getOptions();
    }

    @Override
    public final Intent getSignInIntent(GoogleApiClient client) {
        return SignInOperations.createSignInIntent(client.getContext(), getSignInOptions(client));

    }

    @Override
    @Nullable
    public final SignInResult getSignInResultFromIntent(Intent data) {
        // May return null, as the annotation allows, so callers must check before use.
        return SignInOperations.resultFromIntent(data);
    }

    @Override
    public final PendingCall revokeAccess(GoogleApiClient client) {
        return SignInOperations.revokeAccess(client, client.getContext(), false);
    }

    @Override
    public final PendingCall signOut(GoogleApiClient client) {
        return SignInOperations.signOut(client, client.getContext(), false);
    }

    @Override
    public final OptionalPendingCall silentSignIn(GoogleApiClient client) {
        return SignInOperations.silentSignIn(client, client.getContext(), getSignInOptions(client), false);
    }
}
