/*
 * Paged response whose rows are BusiQueryDetailListRecAmtConfirmRspBO entries, with a separate
 * head object for the document-level data.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageRspBo;

public class BusiQueryDetailRecAmtConfirmRspBO extends FscPageRspBo<BusiQueryDetailListRecAmtConfirmRspBO> {

    private static final long serialVersionUID = -3359412960995985321L;

    private BusiQueryDetailHeadRecAmtConfirmRspBO head;

    public BusiQueryDetailHeadRecAmtConfirmRspBO getHead() {
        return head;
    }

    public void setHead(BusiQueryDetailHeadRecAmtConfirmRspBO head) {
        this.head = head;
    }


    @Override
    public String toString() {
        // Appends the superclass text after head, so the output also shows whatever FscPageRspBo
        // prints.
        return "BusiQueryDetailRecAmtConfirmRspBO [head=" + head + "." + super.toString() + "]";
    }

}
