/*
 * Response data for a refund status query, adding a bank check id and tenant id and name to the
 * base response fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * @Description: 查询退款状态公共服务
 */

@Data
public class FscBillQueryRefundStatusBusiRspBO extends FscRspBaseBO{

    private static final long serialVersionUID = -95170946883847988L;

    private Long bankCheckId;

    private Long sysTenantId;

    private String sysTenantName;

}
