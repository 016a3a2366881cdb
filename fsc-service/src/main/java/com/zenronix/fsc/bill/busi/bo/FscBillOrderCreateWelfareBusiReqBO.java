package com.zenronix.fsc.bill.busi.bo;

import lombok.Data;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendPurFscOrderToYCAbilityBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.po.FscShouldPayPO;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Lombok generates the accessors, equals, hashCode and toString. Because callSuper is false, two
 * requests that differ only in fields inherited from FscReqBaseBO compare equal and hash alike, so
 * do not use this type as a map key or set element where those fields matter.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
@Data
public class FscBillOrderCreateWelfareBusiReqBO extends FscReqBaseBO{

    /**
     * Keep this value fixed while the serialized form must stay compatible. Changing it makes
     * instances serialized earlier fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -2094921640058536139L;

    /**
     * 操作类型 0:废弃;1:有效
     */
    private Integer operType;

    /**
     * 订单ID
     */
    private Long fscOrderId;

    /**
     * 制单类型 0-分类核算单 1-预估单
     */
    private Integer makeType;

    /**
     * 01手工创建02接口对接03智能核算04同步
     */
    private Integer receiveType;

    /**
     * 0:现场;  1: 商城生成;
     */
    private Integer orderFlow;

    /**
     * 订单来源：  01分类核算单接入
     */
    private String orderSource;

    /**
     * 供应商ID
     */
    private Long supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 采购商ID
     */
    private Long purchaserId;
    /**
     * 采购商名称
     */
    private String purchaserName;
    /**
     * 核算单ID
     */
    private Long proOrgId;
    /**
     * 核算单编号
     */
    private String proOrgName;
    /**
     * 订单类型 0：实物，1：服务
     */
    private Integer orderType;
    /**
     * 生成订单时所使用的资源订单
     */
    private List<String> orderNos;

    /**
     * 核算单名称
     */
    private String orderName;

    /**
     * 核算总金额
     */
    private BigDecimal totalCharge;

    /**
     * 发票IDS
     */
    private List<Long> invoiceIds;

    /**
     * 发票ID
     */
    private Long invoiceId;

    /**
     * 本单位名称
     */
    private String buyName;
    /**
     * 本单位税号
     */
    private String taxNo;
    /**
     * 核算主体ID
     */
    private Long accountSetId;
    /**
     * 核算主体名称
     */
    private String accountSetName;
    /**
     * 发票类型  <code>InvoiceTypeEnum</code>
     */
    private String invoiceType;
    /**
     * 发票种类 1-电子增值税专用发票;2-电子普通发票;3-纸质专用发票;4-纸质普通发票;5-单用途发票'
     */
    private Integer invoiceCategory;
    /**
     * 开户行
     */
    private String bank;
    /**
     * 银行账号
     */
    private String account;
    /**
     * 注册地址
     */
    private String address;
    /**
     * 注册电话
     */
    private String phone;

    /**
     * 邮寄地址ID
     */
    private Long addressId;

    /**
     * 邮寄地址-联系人
     */
    private String receiveName;

    /**
     * 邮寄地址-省
     */
    private String province;
    /**
     * Code that goes with province above. The two are set independently, and nothing here keeps
     * them consistent.
     */
    private String provinceCode;

    /**
     * 邮寄地址-市
     */
    private String city;
    /**
     * Code that goes with city above. As with province, the class does not keep the pair in step.
     */
    private String cityCode;

    /**
     * 邮寄地址-区
     */
    private String area;
    /**
     * Code that goes with area above. Nothing here keeps the pair in step.
     */
    private String areaCode;

    /**
     * 邮寄地址-镇
     */
    private String town;
    /**
     * Code that goes with town above. Nothing here keeps the pair in step.
     */
    private String townCode;

    /**
     * 邮寄地址-详细地址
     */
    private String receiveAddr;

    /**
     * 邮寄地址-联系电话
     */
    private String receivePhone;

    /**
     * 邮寄地址-邮箱
     */
    private String receiveEmail;

