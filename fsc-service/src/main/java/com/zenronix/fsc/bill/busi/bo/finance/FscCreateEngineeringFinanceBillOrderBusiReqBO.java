/*
 * Holds the input for creating an engineering finance bill order as a Lombok data bean that
 * extends FscReqBaseBO and has no logic of its own. Its fields cover the purchasing unit and
 * supplier, the invoice title and delivery address, order-splitting limits, the payee and payer,
 * the operator's identity, payment and contract-plan items, accounting segments and contract
 * details. Callers fill it through generated setters, and later code reads it back through
 * getters. Nothing here checks values, fills in defaults, or keeps related fields such as
 * totalCharge, totalAmount and the item lists consistent with each other.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendPurFscOrderToYCAbilityBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemTempAddBO;
import com.zenronix.fsc.po.FscShouldPayPO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Lombok generates accessors for every field plus equals, hashCode and toString. Because callSuper
 * defaults to false, equals and hashCode compare only the fields declared in this class, so two
 * requests that differ only in inherited fields count as equal. Lists, maps and Date values are
 * stored and returned as the same references, so a caller who changes a list after setting it also
 * changes this request.
 */
@Data
public class FscCreateEngineeringFinanceBillOrderBusiReqBO extends FscReqBaseBO {
    /**
     * If instances are serialized, this fixed value lets the serialized form stay readable after
     * fields are added. Changing it makes data written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -2263529115234160595L;
    /**
     * Pairs with buynerNo and buynerName below, but nothing in this class ties the three together,
     * so callers must set them consistently.
     */
    private Long buynerId;

    /**
     * 采购单位编码
     */
    private String buynerNo;

    /**
     * 采购单位名称
     */
    private String buynerName;

    /**
     * 采购单位ERP编码
     */
    private String buynerErpNo;

    /**
     * 订单适用类型 1:物资 2工程
     */
    private Integer makeType;

    /**
     * 收货方式  1:自提 2：塞货
     */
    private Integer receiveType;

    /**
     * 订单流程
     */
    private Integer orderFlow;

    /**
     * 单据来源
     */
    private String orderSource;

    /**
     * 供应商编码
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 采购员
     */
    private Long purchaserId;

    /**
     * 采购员名称
     */
    private String purchaserName;

    /**
     * 项目组织编码
     */
    private Long proOrgId;

    /**
     * 项目组织名称
     */
    private String proOrgName;

    /**
     * 订单类型
     */
    private Integer orderType;
    /**
     * 寻源采购申请单号集合
     */
    private List<String> orderNos;
    /**
     * 采购申请单名称
     */
    private String orderName;
    /**
     * 总金额
     */
    private BigDecimal totalCharge;
    /**
     * 发票id
     */
    private List<Long> invoiceIds;
    /**
     * A single invoice identifier stored next to the invoiceIds list. The two are independent
     * fields, and neither is derived from or checked against the other here.
     */
    private Long invoiceId;

    /**
     * 抬头名称
     */
    private String buyName;

    /**
     * 纳税人识别号
     */
    private String taxNo;

    /**
     * 业务体ID
     */
    private Long accountSetId;
    /**
     * 业务体名称
     */
    private String accountSetName;
    /**
     * 开票类型：电子普票增值税普票专票
     */
    private String invoiceType;
    /**
     * 开票种类
     */
    private Integer invoiceCategory;
    /**
     * 开户银行
     */
    private String bank;
    /**
     * 银行账号
     */
    private String account;
    /**
     * 地址
     */
    private String address;
    /**
     * 联系电话
     */
    private String phone;
    /**
     * 收货地址id
     */
    private Long addressId;
    /**
     * 收货人名称
     */
    private String receiveName;
    /**
     * 省份
     */
    private String province;
    /**
     * 省份ID
     */
    private String provinceCode;
    /**
     * 城市
     */
    private String city;
    /**
     * 城市ID
     */
    private String cityCode;
    /**
     * 区县
     */
    private String area;
    /**
     * 区县ID
     */
    private String areaCode;
    /**
     * 乡镇
     */
    private String town;
    /**
     * 乡镇ID
     */
    private String townCode;

