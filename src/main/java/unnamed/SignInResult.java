/*
 * Pairs a Google sign-in account, which may be null, with its non-null status. isSuccess depends
 * on the status alone and does not look at the account.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public class SignInResult implements ApiResult {
    private final GoogleSignInAccount account;
    private final Status status;

    public SignInResult(@Nullable GoogleSignInAccount googleSignInAccount, @NonNull Status status2) {
        this.account = googleSignInAccount;
        this.status = status2;
    }

    @Nullable
    public GoogleSignInAccount getSignInAccount() {
        return this.account;
    }

    @Override // unnamed.ApiResult
    @NonNull
    public Status getStatus() {
        return this.status;
    }

    public boolean isSuccess() {
        // A null status, despite the annotation, would throw NullPointerException here.
        return this.status.isSuccess();
    }
}
