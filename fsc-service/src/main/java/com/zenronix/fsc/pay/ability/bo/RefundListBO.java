/*
 * Serializable row of a refund list, joining a refund's id, number and amount with its upstream
 * order, settlement number, parties and applicant. Creation type and refund state each appear as
 * an integer code and a display string, which nothing here keeps in step.
 */
package com.zenronix.fsc.pay.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

@Data
public class RefundListBO implements Serializable {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 5540334993065551193L;
    //退款单id
    private Long refundId;
    //退款单编码
    private String refundNo;
    //上游单据编码
    private String orderNo;
    //上游订单总金额
    private BigDecimal orderAmount;
    //退款金额
    private BigDecimal refundAmount;
    //申请人
    private String createOperName;
    //退款发起方式
    private Integer createType;
    //退款发起方式 中文
    private String createTypeStr;
    //退款申请时间
    private Date createTime;
    //退款状态中文
    private String refundStateStr;
    //退款状态
    private Integer refundState;
    //供应商名称
    private String supplierName;
    //采购商名称
    private String purchaserName;
    //结算单编码
    private String saleOrderNo;



}
