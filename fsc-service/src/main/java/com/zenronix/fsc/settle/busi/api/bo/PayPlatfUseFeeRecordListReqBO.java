/*
 * A filter for a paged record list query that adds a trade state and an inquiry number to the
 * paging inputs of FscPageReqBo; both are optional and unchecked.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscPageReqBo;

public class PayPlatfUseFeeRecordListReqBO  extends FscPageReqBo {

    private String tradeState;
    private String inquiryNo;

    public String getTradeState() {
        return tradeState;
    }

    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    /**
     * A static final field may be read here even though it is declared at the end of the class.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    public String getInquiryNo() {
        return inquiryNo;
    }

    public void setInquiryNo(String inquiryNo) {
        this.inquiryNo = inquiryNo;
    }

	private static final long serialVersionUID = -2056457702500860365L;
}
