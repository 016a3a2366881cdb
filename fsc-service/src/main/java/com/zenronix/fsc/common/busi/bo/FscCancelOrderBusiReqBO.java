/*
 * Request that carries the settlement orders to cancel, plus the order settlements whose
 * cancellation was already accepted, beside the shared request base fields.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.common.ability.bo.FscCancelAcceptOrderBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates accessors, equals and hashCode over both lists.
 */
@Data
public class FscCancelOrderBusiReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = 2413787284540869142L;

	/**结算单取消** */
	private List<FscCancelOrderBO> fscCancelOrderBOList;

	/**结算单已同意取消(订单结算单) **/
	private List<FscCancelAcceptOrderBO> fscCancelAcceptOrderBOList;


}
