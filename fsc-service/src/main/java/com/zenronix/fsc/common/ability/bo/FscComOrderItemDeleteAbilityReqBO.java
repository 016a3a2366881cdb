/*
 * Request to delete payment order line items, scoped by one payment application id and a list of
 * receipt ids.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * @Description: 财务协议支付订单明细表删除单个或多个Req BO
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscComOrderItemDeleteAbilityReqBO extends FscReqBaseBO {

    /**
     * Changing this value stops instances serialized under the old value from being read back.
     */
    private static final long serialVersionUID = -9107002516856053841L;

    /**
     * 支付申请单ID
     */
    private Long fscOrderId;

    /**
     * 收单id
     */
    private List<Long> acceptOrderIds;

}
