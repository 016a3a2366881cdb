package com.zenronix.umcext.ability.account.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for UmcQryEnterpriseAccountDetailAbilityRspBO of the platform's umcext service (members its callers in fsc use).
 */
@Data
public class UmcQryEnterpriseAccountDetailAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private com.zenronix.umcext.common.UmcEnterpriseAccountBO umcEnterpriseAccountBO;
}
