package com.zenronix.fsc.common.busi.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscWriteOffEntityAccountQryInfoBusiRspBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String respCode;

    private String respDesc;

    private String attachmentUrl;

    private String attachmentName;

    private Integer orderState;

    private Long fscOrderId;

    private String writeOffRemark;
}
