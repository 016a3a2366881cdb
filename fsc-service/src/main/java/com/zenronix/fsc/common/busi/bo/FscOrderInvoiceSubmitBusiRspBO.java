/*
 * Response object for an order invoice submission; it adds no fields, so callers read only what
 * the inherited response base carries.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode()
@ToString
public class FscOrderInvoiceSubmitBusiRspBO extends FscRspBaseBO {

	/**
	 * Fixed version id, so serialized instances stay readable while the class changes only in
	 * compatible ways.
	 */
	private static final long serialVersionUID = -2514553538416774396L;


}
