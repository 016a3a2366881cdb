package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscEsbUnifiedImagingPlatformExternalReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String safetyBo;

    private Integer userAccount;

    private String userName;

    private String listFiles;

    private String bussCode;

    private String bussGroup;

    private String companyCode;
}
