/*
 * Request body for dealSapInvoice, pairing the SAP message header with the transfer results.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Description: 接收财务推送电子发票信息
 */
@Data
public class JnFscReceiveServFeeInvoiceReqBO implements Serializable {
    private static final long serialVersionUID = 7626911462826283505L;

    /**
     * Metadata for the push, such as sender, receiver and message id.
     */
    private JnFscMessageHeader MessageHeader;
    /**
     * 推送sap三方传输结果
     */
    private JnFscReturns Returns;


}
