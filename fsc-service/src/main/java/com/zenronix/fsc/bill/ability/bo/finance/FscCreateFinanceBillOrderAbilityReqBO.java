package com.zenronix.fsc.bill.ability.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscBillOrderQualityBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 创建财务订单单入参
 */
@Data
public class FscCreateFinanceBillOrderAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 4610790610609084065L;

    /**
     * This is a boxed Integer with no default, so it stays null unless the caller sets it. Code
     * reading it must handle null before unboxing or switching on it.
     */
    private Integer operType;

    //订单id 尾款、已验收量退货、已验收金额退货、不涉及金额退货用
    private Long fscOrderId;

    //合同id 尾款用
    private Long contractId;


    /***
     * 生单类型
     */
    private Integer makeType;

    /***
     * 接单类型
     */
    private Integer receiveType;

    //订单来源
    private String orderSource;

    //订单类型
    private Integer orderType;

    //关联订单集合
    private List<RelOrderBO> relOrderList;

    //关联结算单的订单信息
    private Map<Long,FscOrderInfoBO> fscOrderInfoBoMap;

    //用户编号
    private String buynerNo;

    //用户名称
    private String buynerName;

    //开票类型
    private Integer openInvoiceType;

    //结算方式 0 对公，1 劳务，2 长运费，3 差旅费
    private Integer settleType;

    //个人或福利专用订单协议免费标识 0：存在多种费用类型，1：仅福利费，2：仅劳务费
    private String personalOrWelfareStaffAgrFree;

    //含税和不含税 0 是含税，1 是不含税
    private Integer invoiceValueType;

    //供应商Id
    private Long supplierId;

    /**
     * 附件列表
     */
    private List<AttachmentBO> attachmentList;


    /**
     * 合同段
     */
    private String contractSegmentCode;

    /**
     * 合同段
     */
    private String contractSegmentName;

    /**
     * 预估单id
     */
    private String estimateBillGuid;

    /**
     * 预估单编号
     */
    private String estimateBillCode;

    /**
     * 预估单业务类型代码
     */
    private String estimateBizTypeCode;

    /**
     * 流程
     * 流程 1:计划流程 2:价格申请流程 3:计划变更流程 4:资质变更流程 5:补充采购流程
     * 6:供应商准入流程 7:价格申请流程废弃
     */
    private Integer orderFlow;

    //供应商名称
    private String supplierName;

    //采购人id
    private Long purchaserId;

    //采购人名称
    private String purchaserName;

    //项目机构id
    private Long proOrgId;

    //项目机构名称
    private String proOrgName;

    //订单号
    private String orderNo;

    //订单名称
    private String orderName;

    //订单总价
    private BigDecimal totalCharge;

    //发票id
    private Long invoiceId;

    //发票抬头
    private String buyName;

    //发票税号
    private String taxNo;

    //默认账套编号
    private Long accountSetId;

    //发票类型
    private String invoiceType;

    //发票类别 开票类别 0普票1专票
    private Integer invoiceCategory;

    //开户银行
    private String bank;

    //开户账号
    private String account;

    //发票地址 公司地址
    private String address;

    //开票电话
    private String phone;

    //地址id
    private Long addressId;

    //收件人
    private String receiveName;

    //收货地址 省份
    private String province;

    //省份编码
    private String provinceCode;

    //收货地址 市
    private String city;

    //市编码
    private String cityCode;

    //收货地址 区
    private String area;

    //地区编码
    private String areaCode;

    //乡镇
    private String town;

    //乡镇编码
    private String townCode;

    //详细地址
    private String receiveAddr;

    //收件人电话
    private String receivePhone;

    //收件人邮箱
    private String receiveEmail;

    //是否合并订单 0是 1否
    private Integer ruleType;

    //合并订单单数
    private Integer maxOrderCount;

    //合并订单金额
    private BigDecimal maxCharge;

    /**
     * 订单拆分集合
     */
    private List<SplitOrderBO> splitOrderList;

    //是否自动创建结算（默认否）
    private Boolean aotuBillEnable = false;

    /**
     * Unlike the two Boolean flags around it, this list has no initial value and stays null until
     * set. Check for null as well as empty before iterating.
     */
    private List<Long> acceptOrderIds;

    //是否自动生单 1是
    private Boolean isAutoCreateOrder = false;

    //采购人部门id
    private Long deptId;

    //采购人部门名称
    private String deptName;

    //采购经办人id
    private Long personId;

    //采购经办人名称
    private String personName;

    //订单来源 0:WEB,1:手机，2:接口
    private Integer webSource;

    /**
     * '1：协议外自动采购，0：协议内手动采购',
     */
    private Integer autoBill;

    //开票备注
    private String invoiceRemark;

    //备注
    private String remark;

    //用户类型 1 采购人员
    private Integer userType;

    //操作地 1 pc 2 app
    private Integer operationArea;

    /**
     * 是否直接采购过来的装备类订单，1是
     */
    private Integer isEquipPurchase;

    //专栏编码
    private String colmunCode;

    //专栏名称
    private String colmunName;

    //fsc订单编号
    private String fscOrderNo;

    //组织ID
    private String subOrgId;

    /**
     * This is the display name paired with subOrgId above; both are strings. Set them together so
     * the id and name do not disagree.
     */
    private String subOrgName;

    /**
     * This is a plain string passed through as given, with no format enforced in this class.
     */
    private String comCode;

    /**
     * This is a plain string with no default; a null means the caller did not supply it.
     */
    private String orgCodeIn;

    /**
     * This is a plain string held as given; nothing in this class validates or masks it.
     */
    private String idNo;

    //质保信息
    private List<FscBillOrderQualityBO> qualityList;

    //质保 0 有质保 1 无质保
    private Integer isQuality;

    //确认方式 0系统自动确认 1人工确认；
    private Integer confirmType;

    //渠道类型
    private Integer chType;
    /**
     * 币种
     */
    private String currency;
    /**
     * 汇率
     */
    private BigDecimal exchangeRate;
    /**
     * 费用项目
     */
    private String businessItemCode;
    /**
     * 费用项目
     */
    private String businessItemName;
    /**
     * 业务部门
     */
    private String bizDeptCode;
    /**
     * 业务部门
     */
    private String bizDeptName;
    /**
     * 独立成本
     */
    private String independenceCostCode;
    /**
     * 独立成本
     */
    private String independenceCostName;
    /**
     * 工程项目
     */
    private String projectSegmentCode;
    /**
     * 工程项目
     */
    private String projectSegmentName;
    /**
     * 供应商地点id
     */
    private Long vendorSiteId;
    /**
     * 供应商地点名称
     */
    private String vendorSiteName;
    /**
     * 业务日期
     */
    private Date businessDate;
    /**
     * 备注
     */
    private String note;
    /**
     * 业务部门能力平台orgId
     */
    private String bizDeptOrgId;
    /**
     * 财务组织OrgId
     */
    private String financeOrgId;
    /**
     * 财务组织名称
     */
    private String financeOrgName;
    /**
     * 财务部门OrgId
     */
    private String financeDeptId;
    /**
     * 财务部门名称
     */
    private String financeDeptName;
    /**
     * 结算员名称
     */
    private String financeUserName;
    /**
     * 结算员id
     */
    private String financeUserId;
    /**
     * 核算主体
     */
    private String accountEntityCode;
    /**
     * 核算主体
     */
    private String accountEntityName;
    /**
     * 业务类型
     */
    private String bizTypeCode;
    /**
     * 业务类型
     */
    private String bizTypeName;
    /**
     * 未税金额
     */
    private BigDecimal totalAmount;
    /**
     * 合同段代码
     */
    private String segmentCode;
    /**
     * 合同段名称
     */
    private String segmentName;
    /**
     * 公司段代码
     */
    private String companySegmentCode;
    /**
     * 公司段名称
     */
    private String companySegmentName;
    /**
     * 现金单元代码
     */
    private String cashUnitCode;
    /**
     * 现金单元名称
     */
    private String cashUnitName;
    /**
     * 成本中心
     */
    private String costCenterName;
    /**
     * 成本中心
     */
    private String costCenterCode;
    /**
     * 付款方式
     */
    private String fdPayType;
    /**
     * 结算状态0:未托收1:托收中2:已托收3:已撤回4:拒单5:付款失败6:托收失败7：贷记转资产；8：退货贷记
     */
    private Integer settleState;
    /**
     * 盘结期限
     */
    private Date panDueDate;
    /**
     * 财务二级部门id
     */
    private String cwOrgId;
    /**
     * 费用明细
     */
    private String businessItemDetailCode;
    /**
     * 费用明细名称
     */
    private String businessItemDetailName;
    /**
     * ERP费用类型
     */
    private String expenseType;
    /**
     * ERP费用类型名称
     */
    private String expenseTypeName;

    /**
     * 是否加急付款：1-加急付款 0-不加急付款
     */
    private Integer emergencyPayFlag;

    private String memUserType;
}
