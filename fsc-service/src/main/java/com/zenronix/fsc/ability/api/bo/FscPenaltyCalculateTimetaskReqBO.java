/*
 * Plain serializable holder for tenant ID and name, with Lombok-generated accessors, equals and
 * hashCode.
 */
package com.zenronix.fsc.ability.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 罚息计算定时任务 请求参数
 */
@Data
public class FscPenaltyCalculateTimetaskReqBO implements Serializable {

    /**
     * A fixed version keeps serialized forms compatible while the fields stay unchanged.
     */
    private static final long serialVersionUID = 1L;

    /** 租户ID */
    private Long sysTenantId;
    /** 租户名称 */
    private String sysTenantName;
}
