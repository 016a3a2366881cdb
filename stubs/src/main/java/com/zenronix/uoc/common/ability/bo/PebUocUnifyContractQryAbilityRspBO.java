/*
 * Stand-in for PebUocUnifyContractQryAbilityRspBO of the platform's uoc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.uoc.common.ability.bo;

import java.util.Map;

import java.io.Serializable;

import lombok.Data;

@Data
public class PebUocUnifyContractQryAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Map<Long,UocOrdContractBO> contractMap;

    private String respCode;

    private String vendorSiteName;

    private String respDesc;
}
