/*
 * Carries one row of payment and settlement amounts and identifiers, read from and written to JSON
 * under the fixed uppercase keys set on each field. Callers fill it through setters and read it
 * through getters. Nothing in the class computes or checks a value, so totals such as BAL_REAMOUNT
 * hold whatever the producer supplied. equals, hashCode and toString each walk the same fifteen
 * fields in the same order, so a field added later has to go into all three for equal objects to
 * keep hashing alike.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Every field type here (BigDecimal, String, Long) is itself Serializable, so a filled instance
 * can cross a Java serialization boundary as well as a JSON one.
 */
public class FscUnifyPaySettleBO implements Serializable {
    /**
    * 余额PO未分摊款项
     */
    @JSONField(name = "BALANCE_AMT")
    private BigDecimal BALANCE_AMT;
    /**
     * FACT_ACCT_PAY已付货款+预付款未分摊
     */
    @JSONField(name = "PAID_AMOUNT")
    private BigDecimal PAID_AMOUNT;
    /**
     * 剩余可用余额 = PO未付款额+PAID_AMOUNT
     */
    @JSONField(name = "BAL_REAMOUNT")
    private BigDecimal BAL_REAMOUNT;
    /**
     * 已付款金额 = 当前客户下所有附件付款申请单金额汇总
     */
    @JSONField(name = "AMOUNT")
    private BigDecimal AMOUNT;
    /**
     * 法人单位名称
     */
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;
    /**
     * 法人单位ID
     */
    @JSONField(name = "ORG_ID")
    private Long ORG_ID;
    /**
     * 合同编号
     */
    @JSONField(name = "CONTRACT_NUM")
    private String CONTRACT_NUM;
    /**
     * 合同名称
     */
    @JSONField(name = "CONTRACT_NAME")
    private String CONTRACT_NAME;
    /**
     * 合同金额
     */
    @JSONField(name = "CONTRACT_AMOUNT")
    private BigDecimal CONTRACT_AMOUNT;
    /**
     * 采购订单ID
     */
    @JSONField(name = "POORDER_IDS")
    private String POORDER_IDS;
    /**
     * 采购订单编号
     */
    @JSONField(name = "POORDER_NUM")
    private String POORDER_NUM;
    /**
     * 付款申请单编号
     */
    @JSONField(name = "EG_PAYMENT_NUM")
    private String EG_PAYMENT_NUM;
    /**
     * 未付款金额 = PO未付款额
     */
    @JSONField(name = "NO_PAID_AMOUNT")
    private BigDecimal NO_PAID_AMOUNT;
    /**
     * 电子结算单编号
     */
    @JSONField(name = "EG_BALANCE_NUM")
    private String EG_BALANCE_NUM;
    /**
     * 结算单编号
     */
    @JSONField(name = "BALANCE_NUM")
    private String BALANCE_NUM;

    /**
     * Getters hand back the stored reference itself; BigDecimal, String and Long are immutable, so
     * a caller holding the result cannot change this object through it.
     */
    public BigDecimal getBALANCE_AMT() {
        return BALANCE_AMT;
    }

    public BigDecimal getPAID_AMOUNT() {
        return PAID_AMOUNT;
    }

    /**
     * Returned as stored: the sum named on the field is not worked out here from NO_PAID_AMOUNT
     * and PAID_AMOUNT, so keeping those three values consistent is left to whoever sets them.
     */
    public BigDecimal getBAL_REAMOUNT() {
        return BAL_REAMOUNT;
    }

