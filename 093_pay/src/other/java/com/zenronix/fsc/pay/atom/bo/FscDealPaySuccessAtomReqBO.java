/*
 * Carries the input for handling a successful payment: the payment orders it concerns, the
 * callback data in raw map and parsed form, and the owning tenant.
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscPayCallbackContentBO;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * Lombok generates accessors, equals, hashCode and toString from this class's own fields; by
 * default inherited base fields are left out of equality.
 */
@Data
public class FscDealPaySuccessAtomReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 7464654140921694588L;
    /**
     * 付款单ID
     */
    private List<Long> payFscOrderId;

    /**
     * 回调参数
     */
    private Map<String,Object> paramMap;

    /**
     * 支付回调内容
     */
    private FscPayCallbackContentBO fscPayCallbackContentBO;

    /**
     * 系统租户ID
     * */
    private Long sysTenantId;
    /**
     * 系统租户名称
     * */
    private String sysTenantName;
}
