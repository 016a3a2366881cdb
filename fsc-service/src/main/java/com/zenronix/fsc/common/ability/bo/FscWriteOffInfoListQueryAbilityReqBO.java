/*
 * Paged request for write-off rows, carrying either one order id or a list of order ids.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 核销信息集合查询 请求 BO
 */
@Data
public class FscWriteOffInfoListQueryAbilityReqBO extends FscReqPageBaseBO {
	private static final long serialVersionUID = -62336863515823465L;

    /**
     * 订单id
     */
	private Long fscOrderId;

	/**
	 * Several order ids, held alongside the single fscOrderId.
	 */
	private List<Long> orderIds;
}
