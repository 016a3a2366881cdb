/*
 * Holds one payable record: its code, linked payment, contract, purchase order, purchaser,
 * supplier, amounts, type, state and audit fields. Alongside these it carries range and list
 * fields: start and end date pairs, id and code lists, a sort field, and a flag for leaving out
 * records already added to the actual-payment ledger. Lombok supplies the accessors, so every
 * field stays null until it is set.
 */
package com.zenronix.fsc.po;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields, so two
 * instances are equal only when every field matches, including the contents of the lists. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field changes it.
 */
@Data
public class FscNeedPayPO implements Serializable {

    /**
     * 应付单id
     */
    private Long needPayId;

    /**
     * 应付单编码
     */
    private String needPayCode;

    /**
     * 付款单id
     */
    private Long contractPayId;

    /**
     * 合同id
     */
    private Long ctrctId;

    /**
     * 合同编号
     */
    private String ctrctCode;
    /**
     * 合同名称
     */
    private String ctrctName;

    /**
     * 采购单id
     */
    private Long purchaseOrderId;

    /**
     * 采购单编号
     */
    private String purchaseOrderCode;

    /**
     * 采购人id
     */
    private Long purchaseId;

    /**
     * 采购订单采购人名称
     */
    private String purchaseName;


    /**
     * 供应商id
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 待付款金额
     */
    private BigDecimal needPayMoney;

    /**
     * 待付款金额起始值
     */
    private BigDecimal needPayMoneyStart;

    /**
     * 已付款金额
     */
    private BigDecimal payedMoney;

    /**
     * 已申请实付金额
     */
    private BigDecimal waitPayMoney;

    /**
     * 应付单类型
     */
    private Integer needPayType;

    /**
     * 应付单状态
     */
    private Integer needPayState;

    /**
     * 应付单时间（年月）
     */
    private String needPayDate;

    /**
     * 创建日期
     */
    private Date createTime;

    /**
     * 创建人
     */
    private Long createOperId;

    /**
     * 修改时间
     */
    private Date updateTime;

    /**
     * 修改人
     */
    private Long updateOperId;

    /**
     * extend1 to extend6 are plain string slots with no meaning fixed by this class, and it
     * neither reads nor checks them.
     */
    private String extend1;

    private String extend2;

    private String extend3;

    private String extend4;

    private String extend5;

    private String extend6;


    /**
     * 采购订单ids
     */
    private List<Long> purchaseOrderIds;

    /**
     * 单据类型
     */
    private Integer payOrderType;


    /**
     * 待付款起始时间
     */
    private Date needPayDateStart;
    /**
     * 待付款结束时间
     */
    private Date needPayDateEnd;
    /**
     * 创建时间开始时间
     */
    private Date createTimeStart;
    /**
     * 创建结束时间
     */
    private Date createTimeEnd;
    /**
     * 更新开始时间
     */
    private Date updateTimeStart;
    /**
     * 更新结束时间
     */
    private Date updateTimeEnd;
    /**
     * 排序字段
     */
    private String orderBy;
    /**
     * 是否过滤掉已经添加到实付台账中掉数据 为1 表示需要过滤
     */
    @DocField("是否过滤掉已经添加到实付台账中掉数据 为1 表示需要过滤")
    private String isAddRelPay;

    /**
     * 申请付款金额
     */
    private BigDecimal applyPaymentAmount;

    /**
     * A list of payable ids kept beside the single needPayId; this class does nothing to keep the
     * two consistent.
     */
    private List<Long> needPayIds;

    /**
     * 申请压减付款金额
     */
    private BigDecimal applyReductionPayMoney;

    /**
     * 申请可以付款到金额（待付款）
     */
    private BigDecimal applyCanPaymentAmount;
    /**
     * 关联实付id
     */
    private Long relPayId;

    //采购订单编号
    private List<String> purchaseOrderCodeList;
}
