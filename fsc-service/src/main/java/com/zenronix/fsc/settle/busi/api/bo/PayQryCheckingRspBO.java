/*
 * Page response whose row type T is left to the caller.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

public class PayQryCheckingRspBO<T> extends FscPageRspBo<T> {

	private static final long serialVersionUID = -6880345102006337430L;

}
