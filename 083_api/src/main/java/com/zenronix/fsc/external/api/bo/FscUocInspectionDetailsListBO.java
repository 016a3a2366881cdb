package com.zenronix.fsc.external.api.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUocInspectionDetailsListBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String inspectionItemInfo;

    private Long inspectionVoucherId;

    private Long orderId;

    private Integer purAccount;
}
