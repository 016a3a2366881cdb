/*
 * Stand-in for UmcQryOrgAccountCodeByOrgIdAbilityRspBO of the platform's umc service (not served by any registry):
 * a plain data class with the members this program uses.
 */
package com.zenronix.umc.general.ability.bo;

import com.zenronix.cfc.ability.bo.CfcQryFinancialTypeQryParentBO;

import java.io.Serializable;

import lombok.Data;

@Data
public class UmcQryOrgAccountCodeByOrgIdAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String relatedPartyCode;

    private String operateFmsCode;

    private String respCode;

    private String corporationCertificateCode;

    private String orgAccountCode;

    private String corporationCode;

    private String deptId;
}
