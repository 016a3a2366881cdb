/*
 * Request for confirming receipt vouchers on an order, with an operation type and attachments;
 * unlike the upload request, it has no caller IP field.
 */
package com.zenronix.fsc.pay.comb.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@ToString
@Data
@EqualsAndHashCode(callSuper = true)
public class FscReceiptVoucherConfirmCombReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1870755586452694181L;

    private Long fscOrderId;
    private String optType;

    private List<AttachmentBO> attachmentBos;
}
