/*
 * Aggregate of everything printed for one order, made up of a base block plus lists of contracts,
 * invoices, settle items, ERP settle items, write-offs and approval steps.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOrderPrintDataBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private FscFinanceOrderPrintBaseBO baseData;

    private List<FscFinanceOrderPrintContractBO> contractDataList;

    private List<FscFinanceOrderPrintInvoiceBO> invoiceList;

    private List<FscFinanceOrderPrintSettleItemBO> settleItemList;

    private List<FscFinanceOrderPrintSettleItemErpBO> settleItemErpList;

    private List<FscFinanceOrderPrintWriteOffBO> writeOffList;

    private List<FscFinanceOrderPrintApprovalProcessBO> approvalProcessList;
}
