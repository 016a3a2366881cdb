package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Notices to check before a batch check-and-sign (/batchInvoiceVerify).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class BusiCheckSignServiceReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;

    /**
     * （必填）开票通知单号集合
     */
    private List<String> notificationNos;
}
