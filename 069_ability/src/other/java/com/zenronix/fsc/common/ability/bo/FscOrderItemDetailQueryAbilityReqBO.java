/*
 * Request for payment-detail queries, holding one fscOrderId and a list of them; Lombok equality
 * also compares inherited base-request fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 功能说明:付款明细查询实体
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscOrderItemDetailQueryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 2123848822099874080L;
    private Long fscOrderId;
    /**
     * Set independently of fscOrderId, and no check here requires either one.
     */
    private List<Long> fscOrderIdList;
}
