/*
 * Request to push fund payment expense invoices to payables, carrying a single chargeId, a
 * chargeIds list and the name of the flow node.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 推送资金付款费用票到应付请求信息bo
 */
@Data
public class FscFinancePushChargeAbilityReqBO implements Serializable {
    private static final long serialVersionUID = 314123000906517722L;

    /**
     * 费用发票id
     */
    private Long chargeId;

    /**
     * 费用发票id
     */
    private List<Long> chargeIds;

    /**
     * 流程环节
     */
    private String flowNode;

}
