/*
 * Holds one item row of a receive record as a plain serializable data holder: ids linking it to an
 * fsc order, sales order, acceptance order and fsc item, plus codes, dates, flags and amounts. It
 * has no logic of its own; Lombok generates its accessors, equals, hashCode and toString.
 */
package com.zenronix.fsc.extension.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok's generated equals and hashCode cover every field, including id, and BigDecimal equality
 * counts scale, so amounts of 1.0 and 1.00 make two otherwise equal items unequal.
 */
@Data
public class BkFscReceiveItemPO implements Serializable {

    /**
     * A fixed serialVersionUID keeps already serialized instances readable after compatible
     * changes to the fields.
     */
    private static final long serialVersionUID = 4540389886266063235L;

    /**
     * 主键id
     */
    private Long id;

    private Long receiveId;

    /**
     * fsc订单id
     */
    private Long fscOrderId;

    /**
     * 销售订单id
     */
    private Long orderId;

    /**
     * 受理单id
     */
    private Long acceptOrderId;

    /**
     * fsc明细ID
     */
    private Long fscItemId;

    /**
     * acceptno
     */
    private String def60;

    private String objtype;

    /**
     * 购方库存组织编码
     */
    private String soDeptid;

    private Date busidate;

    /**
     * 预收 0 ；非预收 1 ；购方自提预收 2 ；
     */
    private String prepay;

    /**
     * 项目
     */
    private String project;

    private String pkSubjcode;

    private String def2;

    private String customer;

    /**
     * 外币金额
     */
    private BigDecimal moneyEr;

    /**
     * 汇率
     */
    private String rate;

    /**
     * The rate above is held as text while the amounts are BigDecimal, so it must be parsed before
     * any arithmetic with them.
     */
    private BigDecimal localMoneyCr;

    /**
     * 对方科目编码
     */
    private String recaccount;

    /**
     * 本币金额
     */
    private BigDecimal localNotaxCr;

    /**
     * 外部单据号
     */
    private String def65;

    private String def67;

    /**
     * 外部来源系统标志
     */
    private String def84;

    /**
     * 开票金额
     */
    private BigDecimal invoiceMoney;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 结账其它依据
     */
    private String orderBy;

    private String ysk;

    /**
     * 业务类型
     */
    private String def1;

    /**
     * 预收款登记类
     */
    private String skjh;

    /**
     * 订单No
     */
    private String def30;

    /**
     * xnd删除标志
     */
    private String def46;
}
