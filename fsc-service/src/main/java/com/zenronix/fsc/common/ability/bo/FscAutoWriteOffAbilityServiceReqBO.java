/*
 * Request holding only a private tenant id and name, with no accessors, equals or hashCode
 * declared.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscAutoWriteOffAbilityServiceReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -491729878934457946L;

    private Long sysTenantId;

    private String sysTenantName;
}
