/*
 * Request to create a pay bill and pay it, carrying the user, contract number, pay channel and
 * method, attachments, payee bank details and the order pay item rows.
 */
package com.zenronix.fsc.pay.busi.bo;

import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPayBillCreateAndPayCmBusiReqBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long userId;

    private String userName;

    private String contractNo;

    private String payChannel;

    private String payMethod;

    private List<AttachmentBO> fscAttachmentBOS;

    /**
     * Primitive boolean, so it is false when unset, and Lombok names its getter isPayConfirmFlag.
     */
    private boolean payConfirmFlag;

    private String redirectUrl;

    private String detailName;

    private String payeeBankAccount;

    private String payeeBankName;

    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    private String payCmFlag;
}
