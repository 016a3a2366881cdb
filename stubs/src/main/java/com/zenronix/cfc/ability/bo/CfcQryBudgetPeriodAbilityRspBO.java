/*
 * Stand-in for CfcQryBudgetPeriodAbilityRspBO of the platform's cfc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.cfc.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class CfcQryBudgetPeriodAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private CfcBudgetPeriodBO cfcBudgetPeriodBO;
}
