/*
 * A serializable data holder for a settlement document's line. It mixes line values (prices, tax,
 * quantities, contract, budget and cost data) with collection-valued fields such as ids,
 * fscOrderIdList and orderStates, which sit beside their single-value counterparts. Lombok's @Data
 * generates every getter, setter, equals, hashCode and toString, so the class has no logic of its
 * own and no field is checked or derived here. Any relation between amounts, such as untaxAmt plus
 * taxAmt against amt, must be kept by the code that fills it.
 */
package com.zenronix.fsc.po;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * 单据行表PO
 */
@Data
public class FscOrderItemTempPO implements Serializable {

    /**
     * Java serialization compares this value when reading an instance back. Changing it makes
     * previously serialized instances fail with InvalidClassException, while adding fields with it
     * unchanged still lets old data load, leaving the new fields null.
     */
    private static final long serialVersionUID = 1546482383530302762L;
    /**
     * ID
     */
    private Long id;
    /**
     * IDS
     */
    private List<Long> ids;
    /**
     * 结算单ID
     */
    private Long fscOrderId;
    /**
     * 结算单IDList
     */
    private List<Long> fscOrderIdList;
    /**
     * 订单ID
     */
    private Long orderId;
    /**
     * 订单行ID
     */
    private Long orderItemId;
    /**
     * 供应商订单行ID
     */
    private Long ordItemId;
    /**
     * 签收订单ID
     */
    private Long acceptOrderId;
    /**
     * 工单ID列表
     */
    private List<Long> acceptOrderIds;
    /**
     * 订单行IDSet
     */
    private Set<Long> orderItemIdSets;
    /**
     * 商品ID
     */
    private Long skuId;
    /**
     * 商品扩展
     */
    private String skuIdExt;
    /**
     * 商品名称
     */
    private String skuName;
    /**
     * 商品编号
     */
    private String skuNo;
    /**
     * 规范
     */
    private String spec;
    /**
     * 型号
     */
    private String model;
    /**
     * 单价
     */
    private BigDecimal price;
    /**
     * 总价
     */
    private BigDecimal amt;
    /**
     * 非税总价
     */
    private BigDecimal untaxAmt;
    /**
     * 税率
     */
    private BigDecimal taxRate;
    /**
     * 税额
     */
    private BigDecimal taxAmt;
    /**
     * 商品单位
     */
    private String unit;
    /**
     * 税率编码
     */
    private String taxCode;
    /**
     * 数量
     */
    private BigDecimal num;
    /**
     * 排序
     */
    private String orderBy;
    /**
     * 行数量
     */
    private Integer itemCount;
    /**
     * 含税总金额
     */
    private BigDecimal taxAmtSum;
    /**
     * 不含税总金额
     */
    private BigDecimal untaxAmtSum;
    /**
     * 订单ids
     */
    private List<Long> orderIds;
    /**
     * 商品ids
     */
    private List<Long> skuIds;
    /**
     * 订单行ids
     */
    private List<Long> orderItemIds;
    /**
     * 核销金额
     */
    private BigDecimal writeOffAmount;
    /**
     * 采购单价
     */
    private BigDecimal purchasePrice;
    /**
     * 采购总价
     */
    private BigDecimal purchaseAmt;
    /**
     * 采购不含税总价
     */
    private BigDecimal purchaseUntaxAmt;

    /*===================== 收票新增 =================*/
    /**
     * 工单编码
     */
    private String acceptOrderCode;

    /**
     * 工单编码
     */
    private List<String> acceptOrderCodeList;

    /**
     * 索赔金额
     */
    private BigDecimal claimAmt;
    /**
     * 索赔单ID
     */
    private Long claimId;
    /**
     * 索赔金额(自存)
     */
    private BigDecimal claimAmtSelf;
    /*======================= 分摊新增 ================*/
    /**
     * 订单编号
     */
    private String orderCode;

    /**
     * 供应商ID集合
     */
    private String supplierShopId;

    /*===================== 参数  ===================*/

