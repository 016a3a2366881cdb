package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.AttachmentExtensionBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscRecvClaimDetailsQueryBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String recvType;

    private String claimStatus;

    private String recvStatus;

    private List<AttachmentExtensionBO> attachmentList;

    private String respCode;

    private String respDesc;

    private String claimStatusStr;

    private String recvTypeStr;

    private String recvStatusStr;
}
