package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.AttachmentExtensionBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayClaimDetailsQueryBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String payType;

    private String claimStatus;

    private String payStatus;

    private List<AttachmentExtensionBO> attachmentList;

    private String respCode;

    private String respDesc;

    private String claimStatusStr;

    private String payTypeStr;

    private String payStatusStr;
}
