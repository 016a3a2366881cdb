/*
 * Holds one invoice bill linked to an order and to an optional pay-return record, with its bill
 * header, departments, currency, custom fields, timing and sort string, as a plain serializable
 * object.
 */
package com.zenronix.fsc.extension.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field; the primitive
 * int accessorynum defaults to 0 rather than null.
 */
@Data
public class BkFscInvoiceInfoPO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across compatible field
     * changes; changing it breaks deserializing existing data.
     */
    private static final long serialVersionUID = 3405874240875158931L;

    /**
     * Boxed Long, so it stays null until assigned.
     */
    private Long id;

    /**
     * 订单ID
     */
    private Long fscOrderId;

    /**
     * 组织
     */
    private String pkOrg;

    /**
     * 单据号
     */
    private String billno;

    /**
     * 单据日期
     */
    private Date billdate;

    /**
     * 单据状态
     */
    private String billstatus;

    /**
     * 制单人
     */
    private String billmaker;

    /**
     * 采购部门
     */
    private String pkDeptid;

    /**
     * 销售部门
     */
    private String soDeptidV;

    /**
     * 自定义项14
     */
    private String def14;

    /**
     * 币种
     */
    private String pkCurrtype;

    /**
     * 自定义项35
     */
    private BigDecimal def35;

    /**
     * 附单据
     */
    private int accessorynum;

    /**
     * 系统编码
     */
    private String syscode;

    /**
     * 自定义项70
     */
    private String def70;

    /**
     * 自定义项18
     */
    private String def18;

    /**
     * 自定义项36
     */
    private String def36;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 期望开票时间
     */
    private String billTime;

    /**
     * 对应售后单号
     */
    private String afterNo;

    /**
     * fsc支付退款关联id
     */
    private Long fscPayReturnId;

    /**
     * 排序
     */
    private String orderBy;
}
