/*
 * Carries the inputs for creating a unified settlement bill order as a plain data holder with no
 * logic of its own, adding to whatever common request fields FscReqBaseBO defines. The fields
 * cover the order and its parties, the bill generation rule with its count and amount limits,
 * flags for automatic creation, the acting user and organisation, invoice and attachment
 * references, and payee and payment plan details. Lombok generates every accessor, so callers set
 * only the fields they need and the rest stay null.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

@Data
public class FscUnifySettleBillOrderCreateAbilityReqBO extends FscReqBaseBO {

    /**
     * A fixed id means Java serialization does not compute a new version id from the class shape
     * when fields are added or removed.
     */
    private static final long serialVersionUID = 3457552319888817223L;
    //订单ID
    private Long fscOrderId;
    private Integer makeType;
    //接单方式
    private Integer receiveType;
    //订单来源 0共享订单，1采购订单
    private Integer orderFlow;
    /** 订单来源 */
    private String orderSource;
    /**
     * 供应商
     */
    private Long supplierId;
    private String supplierName;
    /**
     * 甲方(配单使用)
     */
    private Long purchaserId;
    private String purchaserName;
    /**
     * 运营中心(配单使用)
     */
    private Long proOrgId;
    private String proOrgName;
    /**
     * 业务类型(0:共享;1:云超;2:专属;3:物资;4:电子超市)
     */
    private Integer orderType;
    /**
     * 订单编号
     */
    private String orderNo;
    /**
     * 订单名称
     */
    private String orderName;
    /**
     * 订单总金额
     */
    private BigDecimal totalCharge;
    /**
     * 开票类型
     */
    private Integer openInvoiceType;
    /**
     * 生成规则 1.按金额生成,2.按最大订单数生成
     */
    private Integer ruleType;
    /**
     * 生成规则上的最大订单数
     */
    private Integer maxOrderCount;
    /**
     * 生成规则上的最大订单金额
     */
    private BigDecimal maxCharge;
    /**
     * 已拆单列表
     */
    private List<SplitOrderBO> splitOrderList;
    //是否自动生成结算单
    private Boolean aotuBillEnable = false;
    //自动生成结算单类型
    private Integer autoBill;
    /**
     * 生成结算单时的验收单id
     */
    private List<Long> acceptOrderIds;
    /**
     * Defaults to false rather than null, like aotuBillEnable, so unboxing the flag into a boolean
     * does not throw when the caller never sets it.
     */
    private Boolean isAutoCreateOrder = false;
    /**
     * Order details keyed by a Long id; the map stays null unless a caller assigns one.
     */
    private Map<Long, FscOrderInfoBO> fscOrderInfoBoMap;
    /**
     * 买家tobC id
     */
    private String buynerNo;
    /**
     * 买家tobC 名称
     */
    private String buynerName;
    private Integer webSource;
    /**
     * 部门Id
     */
    private String deptId;
    //部门名称
    private String deptName;
    /**
     * 用户id
     */
    private String personId;
    //用户名称
    private String personName;

    /**
     * 操作用户id
     */
    private Long ycUserId;
    /**
     * 发票id
     */
    private List<Long> invoiceIds;
    /**
     * 备注
     */
    private String remark;
    //结算类型 
    private Integer settleType;
    //用户类型
    private Integer userType;
    //作业范围，表示是b2b还是b2c的单子1-b2b
    private Integer operationArea;
    //发票抬头类型字典SSC0295 1-电子发票 2-专票 3-普票1 4-普票2
    private Integer invoiceValueType;
    /**
     * 附件
     */
    private List<AttachmentBO> attachmentList;
    /**
     * 是否医疗设备采购欠发
     */
    private Integer isEquipPurchase;
    //列编码
    private String colmunCode;
    //列名称
    private String colmunName;

    //fsc订单编码
    private String fscOrderNo;
    //下属单位id
    private String subOrgId;
    //下属单位名称
    private String subOrgName;
    //公司编码
    private String comCode;

    /**
     * 统一入参用户相关信息
     */
    private Long unifyUserId;
    /**
     * Name paired with unifyUserId; the unify department, organisation and company code fields
     * below hold the acting user's context in the same way.
     */
    private String unifyUserName;
    private Long unifyDeptId;
    private String unifyDeptName;
    private Long unifyOrgId;
    private String unifyOrgName;
    private String unifyComCode;
    private String handlerUserId;

    /**
     * 订单冲销列表
     */
    private List<FscBillSendPurFscOrderToYCAbilityBO> writeOffList;

    /**
     * 是否需要对接结算平台  1-是 0-否
     */
    private Integer dockPaySettlePlatFormYn;

    private String busiCode;

    /**
     * 资金账户id
     */
    private String funcAccountId;

    /**
     * Display name paired with funcAccountId.
     */
    private String funcAccountName;

    /**
     * 收款银行账号
     */
    private String payeeBankAccount;

    /**
     * 收款银行名称
     */
    private String payeeBankName;

    /**
     * 付款方式
     */
    private String payMethod;

    /**
     * 付款渠道
     */
    private String payChannel;

    /**
     * 收款单位账户名称
     */
    private String payeeAccountName;

    /**
     * 计划付款方式
     */
    private Integer shouldPayMethod;

    /**
     * 计划付款日期
     */
    private Date payDate;

    /**
     * 付款方式 1-单笔支付 0-总部统一支付
     */
    private Integer paymentMethod;

    /**
     * Payment line items for the order, distinct from the contract plan items below; null unless
     * set.
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;

    /**
     * 合同计划明细
     */
    private List<FscContractPlanItemBO> planItemBOs;

    private String agentAccount;
}
