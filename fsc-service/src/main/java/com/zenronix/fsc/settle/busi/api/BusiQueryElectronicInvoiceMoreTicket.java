/*
 * Declares one operation, processQueryMoreTicket, which takes a
 * BusiQueryElectronicInvoiceMoreTicketReqBO and returns a
 * BusiQueryElectronicInvoiceMoreTicketRspBO built by the implementing class.
 */
package com.zenronix.fsc.settle.busi.api;

import com.zenronix.fsc.settle.busi.api.bo.BusiQueryElectronicInvoiceMoreTicketReqBO;
import com.zenronix.fsc.settle.busi.api.bo.BusiQueryElectronicInvoiceMoreTicketRspBO;

/**
 * Service contract, as its callers use it.
 */
public interface BusiQueryElectronicInvoiceMoreTicket {

    BusiQueryElectronicInvoiceMoreTicketRspBO processQueryMoreTicket(BusiQueryElectronicInvoiceMoreTicketReqBO ticketReqBO);
}
