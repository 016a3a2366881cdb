/*
 * Detail response holding pay type, claim status and pay status as string codes, each paired with
 * its own Str text field that is set separately, plus attachments.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.AttachmentExtensionBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscPayClaimDetailsQueryBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String payType;

    private String claimStatus;

    private String payStatus;

    private List<AttachmentExtensionBO> attachmentList;

    private String claimStatusStr;

    private String payTypeStr;

    private String payStatusStr;
}
