package com.zenronix.fsc.bill.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * 应付单信息bo
 */
@Data
public class NeedPayInfoBo implements Serializable {
    /** 销售订单id */
    private Long saleOrderId;
    /** 本次应付总金额 */
    private BigDecimal orderNeedPayMoney;
    /** 累计已付总金额 */
    private BigDecimal orderNeedPayedMoney;
    /** 待付总金额 */
    private BigDecimal orderNeedPayWaitMoney;
    /** 采购订单id */
    private Long purchaseOrderId;
    /** 采购订单号 */
    private String purchaseOrderCode;
    /** 采购经理 */
    private Long purchaseId;
    /** 采购经理名称 */
    private String purchaseName;
    /** 供应商id */
    private Long supplierId;
    /** 供应商名称 */
    private String supplierName;
    /** 应付日期 */
    private String needPayDate;
}
