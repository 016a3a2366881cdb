/*
 * Carries the values a caller sends to change an engineering refund's settlement details: refund
 * header, agent, finance and cash-flow segment fields, attachments and finance line items. It
 * holds data only. Lombok @Data generates the accessors, equals, hashCode and toString. Because
 * callSuper is false, equals and hashCode compare only the fields declared here, not those
 * inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscFinanceRefundItemBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 工程退款结算信息修改
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscEngineeringRefundPayUpdateBusiReqBO extends FscReqBaseBO {

    /**
     * Pins the serialization version identity instead of letting it be computed from the class
     * shape, so adding or removing fields does not change it by itself.
     */
    private static final long serialVersionUID = -6321553538416774396L;

    /**
     * 操作人员Id
     */
    private Long tempId;

    //操作类型 1-确认提交
    private Integer operationType;
    
    /**
     * 退款单ID
     */
    private Long refundId;

    private String refundNo;

    /**
     * 代理人单位id
     */
    private Long agentDeptId;

    /**
     * 代理人单位
     */
    private String agentDeptName;

    /**
     * 代理人id
     */
    private Long agentUserId;

    /**
     * 代理人姓名
     */
    private String agentUserName;

    /**
     * 退款日期
     */
    private Date refundDate;

    /**
     * 退款说明
     */
    private String refundNote;

    /**
     * 付款原因类型 字典：FSC_REFUND_REASON
     */
    private Integer refundReasonType;

    /**
     * 退款金额
     */
    private BigDecimal refundAmount;

    /**
     * 1-采购员 2-执行客户经理
     */
    private Integer userType;

    /**
     * 交易方式 1 环网 2 燃气
     */
    private Integer tradeMode;

    /**
     * Not initialised, so it stays null rather than empty unless the caller sets it.
     */
    private List<AttachmentBO> fileList;

    /**
     * 是否有代理人
     */
    private Integer isAgent;

    /**
     * 代理人所属单位
     */
    private String agentCompanyName;

    private String agentCompanyCode;

    private String note;

    //币种
    private String currency;

    /**
     * Travels beside currency; nothing in this class checks that the two agree.
     */
    private String currencyName;

    //汇率
    private BigDecimal exchangeRate;

    //付款方式
    private String refundPayMethod;

    //财务接收部门
    private String financeDeptName;

    /**
     * Held as a String, unlike Long ids such as agentDeptId, so it is compared and stored as text.
     */
    private String financeDeptId;

    //财务主体
    private String financeOrgName;

    private String financeOrgId;

    //现金流量单元代码
    private String cashUnitCode;

    //现金流量单元名称
    private String cashUnitName;

    private String companySegmentName;

    private String companySegmentCode;

    /**
     * 现金流量项目名称
     */
    private String cashItemName;

    /**
     * 现金流量项目代码
     */
    private String cashItemCode;

    /**
     * 现金流量明细项目名称
     */
    private String cashDetailName;

    /**
     * 现金流量明细代码
     */
    private String cashDetailCode;

    /**
     * 地市段名称
     */
    private String segmentName;

    /**
     * 组织类型
     */
    private String segmentCode;

    /**
     * 分摊标识代码
     */
    private String independenceCostCode;

    /**
     * 分摊标识名称
     */
    private String independenceCostName;

    /**
     * 单位段代码
     */
    private String accountEntityCode;

    /**
     * 单位段名称
     */
    private String accountEntityName;

    /**
     * 公司段代码
     */
    private String companyCode;

    //费用归属单位
    private String ext1;

    //归属部门
    private String ext2;

    //联系电话
    private String ext3;

    //工号
    private String ext4;

    /**
     * 业务部门代码
     */
    private String bizDeptCode;

    /**
     * 业务部门名称
     */
    private String bizDeptName;

    private String buynerNo;

    private String buynerName;

    private Long supplierId;

    private String supplierName;

    /**
     * 财务信息列表
     */
    private List<FscFinanceRefundItemBO> financeItemList;

    /**
     * Boxed Integer, so an unset value arrives as null rather than 0, and unboxing it without a
     * check throws NullPointerException.
     */
    private Integer refundMethod;

    private Integer businessType;

}
