/*
 * Response that adds no fields, so it carries only what FscRspBaseBO holds.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscQueryBankAccountAuthResultBusiRspBO extends FscRspBaseBO {
	private static final long serialVersionUID = 2484172244151140848L;

}
