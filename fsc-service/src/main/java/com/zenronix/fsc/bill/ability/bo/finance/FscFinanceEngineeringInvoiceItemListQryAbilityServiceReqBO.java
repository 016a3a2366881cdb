/*
 * Request for an engineering invoice item list query, with contract ID, payment application ID and
 * cash refund ID as criteria; it extends FscReqPageBaseBO.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

/**
 * 工程发票明细列表查询Ability 入参
 *
 */
@Data
public class FscFinanceEngineeringInvoiceItemListQryAbilityServiceReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -5568184014520828023L;
    /**
     * 合同ID
     */
    private Long contractId;
    /**
     * 付款申请单ID
     */
    private Long fscOrderId;
    /**
     * 现金退款序列ID
     */
    private Long refundId;
}
