/*
 * Bundles everything needed to print a settlement reversal slip: one base-info object plus lists
 * of contract, invoice, settlement-item (general and ERP), approval-step and write-off records.
 * Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 结算冲回单打印 数据 视图
 */
@Data
public class FscFinanceSettlementRefundPrintDataBO implements Serializable {

    /**
     * Fixed stream version; changing it makes previously serialized instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 100000000575026040L;

    /**
     * 基本信息
     */
    private FscFinanceOrderPrintBaseBO baseData;

    /**
     * 合同相关数据
     */
    private List<FscFinanceOrderPrintContractBO> contractDataList;

    /**
     * 发票信息
     */
    private List<FscFinanceOrderPrintInvoiceBO> invoiceList;

    /**
     * 结算明细
     */
    private List<FscFinanceOrderPrintSettleItemBO> settleItemList;

    /**
     * 结算明细-ERP
     */
    private List<FscFinanceOrderPrintSettleItemErpBO> settleItemErpList;

    /**
     * 审批流程信息
     */
    private List<FscFinanceOrderPrintApprovalProcessBO> approvalProcessList;

    /**
     * 核销信息列表
     */
    private List<FscFinanceOrderPrintWriteOffBO> writeOffList;
}
