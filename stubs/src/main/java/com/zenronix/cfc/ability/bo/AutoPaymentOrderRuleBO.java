/*
 * Stand-in for AutoPaymentOrderRuleBO of the platform's cfc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.cfc.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AutoPaymentOrderRuleBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String relId;

    private String status;

    private String limitDays;

    private String settleNode;

    private String paramAttribute;

    private String relType;

    private String businessType;
}
