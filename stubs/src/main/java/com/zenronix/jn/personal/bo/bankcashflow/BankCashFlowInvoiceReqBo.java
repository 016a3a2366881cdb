/*
 * Stand-in for BankCashFlowInvoiceReqBo of the platform's jn service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.jn.personal.bo.bankcashflow;

import java.io.Serializable;

import lombok.Data;

@Data
public class BankCashFlowInvoiceReqBo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Integer invoiceStatus;
}
