/*
 * Plain holder for one product, filled field by field through setters: its ids, name, formatted
 * price strings, currency and a numeric amount. Nothing here formats, converts or checks values,
 * so the caller keeps the strings and the amount consistent. Unset fields stay null, or 0 for the
 * numbers.
 */
package unnamed;

/**
 * A store product as the VIP page shows it; position is its index in the store's answer.
 */
public class GooglePlayProduct {
    /**
     * pid and tid are stored exactly as given.
     */
    private String pid;
    private int tid;
    private String name;
    private String description;
    private int position;
    /**
     * Ready-to-show text; nothing here derives it from amountMicros.
     */
    private String formattedPrice;
    /**
     * A second ready-to-show price string, stored as given.
     */
    private String formattedOriginalPrice;
    private String currencyCode;
    /**
     * Stored as given, with no scaling into whole currency units applied here.
     */
    private long amountMicros;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getTid() {
        return tid;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    public String getFormattedOriginalPrice() {
        return formattedOriginalPrice;
    }

    public void setFormattedOriginalPrice(String formattedOriginalPrice) {
        this.formattedOriginalPrice = formattedOriginalPrice;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public long getAmountMicros() {
        return amountMicros;
    }

    public void setAmountMicros(long amountMicros) {
        this.amountMicros = amountMicros;
    }
}
