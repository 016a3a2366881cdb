package com.zenronix.fsc.pay.busi.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayUploadVoucherBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private List<Object> attachmentBos;

    private String ip;

    private Long userId;

    private String userName;
}