    /**
     * 商品名称
     */
    private String productDescription;
    /**
     * 规格型号
     */
    private String specificationsModel;
    /**
     * 订单来源,1:电子超市(M集中、在线支付),2:统谈集采(N集中、在线支付),3:统谈集采(2D、回单),4:电子超市(M集中、线下支付),5:电子超市(电子卖场),6:统谈集采(2D、非回单)
     */
    private Integer orderSource;
    /**
     * 订单类型
     */
    private Integer orderType;
    /**
     * 总金额
     */
    private BigDecimal totalAmt;
    /**
     * 总数量
     */
    private BigDecimal totalNum;
    /**
     * 接收方类型
     */
    private Integer receiveType;
    /**
     * 排除的结算单ID
     */
    private Long exceptFscOrderId;
    /**
     * 供应商信息
     */
    private String settleUnit;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 采购方名称
     */
    private String buynerName;
    /**
     * 创建人
     */
    private String createOperName;
    /**
     * 状态
     */
    private Integer orderState;
    /**
     * 状态集合
     */
    private List<Integer> orderStates;
    /**
     * 应付金额小起终止
     */
    private BigDecimal toPayAmountStart;
    /**
     * 换算比例
     */
    private BigDecimal salesUnitRate;
    /**
     * 结算数量
     */
    private BigDecimal settleNum;
    /**
     * 结算单价
     */
    private BigDecimal settlePrice;
    /**
     * mat接口物料名称
     */
    private String skuMaterialName;
    /**
     * mat接口物料型号
     */
    private String materialModel;
    /**
     * mat接口物料规格
     */
    private String materialSpec;
    /**
     * mat接口物料编码
     */
    private String skuMaterialId;
    /**
     * 计划行项目编号
     */
    private String planItemCode;
    /**
     * 计划行项目名称
     */
    private String planItemName;
    /**
     * 计划行项目规格
     */
    private String planItemSpecification;
    /**
     * 物料标准营销分类(物料标准分类)
     */
    private String materialBj;
    /**
     * 物料长文本
     */
    private String skuMaterialLongDesc;
    /**
     * 自制类型 0-外购，1-自制
     */
    private Integer makeType;
    /**
     * 入账状态数组
     */
    private List<Integer> fscOrderStatus;
    /**
     * 扩展标识
     */
    private String extFlag;
    /**
     * 合同名称
     */
    private String contractName;
    /**
     * 合同id
     */
    private Long contractId;
    /**
     * 合同编号编号
     */
    private String contractNo;
    /**
     * 合同内部编号
     */
    private String vrContractNo;

    /**
     * 关联--统谈合同类型
     */
    private String unifyContractType;
    /**
     * 电子合同ID
     */
    private Long erpOrderId;
    /**
     * 服务或物资标识 0：服务（EQ02） 1：物资 （EQ01)
     */
    private Integer refundFlag;
    /**
     * 第三方协同销售代码
     */
    private String expType;
    /**
     * 第三方协同销售ID
     */
    private String expTypeId;
    /**
     * 商品名称模糊查询
     */
    private String productDescriptionTemp;
    /**
     * 规格型号模糊查询
     */
    private String specificationsModelTemp;
    /**
     * 统谈订单id
     */
    private Long unifyOrderId;
    /**
     * 统谈订单编号
     */
    private String unifyOrderNo;
    /**
     * 单位名称
     */
    private String unitName;
    /**
     * 项目合同编号
     */
    private String proContractNo;
    /**
     * 项目合同ID
     */
    private Long proContractId;

    /**
     * 上游订单行ID
     */
    private Long upperOrdItemId;

    /**
     * 上游订单ID
     */
    private Long upperOrderId;
    /**
     * 上游订单编号
     */
    private String upperOrderNo;

    /**
     * 交易模式（00:正向；01:逆向 02:无价售卖 03:扣补 04:汇总开票 05:紧急资源调用;06:资源回收;07:公共资源流转（原保留字段，合并至01）;08:试运行;10:融合销售）
     */
    private String tradeMode;
    /**
     * 订单流程（B2B，BIP）
     */
    private Integer orderFlow;
    /**
     * 采购总价
     */
    private BigDecimal cgPayAmount;

