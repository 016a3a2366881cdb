package com.zenronix.fsc.po;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscAccountDetailsPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String orgId;

    private String legalOrgName;

    private Integer accountBtobStatus;

    private List<FscMemberAttachmentPO> attachmentList;
}
