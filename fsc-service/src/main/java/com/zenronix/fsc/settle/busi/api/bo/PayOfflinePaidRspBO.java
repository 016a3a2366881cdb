/*
 * Response to marking settlement orders paid; it adds no fields beyond FscBaseRspBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

/**   
 * @Description： 平台使用费（交易服务费） 付款完成
 */
public class PayOfflinePaidRspBO extends FscBaseRspBo {
	private static final long serialVersionUID = -7316622609191870501L;
	
}
