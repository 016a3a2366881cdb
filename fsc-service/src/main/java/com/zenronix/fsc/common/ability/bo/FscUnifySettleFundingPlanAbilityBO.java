/*
 * Serializable entry for one funding plan: order and contract identifiers, an item, a period, and
 * three BigDecimal amounts. Lombok's equals uses BigDecimal.equals, so amounts of 1.0 and 1.00
 * make two entries unequal because scale is compared.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class FscUnifySettleFundingPlanAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orderCode;

    private String contractNum;

    private Long id;

    private String period;

    private Long itemId;

    private String itemName;

    private BigDecimal amount;

    private BigDecimal planAmount;

    private BigDecimal useAmount;

    private String billNum;

    private Long orgId;

    private String deptId;

    private String billType;

    private String uuid;

    private Long contractId;

    private String contractName;
}
