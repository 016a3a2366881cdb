/*
 * Mutable, serializable record of payable details for one order: the total, paid and still-to-pay
 * amounts, the due date as text, supplier and purchaser, goods and freight totals, six spare text
 * fields, a sort field, a forward flag and a list of sale order ids. Lombok's @Data generates the
 * accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 应付补充信息表(FscNeedPayRelation)实体类
 */
@Data
public class FscNeedPayRelationPO implements Serializable {

    /**
     * Key of this payable record, boxed so it can stay null before one is assigned.
     */
    private Long fscNeedPayRelationId;
    //对应订单id
    private Long fscOrderId;
    //销售单id
    private Long saleOrderId;
    //销售单号
    private String saleOrderNo;
    //订单需要支付总金额
    private BigDecimal orderNeedPayMoney;
    //订单已支付总金额
    private BigDecimal orderNeedPayedMoney;
    //订单待支付总金额
    private BigDecimal orderNeedWaitPayMoney;
    //需付款日期
    private String needPayDate;
    //供应商id
    private Long supplierId;
    //供应商
    private String supplierName;
    //采购员
    private Long purchaseId;
    //采购员名字
    private String purchaseName;
    //商品价款
    private BigDecimal skuTotalAmount;
    //运费合计
    private BigDecimal transTotalAmount;
    //创建时间
    private Date createTime;
    //备用字段1
    private String extends1;
    //备用字段2
    private String extends2;
    //备用字段3
    private String extends3;
    //备用字段4
    private String extends4;
    //备用字段5
    private String extends5;
    //备用字段6
    private String extends6;
    //排序字段
    private String orderBy;
    //0否，1是
    private Integer isForward;
    //销售单id集合
    private List<Long> saleOrderIdList;
}
