/*
 * Reply to an e-commerce invoice void or single-invoice red reversal, carrying a numeric result
 * and its text description.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 电商发票作废/单票红冲应答BO
 */
@Data
public class FscCancelInvoiceRspBo implements Serializable{
    private static final long serialVersionUID = -2255989555932713777L;
    //结果
    private Integer cancelResult;
    //结果描述（例如：作废/红票申请单据不存在!）
    private String resultDesc;
}
