/*
 * A mutable, serializable record of one bill that fastjson reads and writes, the @JSONField
 * annotations fixing each JSON key to the field's own upper-case name. Ten fields are Strings,
 * amount and dates included, so no number or date parsing happens here; only EG_ID is a boxed
 * Long. The equals, hashCode and toString methods all go through the getters over the same eleven
 * fields in declaration order, so equal objects always hash alike.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class BillInfoYCBo implements Serializable {
    /**
     * Fixed serialization id: keeping it unchanged keeps previously serialized instances readable;
     * changing it makes them fail with an InvalidClassException.
     */
    private static final long serialVersionUID = -3437202441074744908L;

    //票据ID
    @JSONField(name = "BILL_ID")
    private String BILL_ID;
    //票据号码
    @JSONField(name = "BILL_NUM")
    private String BILL_NUM;
    //票据类型
    @JSONField(name = "BILL_PROPERTY")
    private String BILL_PROPERTY;
    //票据金额
    @JSONField(name = "BILL_AMOUNT")
    private String BILL_AMOUNT;
    //票据出票人
    @JSONField(name = "DRAWER_NAME")
    private String DRAWER_NAME;
    //出票日期
    @JSONField(name = "TICKET_DATE")
    private String TICKET_DATE;
    //票据到期日
    @JSONField(name = "MATURITY_DATE")
    private String MATURITY_DATE;
    //E购公司
    @JSONField(name = "USER_ID")
    private String USER_ID;
    //E购部门
    @JSONField(name = "ORG_ID")
    private String ORG_ID;
    //预付款主键
    @JSONField(name = "EG_ID")
    private Long EG_ID;
    //预付单号码
    @JSONField(name = "EG_PREPAY_NUM")
    private String EG_PREPAY_NUM;

    public String getBILL_ID() {
        return BILL_ID;
    }

    public String getBILL_NUM() {
        return BILL_NUM;
    }

    public String getBILL_PROPERTY() {
        return BILL_PROPERTY;
    }

    public String getBILL_AMOUNT() {
        return BILL_AMOUNT;
    }

    public String getDRAWER_NAME() {
        return DRAWER_NAME;
    }

    public String getTICKET_DATE() {
        return TICKET_DATE;
    }

    public String getMATURITY_DATE() {
        return MATURITY_DATE;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    /**
     * Returns the boxed value, which stays null until set; a caller that unboxes it to a long
     * without checking throws a NullPointerException.
     */
    public Long getEG_ID() {
        return EG_ID;
    }

    public String getEG_PREPAY_NUM() {
        return EG_PREPAY_NUM;
    }

    /**
     * Setters store values unchecked, so empty or null strings pass straight through into
     * equality, hashing and the fastjson output.
     */
    public void setBILL_ID(String BILL_ID) {
        this.BILL_ID = BILL_ID;
    }

    public void setBILL_NUM(String BILL_NUM) {
        this.BILL_NUM = BILL_NUM;
    }

    public void setBILL_PROPERTY(String BILL_PROPERTY) {
        this.BILL_PROPERTY = BILL_PROPERTY;
    }

    public void setBILL_AMOUNT(String BILL_AMOUNT) {
        this.BILL_AMOUNT = BILL_AMOUNT;
    }

    public void setDRAWER_NAME(String DRAWER_NAME) {
        this.DRAWER_NAME = DRAWER_NAME;
    }

    public void setTICKET_DATE(String TICKET_DATE) {
        this.TICKET_DATE = TICKET_DATE;
    }

    public void setMATURITY_DATE(String MATURITY_DATE) {
        this.MATURITY_DATE = MATURITY_DATE;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public void setORG_ID(String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    /**
     * Accepts null, which clears the id; equals and hashCode then treat it as the null case.
     */
    public void setEG_ID(Long EG_ID) {
        this.EG_ID = EG_ID;
    }

    public void setEG_PREPAY_NUM(String EG_PREPAY_NUM) {
        this.EG_PREPAY_NUM = EG_PREPAY_NUM;
    }

    /**
     * Value equality over all eleven fields, stopping at the first mismatch; because the getters
     * are called, a subclass overriding one of them changes the comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof BillInfoYCBo)) return false;
        BillInfoYCBo other = (BillInfoYCBo) o;
        // Lets a subclass that overrides canEqual refuse this type, so a.equals(b) and b.equals(a)
        // give the same answer.
        if (!other.canEqual(this)) return false;
        Object this$BILL_ID = this.getBILL_ID();
        Object other$BILL_ID = other.getBILL_ID();
        if (this$BILL_ID == null ? other$BILL_ID != null : !this$BILL_ID.equals(other$BILL_ID)) return false;
        Object this$BILL_NUM = this.getBILL_NUM();
        Object other$BILL_NUM = other.getBILL_NUM();
        if (this$BILL_NUM == null ? other$BILL_NUM != null : !this$BILL_NUM.equals(other$BILL_NUM)) return false;
        Object this$BILL_PROPERTY = this.getBILL_PROPERTY();
        Object other$BILL_PROPERTY = other.getBILL_PROPERTY();
        if (this$BILL_PROPERTY == null ? other$BILL_PROPERTY != null : !this$BILL_PROPERTY.equals(other$BILL_PROPERTY))
            return false;
        Object this$BILL_AMOUNT = this.getBILL_AMOUNT();
        Object other$BILL_AMOUNT = other.getBILL_AMOUNT();
        // Amounts are compared as text, so "100" and "100.00" are unequal here even though they
        // denote the same number.
        if (this$BILL_AMOUNT == null ? other$BILL_AMOUNT != null : !this$BILL_AMOUNT.equals(other$BILL_AMOUNT))
            return false;
        Object this$DRAWER_NAME = this.getDRAWER_NAME();
        Object other$DRAWER_NAME = other.getDRAWER_NAME();
        if (this$DRAWER_NAME == null ? other$DRAWER_NAME != null : !this$DRAWER_NAME.equals(other$DRAWER_NAME))
            return false;
        Object this$TICKET_DATE = this.getTICKET_DATE();
        Object other$TICKET_DATE = other.getTICKET_DATE();
        if (this$TICKET_DATE == null ? other$TICKET_DATE != null : !this$TICKET_DATE.equals(other$TICKET_DATE))
            return false;
        Object this$MATURITY_DATE = this.getMATURITY_DATE();
        Object other$MATURITY_DATE = other.getMATURITY_DATE();
        if (this$MATURITY_DATE == null ? other$MATURITY_DATE != null : !this$MATURITY_DATE.equals(other$MATURITY_DATE))
            return false;
        Object this$USER_ID = this.getUSER_ID();
        Object other$USER_ID = other.getUSER_ID();
        if (this$USER_ID == null ? other$USER_ID != null : !this$USER_ID.equals(other$USER_ID)) return false;
        Object this$ORG_ID = this.getORG_ID();
        Object other$ORG_ID = other.getORG_ID();
        if (this$ORG_ID == null ? other$ORG_ID != null : !this$ORG_ID.equals(other$ORG_ID)) return false;
        Object this$EG_ID = this.getEG_ID();
        Object other$EG_ID = other.getEG_ID();
        // Long.equals compares the numeric value, so two separately boxed ids of 42 are equal even
        // when they are different objects.
        if (this$EG_ID == null ? other$EG_ID != null : !this$EG_ID.equals(other$EG_ID)) return false;
        Object this$EG_PREPAY_NUM = this.getEG_PREPAY_NUM();
        Object other$EG_PREPAY_NUM = other.getEG_PREPAY_NUM();
        if (this$EG_PREPAY_NUM == null ? other$EG_PREPAY_NUM != null : !this$EG_PREPAY_NUM.equals(other$EG_PREPAY_NUM))
            return false;
        return true;
    }

    /**
     * Called from equals on the other object; a subclass that adds fields should override it to
     * accept only its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof BillInfoYCBo;
    }

    /**
     * Starts at 1 and for each field in equals order multiplies by 59 and adds that field's hash,
     * or 43 for null. With every field null: 1*59+43 = 102, then 102*59+43 = 6061, continued over
     * the eleven steps; overflow wraps without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $BILL_ID = this.getBILL_ID();
        result = result * PRIME + ($BILL_ID == null ? 43 : $BILL_ID.hashCode());
        Object $BILL_NUM = this.getBILL_NUM();
        result = result * PRIME + ($BILL_NUM == null ? 43 : $BILL_NUM.hashCode());
        Object $BILL_PROPERTY = this.getBILL_PROPERTY();
        result = result * PRIME + ($BILL_PROPERTY == null ? 43 : $BILL_PROPERTY.hashCode());
        Object $BILL_AMOUNT = this.getBILL_AMOUNT();
        result = result * PRIME + ($BILL_AMOUNT == null ? 43 : $BILL_AMOUNT.hashCode());
        Object $DRAWER_NAME = this.getDRAWER_NAME();
        result = result * PRIME + ($DRAWER_NAME == null ? 43 : $DRAWER_NAME.hashCode());
        Object $TICKET_DATE = this.getTICKET_DATE();
        result = result * PRIME + ($TICKET_DATE == null ? 43 : $TICKET_DATE.hashCode());
        Object $MATURITY_DATE = this.getMATURITY_DATE();
        result = result * PRIME + ($MATURITY_DATE == null ? 43 : $MATURITY_DATE.hashCode());
        Object $USER_ID = this.getUSER_ID();
        result = result * PRIME + ($USER_ID == null ? 43 : $USER_ID.hashCode());
        Object $ORG_ID = this.getORG_ID();
        result = result * PRIME + ($ORG_ID == null ? 43 : $ORG_ID.hashCode());
        Object $EG_ID = this.getEG_ID();
        // Long.hashCode is the value XOR its upper 32 bits, so a small id such as 7 contributes
        // just 7.
        result = result * PRIME + ($EG_ID == null ? 43 : $EG_ID.hashCode());
        Object $EG_PREPAY_NUM = this.getEG_PREPAY_NUM();
        result = result * PRIME + ($EG_PREPAY_NUM == null ? 43 : $EG_PREPAY_NUM.hashCode());
        return result;
    }

    /**
     * Prints all eleven fields in declaration order; null fields, EG_ID included, appear as
     * "null".
     */
    @Override
    public String toString() {
        return "BillInfoYCBo(BILL_ID=" + this.getBILL_ID() + ", BILL_NUM=" + this.getBILL_NUM() + ", BILL_PROPERTY=" + this.getBILL_PROPERTY() + ", BILL_AMOUNT=" + this.getBILL_AMOUNT() + ", DRAWER_NAME=" + this.getDRAWER_NAME() + ", TICKET_DATE=" + this.getTICKET_DATE() + ", MATURITY_DATE=" + this.getMATURITY_DATE() + ", USER_ID=" + this.getUSER_ID() + ", ORG_ID=" + this.getORG_ID() + ", EG_ID=" + this.getEG_ID() + ", EG_PREPAY_NUM=" + this.getEG_PREPAY_NUM() + ")";
    }
}