    /**
     * 拆单规则 1-按供应商和商品拆单 2-按供应商和订单 3-按供应商和商品与订单 4-生成一单 5-按仓库拆单 6-按调拨单拆单
     */
    private Integer ruleType;
    /**
     * Placed beside ruleType, but nothing in this class ties them together or checks them. Null,
     * zero or negative values pass through unchanged, so any limits must be enforced by the code
     * that reads them.
     */
    private Integer maxOrderCount;
    /**
     * BigDecimal, so equals compares scale as well: 100.0 and 100.00 are not equal, while
     * compareTo treats them as the same.
     */
    private BigDecimal maxCharge;

    /**
     * 基于拆单规则拆的单列表
     */
    private List<SplitOrderBO> splitOrderList;

    /**
     * 描述
     */
    private String dealDesc;

    /**
     * 业务编码
     */
    private String busiCode;
    /**
     * 业务名称
     */
    private String busiName;

    /**
     * 参数map
     */
    private Map<String, Object> paramMap;

    /**
     * 个人费用核算单信息
     * key 为 订单id
     */
    private Map<Long,FscOrderInfoBO> fscOrderInfoBoMap;

    /**
     * 业务类型 0: 账单; 1：开票
     */
    private Integer relType;

    /**
     * 收款方银行账户
     */
    private String payeeAccountName;

    /**
     * 收款方
     */
    private Long payeeId;
    /**
     * Name that goes with payeeId above. It is stored separately and is not derived from the id.
     */
    private String payeeName;

    /**
     * 付款方
     */
    private Long payerId;
    /**
     * Name that goes with payerId above. It is stored separately and is not derived from the id.
     */
    private String payerName;

    /**
     * 付款方式（0：对公，1：对私）
     */
    private Integer payType;
    /**
     * Has no documented range. It is an Integer, so it can be null, and readers must handle that.
     */
    private Integer buildAction;

    /**
     * 采购员工工号
     */
    private String buynerNo;

    /**
     * 采购员工姓名
     */
    private String buynerName;

    /**
     * 采购员工员工编码
     */
    private String buynerErpNo;

    /**
     * 应付单
     */
    private List<FscShouldPayPO> fscShouldPayPOS;

    /**
     * 当前登录人
     */
    private Long operatorId;
    /**
     * Stored next to operatorId but set independently of it.
     */
    private String operationNo;

    /**
     * 申请人部门
     */
    private Long deptId;
    /**
     * Name that goes with deptId above. It is set independently of the id.
     */
    private String deptName;

    /**
     * 采购员工
     */
    private Long personId;
    /**
     * Name that goes with personId above. It is set independently of the id.
     */
    private String personName;

    /**
     * 用友员工ID
     */
    private Long ycUserId;

    /**
     * 前端访问来源
     */
    private Integer webSource;

    /**
     * 是否自动开票 0-是 1-否
     */
    private Integer autoBill;

    /**
     * 付款节点规则 0-生成订单付款节点 1-核算单付款节点
     */
    private Integer payNodeRule;

    /**
     * 单独支付时标识符：0：可申请，不可货到付款 2：可申请，可货到付款 1：不可申请，可货到付款
     */
    private Integer individuallyPayType;

    /**
     * 发票备注
     */
    private String invoiceRemark;
    /**
     * 备注 非必填
     */
    private String remark;

    /**
     * 运营区域 0-云南省内 1-云南省外 2-个人医养
     */
    private Integer operationArea;
    /**
     * 结算类型 0-售后  1-售前
     */
    private Integer settleType;

    /**
     * 用户类型: 01 享老人群; 02 健康管理中心
     */
    private Integer userType;

    /**
     * 发票价值类型 : 0 :采购价值; 1: 维修价值
     */
    private Integer invoiceValueType;

    /**
     * 应付比例
     */
    private BigDecimal shouldPayRatio;

    /**
     * 附件清单
     */
    private List<AttachmentBO> attachmentList;

    // 设备采购新增参数字段
    private Integer isEquipPurchase;
    /**
     * These three fields come after the equipment purchase marker, but this class does not make
     * them depend on isEquipPurchase.
     */
    private String colmunCode;
    private String colmunName;
    private String fscOrderNo;
    // 分公司ID
    private String subOrgId;
    // 分公司名称
    private String subOrgName;
    // 销售单位
    private String comCode;

