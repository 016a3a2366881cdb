/*
 * Holds everything needed to print a fund payment document: one base-information block plus
 * separate lists of payment items, linked settlement entries and approval process records.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import com.zenronix.fsc.bo.FscApprovalprocessListBO;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 资金支付前台 打印 出参实体
 */
@Data
public class FscFinancePurchaseShouldPayPrintDataBO implements Serializable {

    /**
     * Fixed serialization id, so compatibility does not depend on a computed class hash.
     */
    private static final long serialVersionUID = 100000000165282412L;

    /** 基础信息 */
    private FscFinancePurchaseShouldPayOrderPrintBaseBO baseData;

    /** 付款明细 */
    private List<FscComOrderPayDetailPayItemListBO> payItemDataList;

    /** 结算单信息 */
    private List<FscFinancePurchaseShouldPaySettlePrintDataBO> settlePrintDataList;

    /** 审批流程 */
    private List<FscApprovalprocessListBO> approvalList;
}
