/*
 * Detail response holding receive type, claim status and receive status as string codes, each
 * paired with its own Str display field that is set separately, plus attachments.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.AttachmentExtensionBO;
import java.util.List;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscRecvClaimDetailsQueryBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;

    private String recvType;

    private String claimStatus;

    private String recvStatus;

    private List<AttachmentExtensionBO> attachmentList;

    private String claimStatusStr;

    private String recvTypeStr;

    private String recvStatusStr;
}
