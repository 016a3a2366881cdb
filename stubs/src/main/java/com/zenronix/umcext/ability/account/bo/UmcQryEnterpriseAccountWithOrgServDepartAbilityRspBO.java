package com.zenronix.umcext.ability.account.bo;

import com.zenronix.umcext.common.UmcEnterpriseAccountBO;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for UmcQryEnterpriseAccountWithOrgServDepartAbilityRspBO of the platform's umcext service (members its callers in fsc use).
 */
@Data
public class UmcQryEnterpriseAccountWithOrgServDepartAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UmcEnterpriseAccountBO> rows;
}
