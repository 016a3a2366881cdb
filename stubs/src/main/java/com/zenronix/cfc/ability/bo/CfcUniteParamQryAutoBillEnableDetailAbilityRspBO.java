/*
 * Stand-in for CfcUniteParamQryAutoBillEnableDetailAbilityRspBO of the platform's configuration centre (cfc) (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.cfc.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class CfcUniteParamQryAutoBillEnableDetailAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private Boolean autoBillEnable;
}
