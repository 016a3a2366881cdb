/*
 * Response type that adds no fields to FscRspBaseBO besides its serialVersionUID.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPushUnifyRefundInvoiceBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = 56178759546689L;

}
