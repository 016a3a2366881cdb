/*
 * Serializable detail line that pairs a payment-method code and name with a fund-plan code and
 * name, all strings, with accessors, equals and hashCode from Lombok.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPushFinanceInitChargeItemBO implements Serializable {
    private static final long serialVersionUID = 23153538416774396L;
    /**
     * 支付方式ID
     */
    private String payTypeCode;
    /**
     * 支付方式名称
     */
    private String payTypeName;
    /**
     * 资金计划ID
     */
    private String fundPlanCode;
    /**
     * 资金计划名称
     */
    private String fundPlanName;
}
