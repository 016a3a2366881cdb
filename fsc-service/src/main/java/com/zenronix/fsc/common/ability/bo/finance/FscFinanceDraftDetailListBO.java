/*
 * Carries one row of a bill list query as plain data: identifiers and number ranges, issue, due
 * and acceptance dates held as strings, face and remaining amounts, type codes paired with display
 * names for paper and electronic bills, and the holder, payee, drawer, acceptor and discount
 * applicant with their banks. Lombok's @Data generates getters, setters, equals, hashCode and
 * toString from the fields, so adding or removing a field changes equality and the printed form as
 * well. Monetary values use BigDecimal to avoid floating-point rounding, while the discount rate
 * is kept as a string. The claimed, unclaimed and occupied amounts are separate fields, and
 * nothing here computes one from another or checks that they agree with the face amount.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * @Description: 票据基础信息表列表查询
 **/
@Data
public class FscFinanceDraftDetailListBO implements Serializable {

    /**
     * Fixes the Java serialization version so that instances written earlier still read back after
     * compatible edits to the class; changing this value makes deserialization of older serialized
     * forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 100000000210903173L;

    /**
     * 票据基础表唯一标识
     */
    private String guid;

    /**
     * 出票日期
     */
    private String billDate;

    /**
     * 票据号码
     */
    private String billNo;

    /**
     * 电子票据号码
     */
    private String endorseBillNo;

    /**
     * 电子票据区间开始号码
     */
    private String cdRangeStart;

    /**
     * 电子票据区间结束号码
     */
    private String cdRangeEnd;

    /**
     * 票面金额
     */
    private BigDecimal billAmount;

    /**
     * 票面余额
     */
    private BigDecimal remainingAmount;

    /**
     * 票据类型
     */
    private String billType;

    /**
     * 票据类型名称
     */
    private String billTypeName;

    /**
     * 纸票票据类型
     */
    private String cashBillType;

    /**
     * 纸质票据类型名称
     */
    private String cashBillName;

    /**
     * 电票票据类型
     */
    private String shareBillType;

    /**
     * 电票票据类型名称
     */
    private String shareBillName;

    /**
     * 电票票据状态
     */
    private String cdBillStat;

    /**
     * 电票票据状态名称
     */
    private String cdBillName;

    /**
     * 票据签发日
     */
    private String issueDate;

    /**
     * 票据到期日
     */
    private String dueDate;

    /**
     * 票据承兑日
     */
    private String acceptDate;

    /**
     *  提示收票人日
     */
    private String hintRecDate;

    /**
     *  提示付款期限
     */
    private String receiptDate;

    /**
     * 票据背书人期限
     */
    private String beceiptHandEndorser;

    /**
     * 票据持有人名称
     */
    private String holderName;

    /**
     * 票据持有人票号
     */
    private String holderNameCode;

    /**
     * 票据持有人开户行名称
     */
    private String holderBranchBankName;

    /**
     * 持票人开户行行号
     */
    private String holderSocCode;

    /**
     *  持票人开户行帐号
     */
    private String holderAccountNo;

    /**
     * 持票人联行号
     */
    private String hldrCnapsNo;

    /**
     * 收款人名称
     */
    private String recName;

    /**
     *  收款人开户行名称
     */
    private String recOpenOrgName;

    /**
     *  收款人联行号
     */
    private String recCnapsNo;

    /**
     * 出票人名称
     */
    private String payName;

    /**
     * 出票人开户行名称
     */
    private String payOpenOrgName;

    /**
     * 承兑人名称
     */
    private String acceptName;

    /**
     * 承兑人开户行名称
     */
    private String acceptOpenOrgName;

    /**
     * 承兑人联行号
     */
    private String acceptCnapsNo;

    /**
     * 贴现申请人名称
     */
    private String dsctOutName;

    /**
     * 贴现申请人行代码
     */
    private String dsctOutSocCode;

    /**
     *  贴现申请人账号
     */
    private String dsctOutAccountNo;

    /**
     * 贴现申请人开户行
     */
    private String dsctOutOpenOrg;

    /**
     * 贴现申请人开户行名称
     */
    private String dsctOutOpenOrgName;

    /**
     * 贴现利率
     */
    private String dsctRate;

    /**
     * 实付金额
     */
    private BigDecimal dsctOutActuallyAmount;

    /**
     * 已报销金额
     */
    private BigDecimal amountClaimed;

    /**
     * 未报销金额
     */
    private BigDecimal amountUnclaimed;

    /**
     * 已占用金额
     */
    private BigDecimal amountOccupy;

    /**
     * 票据来源类型
     */
    private Integer draftType;

    /**
     * 出票人联行号
     */
    private String payCnapsNo;
}
