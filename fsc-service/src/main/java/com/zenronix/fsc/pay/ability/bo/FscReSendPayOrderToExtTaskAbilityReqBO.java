/*
 * Request to resend a batch of payment orders, listed by ID, to an external system, with a
 * send-count value and the tenant.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscReSendPayOrderToExtTaskAbilityReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 4949350869444100350L;

    /**
     * 付款单iDs
     */
    private List<Long> fscOrderIds;
    /**
     * 发送外部系统次数
     */
    private Integer sendExtSystemCount;
    /** 租户ID */
    private Long sysTenantId;
    /** 租户名称 */
    private String sysTenantName;

}
