/*
 * Carries one CM payment record as plain strings: order and contract codes, the serial number
 * within the contract, amount, pay date, payer name and payment serial. Lombok @Data supplies the
 * accessors.
 */
package com.zenronix.fsc.pay.webservice.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscPaymentRecordSyncWebServiceReqBO implements Serializable {

    private static final long serialVersionUID = 2027698061650569125L;

    /**
     * 订单编码
     */
    private String orderCode;

    /**
     * 合同编码
     */
    private String contractCode;

    /**
     * 合同内流水号
     */
    private String contractSerialNumber;

    /**
     * 付款金额
     */
    private String decimal;

    /**
     * 付款日期
     */
    private String payDate;

    /**
     * 付款人姓名
     */
    private String payName;

    /**
     * 付款流水号
     */
    private String paymentNo;

}
