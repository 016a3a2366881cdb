/*
 * Response carrying two ticket-count values alongside the base response fields from FscBaseRspBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

public class BusiQueryElectronicInvoiceMoreTicketRspBO extends FscBaseRspBo {


    private static final long serialVersionUID = -5937333408817795735L;



    /**
     * Both counts are kept as strings, so no numeric parsing or checking happens here; a caller
     * that needs a number must convert it.
     */
    private String ticketCount;
    private String ticketCountVal;

    public String getTicketCount() {
        return ticketCount;
    }

    public void setTicketCount(String ticketCount) {
        this.ticketCount = ticketCount;
    }

    public String getTicketCountVal() {
        return ticketCountVal;
    }

    public void setTicketCountVal(String ticketCountVal) {
        this.ticketCountVal = ticketCountVal;
    }
}
