package com.zenronix.fsc.po;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscBankCheckFileItemPO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String payeeAccountName;

    private Long payerId;

    private List<Long> bankCheckIdS;

    private Long sysTenantId;

    private Long bankCheckId;
}
