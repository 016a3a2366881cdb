/*
 * Stand-in for UmcEnterpriseOrgNameListQryAbilityRspBO of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import java.util.Map;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcEnterpriseOrgNameListQryAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Map<Long,UmcDycEnterpriseOrgBO> orgMap;

    private String respCode;

    private String respDesc;
}
