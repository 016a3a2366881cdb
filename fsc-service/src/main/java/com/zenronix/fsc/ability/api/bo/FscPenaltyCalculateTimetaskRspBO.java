/*
 * Returns the tenant ID and name along with the base response; its equals and hashCode compare
 * only these two fields and ignore anything inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 罚息计算定时任务 返回结果
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class FscPenaltyCalculateTimetaskRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    /** 租户ID */
    private Long sysTenantId;
    /** 租户名称 */
    private String sysTenantName;
}
