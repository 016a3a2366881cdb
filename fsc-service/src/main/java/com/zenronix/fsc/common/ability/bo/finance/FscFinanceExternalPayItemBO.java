/*
 * Holds one line of an external finance payment: its payable and local-currency amounts, write-off
 * flag and amount, contract and settlement references, plus nested lists of finance items,
 * write-off records and bank flows. Lombok generates all accessors, so the class carries data
 * only, with no logic of its own.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * The generated equals and hashCode compare every field, including the nested lists.
 */
@Data
public class FscFinanceExternalPayItemBO implements Serializable {

    /**
     * A fixed value keeps previously serialized instances readable after the class changes.
     */
    private static final long serialVersionUID = -256143994729549904L;

    /**
     * Starts as null, not empty, until a setter assigns it.
     */
    private List<FscFinanceExternalFinancePayItemBO> financeItemList;
    /**
     * 是否核销
     */
    private Integer isReduce;

    /**
     * 付款池单据明细ID
     */
    private String itemId;

    /**
     * 单据行号
     */
    private String itemNo;

    /**
     * 应付款金额
     */
    private BigDecimal payAmount;

    /**
     * 本地币金额
     */
    private BigDecimal payAmountLocal;

    /**
     * 合同付款环节
     */
    private String paymentPhase;

    /**
     *  合同付款环节描述
     */
    private String paymentPhaseStr;
    /**
     * 抵扣金额
     */
    private BigDecimal reduceAmt;

    /**
     * 合同ID
     */
    private String contractId;
    /**
     * 合同名称
     */
    private String contractName;
    /**
     * 合同号
     */
    private String contractNo;

    /**
     * 合同分部编码
     */
    private String contractSegmentCode;
    //合同分部名称
    private String contractSegmentName;

    //结算ID
    private String settleId;
    //结算单明细ID
    private String settleDtlId;
    //结算单编码
    private String settleNo;
    /**
     * 核销记录
     */
    private List<FscFinanceExternalPayReduceBO> reduceList;

    /**
     * 流水
     */
    private List<FscFinanceExternalPayBankBO> serialList;
}
