/*
 * Holds the account data a sign-in returned; only openid can be changed after construction, and
 * email is write-only from outside.
 */
package unnamed;

/**
 * An account a sign-in returned: its id on that service, name, picture and the service.
 */
public class SocialUser {
    /**
     * The user's id on the service named by type.
     */
    private String openid;
    private String nickname;
    private String figureurl;
    private String type;
    /**
     * The constructor does not set token, so it starts null.
     */
    private String token;
    private String email;

    public SocialUser(String openid, String nickname, String figureurl, String type) {
        this.openid = openid;
        this.nickname = nickname;
        this.figureurl = figureurl;
        this.type = type;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFigureurl() {
        return figureurl;
    }

    public String getType() {
        return type;
    }

    public String getToken() {
        return token;
    }

    /**
     * Email can only be set after construction, since the constructor takes none.
     */
    public void setEmail(String email) {
        this.email = email;
    }
}
