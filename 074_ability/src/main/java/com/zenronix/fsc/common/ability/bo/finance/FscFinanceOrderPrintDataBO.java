package com.zenronix.fsc.common.ability.bo.finance;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOrderPrintDataBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String baseData;

    private List<Object> contractDataList;

    private List<Object> invoiceList;

    private List<Object> settleItemList;

    private List<Object> settleItemErpList;

    private List<Object> writeOffList;

    private List<Object> approvalProcessList;
}
