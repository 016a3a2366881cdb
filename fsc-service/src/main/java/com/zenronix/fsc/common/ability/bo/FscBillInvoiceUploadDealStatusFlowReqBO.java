/*
 * Request holding a list of settlement order ids; Lombok @Data builds accessors, equality and
 * toString from that list.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.List;

@Data
public class FscBillInvoiceUploadDealStatusFlowReqBO extends FscReqBaseBO {

	private static final long serialVersionUID = -5137553538416774396L;

	/**
	 * 结算单ID
	 */
	private List<Long> fscOrderIds;

}
