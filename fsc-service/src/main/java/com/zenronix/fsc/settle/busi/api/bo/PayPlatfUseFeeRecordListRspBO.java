/*
 * A paged response whose rows are PayPlatfUseFeeRecordRspBO; paging fields and behaviour come
 * entirely from FscPageRspBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

public class PayPlatfUseFeeRecordListRspBO  extends FscPageRspBo<PayPlatfUseFeeRecordRspBO> {

	private static final long serialVersionUID = 8768651004577484055L;
}