    /**
     * 详细地址
     */
    private String receiveAddr;
    /**
     * 收货人电话
     */
    private String receivePhone;
    /**
     * 收货人邮箱
     */
    private String receiveEmail;
    /**
     * 创单策略 1单项目 2多项目
     */
    private Integer ruleType;
    /**
     * 子单最大数量
     */
    private Integer maxOrderCount;
    /**
     * 子单最大金额,单位为元
     */
    private BigDecimal maxCharge;
    /**
     * 拆单信息
     */
    private List<SplitOrderBO> splitOrderList;
    /**
     * 业务描述
     */
    private String dealDesc;

    /**
     * 应付单编码
     */
    private String busiCode;

    /**
     * 应付单名称
     */
    private String busiName;
    /**
     * 业务模型入参
     */
    private Map<String, Object> paramMap;
    /**
     * 结算单信息集合
     */
    private Map<Long, FscOrderInfoBO> fscOrderInfoBoMap;
    /**
     * 支付对象关系   1：供应商对供应商 2：供应商对成员单位  3：成员单位对供应商  4：成员单位对成员单位
     */
    private Integer relType;
    /**
     * 收款单位账号名称
     */
    private String payeeAccountName;
    /**
     * 收款单位编码
     */
    private Long payeeId;
    /**
     * 收款单位名称
     */
    private String payeeName;
    /**
     * 付款单位编码
     */
    private Long payerId;
    /**
     * 付款单位名称
     */
    private String payerName;
    /**
     * 付款方式
     */
    private Integer payType;
    /**
     * 生成动作 1生成 2非生成
     */
    private Integer buildAction;
    /**
     * 应付单信息集合
     */
    private List<FscShouldPayPO> fscShouldPayPOS;
    /**
     * RABC userId
     */
    private Long operatorId;
    /**
     * uocId
     */
    private String operationNo;
    /**
     * 员工组织id
     */
    private Long deptId;
    /**
     * 员工组织名称
     */
    private String deptName;
    /**
     * 员工id
     */
    private Long personId;
    /**
     * 员工名称
     */
    private String personName;
    //员工ucid
    private Long ycUserId;
    /**
     * 判断销售单等是否需要生成，供应商订单前端传参数为0，
     * 从商品中心引入的库存菜单不需要生成，前台传参数为1
     */
    private Integer webSource;
    /**
     * 是否由结算单自动生成单据 是：1 否：0
     */
    private Integer autoBill;
    /**
     * 合同付款节点规则 01：完全匹配 02：不完全匹配
     */
    private Integer payNodeRule;
    /**
     * 付款方案 是否独立付款 1:独立新增 2：合并
     */
    private Integer individuallyPayType;
    /**
     * 开票备注
     */
    private String invoiceRemark;
    /**
     * 备注
     */
    private String remark;
    //1：新商城集团 0：地方支撑 2：企业购
    private Integer operationArea;

    /**
     * 收付款方式 1：分销链 0：对公
     */
    private Integer settleType;
    /**
     * 收款单位类型 1：供应商 2：集采单位
     */
    private Integer userType;
    /**
     * 开票处理类型 1：不开票 2：开票
     */
    private Integer invoiceValueType;
    /**
     * 开票处理类型 为1：开票时的 付款比例
     */
    private BigDecimal shouldPayRatio;
    /**
     * 附件
     */
    private List<AttachmentBO> attachmentList;
    /**
     * 是否是设备采购 1：是  0：不是
     */
    private Integer isEquipPurchase;
    /**
     * 栏目编码
     */
    private String colmunCode;
    /**
     * 栏目名称（对应商品中心的pageNo）
     */
    private String colmunName;
    /**
     *  结算单编号
     */
    private String fscOrderNo;
    /**
     * 子采购团队中心id
     */
    private String subOrgId;

    /**
     * 子采购团队中心名称
     */
    private String subOrgName;

    /**
     * 统建服务端传入
     */
    private String comCode;

    //统建过来跳转的业务参数
    private Long unifyUserId;
    /**
     * Like unifyUserId, this field and the unify fields after it hold identity values passed in
     * from the unified side. unifyComCode is stored separately from comCode, and this class never
     * copies one into the other.
     */
    private String unifyUserName;
    private Long unifyDeptId;
    private String unifyDeptName;
    private Long unifyOrgId;
    private String unifyOrgName;
    private String unifyComCode;
    /**
     * Stored as a String, while operatorId and personId are Long. Any conversion between them
     * happens outside this class.
     */
    private String handlerUserId;