    /**
     * The unify* id and name pairs are independent fields. Nothing here ties an id to its name.
     */
    private Long unifyUserId;
    private String unifyUserName;
    private Long unifyDeptId;
    private String unifyDeptName;
    private Long unifyOrgId;
    private String unifyOrgName;
    private String unifyComCode;
    /**
     * This is a String, unlike the Long user ids above, so the two kinds of id cannot be compared
     * without conversion.
     */
    private String handlerUserId;

    /**
     * The list reference is held as given. Null and empty lists are both accepted, so callers must
     * handle either case.
     */
    private List<FscBillSendPurFscOrderToYCAbilityBO> writeOffList;

    /**
     * Free-form strings with no format check in this class.
     */
    private String orgCodeIn;
    private String funcAccountId;
    private String funcAccountName;
    private String payeeBankAccount;
    private String payeeBankName;

    /**
     * String-valued, while payType and paymentMethod are Integers. Keep the types separate when
     * mapping between them.
     */
    private String payMethod;
    private String payChannel;

    //应付方式
    private Integer shouldPayMethod;
    //应付日期
    private Date payDate;
    /**
     * Separate from shouldPayMethod and payType. The class enforces no relationship among the
     * three.
     */
    private Integer paymentMethod;

    //付款信息
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    //合同计划明细
    private List<FscContractPlanItemBO> planItemBOs;
    /**
     * 业务编码
     */
    private String busiCodeReset;

    //申请人员工工号
    private String idNo;
    //是否需要质检 0 不需要 1需要
    private Integer isQuality;

    //付款节点方式
    private Integer confirmType;
    //付款币种 非空
    private String currency;
    //汇率 非空
    private BigDecimal exchangeRate;
    //项目渠道 非空
    private String businessItemCode;
    //项目渠道名称 非空
    private String businessItemName;
    //经营单位 非空
    private String bizDeptCode;
    //经营单位名称 非空
    private String bizDeptName;
    //独立核算单位 非空
    private String independenceCostCode;
    //独立核算单位名称 非空
    private String independenceCostName;
    //项目段编码 非空
    private String projectSegmentCode;
    //项目段名称 非空
    private String projectSegmentName;
    //供应商地点ID 非空
    private Long vendorSiteId;
    //供应商地点名称 非空
    private String vendorSiteName;
    //业务日期
    private Date businessDate;
    //摘要
    private String note;
    //经营单位id
    private String bizDeptOrgId;
    //核算单元id
    private String financeOrgId;
    //核算单元Name
    private String financeOrgName;
    //财务核算部门id
    private String financeDeptId;
    //财务核算部门Name
    private String financeDeptName;
    //财务核算人（创建人的登录账号）	String(20)	N
    private String financeUserName;
    //财务核算人员id		非空
    private String financeUserId;
    //账套编码	String(20)	N	取项目账套
    private String accountEntityCode;
    //账套名称	String(20)	N	取项目账套
    private String accountEntityName;
    //业务类型编码	String(20)	N
    private String bizTypeCode;
    //业务类型名称
    private String bizTypeName;
    //总金额
    private BigDecimal totalAmount;
    //段编码  非空
    private String segmentCode;
    //段名称   非空
    private String segmentName;
    //公司段编码  非空
    private String companySegmentCode;
    //公司段名称  非空
    private String companySegmentName;
    //现金流量单位代码  非空
    private String cashUnitCode;
    //现量单元名称  非空
    private String cashUnitName;
    //成本中心名称
    private String costCenterName;
    //成本中心编码
    private String costCenterCode;
    //泛微系统专用单据到期日	Date	非空	yyyyMMdd
    private Date panDueDate;
    //合同项目段编码 非空
    private String contractSegmentCode;
    //合同项目段名称 非空
    private String contractSegmentName;

    // 预估下单单据
    // 预估单据GUID
    private String estimateBillGuid;
    // 预估单据Code
    private String estimateBillCode;
    // 预估单业务类型编码
    private String estimateBizTypeCode;
    // 合同ID
    private Long contractId;

    private String agentAccount;

    private String workNo;
}
