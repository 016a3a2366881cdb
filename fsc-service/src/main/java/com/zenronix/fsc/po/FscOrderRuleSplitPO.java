/*
 * Serializable data holder pairing an order id with a rule type, count and charge maximums, an
 * ordering string and tenant fields; Lombok generates its accessors.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class FscOrderRuleSplitPO implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 6376913273104283419L;

    private Long fscOrderId;

    private Integer ruleType;

    private Long maxOrderCount;

    private BigDecimal maxCharge;

    private String orderBy;

    /**
     *  租户id
     */
    private Long sysTenantId;
    /**
     *  租户名称
     */
    private String sysTenantName;


}