    /**
     * 管控比例
     */
    private BigDecimal fdPercent;

    /**
     * The fields from here to refundOrderItemId carry no doc comment, and their boxed Long and
     * BigDecimal types mean each may be null, so callers must check before unboxing or doing
     * arithmetic on them.
     */
    private Long refundId;
    private Long invoiceItemId;
    private BigDecimal refundAmt;
    private Long invoiceId;
    private Long abnormalVoucherId;
    /**
     * The generated equals compares BigDecimal fields with BigDecimal.equals, so scale counts: a
     * line with alreadyRefundNum 1.0 and another with 1.00 are not equal, though compareTo returns
     * 0 for them.
     */
    private BigDecimal alreadyRefundNum;
    private BigDecimal alreadyRefundAmt;
    private Long refundOrderItemId;

    /**
     * 排除的已退货标志
     */
    private Integer exclRefundFlag;

    /**
     * 本币总价
     */
    private BigDecimal amtLocal;
    /**
     * 本币税额
     */
    private BigDecimal taxAmtLocal;
    /**
     * 费用储存信息
     */
    private String settleItemName;
    /**
     * Settlement item, cost center, production link, product segment, project segment, project and
     * task each come as a name field next to a code field; nothing here ties a name to its code,
     * so setting one leaves the other as it was.
     */
    private String settleItemCode;
    private String costCenterName;
    private String costCenterCode;
    private String productionLinkName;
    private String productionLinkCode;
    private String productSegmentName;
    private String productSegmentCode;
    private String projectSegmentName;
    private String projectSegmentCode;
    private String projectName;
    private String projectCode;
    private String taskName;
    private String taskCode;
    /**
     * Lombok only drops the is prefix for primitive boolean fields, so this Integer gets
     * getIsSimpleTax and setIsSimpleTax; unboxing a null value to int throws NullPointerException.
     */
    private Integer isSimpleTax;

    private Integer isInputOut;
    /**
     * Despite the is prefix this is a BigDecimal amount, with accessors getIsInputOutAmt and
     * setIsInputOutAmt.
     */
    private BigDecimal isInputOutAmt;

    /**
     * 合同行id
     */
    private Long agreementSkuId;

    private BigDecimal qualityAmt;


    /**
     * These invoice amounts are stored as given; none is computed from amt, qualityAmt or each
     * other in this class, so they can disagree if a caller sets only some of them.
     */
    private BigDecimal downLeaveInvoiceQualityAmt;
    private BigDecimal downLeaveInvoiceAmt;
    private BigDecimal contractLeaveInvoiceAmt;
    private BigDecimal contractInvoicedAmt;
    private String contractSettleState;
    private String contractSettleDesc;
    /**
     * java.util.Date holds an instant with no time zone, so the calendar day shown for this date
     * depends on the zone used when formatting it.
     */
    private Date contractShouldPayDate;
    private BigDecimal integralFee;
    /**
     * Unlike most id fields here, planLineId is a String, so comparing it with a numeric id needs
     * an explicit conversion.
     */
    private String planLineId;

    /**
     * Held apart from the Integer isInputOut; setting one does not update the other.
     */
    private String isInputOutStr;

    /*==需求相关=*/
    private String budgetItemName;
    private String budgetItemCode;
    private String budgetItemCodeLast;
    private BigDecimal budgetItemAmt;
    private BigDecimal budgetTotalAmt;
    /**
     * budgetLeaveAmt is stored as set and never computed from budgetTotalAmt or budgetItemAmt in
     * this class; a new instance has all three null.
     */
    private BigDecimal budgetLeaveAmt;

    /*===财务相关==*/
    private String subSubjecCode;
    private String subSubjecName;
    /**
     * originAmt is not linked to amt or amtLocal here. Because the generated hashCode covers every
     * field, changing any of them after the object is placed in a HashSet or used as a HashMap key
     * leaves the entry unreachable.
     */
    private BigDecimal originAmt;
}
