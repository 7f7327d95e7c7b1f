/*
 * An immutable pair fixed by the constructor and read through getters; it keeps the name and
 * password exactly as given and checks neither.
 */
package com.syronor.mood.entity;

/**
 * A friend invitation read from a shared text: the name of the inviter and the password.
 */
public class InviteFriendEntity {
    private String inviteName;
    private String invitePassword;

    public InviteFriendEntity(String inviteName, String invitePassword) {
        this.inviteName = inviteName;
        this.invitePassword = invitePassword;
    }

    public String getInviteName() {
        return inviteName;
    }

    public String getInvitePassword() {
        return invitePassword;
    }
}
