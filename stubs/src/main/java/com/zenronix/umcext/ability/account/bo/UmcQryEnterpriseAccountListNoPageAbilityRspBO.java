package com.zenronix.umcext.ability.account.bo;

import java.util.List;
import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for UmcQryEnterpriseAccountListNoPageAbilityRspBO of the platform's umcext service (members its callers in fsc use).
 */
@Data
public class UmcQryEnterpriseAccountListNoPageAbilityRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<UmcEnterpriseAccountAbilityBO> rows;
}
