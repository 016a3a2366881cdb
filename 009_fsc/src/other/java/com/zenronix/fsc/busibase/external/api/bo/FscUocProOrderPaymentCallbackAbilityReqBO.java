/*
 * Carries a batch of payment results to write back onto payables, with one record per payment plus
 * tenant id and name. Common request fields come from FscReqBaseBO, and the generated equals and
 * hashCode include them.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 运营商-订单应付单多个支付回写请求
 */

@Data
@EqualsAndHashCode(callSuper = true)
public class FscUocProOrderPaymentCallbackAbilityReqBO extends FscReqBaseBO {

    /**
     * A fixed value keeps serialized requests readable when the class is recompiled.
     */
    private static final long serialVersionUID = 6574239262317855173L;
    /**
     * 支付回写集合
     */
    private List<FscUocProOrderPaymentCallbackAbilityBO> uocPaymentCallbackBOS;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;

}
