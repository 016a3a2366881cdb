/*
 * One bank statement entry of the request: unclaimed and occupied amounts, each paired with a
 * field suffixed Local.
 */
package com.zenronix.fsc.common.busi.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscRefundChargeConfirmReqBankStatementBusiBO implements Serializable  {

    private static final long serialVersionUID = 100000000341877010L;

    private BigDecimal amountUnclaimed;
    private BigDecimal amountUnclaimedLocal;
    private BigDecimal occAmt;
    private BigDecimal occAmtLocal;
}
