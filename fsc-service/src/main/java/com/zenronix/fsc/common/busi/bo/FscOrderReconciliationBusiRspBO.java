/*
 * Response object for an order reconciliation call; it declares no fields and relies wholly on the
 * inherited response base.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode()
@ToString
public class FscOrderReconciliationBusiRspBO extends FscRspBaseBO {

	/**
	 * Fixed version id, so serialized forms stay readable across compatible changes.
	 */
	private static final long serialVersionUID = 1245627136171056678L;


}
