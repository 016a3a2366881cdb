/*
 * Holds the response fields for bill creation: the business order id, the list of payment order
 * numbers, a processing message and the tenant id and name. Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 单据生成服务 响应报文
 *
 */
@Data
public class FscPayBillCreateAbilityRspBO extends FscRspBaseBO {

    /**
     * Fixed serialization version; changing it breaks reading data serialized with the old value.
     */
    private static final long serialVersionUID = -2580570811464515904L;

    /**
     * 业务单据id
     */
    private Long fscOrderId;

    /**
     * 付款单编码集合
     */
    private List<String> payOrderNos;

    /**
     * 业务处理信息
     */
    private String errorMsg;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;
}
