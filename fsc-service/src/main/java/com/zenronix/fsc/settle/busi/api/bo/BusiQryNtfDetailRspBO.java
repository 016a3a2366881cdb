/*
 * Paged answer whose rows are InvoiceDetailWithItemListVO and which adds no fields of its own.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;
import com.zenronix.fsc.settle.busi.api.vo.InvoiceDetailWithItemListVO;

public class BusiQryNtfDetailRspBO extends FscPageRspBo<InvoiceDetailWithItemListVO> {
    private static final long serialVersionUID = -5099476177612339220L;


    /**
     * Puts the parent's text first, followed by an empty brace pair because the class has no
     * fields of its own.
     */
    @Override
    public String toString() {
        return super.toString()+"BusiQryNtfDetailRspBO{} ";
    }
}
