/*
 * Response of the bill check-confirm step, returning the order entity so callers skip another
 * query, plus the ids awaiting acceptance and an order-to-acceptance id map.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.po.FscOrderPO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;
import java.util.Map;

/**
 * @Description: 对账单对账中确认流程操作实体
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscBillSupCheckConfirmBusiRspBO extends FscRspBaseBO {

	/**
	 * A fixed serial version keeps serialized instances compatible across recompiles.
	 */
	private static final long serialVersionUID = -6139564792411474885L;


	/**
	 * 确认避免后续又需要查询 所以直接返回订单实体
	 */
	private FscOrderPO fscOrderPO;
	/**
	 * 待验收成功的实体id
	 */
	private List<Long> accepteOrderIdList;
	/**
	 * key订单id
	 * value 验收id
	 */
	private Map<Long,Long> orderIdAndAccptId;

}
