/*
 * Request to store attachments temporarily, tying the attachment list to an order id and to objId.
 */
package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscAttachmentBO;
import lombok.Data;

import java.util.List;

@Data
public class FscFinanceSaveAttachTempServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -8728966986669495703L;

    private List<FscAttachmentBO> attachmentList;

    private Long fscOrderId;
    private Long objId;

}
