/*
 * Request for submitting receivable details, which identifies the target by a single order ID.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

/**
 * FSC 应收详情提交功能请求参数
 */

@Data
public class FscOrderInvoiceSubmitAbilityReqBO  extends FscReqBaseBO {
    private static final long serialVersionUID = -7217553538416774396L;

    private Long fscOrderId;
}
