/*
 * Response for a single budget adjustment that adds tenant id and name to the base response
 * fields; Lombok @Data generates its accessors.
 */
package com.zenronix.fsc.budget.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 预算调整服务
 */
@Data
public class FscBudgetAdjustEditBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 2468353358937831552L;

    private Long sysTenantId;

    private String sysTenantName;
}
