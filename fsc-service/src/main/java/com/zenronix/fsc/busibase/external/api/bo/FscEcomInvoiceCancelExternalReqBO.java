/*
 * Request to void or red-reverse an e-commerce invoice, naming the action in markId and the
 * parties by supplier and purchaser IDs.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 电商发票作废/单票红冲请求BO
 */
@Data
public class FscEcomInvoiceCancelExternalReqBO implements Serializable{
    private static final long serialVersionUID = 5013124390700463566L;
    //处理标志(作废提交申请:申请作废，拦截，blue(撤销)，red(单票红冲))
    private String markId;
    //供应商ID
    private String supplierId;
    //采购方ID
    private Long purchaserId;
}
