/*
 * Request holding single-ID and ID-list filters for an order item detail query, plus a refund ID;
 * Lombok @Data generates its accessors, equality and toString.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscOrderItemDetailQueryAbilityReqBO extends FscReqBaseBO {
    /**
     * 账目ID
     */
    private Long fscOrderId;
    /**
     * 账目ID列表
     */
    private List<Long> fscOrderIdList;

    /**
     * 应收单（付）ID
     */
    private Long orderId;
    /**
     * 应收单（付）ID列表
     */
    private List<Long> orderIds;

    private Long refundId;
}
