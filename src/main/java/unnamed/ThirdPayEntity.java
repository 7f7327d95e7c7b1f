/*
 * A plain holder filled field by field through setters; every value, including the time stamp, is
 * kept as a string exactly as given.
 */
package unnamed;

/**
 * The fields of a server order that the WeChat pay request carries.
 */
public class ThirdPayEntity {
    private String appId;
    private String nonceStr;
    private String partnerId;
    private String prepayId;
    private String timeStamp;
    /**
     * sign is stored as given; nothing here computes or checks it.
     */
    private String sign;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
