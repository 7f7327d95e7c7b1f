/*
 * Record that holds signature data as a string together with a separate size value; the two are
 * set independently and are never checked against each other.
 */
package unnamed;

public class SignatureData extends BaseRecord
{

    private String signatureData;

    



    public SignatureData()
    {

    }


    public String getSignatureData()
    {
        return this.signatureData;
    }

    public void setSignatureData(String signatureData)
    {
        this.signatureData = signatureData;
    }

    private int sizeOfData;

    public int getSizeOfData()
    {
        return this.sizeOfData;
    }

    public void setSizeOfData(int sizeOfData)
    {
        this.sizeOfData = sizeOfData;
    }

}
