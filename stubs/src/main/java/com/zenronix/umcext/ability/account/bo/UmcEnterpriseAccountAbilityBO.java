package com.zenronix.umcext.ability.account.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for UmcEnterpriseAccountAbilityBO of the platform's umcext service (members its callers in fsc use).
 */
@Data
public class UmcEnterpriseAccountAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long orgId;
}
