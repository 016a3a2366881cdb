/*
 * A serializable data carrier for one order record: its own and external order numbers, amounts,
 * parties, tenant, invoice, contract, tax and quality-warranty data, plus nested lists of item
 * objects. It holds no logic of its own, and Lombok supplies every accessor. Callers fill and read
 * the fields directly, and nothing here checks that related fields agree.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import lombok.Data;

@Data
public class RelOrderBO implements Serializable {


    /**
     * Keep this value fixed while the serialized form stays compatible. Changing it makes
     * previously serialized instances fail to deserialize with InvalidClassException. Every field,
     * including the items in orderItem, must itself be serializable for serialization to succeed.
     */
    private static final long serialVersionUID = 2642444813895142041L;

    /**
     * 受理单id
     */
    private Long acceptOrderId;

    /**
     * 受理单编码
     */
    private String acceptOrderNo;

    /**
     * 单据id
     */
    private Long orderId;

    /**
     * 单据编号
     */
    private String orderNo;

    /**
     * 外部单据号
     */
    private String extOrderNo;

    /**
     * 关联外部单据号
     */
    private String otherNo;
    /**
     * 我方单据金额
     */
    private BigDecimal myAmount;

    /**
     * 外部单据金额
     */
    private BigDecimal otherAmount;

    /**
     * 调账差额
     */
    private BigDecimal saleAmount;

    /**
     * 采购方id
     */
    private Long purchaserId;

    /**
     * 采购方
     */
    private String purchaserName;

    /**
     * 单据状态
     */
    private Integer status;

    /**
     * 对账人id
     */
    private String operId;

    /**
     * 对账人姓名
     */
    private String operName;

    /**
     * 单据创建时间
     */
    private Date orderCreateTime;

    /**
     * 受理单生成时间
     */
    private Date acceptCreateTime;

    /**
     * 对账时间
     */
    private Date checkTime;

    /**
     * 金额
     */
    private BigDecimal amount;
    /**
     * 结算中心服务费金额
     */
    private BigDecimal orderTotalCharge;

    /**
     * 服务商id
     */
    private Long proId;

    /**
     * 服务商名称
     */
    private String proName;

    /**
     * 供应商id
     */
    private Long supId;

    /**
     * 供应商名称
     */
    private String supName;

    /**
     * 单据录入用户id
     */
    private Long orderCreateOperId;

    /**
     * 单据录入用户
     */
    private String orderCreateOperName;

    /**
     * 服务费金额
     */
    private BigDecimal serPriceMoney;
    /**
     * 单据数量
     */
    private Integer orderCount;

    /**
     * 综合服务费比例
     */
    private BigDecimal serPriceRate;

    /**
     * 单据项
     */
    private List<FscServiceFeeItemExtBO> orderItem;
    /**
     * 扩展SKU
     */
    private String skuIdExt;
    /**
     * skuId
     */
    private String skuNo;
    /**
     * 品类
     */
    private String l1CatalogName;
    /**
     * 租户id
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;


    /**
     * This is set independently of orderId, and nothing in this class keeps the two in step.
     */
    private Long saleOrderId;



    private String invoiceCode;


    private String invoiceName;


    private String projectCode;


    private String projectName;


    private String supplierCode;


    private String supplierName;


    private String departmentCode;


    private String departmentName;


    private String accountPeriod;



    /**
     * This sits alongside supId, supName, supplierCode and supplierName, and the class never
     * checks that they describe the same party.
     */
    private Long supplierId;


    /**
     * This is boxed, so an unset value stays null rather than 0, and a caller that unboxes it
     * without a null check gets a NullPointerException.
     */
    private Integer userType;


    private Integer payType;


    private Long contractId;


    private String contractNo;


    private String positiveOrNegative;


    private Long agreementId;


    private Integer agreementLdType;


    private String agreementCode;



    private Integer needPayOrderPayType;



    /**
     * Like every BigDecimal field here, it enters the generated equals with its scale. Two
     * instances that differ only by holding 1.0 versus 1.00 are therefore unequal.
     */
    private BigDecimal orderNeedPayWaitMoney;




    private Integer companyEntity;



    private String companyEntityName;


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



    //是否生成税票期货标识  0-未生成  1-已生成
    private Integer billTag;

    /**
     * The generated accessors keep this spelling, as getInvoiceTittleStr and setInvoiceTittleStr.
     */
    private String invoiceTittleStr;

    /**
     * These are generic string slots whose meaning this class does not fix, and each gets its own
     * accessor, such as getValue1.
     */
    private String value1;

    private String value2;

    private String value3;

    private String value4;

    private String value7;

    private String value8;

    private String value9;

    private String value10;

    private String value11;

    private String value12;
}
