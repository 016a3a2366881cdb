/*
 * Lombok data holder for one item with an amount and an itemStatus code, linked to an
 * overduePenatlyId and a shouldPayId.
 */
package com.zenronix.fsc.po;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscOverduePayItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long overduePayItemId;

    private BigDecimal amount;

    private Long overduePenatlyId;

    private Long shouldPayId;

    private Integer itemStatus;
}
