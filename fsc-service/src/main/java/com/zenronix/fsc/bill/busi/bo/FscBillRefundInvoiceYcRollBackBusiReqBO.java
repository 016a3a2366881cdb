/*
 * Rollback request that names a refund by id and number, with a return time held as a String and a
 * remark.
 */
package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

import java.io.Serializable;

@Data
public class FscBillRefundInvoiceYcRollBackBusiReqBO implements Serializable {

    private Long refundId;

    /*
     * 退款单号
     */
    private String refundNo;

    /*
     * 折返时间
     */
    private String backTime;

    /*
     * 折返备注
     */
    private String backRemark;

  
}
