/*
 * Response adding no fields; everything it carries comes from FscRspBaseBO.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public  class FscQueryMerchantPayeeBusiRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = -1649873485773704999L;

}
