/*
 * Response from creating an audit order, returning the audit order ID together with the finance
 * organisation's ID and name.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Declare : 稽核单创建busi层响应BO
 */
@Data
public class FscAuditOrderCreateBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 7217431348797769181L;

    /**
     * 稽核ID
     */
    private Long auditOrderId;

    /**
     * 财务组织ID
     */
    private Long sysTenantId;

    /**
     * 组织名称
     */
    private String sysTenantName;
}
