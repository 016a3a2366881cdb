/*
 * Response adding one list of data objects; the list stays null unless the producer sets it.
 */
package com.zenronix.fsc.bill.busi.bo;

import java.util.List;

import com.zenronix.fsc.bo.FscEspUipRspDataBO;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscBillInvoiceAttachmentPushBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscEspUipRspDataBO> data;
}
