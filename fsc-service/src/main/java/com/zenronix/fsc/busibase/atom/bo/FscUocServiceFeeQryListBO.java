package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, equals, hashCode and toString for every field, so renaming a
 * field changes its accessor names and the property name used by any mapper or JSON binding.
 */
@Data
public class FscUocServiceFeeQryListBO implements Serializable {

    /**
     * Changing this value makes instances serialized with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2628098377488787578L;
    /**
     * 订单Id
     */
    private Long orderId;
    /**
     * 销售单Id
     */
    private Long saleOrderId;
    /**
     * 销售单号
     */
    private String saleOrderNo;
    /**
     * 销售单编号（外部）
     */
    private String saleOrderNoExt;
    /**
     * 验收单Id
     */
    private Long inspOrderId;
    /**
     * 验收单号
     */
    private String inspOrderNo;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 供应商id
     */
    private Long supNo;
    /**
     * 供应商名称
     */
    private String supName;
    /**
     * 供应商简称
     */
    private String supplierShortName;
    /**
     * 采购公司编号
     */
    private String purCompanyId;
    /**
     * 采购公司名称
     */
    private String purCompanyName;
    /**
     * 采购组织Id
     */
    private String purOrgId;
    /**
     * 采购组织名称
     */
    private String purOrgName;
    /**
     * 项目编号
     */
    private String proNo;
    /**
     * 项目Id
     */
    private String proId;
    /**
     * 项目名称
     */
    private String proName;
    /**
     * 销售金额
     */
    private BigDecimal saleFee;
    /**
     * 采购金额
     */
    private BigDecimal purFee;
    /**
     * 采购员Id
     */
    private String purUserId;
    /**
     * 采购员用户名
     */
    private String purUserName;
    /**
     * 采购员姓名
     */
    private String purName;
    /**
     * 服务费
     */
    private BigDecimal servFee;
    /**
     * 采购账户
     */
    private String purAccount;
    /**
     * 采购账户名称
     */
    private String purAccountName;
    /**
     * 是否按月生成服务费结算单 0--是 1--否
     */
    private String monthServiceFee;
    /**
     * 金额 实际服务费
     */
    private BigDecimal serPriceMoney;
    /**
     * 对账业务订单类型 0--验收单  1--账期延期单  2--延期支付服务费 3--合同服务费4--UOCO延期支付 6--UOCO签收单
     */
    private Integer objType;
    /**
     * 关联业务类型 0--采购单  1--合同
     */
    private Integer relType;
    /**
     * 关联业务代码 根据关联业务类型来控制 关联业务类型为0时：采购单号 关联业务类型为1时：合同编码
     */
    private String relInfo;
    /**
     * 结算状态 0--未支付 1--已支付 2--已关闭 3--提交待审批 4--审批通过 5--审批不通过
     */
    private Integer relStatus;
    /**
     * 结算ID  根据业务来控制 具体为关联业务代码主键Id
     */
    private Long relId;
    /**
     * 对应明细
     */
    private List<FscUocServiceFeeItemBO> orderItem;

    /**
     * 验收人
     */
    private String inspOper;
    /**
     * 收货人
     */
    private String receiverUser;

    /**
     * 来源为json str {"tranInspDetailLogId":"1607977781714739200","tranInspDetailId":"1607977781714739200"}
     */
    private String orderSource;

    /**
     * 验收金额
     */
    private BigDecimal inspSaleFee;

    /**
     * The price, amount and tax fields carry no unit or scale rule here; BigDecimal equals
     * compares scale too, so 1.0 and 1.00 make the Lombok equals of two otherwise equal objects
     * false.
     */
    private BigDecimal price;

    private BigDecimal amt;

    private BigDecimal untaxAmt;

    /**
     * The rate's form, fraction or percent, is not fixed by this class; amt, untaxAmt and taxAmt
     * are stored as given and never cross-checked.
     */
    private BigDecimal taxRate;

    private BigDecimal taxAmt;

    /**
     * Unit is free text and is not checked against price or amt.
     */
    private String unit;

    /**
     * The tax code is stored as a string as given, with no format check.
     */
    private String taxCode;
    /**
     * 含税采购费
     */
    private BigDecimal totalPurchaseFee;

    /**
     * 含税协议价
     */
    private BigDecimal totalTaxPrice;
    /**
     * 币种：0：人民币 默认0
     */
    @DocField("币种：0：人民币 默认0")
    private Integer currency;

    /**
     * 汇率
     */
    private BigDecimal exchangeRate;

    /**
     * 单笔订单服务费比例
     */
    private String serviceFeeRate;


    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    // 联系人
    private String contactName;
}
