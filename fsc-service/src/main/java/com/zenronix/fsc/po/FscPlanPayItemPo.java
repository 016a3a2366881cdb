/*
 * Lombok data holder linking a shouldPayId and fscOrderId to a contractCapitalPlanId. It carries
 * plan, executed, occupied and self-occupied amounts, plus a period and an item name.
 */
package com.zenronix.fsc.po;

import java.util.List;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPlanPayItemPo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private Long shouldPayId;

    private Long contractCapitalPlanId;

    private String contractNum;

    /**
     * BigDecimal equals is scale-sensitive, so an amount of 5.0 in one object and 5.00 in another
     * makes the two objects unequal.
     */
    private BigDecimal occAmount;

    private Long id;

    private Integer type;

    private BigDecimal planAmount;

    private String period;

    private String itemName;

    private List<Long> shouldPayIds;

    private BigDecimal exeAmount;

    private BigDecimal amount;

    private BigDecimal selfOccAmount;
}
