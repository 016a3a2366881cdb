/*
 * Result of creating a red-letter confirmation order, extending the base response with the
 * confirmation's serial number, number, unique id, state, red invoice number and billing mark, all
 * held as strings.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscBillRedInvoiceConfirmOrderAddBySzRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -8221851548445660310L;

    /**
     * 红字确认单流水号
     */
    private String redConfirmSerialNo;
    /**
     * 红字确认单号
     */
    private String redConfirmNo;
    /**
     * 唯一号
     */
    private String redConfirmUuid;
    /**
     * 确认状态
     */
    private String confirmState;
    /**
     * 红字发票号
     */
    private String redInvoiceNo;
    /**
     * 发票标识
     */
    private String confirmBillingMark;

}
