/*
 * Transfer request: cnsmrSeqNo and thirdVoucher, freezeNo, out and in account numbers and names,
 * in-account bank name, ccyCode, tranAmount, unionFlag, addrFlag and sysTenantId.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBToBPingAnBankJgf002ReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cnsmrSeqNo;

    private String thirdVoucher;

    private String freezeNo;

    private String outAcctNo;

    private String outAcctName;

    private String inAcctNo;

    private String inAcctName;

    private String inAcctBankName;

    private String ccyCode;

    /**
     * BigDecimal keeps the amount exact, so adding 0.10 and 0.20 gives exactly 0.30 rather than
     * the double result 0.30000000000000004.
     */
    private BigDecimal tranAmount;

    private String unionFlag;

    private String addrFlag;

    private Long sysTenantId;
}
