/*
 * Response for the batch operate-order entry request, adding the system tenant's ID and name to
 * the base response fields.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import lombok.Data;

/**
 * 量值操作录入申请业务 响应BO
 */
@Data
public class FscBatchCreateOperateOrderBusiRspBO extends RspBaseBO {

    private static final long serialVersionUID = -3407390801386523550L;

    /**
     * 系统租户ID
     */
    private Long sysTenantId;

    /**
     * 系统租户名称
     */
    private String sysTenantName;

}
