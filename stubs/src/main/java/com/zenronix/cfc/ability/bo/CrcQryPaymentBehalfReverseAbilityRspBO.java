/*
 * Stand-in for CrcQryPaymentBehalfReverseAbilityRspBO of the platform's configuration centre (cfc) (not served by any registry):
 * the data class with the fields this program uses.
 */
package com.zenronix.cfc.ability.bo;

import java.util.List;

import java.util.Map;

import java.io.Serializable;

import lombok.Data;

@Data
public class CrcQryPaymentBehalfReverseAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Map<Long, List<CfcUniteParamBO>> paymentBehalfMap;
}
