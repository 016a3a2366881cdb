/*
 * Serializable payload for building a pay bill: a list of FscOrderPayItemBO items and fscOrderIds,
 * plus purchaser, second org, tenant, user, company and org identity. It extends no base class, so
 * the caller's identity travels in its own fields and not in inherited ones.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.bo.FscOrderPayItemBO;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayBillCreateAbilityBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    private String secondOrgName;

    private Long secondOrgId;

    private String appSubId;

    private String purOrgPath;

    private Long purchaserId;

    private String purchaserName;

    private List<Long> fscOrderIds;

    private Long sysTenantId;

    private String sysTenantName;

    private Long userId;

    private String name;

    private String userName;

    private Long companyId;

    private String companyName;

    private Long orgId;

    private String orgName;
}
