/*
 * Request to attach voucher files to one fsc order, recording the client ip and the uploading
 * user's id and name.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.bo.AttachmentBO;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayUploadVoucherBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fscOrderId;

    private List<AttachmentBO> attachmentBos;

    private String ip;

    private Long userId;

    private String userName;
}
