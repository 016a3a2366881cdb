/*
 * Lombok @Data bean of item numbers, amounts each paired with a Local field, a plan list and two
 * ids.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceBankSerialBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Serializing this bean also serializes this list, so the list and its elements must be
     * serializable too.
     */
    private List<FscFinancePlanItemBO> planList;

    private String itemNo;

    private String payItemNo;

    private BigDecimal amountUnclaimed;

    private BigDecimal amountUnclaimedLocal;

    private BigDecimal occAmt;

    private BigDecimal occAmtLocal;

    private Long statementId;

    private Long orderPayItemId;
}
