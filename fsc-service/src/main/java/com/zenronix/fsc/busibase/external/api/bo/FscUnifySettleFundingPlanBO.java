/*
 * One funding plan entry that ties a period, item, org, contract and department to money amounts,
 * identified by a uuid string.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.math.BigDecimal;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUnifySettleFundingPlanBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String period;

    private Long itemId;

    private String itemName;

    private BigDecimal amount;

    private Long orgId;

    private Long contractId;

    private String contractName;

    private String contractNum;

    /**
     * amount, planAmount and useAmount are separate BigDecimal values; this class does not compute
     * one from another.
     */
    private BigDecimal planAmount;

    private BigDecimal useAmount;

    private String deptId;

    private String uuid;
}
