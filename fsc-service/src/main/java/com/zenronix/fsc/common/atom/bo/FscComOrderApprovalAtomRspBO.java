/*
 * Response for an order-approval step that adds tenant id and name to the FscRspBaseBO fields;
 * Lombok generates the accessors and toString.
 */
package com.zenronix.fsc.common.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.ToString;

/**
 *
 * 通用采购订单审批流程 响应参数
 */
@Data
@ToString
public class FscComOrderApprovalAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 6206066543228448481L;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
}
