/*
 * Request for mailing invoices. The sender name, address and phone are given once per request,
 * followed by a list of per-item mail value objects and a source and username.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.busi.api.vo.BusiApplyMailVO;

import java.util.List;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiApplyMailForInvoiceReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    private String senderName;

    private String senderAddr;

    private String senderPhone;

    /**
     * Each element is its own BusiApplyMailVO, while the sender fields above apply to every
     * element.
     */
    private List<BusiApplyMailVO> applyMailVoList;

    /**
     * Source and username are plain strings that no code here checks.
     */
    private String source;

    private String username;
}
