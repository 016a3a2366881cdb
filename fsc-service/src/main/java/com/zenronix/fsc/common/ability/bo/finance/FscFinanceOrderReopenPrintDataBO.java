/*
 * Aggregate for the reopened-order print, a base block plus contract, invoice, settle item, ERP
 * settle item and approval lists, and unlike FscFinanceOrderPrintDataBO it has no write-off list.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOrderReopenPrintDataBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private FscFinanceOrderReopenPrintBaseBO baseData;

    private List<FscFinanceOrderReopenPrintContractBO> contractDataList;

    private List<FscFinanceOrderReopenPrintInvoiceBO> invoiceList;

    private List<FscFinanceOrderReopenPrintSettleItemBO> settleItemList;

    private List<FscFinanceOrderReopenPrintSettleItemErpBO> settleItemErpList;

    private List<FscFinanceOrderReopenPrintApprovalProcessBO> approvalProcessList;
}
