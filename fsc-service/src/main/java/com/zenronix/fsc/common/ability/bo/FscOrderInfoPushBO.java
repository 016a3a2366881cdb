/*
 * Serializable data holder pairing a push log record (log ID, target service, failure count) with
 * an order's number, item count, total amount, supplier, purchaser, bank account, invoice title
 * and invoice list. Lombok @Data generates every getter and setter plus equals, hashCode and
 * toString, all built from every field.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Data
public class FscOrderInfoPushBO implements Serializable {

    /**
     * A fixed serial version keeps previously serialized instances readable; changing it makes
     * their deserialization fail.
     */
    private static final long serialVersionUID = -3671542210298735236L;
    /**
     * 日志主键ID
     */
    private Long logId;
    /**
     * 订单ID
     */
    private Long fscOrderId;
    /**
     * 发送的能力服务
     */
    private String sendService;
    /**
     * 失败次数
     */
    private Integer failureCount;

    /**
     * 订单编号
     */
    private String fscOrderNo;

    /**
     * 订单明细数
     */
    private Integer orderNum;
    /**
     * 订单总金额
     */
    private BigDecimal totalCharge;

    private Long supplierId;

    private String supplierName;

    /**
     * 采购单位
     */
    private Long purchaserId;

    /**
     * 采购单位名称
     */
    private String purchaserName;

    /**
     * 银行账号
     */
    private String bankAccount;

    /**
     * 银行名称
     */
    private String bankName;
    /**
     * 发票抬头
     */
    private Long makeOrderId;

    /**
     * 发票抬头编码
     */
    private String makeOrderExtId;

    /**
     * 发票抬头名称
     */
    private String makeOrderName;

    /**
     * 申请单号
     */
    private String applyOrderNo;

    /**
     * 中心单号
     */
    private String centerNo;
    /**
     * 发票信息
     */
    private List<FscInvoiceBO> fscExtInvoiceBOList;


}
