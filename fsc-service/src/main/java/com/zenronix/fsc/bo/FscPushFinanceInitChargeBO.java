/*
 * Serializable holder for one charge record and its detail lines, with no logic of its own.
 * Source-bill, department, business type and item, bill type, contract, supplier, invoice and
 * handler values are plain strings, and so are dueDate and isResetInit, so no format is enforced.
 * Only invoiceValue and remaindAmt are BigDecimal, and billInfoDetailList holds
 * FscPushFinanceInitChargeItemBO entries. Every field stays null until it is set.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, toString, equals and hashCode over all fields. BigDecimal
 * equality counts scale, so an invoiceValue of 1.0 in one object and 1.00 in another makes the
 * objects unequal, and the detail lists are compared element by element.
 */
@Data
public class FscPushFinanceInitChargeBO implements Serializable {
    /**
     * Fixed so that serialized instances stay readable as long as field changes remain compatible.
     */
    private static final long serialVersionUID = 456153538416774396L;

    /**
     * 来源系统
     */
    private String srcSys;
    /**
     * 来源单据ID，外部id
     */
    private String srcBillId;
    /**
     * 来源单据编号
     */
    private String srcBillCode;
    /**
     * 业务部门ID
     */
    private String bizDeptCode;
    /**
     * 业务部门名称
     */
    private String bizDeptName;
    /**
     * 业务类型ID
     */
    private String bizTypeCode;
    /**
     * 业务类型名称
     */
    private String bizTypeName;
    /**
     * 业务事项ID
     */
    private String bizItemCode;
    /**
     * 业务事项名称
     */
    private String bizItemName;
    /**
     * 摘要说明
     */
    private String note;
    /**
     * 单据类型ID
     */
    private String billTypeCode;
    /**
     * 单据类型名称
     */
    private String billTypeName;
    /**
     * 采购合同编码
     */
    private String contractCode;
    /**
     * 采购合同ID
     */
    private String contractId;
    /**
     * 采购合同名称
     */
    private String contractName;
    /**
     * 供应商ID
     */
    private String supplierCode;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 供应商地区ID
     */
    private String supplierAreaCode;
    /**
     * 供应商地区名称
     */
    private String supplierAreaName;

    /**
     * 唯一键
     */
    private String uniqueIndex;

    /**
     * 发票号码
     */
    private String invoiceNumber;

    /**
     * 到期日
     */
    private String dueDate;

    /**
     * 经办人ID
     */
    private String handlingPersonnelCode;

    /**
     * 经办人名称
     */
    private String handlingPersonnelName;

    /**
     * 入账金额
     */
    private BigDecimal invoiceValue;

    /**
     * 剩余金额
     */
    private BigDecimal remaindAmt;

    /**
     * 明细
     */
    private List<FscPushFinanceInitChargeItemBO> billInfoDetailList;

    /**
     * 是否需要重做初始化数据
     */
    private String isResetInit;
}