    /**
     * Write-off entries, each a FscBillSendPurFscOrderToYCAbilityBO. No default is assigned, so
     * readers must handle both null and an empty list.
     */
    private List<FscBillSendPurFscOrderToYCAbilityBO> writeOffList;

    private String orgCodeIn;

    /**
     * The funding account identifier and name, kept as a pair of Strings with no lookup or
     * validation here.
     */
    private String funcAccountId;
    private String funcAccountName;
    /**
     * Payee bank account and bank name used for payment. They are separate from the invoice-side
     * bank and account fields, and setting one pair does not fill the other.
     */
    private String payeeBankAccount;
    private String payeeBankName;
    /**
     * payMethod and payChannel are free-form Strings, while payType, shouldPayMethod and
     * paymentMethod are Integer codes. All of them are kept independently, so setting one never
     * updates another, and each reader has to know which one it depends on.
     */
    private String payMethod;
    private String payChannel;
    private Integer shouldPayMethod;
    /**
     * A mutable java.util.Date shared by reference with the caller that set it. Changing that Date
     * object later changes the payment date this request reports.
     */
    private Date payDate;
    private Integer paymentMethod;
    /**
     * Payment items and contract plan items are separate lists with no default value. This class
     * enforces no link between them or with payNodeRule and individuallyPayType.
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    private List<FscContractPlanItemBO> planItemBOs;

    /**
     * Kept apart from busiCode, and neither is derived from the other here. Code that uses one
     * must read this specific field rather than assume the two match.
     */
    private String busiCodeReset;

    /**
     * A plain String identifier with no format check in this class.
     */
    private String idNo;

    //1:物资采购 2:工程采购
    private Integer isQuality;
    //1:即时性付款; 2:计划、暂估性付款
    private Integer confirmType;
    //单据币种
    private String currency;
    //汇率
    private BigDecimal exchangeRate;
    //业务条线编码
    private String businessItemCode;
    //业务条线名称
    private String businessItemName;
    //业务部门编码
    private String bizDeptCode;
    //业务部门名称
    private String bizDeptName;
    //独立核算体编码
    private String independenceCostCode;
    //独立核算体名称
    private String independenceCostName;
    //项目段编码
    private String projectSegmentCode;
    //项目段名称
    private String projectSegmentName;
    //供应商地点ID
    private Long vendorSiteId;
    //供应商地点名称
    private String vendorSiteName;
    //业务日期
    private Date businessDate;
    //备注
    private String note;
    /**
     * 业务侧部门ID
     */
    private String bizDeptOrgId;
    /**
     * 财务核算部门
     */
    private String financeOrgId;
    /**
     * 财务核算部门名称
     */
    private String financeOrgName;

    /**
     * 核算部门组织编码
     */
    private String financeDeptId;
    /**
     * 核算部门组织名称
     */
    private String financeDeptName;
    /**
     * 核算部门用户名
     */
    private String financeUserName;
    /**
     * 核算部门用户ID
     */
    private String financeUserId;
    /**
     * 核算实体编码
     */
    private String accountEntityCode;
    /**
     * 核算实体名称
     */
    private String accountEntityName;
    /**
     * 业务侧分类编码
     */
    private String bizTypeCode;
    /**
     * 业务侧分类名称
     */
    private String bizTypeName;
    /**
     * 金额
     */
    private BigDecimal totalAmount;
    /**
     * 渠道段编码
     */
    private String segmentCode;
    /**
     * 渠道段名称
     */
    private String segmentName;
    /**
     * 公司段编码
     */
    private String companySegmentCode;
    /**
     * 公司段名称
     */
    private String companySegmentName;
    /**
     * 现金/非现金分类编码
     */
    private String cashUnitCode;
    /**
     * 现金/非现金分类名称
     */
    private String cashUnitName;
    /**
     * 费用中心
     */
    private String costCenterName;
    /**
     * 费用中心编码
     */
    private String costCenterCode;
    /**
     * 供应商ERP编码
     */
    private String supplierErpNo;


    //制单需要传入明细orderItem
    private List<FscOrderItemTempAddBO> rows;

    //合同信息
    private Long contractId;
    /**
     * Name, number and remark of the contract identified by contractId, grouped under the contract
     * comment above. They are stored as given and never looked up from contractId here, so callers
     * must keep them in step.
     */
    private String contractName;
    private String contractNo;
    private String contractRemark;

    /**
     * A String field with no default and no link to any other field in this class.
     */
    private String workNo;
}
