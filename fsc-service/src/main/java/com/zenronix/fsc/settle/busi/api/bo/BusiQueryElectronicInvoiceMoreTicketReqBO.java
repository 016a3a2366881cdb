/*
 * Adds no fields; its content is entirely inherited from FscBaseReqBo.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

public class BusiQueryElectronicInvoiceMoreTicketReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = -2480660519986114146L;
}
