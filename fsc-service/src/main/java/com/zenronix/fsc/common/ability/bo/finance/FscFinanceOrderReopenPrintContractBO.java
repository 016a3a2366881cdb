/*
 * Contract row for the reopened-order print with code, name, type and type text, contract amount,
 * and settled and to-settle amounts.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceOrderReopenPrintContractBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String contractCode;

    private String contractName;

    private BigDecimal contractAmt;

    private String contractTypeStr;

    private BigDecimal settleAmt;

    private BigDecimal toSettleAmt;

    private String contractType;
}
