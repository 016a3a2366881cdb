/*
 * Holds the data for pushing one settlement order: the push log ID, the sending service and
 * failure count, the order's number, order count and total charge, supplier and purchaser details
 * with bank data, the ordering entity, the apply and purchase numbers, and the invoice list.
 */
package com.zenronix.fsc.common.ability.bo;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so equality
 * also compares the invoice list element by element.
 */
@Data
public class FscOrderInfoPushBO implements Serializable {


    /**
     * A fixed ID keeps serialized instances readable across compatible field changes.
     */
    private static final long serialVersionUID = -3671542210298735236L;
    //推送日志ID
    private Long logId;
    //订单ID
    private Long fscOrderId;

    /**
     * 发送来源接口
     */
    private String sendService;

    /**
     * 失败次数
     */
    private Integer failureCount;

    //结算单号
    private String fscOrderNo;

    /**
     * 订单数
     */
    private Integer orderNum;

    /**
     * 结算单总金额
     */
    private BigDecimal totalCharge;

    //供应商ID
    private Long supplierId;

    //供应商名称
    private String supplierName;

    //采购商ID
    private Long purchaserId;
    //采购商名称
    private String purchaserName;
    //供应商银行账号
    private String bankAccount;
    //供应商开户银行
    private String bankName;
    //实际下单主体ID
    private Long makeOrderId;
    //实际下单主体外部ID
    private String makeOrderExtId;
    //实际下单主体名称
    private String makeOrderName;

    /**
     * 申请单号
     */
    private String applyOrderNo;

    /**
     * 采购单号
     */
    private String centerNo;

    //发票
    private List<FscInvoiceBO> fscExtInvoiceBOList;



}
