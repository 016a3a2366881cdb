/*
 * Request for the order item detail query, naming orders by a single id or an id list on top of
 * the base request fields, with equality covering the inherited fields.
 */
package com.zenronix.fsc.common.ability.extension.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * <p>Title:BkFscOrderItemDetailQueryAbilityReqBO </p>
 * <p>Description:BkFscOrderItemDetailQueryAbilityReqBO</p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BkFscOrderItemDetailQueryAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -6434499230848469564L;

    /**
     * 采购订单id
     */
    private Long fscOrderId;

    private List<Long> fscOrderIdList;
}
