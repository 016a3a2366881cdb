package com.zenronix.fsc.extension.busibase.atom.bo;

import com.zenronix.fsc.extension.bo.EleItemBo;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 订单明细列表相关信息
 */
@Data
public class BkFscUocOrdItemInfoBO implements Serializable {
    private static final long serialVersionUID = 8511788395734729243L;

    //    CO订单id
    private Long orderId;
    //    销售单id
    private Long saleOrderId;
    //    'CO验收单ID',
    private Long inspOrderId;
    //    'CO验收单编号',
    private String inspOrderNo;
    //    'FSC付款单ID',
    private Long fscOrderId;
    //    'FSC付款待办ID',
    private Long fscPayItemId;
    //    '付款备注',
    private String payNote;
    //    -- 发票表
    private Long invoiceId;

    //    物料RU编码
    private Long skuId;
    //  商品名称
    private String skuName;
    //    '物料编码'
    private String skuMaterialCode;
    //   '物料名称'
    private String skuMaterialName;
    //    物料类型
    private String skuMaterialType;
    //  规格描述
    private String spec;
    //    型号描述
    private String model;
    //  含税金额
    private BigDecimal taxAmt;
    //  单位描述
    private String unitName;
    //     税码描述
    private String taxCode;
    //     采购数量（合同）
    private BigDecimal purchaseCount;
    //   结算数量（合同）
    private BigDecimal fscCount;
    //  出库数量/合格数量  验收数量
    private BigDecimal inspCount;

    //   销售合同含税单价
    private BigDecimal salePrice;
    //  销售合同税额
    private BigDecimal saleTax;
    //   销售合同总金额
    private BigDecimal inspTotalSaleFee;

    //   采购合同含税单价
    private BigDecimal purchasePrice;
    //   采购合同税额
    private BigDecimal purchaseTax;
    //  采购合同总金额
    private BigDecimal inspTotalPurchaseFee;

    //   出库金额
    private BigDecimal outGoingMoney;
    //   税额
    private BigDecimal tax;
    //   成本承担组织id
    private String costBearOrgId;
    //   成本组承担织名称
    private String costBearOrgName;
    //    '货品交接点',
    private String goodsTransferPoint;
    //   付款账期
    private Integer paymentDays;
    //    项目编码
    private String belongProjectCode;
    //    项目名称
    private String belongProjectName;
    // 协议id
    private String agreementId;
    //    销售订单编号
    private String saleOrderNo;
    //    采购订单编号
    private String purchaseOrderNo;
//    付款比例
    private BigDecimal payRatio;
    //  不含税采购价
    private BigDecimal unTaxPurchasePrice;
    //  不含税销售价
    private BigDecimal unTaxSalePrice;
    //  结算方式  1：预存款项结算方式   2：合同金额结算方式
    private Integer modelSettle;
    //客户标记  01：子公司客户，02：非子公司客户
    private String customerFlag;
    //    付款合同号
    private String contractCode;
    //    已退货数量
    private BigDecimal alreadyReturnCount;
//    协议编号
    private String agreementNo;

    //    利益相关人
    private List<BkFscUocStakeholderBO> stakeholderBO;
    //发票数据
    private List<BkFscUocInvoiceBO> invoiceBO;

    //发票明细关联验收单id
    private Long inspOrderItemId;

    //外部商品id
    private String extSkuId;

    //验收时间创建时间
    private Date inspCreateTime;
    // 订单创建时间
    private Date orderCreateTime;

    //销售总金额
    private BigDecimal saleTotalFee;
    //采购总金额
    private BigDecimal purcasheTotalFee;
    //精度
    private String unitDigit;
    /**
     * Kept separate from alreadyReturnCount. One is a count returned against the inspection, the
     * other a count already returned on the order line. The two need not match, so do not merge
     * them.
     */
    private BigDecimal inspReturnCount;
    //销售订单明细ID
    private Long saleOrderItemId;
    //物料简称（用于阿米巴报表明细）
    private String materialShortName;
    //工厂（用于阿米巴报表明细）
    private String factory;

    //成本承担部门id
    private Long costBearingDepartmentId;
    //成本承担部门名称
    private String costBearingDepartmentName;
    //成本承担组织id
    private Long costBearingOrganizationId;
    //成本承担组织名称
    private String costBearingOrganizationName;

    //行业码
    private String categoryCode;
    //验收年
    private String inspYear;
    //验收月
    private String inspMonth;
    /**
     * Held as a String, unlike the numeric id fields in this class, so any comparison must be done
     * on the text value.
     */
    private String inspFlagId;
    /**
     * Boxed Integer, so it may be null when unset. A null check must come before unboxing or
     * comparing with a primitive.
     */
    private Integer isDel;

//    电子专票数据
    private Boolean isShow;
    //无来源销售单号返回前端
    private String saleOrderNoNotSource;

    /**
     * Boxed Boolean that pairs with saleOrderNoNotSource above. It may be null, and Lombok names
     * its getter getIsSaleOrderNoNotSource rather than isSaleOrderNoNotSource.
     */
    private Boolean isSaleOrderNoNotSource;
    //关联票家数据
    private List<EleItemBo> eleItemList;
    //对应项目所属收付款系统
    private String belongProjectInspSys;
    //电子专票含税单价
    private BigDecimal eleSalePrice;
    //电子专票不含税单价
    private BigDecimal eleUnTaxSalePrice;
    //电子专票税额
    private BigDecimal eleTaxAmt;
    //验收年月
    private String inspYearAndMonth;
    //未出库货款
    private BigDecimal unOutGoingMoney;
}
