/*
 * Result of a sales order list query: order details keyed by order id, with paging counts.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import lombok.Data;

import java.util.Map;
import java.util.Set;

@Data
public class FscSaleOrderListQueryAtomRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = 9067430778759546689L;

	private Map<Long,FscOrderInfoBO> fscOrderInfoBoMap;
	/**
	 * These sets hold order codes and order operators without duplicates.
	 */
	private Set<String> orderCodeList;

	private Set<String> orderOperList;

	private Integer recordsTotal;
	private Integer total;
	private Integer pageNo;
}
