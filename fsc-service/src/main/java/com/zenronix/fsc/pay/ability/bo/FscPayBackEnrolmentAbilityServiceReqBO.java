/*
 * Request that names one pay-back bill by id for enrolment, along with its attachments and refund
 * transaction number; Lombok generates the accessors, and equality also compares the FscReqBaseBO
 * fields.
 */
package com.zenronix.fsc.pay.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBackEnrolmentAbilityServiceReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 8895754827156963507L;
    /**
     * 应退单id
     */
    private Long fscOrderId;

    private List<AttachmentBO> attachmentBos;

    /**
     * 退款流水号, kept on the pay-back bill by the busi service
     */
    private String transactionId;
}
