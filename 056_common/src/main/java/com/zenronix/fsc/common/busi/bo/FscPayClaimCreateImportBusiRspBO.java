package com.zenronix.fsc.common.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayClaimCreateImportBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private List<Long> pushClaimIds;

    private int total;

    private int success;

    private int failed;
}
