package com.zenronix.fsc.bill.ability.bo.finance;

import java.io.Serializable;

import lombok.Data;

/**
 * One invoice of the finance share platform's answer to an invoice use-status update.
 */
@Data
public class FscFinanceInvoiceFolderUpdateRspBoList implements Serializable {

    private static final long serialVersionUID = 1L;

    private String guid;

    private String useStatus;

    private String useBillCode;
}
