/*
 * Paged answer whose inherited rows are PrepayOrderVO; no fields are added.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.vo.PrepayOrderVO;

public class BusiQryOrdersForPreReceiptRspBO extends FscPageRspBo<PrepayOrderVO> {

	private static final long serialVersionUID = 1L;
    
}
