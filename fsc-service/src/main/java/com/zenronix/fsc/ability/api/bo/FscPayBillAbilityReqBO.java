/*
 * Request to pay bills. It carries the fsc order ids, a payChannel, a confirm flag held as a
 * String, a detailName, and attachments of the AttachmentBO type from com.zenronix.fsc.bo.
 */
package com.zenronix.fsc.ability.api.bo;

import com.zenronix.fsc.bo.AttachmentBO;

import java.util.List;

import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayBillAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private List<Long> fscOrderIds;

    private String payChannel;

    private String payConfirmFlag;

    private String detailName;

    private List<AttachmentBO> fscAttachmentBOS;
}
