/*
 * Holds one transport-fee line as a mutable bean: purchase, sale and inspection order identifiers,
 * supplier and buyer details, the fee amount and a settlement ID. Beside these single values it
 * carries start/end date pairs, a sort string and a batch list of sale order IDs.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so the range,
 * sort and list fields count in equality just like the record values.
 */
@Data
public class FscTransfeeItemPO implements Serializable {

    /**
     * A fixed serial version keeps Java serialization of existing instances readable across
     * compatible field changes.
     */
    private static final long serialVersionUID = 8249630466887267408L;

    /**
     * Every field uses a wrapper or object type, so any of them can stay null and an unset number
     * is distinguishable from zero.
     */
    private Long fscTransfeeItemId;

    /***
     * 下单方式
     */
    private Integer makeType;

    /***
     * 收货方式
     */
    private Integer receiveType;

    /***
     * 采购单ID
     */
    private Long orderId;

    /** 采购单号 */
    private String orderNo;

    /***
     * 销售单ID
     */
    private Long saleOrderId;

    /** 销售单编号 */
    private String saleOrderNo;

    /**
     * 验收单ID
     */
    private Long inspOrderId;

    /***
     * 下单时间
     */
    private Date orderCreateTime;

    /***
     * 下单时间开始
     */
    private Date orderCreateTimeStart;

    /***
     * 下单时间结束
     */
    private Date orderCreateTimeEnd;

    /***
     * 供应商ID
     */
    private Long supplierId;

    /***
     * 供应商名称
     */
    private String supplierName;

    /**
     * 运费
     */
    private BigDecimal transFee;

    /**
     * 采购员id
     */
    private Long purchaseId;

    /**
     * 采购员名字
     */
    private String purchaseName;

    /**
     * 三方交易号
     */
    private String otherNo;

    /**
     * 结算单Id
     */
    private Long fscOrderId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 起始创建时间
     */
    private Date createTimeStart;

    /**
     * 结束创建时间
     */
    private Date createTimeEnd;

    /**
     * 扩展字段1
     */
    private String extField1;
    /**
     * 扩展字段2
     */
    private String extField2;
    /**
     * 扩展字段3
     */
    private String extField3;
    /**
     * 扩展字段4
     */
    private String extField4;
    /***
     * 扩展字段5
     */
    private String extField5;

    /**
     * 排序字段
     */
    private String orderBy;
    /**
     * 销售单ID（批量）
     */
    private List<Long> saleOrderIds;
}
