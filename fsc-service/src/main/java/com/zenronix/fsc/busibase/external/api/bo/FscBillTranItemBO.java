/*
 * Serializable line item of nine strings covering sequence numbers, member account and code, payee
 * bank details and an amount; the amount stays text and is never parsed here.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBillTranItemBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String frontSeqNo;

    private String thirdSeqNo;

    private String memberSubAcctNo;

    private String memberCode;

    private String bankBranchId;

    private String inAcctNo;

    private String inAcctName;

    private String bankName;

    private String inAmt;
}
