package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.bo.AttachmentExtensionBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscRecvClaimCreateBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String name;

    private Long orgId;

    private String orgName;

    private Long claimId;

    private String serialNumber;

    private Integer operationType;

    private List<AttachmentExtensionBO> attachmentList;

    private String agentAccount;

    private Integer ignorePushFail;
}
