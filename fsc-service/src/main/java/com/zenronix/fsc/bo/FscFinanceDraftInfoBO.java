/*
 * Lombok @Data bean tying a pay item and bill number to draft, finance pay item and contract ids.
 * The generated equals compares occAmt with BigDecimal.equals, so 1.0 and 1.00 count as different.
 */
package com.zenronix.fsc.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscFinanceDraftInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String payItemNo;

    private BigDecimal occAmt;

    private BigDecimal occAmtLocal;

    private String billNo;

    private Long draftId;

    private Long financePayItemId;

    private Long contractId;
}
