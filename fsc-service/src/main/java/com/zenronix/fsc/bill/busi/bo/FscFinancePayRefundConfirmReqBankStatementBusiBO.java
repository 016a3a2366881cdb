/*
 * Serializable entry holding only a tempId; it is the element type of bankStatementList.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinancePayRefundConfirmReqBankStatementBusiBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long tempId;
}
