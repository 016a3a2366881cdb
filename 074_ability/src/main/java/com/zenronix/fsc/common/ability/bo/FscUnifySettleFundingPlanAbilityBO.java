package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscUnifySettleFundingPlanAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderCode;

    private String contractNum;

    /** the plan line's own values (fsc_operate_capital_plan), copied by name */
    private Long id;

    private String period;

    private Long itemId;

    private String itemName;

    private BigDecimal planAmount;

    private BigDecimal useAmount;

    private BigDecimal amount;

    private String billNum;
}
