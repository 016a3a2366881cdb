/*
 * A generic paged response whose row type the caller picks; all content and paging come from
 * FscPageRspBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

public class PayQryCheckingColRspBO<T> extends FscPageRspBo<T> {

    private static final long serialVersionUID = -3260293821346346754L;

}
