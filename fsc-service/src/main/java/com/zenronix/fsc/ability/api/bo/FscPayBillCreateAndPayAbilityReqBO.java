/*
 * Create-and-pay request that repeats every field of the pay bill create request. It adds the pay
 * request's channel, String confirm flag, detailName and attachments, but not that request's
 * fscOrderIds. These fields are redeclared rather than inherited, so a change to either request
 * must be mirrored here by hand.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.bo.AttachmentBO;

import com.zenronix.fsc.bo.FscOrderPayItemBO;

import com.zenronix.fsc.bo.FscShouldPayBO;
import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBillCreateAndPayAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    private List<FscShouldPayBO> fscShouldPayBOS;

    private Integer payType;

    private Integer shouldPayType;

    private Long payeeId;

    private Long payerId;

    private String payeeName;

    private String payerName;

    private String contractNo;

    private String payChannel;

    private String payConfirmFlag;

    private String detailName;

    private List<AttachmentBO> fscAttachmentBOS;
}
