/*
 * Base request for generating a payment order. It adds only a tenant ID and name to FscReqBaseBO,
 * with accessors from @Data.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * 生产付款单基础报文
 * </p>
 */
@Data
public class FscBillAutoCreatePayOrderAbilityReqBO extends FscReqBaseBO {

    /**
     * Same value as in the batch bill request BO.
     */
    private static final long serialVersionUID = 2258611753796227175L;

    private Long sysTenantId;

    private String sysTenantName;

}
