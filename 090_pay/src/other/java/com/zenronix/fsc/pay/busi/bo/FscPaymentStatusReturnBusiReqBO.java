/*
 * Request holding seven payment-status values as plain strings, including the amount and date,
 * with hand-written getters and setters. Because those accessors already exist, Lombok's @Data
 * adds only equals, hashCode and toString.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * Without callSuper, the generated equals and hashCode compare only the fields declared here, not
 * those of FscReqBaseBO.
 */
@Data
public class FscPaymentStatusReturnBusiReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 8792526744063859530L;

    private String sourceType;

    private String sourceNo;

    private String claimNo;

    private String currencyCode;

    /**
     * Kept as text; this class neither parses the date nor checks its format.
     */
    private String payDate;

    /**
     * A String rather than a number, so converting it to an amount is left to the code that reads
     * it.
     */
    private String payAmount;

    private String payStatus;

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceNo() {
        return sourceNo;
    }

    public String getClaimNo() {
        return claimNo;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayStatus() {
        return payStatus;
    }

    /**
     * Each setter stores the value as given, with no trimming, null check or validation.
     */
    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourceNo(String sourceNo) {
        this.sourceNo = sourceNo;
    }

    public void setClaimNo(String claimNo) {
        this.claimNo = claimNo;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }
}