    public BigDecimal getAMOUNT() {
        return AMOUNT;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public Long getORG_ID() {
        return ORG_ID;
    }

    public String getCONTRACT_NUM() {
        return CONTRACT_NUM;
    }

    public String getCONTRACT_NAME() {
        return CONTRACT_NAME;
    }

    public BigDecimal getCONTRACT_AMOUNT() {
        return CONTRACT_AMOUNT;
    }

    /**
     * Order IDs are held as one String rather than a list; any splitting into separate IDs happens
     * outside this class.
     */
    public String getPOORDER_IDS() {
        return POORDER_IDS;
    }

    public String getPOORDER_NUM() {
        return POORDER_NUM;
    }

    public String getEG_PAYMENT_NUM() {
        return EG_PAYMENT_NUM;
    }

    public BigDecimal getNO_PAID_AMOUNT() {
        return NO_PAID_AMOUNT;
    }

    public String getEG_BALANCE_NUM() {
        return EG_BALANCE_NUM;
    }

    public String getBALANCE_NUM() {
        return BALANCE_NUM;
    }

    /**
     * Setters store the argument without any check, so null, negative or oddly scaled amounts are
     * all kept as given and flow straight into equals, hashCode and the JSON output.
     */
    public void setBALANCE_AMT(BigDecimal BALANCE_AMT) {
        this.BALANCE_AMT = BALANCE_AMT;
    }

    public void setPAID_AMOUNT(BigDecimal PAID_AMOUNT) {
        this.PAID_AMOUNT = PAID_AMOUNT;
    }

    public void setBAL_REAMOUNT(BigDecimal BAL_REAMOUNT) {
        this.BAL_REAMOUNT = BAL_REAMOUNT;
    }

    public void setAMOUNT(BigDecimal AMOUNT) {
        this.AMOUNT = AMOUNT;
    }

    public void setORG_NAME(String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setORG_ID(Long ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setCONTRACT_NUM(String CONTRACT_NUM) {
        this.CONTRACT_NUM = CONTRACT_NUM;
    }

    public void setCONTRACT_NAME(String CONTRACT_NAME) {
        this.CONTRACT_NAME = CONTRACT_NAME;
    }

    public void setCONTRACT_AMOUNT(BigDecimal CONTRACT_AMOUNT) {
        this.CONTRACT_AMOUNT = CONTRACT_AMOUNT;
    }

    public void setPOORDER_IDS(String POORDER_IDS) {
        this.POORDER_IDS = POORDER_IDS;
    }

    public void setPOORDER_NUM(String POORDER_NUM) {
        this.POORDER_NUM = POORDER_NUM;
    }

    public void setEG_PAYMENT_NUM(String EG_PAYMENT_NUM) {
        this.EG_PAYMENT_NUM = EG_PAYMENT_NUM;
    }

    public void setNO_PAID_AMOUNT(BigDecimal NO_PAID_AMOUNT) {
        this.NO_PAID_AMOUNT = NO_PAID_AMOUNT;
    }

    public void setEG_BALANCE_NUM(String EG_BALANCE_NUM) {
        this.EG_BALANCE_NUM = EG_BALANCE_NUM;
    }

    public void setBALANCE_NUM(String BALANCE_NUM) {
        this.BALANCE_NUM = BALANCE_NUM;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch. Amounts are
     * compared with BigDecimal.equals, which also compares scale: an object holding 10.0 and one
     * holding 10.00 in the same field are unequal even though the numbers match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscUnifyPaySettleBO)) return false;
        final FscUnifyPaySettleBO other = (FscUnifyPaySettleBO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain instance, so a.equals(b) and b.equals(a) give the same answer.
        if (!other.canEqual((Object) this)) return false;
        final java.lang.Object this$BALANCE_AMT = this.getBALANCE_AMT();
        final java.lang.Object other$BALANCE_AMT = other.getBALANCE_AMT();
        // Null-safe test repeated for every field: null on this side matches only null on the
        // other side, otherwise the field's own equals decides.
        if (this$BALANCE_AMT == null ? other$BALANCE_AMT != null : !this$BALANCE_AMT.equals(other$BALANCE_AMT))
            return false;
        final java.lang.Object this$PAID_AMOUNT = this.getPAID_AMOUNT();
        final java.lang.Object other$PAID_AMOUNT = other.getPAID_AMOUNT();
        if (this$PAID_AMOUNT == null ? other$PAID_AMOUNT != null : !this$PAID_AMOUNT.equals(other$PAID_AMOUNT))
            return false;
        final java.lang.Object this$BAL_REAMOUNT = this.getBAL_REAMOUNT();
        final java.lang.Object other$BAL_REAMOUNT = other.getBAL_REAMOUNT();
        if (this$BAL_REAMOUNT == null ? other$BAL_REAMOUNT != null : !this$BAL_REAMOUNT.equals(other$BAL_REAMOUNT))
            return false;
        final java.lang.Object this$AMOUNT = this.getAMOUNT();
        final java.lang.Object other$AMOUNT = other.getAMOUNT();
        if (this$AMOUNT == null ? other$AMOUNT != null : !this$AMOUNT.equals(other$AMOUNT)) return false;
        final java.lang.Object this$ORG_NAME = this.getORG_NAME();
        final java.lang.Object other$ORG_NAME = other.getORG_NAME();
        if (this$ORG_NAME == null ? other$ORG_NAME != null : !this$ORG_NAME.equals(other$ORG_NAME)) return false;
        final java.lang.Object this$ORG_ID = this.getORG_ID();
        final java.lang.Object other$ORG_ID = other.getORG_ID();
        if (this$ORG_ID == null ? other$ORG_ID != null : !this$ORG_ID.equals(other$ORG_ID)) return false;
        final java.lang.Object this$CONTRACT_NUM = this.getCONTRACT_NUM();
        final java.lang.Object other$CONTRACT_NUM = other.getCONTRACT_NUM();
        if (this$CONTRACT_NUM == null ? other$CONTRACT_NUM != null : !this$CONTRACT_NUM.equals(other$CONTRACT_NUM))
            return false;
        final java.lang.Object this$CONTRACT_NAME = this.getCONTRACT_NAME();
        final java.lang.Object other$CONTRACT_NAME = other.getCONTRACT_NAME();
        if (this$CONTRACT_NAME == null ? other$CONTRACT_NAME != null : !this$CONTRACT_NAME.equals(other$CONTRACT_NAME))
            return false;
        final java.lang.Object this$CONTRACT_AMOUNT = this.getCONTRACT_AMOUNT();
        final java.lang.Object other$CONTRACT_AMOUNT = other.getCONTRACT_AMOUNT();
        if (this$CONTRACT_AMOUNT == null ? other$CONTRACT_AMOUNT != null : !this$CONTRACT_AMOUNT.equals(other$CONTRACT_AMOUNT))
            return false;
        final java.lang.Object this$POORDER_IDS = this.getPOORDER_IDS();
        final java.lang.Object other$POORDER_IDS = other.getPOORDER_IDS();
        if (this$POORDER_IDS == null ? other$POORDER_IDS != null : !this$POORDER_IDS.equals(other$POORDER_IDS))
            return false;
        final java.lang.Object this$POORDER_NUM = this.getPOORDER_NUM();
        final java.lang.Object other$POORDER_NUM = other.getPOORDER_NUM();
        if (this$POORDER_NUM == null ? other$POORDER_NUM != null : !this$POORDER_NUM.equals(other$POORDER_NUM))
            return false;
        final java.lang.Object this$EG_PAYMENT_NUM = this.getEG_PAYMENT_NUM();
        final java.lang.Object other$EG_PAYMENT_NUM = other.getEG_PAYMENT_NUM();
        if (this$EG_PAYMENT_NUM == null ? other$EG_PAYMENT_NUM != null : !this$EG_PAYMENT_NUM.equals(other$EG_PAYMENT_NUM))
            return false;
        final java.lang.Object this$NO_PAID_AMOUNT = this.getNO_PAID_AMOUNT();
        final java.lang.Object other$NO_PAID_AMOUNT = other.getNO_PAID_AMOUNT();
        if (this$NO_PAID_AMOUNT == null ? other$NO_PAID_AMOUNT != null : !this$NO_PAID_AMOUNT.equals(other$NO_PAID_AMOUNT))
            return false;
        final java.lang.Object this$EG_BALANCE_NUM = this.getEG_BALANCE_NUM();
        final java.lang.Object other$EG_BALANCE_NUM = other.getEG_BALANCE_NUM();
        if (this$EG_BALANCE_NUM == null ? other$EG_BALANCE_NUM != null : !this$EG_BALANCE_NUM.equals(other$EG_BALANCE_NUM))
            return false;
        final java.lang.Object this$BALANCE_NUM = this.getBALANCE_NUM();
        final java.lang.Object other$BALANCE_NUM = other.getBALANCE_NUM();
        if (this$BALANCE_NUM == null ? other$BALANCE_NUM != null : !this$BALANCE_NUM.equals(other$BALANCE_NUM))
            return false;
        return true;
    }

    /**
     * True for this class and any subclass; it is protected so a subclass that adds fields to
     * equality can narrow it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUnifyPaySettleBO;
    }

    @Override
    public int hashCode() {
        // Folds each field into result as result * 59 + field hash, with 43 used for a null field,
        // in the same order equals checks them; int overflow simply wraps with no error.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $BALANCE_AMT = this.getBALANCE_AMT();
        // Worked start with the first two amounts null: 1 * 59 + 43 = 102, then 102 * 59 + 43 =
        // 6061. BigDecimal.hashCode also depends on scale, so 10.0 and 10.00 hash differently,
        // which stays consistent with equals.
        result = result * PRIME + ($BALANCE_AMT == null ? 43 : $BALANCE_AMT.hashCode());
        final java.lang.Object $PAID_AMOUNT = this.getPAID_AMOUNT();
        result = result * PRIME + ($PAID_AMOUNT == null ? 43 : $PAID_AMOUNT.hashCode());
        final java.lang.Object $BAL_REAMOUNT = this.getBAL_REAMOUNT();
        result = result * PRIME + ($BAL_REAMOUNT == null ? 43 : $BAL_REAMOUNT.hashCode());
        final java.lang.Object $AMOUNT = this.getAMOUNT();
        result = result * PRIME + ($AMOUNT == null ? 43 : $AMOUNT.hashCode());
        final java.lang.Object $ORG_NAME = this.getORG_NAME();
        result = result * PRIME + ($ORG_NAME == null ? 43 : $ORG_NAME.hashCode());
        final java.lang.Object $ORG_ID = this.getORG_ID();
        result = result * PRIME + ($ORG_ID == null ? 43 : $ORG_ID.hashCode());
        final java.lang.Object $CONTRACT_NUM = this.getCONTRACT_NUM();
        result = result * PRIME + ($CONTRACT_NUM == null ? 43 : $CONTRACT_NUM.hashCode());
        final java.lang.Object $CONTRACT_NAME = this.getCONTRACT_NAME();
        result = result * PRIME + ($CONTRACT_NAME == null ? 43 : $CONTRACT_NAME.hashCode());
        final java.lang.Object $CONTRACT_AMOUNT = this.getCONTRACT_AMOUNT();
        result = result * PRIME + ($CONTRACT_AMOUNT == null ? 43 : $CONTRACT_AMOUNT.hashCode());
        final java.lang.Object $POORDER_IDS = this.getPOORDER_IDS();
        result = result * PRIME + ($POORDER_IDS == null ? 43 : $POORDER_IDS.hashCode());
        final java.lang.Object $POORDER_NUM = this.getPOORDER_NUM();
        result = result * PRIME + ($POORDER_NUM == null ? 43 : $POORDER_NUM.hashCode());
        final java.lang.Object $EG_PAYMENT_NUM = this.getEG_PAYMENT_NUM();
        result = result * PRIME + ($EG_PAYMENT_NUM == null ? 43 : $EG_PAYMENT_NUM.hashCode());
        final java.lang.Object $NO_PAID_AMOUNT = this.getNO_PAID_AMOUNT();
        result = result * PRIME + ($NO_PAID_AMOUNT == null ? 43 : $NO_PAID_AMOUNT.hashCode());
        final java.lang.Object $EG_BALANCE_NUM = this.getEG_BALANCE_NUM();
        result = result * PRIME + ($EG_BALANCE_NUM == null ? 43 : $EG_BALANCE_NUM.hashCode());
        final java.lang.Object $BALANCE_NUM = this.getBALANCE_NUM();
        result = result * PRIME + ($BALANCE_NUM == null ? 43 : $BALANCE_NUM.hashCode());
        return result;
    }

    /**
     * Concatenates every field in declaration order. A null field prints as the text null, and
     * amounts print through BigDecimal.toString, which can switch to exponent notation for some
     * scales.
     */
    public java.lang.String toString() {
        return "FscUnifyPaySettleBO(BALANCE_AMT=" + this.getBALANCE_AMT() + ", PAID_AMOUNT=" + this.getPAID_AMOUNT() + ", BAL_REAMOUNT=" + this.getBAL_REAMOUNT() + ", AMOUNT=" + this.getAMOUNT() + ", ORG_NAME=" + this.getORG_NAME() + ", ORG_ID=" + this.getORG_ID() + ", CONTRACT_NUM=" + this.getCONTRACT_NUM() + ", CONTRACT_NAME=" + this.getCONTRACT_NAME() + ", CONTRACT_AMOUNT=" + this.getCONTRACT_AMOUNT() + ", POORDER_IDS=" + this.getPOORDER_IDS() + ", POORDER_NUM=" + this.getPOORDER_NUM() + ", EG_PAYMENT_NUM=" + this.getEG_PAYMENT_NUM() + ", NO_PAID_AMOUNT=" + this.getNO_PAID_AMOUNT() + ", EG_BALANCE_NUM=" + this.getEG_BALANCE_NUM() + ", BALANCE_NUM=" + this.getBALANCE_NUM() + ")";
    }
}
