/*
 * One advance-receipt record, holding the transfer's payer and receiver bank details, the
 * receiving sub-account and its balance, amounts and write-off state. tranAmt, orderAmt,
 * writeoffAmt and unWriteoffAmt are separate fields, and no method here derives one from another.
 */
package com.zenronix.fsc.settle.dao.po;

import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class AdvanceReceive implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long seq;

    private String receipt;

    /**
     * Compare these BigDecimal amounts with compareTo, because equals also checks scale and treats
     * 1.0 and 1.00 as different.
     */
    private BigDecimal unWriteoffAmt;

    private BigDecimal orderAmt;

    private BigDecimal tranAmt;

    private String status;

    private String recSubAcct;

    private BigDecimal subAcctBal;

    private BigDecimal writeoffAmt;

    private Long recOrgId;

    private String recType;

    private String source;

    private Long docNum;

    private Date createDate;

    private String tranType;

    private Long payOrgId;

    private String hexlsh;

    private String jiaoylsh;

    private String tranRemark;

    private String txnNo;

    private String transferAcctName;

    private String transferBankCode;

    private String transferBankName;

    private String transferAcct;

    private String recBankCode;

    private String recBankName;

    private String recAcct;

    private String recAcctName;

    private String recSubAcctName;

    private Date postDate;

    private String busiType;

    private String remark;

    private String transferRemark;

    private String debitCreditFlag;
}
