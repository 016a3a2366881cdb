package com.zenronix.umc.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for UmcEnterpriseOrgDetailAbilityRspBO of the platform's umc service (members its callers in fsc use).
 */
@Data
public class UmcEnterpriseOrgDetailAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private UmcEnterpriseOrgAbilityBO umcEnterpriseOrgAbilityBO;
}
