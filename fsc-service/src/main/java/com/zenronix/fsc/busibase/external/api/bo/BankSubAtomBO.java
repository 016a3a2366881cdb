/*
 * A mutable, serializable record of eight bank-related String fields, filled and read only through
 * its public setters and getters. Its equals, hashCode and toString all read the fields through
 * those getters, in the same declaration order, so the three stay consistent with each other. Two
 * instances are equal only when every one of the eight fields matches, with null matching only
 * null.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

public class BankSubAtomBO implements Serializable {
    /**
     * Fixed serialization id: keeping it unchanged lets Java serialization read bytes written by
     * an earlier build of this class; changing it makes those bytes fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6447940828287970198L;

    //行号
    private String BANKNO;
    //开户行
    private String OPBANKNAME;
    //清算行
    private String REGNO;
    //银行代号
    private String NUM;
    //银行来源CNAPS
    private String CNAPS_SOURCE;
    //CNAPS id
    private String HEADER_ID;
    //行政区划
    private String STD_REGION_CODE;
    //CNAPS行号
    private String CNAPSNO;


    public String getBANKNO() {
        return BANKNO;
    }

    public String getOPBANKNAME() {
        return OPBANKNAME;
    }

    public String getREGNO() {
        return REGNO;
    }

    public String getNUM() {
        return NUM;
    }

    public String getCNAPS_SOURCE() {
        return CNAPS_SOURCE;
    }

    public String getHEADER_ID() {
        return HEADER_ID;
    }

    public String getSTD_REGION_CODE() {
        return STD_REGION_CODE;
    }

    public String getCNAPSNO() {
        return CNAPSNO;
    }

    /**
     * Setters store the given reference as-is, with no trimming or validation, so null and empty
     * strings are kept and later take part in equals and hashCode.
     */
    public void setBANKNO(String BANKNO) {
        this.BANKNO = BANKNO;
    }

    public void setOPBANKNAME(String OPBANKNAME) {
        this.OPBANKNAME = OPBANKNAME;
    }

    public void setREGNO(String REGNO) {
        this.REGNO = REGNO;
    }

    public void setNUM(String NUM) {
        this.NUM = NUM;
    }

    public void setCNAPS_SOURCE(String CNAPS_SOURCE) {
        this.CNAPS_SOURCE = CNAPS_SOURCE;
    }

    public void setHEADER_ID(String HEADER_ID) {
        this.HEADER_ID = HEADER_ID;
    }

    public void setSTD_REGION_CODE(String STD_REGION_CODE) {
        this.STD_REGION_CODE = STD_REGION_CODE;
    }

    public void setCNAPSNO(String CNAPSNO) {
        this.CNAPSNO = CNAPSNO;
    }


    /**
     * Value equality over all eight fields, read through the getters, so a subclass that overrides
     * a getter changes what is compared; the method returns false at the first field that differs.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BankSubAtomBO)) return false;
        BankSubAtomBO other = (BankSubAtomBO) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // gives false from both sides and equals stays symmetric.
        if (!other.canEqual(this)) return false;
        Object this$BANKNO = this.getBANKNO();
        Object other$BANKNO = other.getBANKNO();
        // Null-safe check repeated for every field: both null passes on to the next field, while
        // one null and one non-null, or two unequal strings, returns false.
        if (this$BANKNO == null ? other$BANKNO != null : !this$BANKNO.equals(other$BANKNO)) return false;
        Object this$OPBANKNAME = this.getOPBANKNAME();
        Object other$OPBANKNAME = other.getOPBANKNAME();
        if (this$OPBANKNAME == null ? other$OPBANKNAME != null : !this$OPBANKNAME.equals(other$OPBANKNAME))
            return false;
        Object this$REGNO = this.getREGNO();
        Object other$REGNO = other.getREGNO();
        if (this$REGNO == null ? other$REGNO != null : !this$REGNO.equals(other$REGNO)) return false;
        Object this$NUM = this.getNUM();
        Object other$NUM = other.getNUM();
        if (this$NUM == null ? other$NUM != null : !this$NUM.equals(other$NUM)) return false;
        Object this$CNAPS_SOURCE = this.getCNAPS_SOURCE();
        Object other$CNAPS_SOURCE = other.getCNAPS_SOURCE();
        if (this$CNAPS_SOURCE == null ? other$CNAPS_SOURCE != null : !this$CNAPS_SOURCE.equals(other$CNAPS_SOURCE))
            return false;
        Object this$HEADER_ID = this.getHEADER_ID();
        Object other$HEADER_ID = other.getHEADER_ID();
        if (this$HEADER_ID == null ? other$HEADER_ID != null : !this$HEADER_ID.equals(other$HEADER_ID)) return false;
        Object this$STD_REGION_CODE = this.getSTD_REGION_CODE();
        Object other$STD_REGION_CODE = other.getSTD_REGION_CODE();
        if (this$STD_REGION_CODE == null ? other$STD_REGION_CODE != null : !this$STD_REGION_CODE.equals(other$STD_REGION_CODE))
            return false;
        Object this$CNAPSNO = this.getCNAPSNO();
        Object other$CNAPSNO = other.getCNAPSNO();
        if (this$CNAPSNO == null ? other$CNAPSNO != null : !this$CNAPSNO.equals(other$CNAPSNO)) return false;
        return true;
    }

    /**
     * Hook used by equals; a subclass that adds its own fields should override this to accept only
     * its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof BankSubAtomBO;
    }

    /**
     * Folds the eight fields in equals order, so equal objects always get equal hashes. Worked
     * example with every field null: 1*59+43 = 102, then 102*59+43 = 6061, and so on for the eight
     * steps; int overflow wraps silently, which is harmless for a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $BANKNO = this.getBANKNO();
        result = result * PRIME + ($BANKNO == null ? 43 : $BANKNO.hashCode());
        Object $OPBANKNAME = this.getOPBANKNAME();
        result = result * PRIME + ($OPBANKNAME == null ? 43 : $OPBANKNAME.hashCode());
        Object $REGNO = this.getREGNO();
        result = result * PRIME + ($REGNO == null ? 43 : $REGNO.hashCode());
        Object $NUM = this.getNUM();
        result = result * PRIME + ($NUM == null ? 43 : $NUM.hashCode());
        Object $CNAPS_SOURCE = this.getCNAPS_SOURCE();
        result = result * PRIME + ($CNAPS_SOURCE == null ? 43 : $CNAPS_SOURCE.hashCode());
        Object $HEADER_ID = this.getHEADER_ID();
        result = result * PRIME + ($HEADER_ID == null ? 43 : $HEADER_ID.hashCode());
        Object $STD_REGION_CODE = this.getSTD_REGION_CODE();
        result = result * PRIME + ($STD_REGION_CODE == null ? 43 : $STD_REGION_CODE.hashCode());
        Object $CNAPSNO = this.getCNAPSNO();
        result = result * PRIME + ($CNAPSNO == null ? 43 : $CNAPSNO.hashCode());
        return result;
    }

    /**
     * Lists every field in declaration order; null fields print as the text "null".
     */
    @Override
    public String toString() {
        return "BankSubAtomBO(BANKNO=" + this.getBANKNO() + ", OPBANKNAME=" + this.getOPBANKNAME() + ", REGNO=" + this.getREGNO() + ", NUM=" + this.getNUM() + ", CNAPS_SOURCE=" + this.getCNAPS_SOURCE() + ", HEADER_ID=" + this.getHEADER_ID() + ", STD_REGION_CODE=" + this.getSTD_REGION_CODE() + ", CNAPSNO=" + this.getCNAPSNO() + ")";
    }
}
