/*
 * Input for deleting item lines from a business order: the order ID plus the settlement order IDs
 * to remove.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

/**
 * 订单明细项删除
 */
@Data
public class FscComOrderItemDeleteBusiReqBO extends FscReqBaseBO {
	private static final long serialVersionUID = -7370966455385374332L;

	//业务单ID
	private Long fscOrderId;
	//结算单ID列表
	private List<Long> acceptOrderIds;

}
