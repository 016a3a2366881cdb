/*
 * Stand-in for CfcQryEnableAutoPaymentRuleListAbilityReqBO of the platform's configuration centre (cfc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.cfc.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class CfcQryEnableAutoPaymentRuleListAbilityReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String autoOrManual;

    private Long sysTenantId;
}
