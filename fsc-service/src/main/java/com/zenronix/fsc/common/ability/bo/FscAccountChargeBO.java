/*
 * Display-oriented view of an account charge: code fields sit beside matching text fields ending
 * in Str, plus amounts, dates, names and the per-account list. @Data generates accessors, equals,
 * hashCode and toString over all fields.
 */
package com.zenronix.fsc.common.ability.bo;

import java.util.Date;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountChargeBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer busiType;

    private Integer auditStatus;

    private Integer chargeStatus;

    private String useDeptName;

    private List<FscUseAccountRspBO> useAccountBOList;

    private BigDecimal currOrgChargeAmount;

    private Integer pushFinanceStatus;

    private String pushFinanceRemark;

    private String userName;

    private String handleUserName;

    private String deptName;

    private String handleDeptName;

    private String advanceDepositNo;

    private String chargeNo;

    private String orgName;

    private String claimCustomer;

    private String claimType;

    private Long claimDetailId;

    private BigDecimal remainingChangeAmt;

    /**
     * Each Str field is stored separately from its code field; setting busiType does not change
     * busiTypeStr, so whoever fills the object must set both.
     */
    private String busiTypeStr;

    private String auditStatusStr;

    private String chargeStatusStr;

    private String pushFinanceStatusStr;

    private String sysSource;

    private String claimTypeStr;

    private Date createTime;

    private String chargeDeptName;

    private BigDecimal chargeAmount;

    private Date claimDate;

    private BigDecimal writeOffAmount;

    private String sysSourceStr;
}
