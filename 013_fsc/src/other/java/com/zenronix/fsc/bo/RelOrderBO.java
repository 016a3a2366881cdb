/*
 * Serializable carrier for one order linked to an approval record. It holds the order and the
 * linked order's ids and amounts, the purchasing and supplier parties, approval status and
 * operator, the tax and service-fee figures, the warranty execution data, and nested item and
 * expense-type lists. No behaviour lives here, and every field starts out null.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all fields, including both
 * lists, so changing any field after an instance is placed in a hash-based collection changes its
 * hash.
 */
@Data
public class RelOrderBO implements Serializable {

    /**
     * A fixed serial version keeps previously serialized instances readable after field changes;
     * altering the number makes deserialization of older data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2642444813895142041L;

    /**
     * 无单未批单—应收的主键
     */
    private Long acceptOrderId;
    /**
     * 订单号
     */
    private Long orderId;
    /**
     * 关联的订单号
     */
    private String otherNo;
    /**
     * 批复金额
     */
    private BigDecimal myAmount;
    /**
     * 关联的订单金额
     */
    private BigDecimal otherAmount;
    /**
     * 销售单金额
     */
    private BigDecimal saleAmount;
    /**
     * 采购员
     */
    private Long purchaserId;
    /**
     * 审批状态
     */
    private Integer status;
    /**
     * 操作员ID
     */
    private String operId;
    /**
     * 操作员
     */
    private String operName;
    /**
     * 批复时间
     */
    private Date checkTime;
    /**
     * 金额
     */
    private BigDecimal amount;
    /**
     * 采购单位
     */
    private Long proId;
    /**
     * 采购单位名称
     */
    private String proName;
    /**
     * 订单供应商id
     */
    private Long supId;
    /**
     * 订单供应商名称
     */
    private String supName;
    /**
     * 总服务费金额
     */
    private BigDecimal serPriceMoney;
    /**
     * 订单数量
     */
    private Integer orderCount;
    /**
     * 服务费比例
     */
    private BigDecimal serPriceRate;
    /**
     * 采购员订单编号
     */
    private String buynerNo;
    /**
     * 销售单明细
     */
    private List<FscOrderItemReqBO> fscOrderItemBOList;
    /**
     * 费用行类别
     */
    private String expLineType;
    /**
     * 费用类型编码
     */
    private String expTypeCode;
    /**
     * 本次申请金额
     */
    private BigDecimal thisAmount;
    /**
     * 不含税金额
     */
    private BigDecimal untaxAmt;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 税率
     */
    private BigDecimal taxRate;
    /**
     * 费用类型列表
     */
    private List<ExpenseTypeBO> expenseTypeList;
    /**
     * 销售单量质保执行情况
     */
    private String inspExecution;
    /**
     * 销售单量质保执行时间
     */
    private Date qualityDate;
    /**
     * 销售单量质保执行金额
     */
    private BigDecimal qualityAmt;

}
