/*
 * Request for a supplier to confirm an engineering order refund, naming the refund, a confirmation
 * type, red invoices with their attachments, and a temporary record id.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscAttachmentBO;
import com.zenronix.fsc.bo.InvoiceBO;
import lombok.Data;

import java.util.List;

@Data
public class FscEngineeringOrderRefundSupConfirmBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 3505521514597557013L;

    private Long refundId;

    private Integer confirmType;

    private List<InvoiceBO> redInvoiceList;

    private List<FscAttachmentBO> redAttachmentList;

    private Long tempId;

}
