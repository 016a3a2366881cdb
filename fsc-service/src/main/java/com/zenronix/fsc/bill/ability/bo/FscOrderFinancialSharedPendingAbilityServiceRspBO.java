/*
 * Response that adds tenant id and name to the base response; with no Lombok annotation, this
 * class declares no accessors for them.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscOrderFinancialSharedPendingAbilityServiceRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -491729878934457946L;

    // 租户
    private Long sysTenantId;
    private String sysTenantName;

}
