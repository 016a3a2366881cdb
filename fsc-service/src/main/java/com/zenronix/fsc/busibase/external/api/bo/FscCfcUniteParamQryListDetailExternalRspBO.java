/*
 * Flat response object that extends FscRspBaseBO with 44 String fields and no logic of its own.
 * Lombok's @Data supplies the accessors, and @EqualsAndHashCode(callSuper = true) makes equals and
 * hashCode cover the inherited FscRspBaseBO fields as well as these.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.math.BigDecimal;

import java.util.Date;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;

import lombok.Data;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscCfcUniteParamQryListDetailExternalRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * Every value here is a String, including the counts, days and times, so a reader must parse
     * it before doing arithmetic. An absent value stays null.
     */
    private String maxDealTime;

    private String backDight;

    private String frontDight;

    private String calOverDueMethod;

    private String breachQuota;

    private String isAllowReduce;

    private String supConfirmationTime;

    private String dealFeeBusiType;

    private String serviceYearFeeBillAutoGenerate;

    private String serviceYearFeeGenerateTime;

    private String serviceMonthFeeBillAutoGenerate;

    private String serviceMonthFeeGenerateTime;

    private String calRuleMethod;

    private String payApplyPay;

    private String payApplyReq;

    private String usageCycle;

    private String usageStandard;

    private String reduceAllow;

    private String reduceMaxProcTime;

    private String reduceConfimTime;

    private String advanceUnfreezeDays;

    private String paymentDays;

    private String advanceWarningDays;

    private String balingRules;

    private String breachLimit;

    /**
     * orderNumMax and settleMoneyMax are text too, so comparing them as strings puts "100" before
     * "20"; compare them as numbers only after parsing.
     */
    private String orderNumMax;

    private String settleMoneyMax;

    private String reqDetailed;

    private String reqSign;

    private String totalAmountCheck;

    private String totalAmountExCheck;

    private String totalAmountExOtherCheck;

    private String taxAmountCheck;

    private String taxAmountOtherCheck;

    private String billingTime;

    private String invoiceTitleCheck;

    private String taxpayerIdCheck;

    private String addressCheck;

    private String phoneCheck;

    private String bankCheck;

    private String accountCheck;

    private String invoiceDetailCheck;

    private String allowSettle;

    private String makeInvoiceTimeLimit;
}
