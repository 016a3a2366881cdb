/*
 * Claim detail response holding payType, claimStatus and payStatus codes, each beside a matching
 * Str display field, plus attachments. Each code and its Str text are separate fields, so setting
 * one does not update the other.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.AttachmentExtensionBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayClaimDetailsQueryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String payType;

    private String claimStatus;

    private String payStatus;

    private List<AttachmentExtensionBO> attachmentList;

    private String claimStatusStr;

    private String payTypeStr;

    private String payStatusStr;
}
