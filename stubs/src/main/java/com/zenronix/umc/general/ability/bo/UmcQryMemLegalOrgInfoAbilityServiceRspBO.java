/*
 * Stand-in for UmcQryMemLegalOrgInfoAbilityServiceRspBO of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcQryMemLegalOrgInfoAbilityServiceRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private MemInformationBO memInformation;

    private UmcLegalOrgInfoBO legalOrgInfo;

    private String respCode;

    private String respDesc;
}
