/*
 * Response type extending FscRspBaseBO and adding nothing but its serialVersionUID.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPushUnifyInvoiceBillBusiRspBO extends FscRspBaseBO {

	private static final long serialVersionUID = -532103538416774396L;
}
