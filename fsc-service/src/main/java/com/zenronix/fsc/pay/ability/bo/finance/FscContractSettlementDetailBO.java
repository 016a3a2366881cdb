/*
 * A serializable data holder for one row of a contract settlement detail. The row holds the
 * payment term (method, condition, warranty days, ratio, planned amount) and the settled amounts.
 * It also holds paid, in-payment and to-pay amounts, each in original and local currency, plus a
 * detailIds list and an orderBy string alongside the single detailId.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class FscContractSettlementDetailBO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms compatible across field changes; altering it
     * breaks reading earlier serialized data.
     */
    private static final long serialVersionUID = 3646992150823791340L;

    //序列
    private Long detailId;
    //合同id
    private Long contractId;
    //付款方式
    private Integer payType;
    //付款条件编码
    private String panelPointCode;
    //付款条件名称
    private String panelPointName;
    //质保期（天）
    private Integer days;
    //付款比例
    private BigDecimal payPercent;
    //计划付款金额
    private BigDecimal planAmount;
    //款项类型
    private String paymentType;
    //关联应付账款id
    private Long shouldPayId;
    //结算金额（原币）
    private BigDecimal settleAmt;
    //结算金额（本位币）
    private BigDecimal settleAmtLocal;
    //合同结算详情id
    private List<Long> detailIds;
    //排序
    private String orderBy;


    //已付金额（原币）
    private BigDecimal paidAmount;

    /**
     * 已付金额（本位币）
     */
    private BigDecimal paidAmountLocal;

    //在付金额（原币）
    private BigDecimal payingAmount;

    /**
     * 在付金额（本位币）
     */
    private BigDecimal payingAmountLocal;

    //待付金额（原币）
    private BigDecimal toPayAmount;

    /**
     * 待付金额（本位币）
     */
    private BigDecimal toPayAmountLocal;
}
