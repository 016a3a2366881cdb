/*
 * Bank transaction record covering the payer and receiver bank code, name and account, the
 * receiving sub-account and its balance, the amount, flags and remarks. It shares every field with
 * AdvanceReceive except tranDate and errorRemark, which AdvanceReceive lacks, while AdvanceReceive
 * uses postDate instead.
 */
package com.zenronix.fsc.settle.dao.po;

import com.zenronix.fsc.settle.busi.api.bo.SubAcctInfoExt;

import java.math.BigDecimal;
import java.util.Date;

import java.io.Serializable;

import lombok.Data;

@Data
public class NormalTransaction implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long seq;

    private BigDecimal tranAmt;

    private BigDecimal subAcctBal;

    private Date createDate;

    private String hexlsh;

    private String jiaoylsh;

    private String errorRemark;

    private String transferBankCode;

    private String transferBankName;

    private String transferAcct;

    private String transferAcctName;

    private String recBankCode;

    private String recBankName;

    private String recAcct;

    private String recAcctName;

    private String recSubAcct;

    private String recSubAcctName;

    private Date tranDate;

    private String busiType;

    private String remark;

    private String transferRemark;

    private String tranRemark;

    private String debitCreditFlag;

    private Long payOrgId;

    private Long recOrgId;
}
