/*
 * Response data for batch bill generation, adding a tenant ID and name to FscRspBaseBO; @Data
 * generates the accessors.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 服务费用单批量生成账单接口BO
 * </p>
 */
@Data
public class FscBatchCreatePayServiceBillAbilityRspBO extends FscRspBaseBO {

    private Long sysTenantId;

    private String sysTenantName;
}
