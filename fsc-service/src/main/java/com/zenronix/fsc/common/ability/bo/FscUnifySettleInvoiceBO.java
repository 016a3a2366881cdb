/*
 * Carries one invoice record whose fields are read from and written to JSON by fastjson under the
 * uppercase keys given in each @JSONField. Amounts are held as BigDecimal, ids as Long and the
 * category as Integer. EG_BILL_NUM is the only field whose JSON key differs from its field name.
 * equals, hashCode and toString each cover all eleven fields through their getters, in declaration
 * order.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.math.BigDecimal;

public class FscUnifySettleInvoiceBO implements Serializable {

    /**
     * The fixed version id keeps serialized instances readable while the class stays compatible.
     * Changing it breaks deserialization of earlier forms.
     */
    private static final long serialVersionUID = 621056495821186503L;

    /**
     * 发票号码
     */
    @JSONField(name = "INVOICE_NUM")
    private String INVOICE_NUM;
    /**
     * 开票日期
     */
    @JSONField(name = "INVOICE_DATE")
    private String INVOICE_DATE;
    /**
     * 含税金额
     */
    @JSONField(name = "AMOUNT_INTAX")
    private BigDecimal AMOUNT_INTAX;
    /**
     * 税额
     */
    @JSONField(name = "TAX_AMOUNT")
    private BigDecimal TAX_AMOUNT;
    /**
     * 不含税金额
     */
    @JSONField(name = "AMOUNT_NOTAX")
    private BigDecimal AMOUNT_NOTAX;
    /**
     * JSON key ORG_NAME. It is stored as text independently of ORG_ID, and nothing here keeps the
     * two in step.
     */
    @JSONField(name = "ORG_NAME")
    private String ORG_NAME;
    /**
     * Boxed Long, so when the key is absent from the JSON the field stays null rather than 0.
     */
    @JSONField(name = "ORG_ID")
    private Long ORG_ID;
    /**
     * 发票ID
     */
    @JSONField(name = "INVOICE_ID")
    private Long INVOICE_ID;
    /**
     * 结算单号，序列化为 EG_BALANCE_NUM
     */
    @JSONField(name = "EG_BALANCE_NUM")
    private String EG_BILL_NUM;
    /**
     * 发票代码
     */
    @JSONField(name = "INVOICE_CODE")
    private String INVOICE_CODE;
    /**
     * 单据类别
     */
    @JSONField(name = "INVOICE_CATEGORY")
    private Integer INVOICE_CATEGORY;

    /**
     * Getters return the stored values unchanged, with no defaulting. Absent fields return null.
     */
    public String getINVOICE_NUM() {
        return INVOICE_NUM;
    }

    public String getINVOICE_DATE() {
        return INVOICE_DATE;
    }

    /**
     * Returns the BigDecimal exactly as stored, with no rounding or scale change. The three
     * amounts are independent fields, so setting one does not recompute the others.
     */
    public BigDecimal getAMOUNT_INTAX() {
        return AMOUNT_INTAX;
    }

    public BigDecimal getTAX_AMOUNT() {
        return TAX_AMOUNT;
    }

    public BigDecimal getAMOUNT_NOTAX() {
        return AMOUNT_NOTAX;
    }

    public String getORG_NAME() {
        return ORG_NAME;
    }

    public Long getORG_ID() {
        return ORG_ID;
    }

    public Long getINVOICE_ID() {
        return INVOICE_ID;
    }

    /**
     * Reads the same value that fastjson writes and reads under the key EG_BALANCE_NUM. Java code
     * sees it as EG_BILL_NUM, while JSON payloads carry it as EG_BALANCE_NUM.
     */
    public String getEG_BILL_NUM() {
        return EG_BILL_NUM;
    }

    public String getINVOICE_CODE() {
        return INVOICE_CODE;
    }

    public Integer getINVOICE_CATEGORY() {
        return INVOICE_CATEGORY;
    }

    /**
     * Setters store their argument as given, null included, without validation.
     */
    public void setINVOICE_NUM(final String INVOICE_NUM) {
        this.INVOICE_NUM = INVOICE_NUM;
    }

    public void setINVOICE_DATE(final String INVOICE_DATE) {
        this.INVOICE_DATE = INVOICE_DATE;
    }

    /**
     * Keeps the scale of the value passed in. As a result, 100.0 and 100.00 stay distinguishable
     * for equals and hashCode.
     */
    public void setAMOUNT_INTAX(final BigDecimal AMOUNT_INTAX) {
        this.AMOUNT_INTAX = AMOUNT_INTAX;
    }

    public void setTAX_AMOUNT(final BigDecimal TAX_AMOUNT) {
        this.TAX_AMOUNT = TAX_AMOUNT;
    }

    public void setAMOUNT_NOTAX(final BigDecimal AMOUNT_NOTAX) {
        this.AMOUNT_NOTAX = AMOUNT_NOTAX;
    }

    public void setORG_NAME(final String ORG_NAME) {
        this.ORG_NAME = ORG_NAME;
    }

    public void setORG_ID(final Long ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public void setINVOICE_ID(final Long INVOICE_ID) {
        this.INVOICE_ID = INVOICE_ID;
    }

    public void setEG_BILL_NUM(final String EG_BILL_NUM) {
        this.EG_BILL_NUM = EG_BILL_NUM;
    }

    public void setINVOICE_CODE(final String INVOICE_CODE) {
        this.INVOICE_CODE = INVOICE_CODE;
    }

    public void setINVOICE_CATEGORY(final Integer INVOICE_CATEGORY) {
        this.INVOICE_CATEGORY = INVOICE_CATEGORY;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscUnifySettleInvoiceBO)) {
            return false;
        }
        FscUnifySettleInvoiceBO other = (FscUnifySettleInvoiceBO) o;
        // Checking the other side's canEqual keeps equals symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        Object thisINVOICE_NUM = getINVOICE_NUM();
        Object otherINVOICE_NUM = other.getINVOICE_NUM();
        if (thisINVOICE_NUM == null ? otherINVOICE_NUM != null : !thisINVOICE_NUM.equals(otherINVOICE_NUM)) {
            return false;
        }
        Object thisINVOICE_DATE = getINVOICE_DATE();
        Object otherINVOICE_DATE = other.getINVOICE_DATE();
        if (thisINVOICE_DATE == null ? otherINVOICE_DATE != null : !thisINVOICE_DATE.equals(otherINVOICE_DATE)) {
            return false;
        }
        Object thisAMOUNT_INTAX = getAMOUNT_INTAX();
        Object otherAMOUNT_INTAX = other.getAMOUNT_INTAX();
        // BigDecimal.equals compares scale as well as value. So an amount of 100.0 against 100.00
        // makes the invoices unequal. Callers wanting numeric equality need compareTo on the
        // amounts instead.
        if (thisAMOUNT_INTAX == null ? otherAMOUNT_INTAX != null : !thisAMOUNT_INTAX.equals(otherAMOUNT_INTAX)) {
            return false;
        }
        Object thisTAX_AMOUNT = getTAX_AMOUNT();
        Object otherTAX_AMOUNT = other.getTAX_AMOUNT();
        if (thisTAX_AMOUNT == null ? otherTAX_AMOUNT != null : !thisTAX_AMOUNT.equals(otherTAX_AMOUNT)) {
            return false;
        }
        Object thisAMOUNT_NOTAX = getAMOUNT_NOTAX();
        Object otherAMOUNT_NOTAX = other.getAMOUNT_NOTAX();
        if (thisAMOUNT_NOTAX == null ? otherAMOUNT_NOTAX != null : !thisAMOUNT_NOTAX.equals(otherAMOUNT_NOTAX)) {
            return false;
        }
        Object thisORG_NAME = getORG_NAME();
        Object otherORG_NAME = other.getORG_NAME();
        if (thisORG_NAME == null ? otherORG_NAME != null : !thisORG_NAME.equals(otherORG_NAME)) {
            return false;
        }
        Object thisORG_ID = getORG_ID();
        Object otherORG_ID = other.getORG_ID();
        // Long.equals, so two ORG_ID values match only when both are Longs with the same number.
        if (thisORG_ID == null ? otherORG_ID != null : !thisORG_ID.equals(otherORG_ID)) {
            return false;
        }
        Object thisINVOICE_ID = getINVOICE_ID();
        Object otherINVOICE_ID = other.getINVOICE_ID();
        if (thisINVOICE_ID == null ? otherINVOICE_ID != null : !thisINVOICE_ID.equals(otherINVOICE_ID)) {
            return false;
        }
        Object thisEG_BILL_NUM = getEG_BILL_NUM();
        Object otherEG_BILL_NUM = other.getEG_BILL_NUM();
        // Compares the field that JSON carries as EG_BALANCE_NUM. Two invoices with different
        // balance numbers in JSON are therefore unequal here.
        if (thisEG_BILL_NUM == null ? otherEG_BILL_NUM != null : !thisEG_BILL_NUM.equals(otherEG_BILL_NUM)) {
            return false;
        }
        Object thisINVOICE_CODE = getINVOICE_CODE();
        Object otherINVOICE_CODE = other.getINVOICE_CODE();
        if (thisINVOICE_CODE == null ? otherINVOICE_CODE != null : !thisINVOICE_CODE.equals(otherINVOICE_CODE)) {
            return false;
        }
        Object thisINVOICE_CATEGORY = getINVOICE_CATEGORY();
        Object otherINVOICE_CATEGORY = other.getINVOICE_CATEGORY();
        // Category is compared with Integer.equals. A null category matches only another null.
        if (thisINVOICE_CATEGORY == null ? otherINVOICE_CATEGORY != null : !thisINVOICE_CATEGORY.equals(otherINVOICE_CATEGORY)) {
            return false;
        }
        return true;
    }

    /**
     * True for this class and any subclass. A subclass adding fields should override it so that
     * mixed comparisons return false.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUnifySettleInvoiceBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object invoiceNumValue = getINVOICE_NUM();
        result = result * PRIME + (invoiceNumValue == null ? 43 : invoiceNumValue.hashCode());
        Object invoiceDateValue = getINVOICE_DATE();
        result = result * PRIME + (invoiceDateValue == null ? 43 : invoiceDateValue.hashCode());
        Object amountIntaxValue = getAMOUNT_INTAX();
        // BigDecimal.hashCode depends on scale, matching its equals. 100.0 and 100.00 usually hash
        // differently, just as they compare unequal.
        result = result * PRIME + (amountIntaxValue == null ? 43 : amountIntaxValue.hashCode());
        Object taxAmountValue = getTAX_AMOUNT();
        result = result * PRIME + (taxAmountValue == null ? 43 : taxAmountValue.hashCode());
        Object amountNotaxValue = getAMOUNT_NOTAX();
        result = result * PRIME + (amountNotaxValue == null ? 43 : amountNotaxValue.hashCode());
        Object orgNameValue = getORG_NAME();
        result = result * PRIME + (orgNameValue == null ? 43 : orgNameValue.hashCode());
        Object orgIdValue = getORG_ID();
        result = result * PRIME + (orgIdValue == null ? 43 : orgIdValue.hashCode());
        Object invoiceIdValue = getINVOICE_ID();
        result = result * PRIME + (invoiceIdValue == null ? 43 : invoiceIdValue.hashCode());
        Object egBillNumValue = getEG_BILL_NUM();
        result = result * PRIME + (egBillNumValue == null ? 43 : egBillNumValue.hashCode());
        Object invoiceCodeValue = getINVOICE_CODE();
        result = result * PRIME + (invoiceCodeValue == null ? 43 : invoiceCodeValue.hashCode());
        Object invoiceCategoryValue = getINVOICE_CATEGORY();
        result = result * PRIME + (invoiceCategoryValue == null ? 43 : invoiceCategoryValue.hashCode());
        // The int arithmetic wraps on overflow, so negative results are normal.
        return result;
    }

    @Override
    public String toString() {
        return "FscUnifySettleInvoiceBO(INVOICE_NUM=" + getINVOICE_NUM() + ", INVOICE_DATE=" + getINVOICE_DATE() + ", AMOUNT_INTAX=" + getAMOUNT_INTAX() + ", TAX_AMOUNT=" + getTAX_AMOUNT() + ", AMOUNT_NOTAX=" + getAMOUNT_NOTAX() + ", ORG_NAME=" + getORG_NAME() + ", ORG_ID=" + getORG_ID() + ", INVOICE_ID=" + getINVOICE_ID() + ", EG_BILL_NUM=" + getEG_BILL_NUM() + ", INVOICE_CODE=" + getINVOICE_CODE() + ", INVOICE_CATEGORY=" + getINVOICE_CATEGORY() + ")";
    }
}
