/*
 * Paged answer whose inherited rows are InvoiceInfoVO; it adds no fields of its own.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceInfoVO;

public class BusiQryNtfDetailPart2DlzqRspBO extends FscPageRspBo<InvoiceInfoVO> {
    private static final long serialVersionUID = 1L;
}
