/*
 * Carries the request data for a business-facing finance purchase invoice sign-approval document:
 * the document ID and status, audit result, payment, cash-flow, agent and department details, plus
 * lists of should-pay, pay-item and attachment data. Lombok's @Data generates the getters,
 * setters, toString, equals and hashCode. Because callSuper is true, equals and hashCode also
 * compare the fields inherited from FscReqBaseBO. The two Boolean flags start as FALSE rather than
 * null, so an unset flag reads as false. Every other field starts as null until a caller sets it.
 */
package com.zenronix.fsc.bill.busi.bo.finance;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * @Description: 面向业务，财务采购发票签批单
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscFinancePurInvoiceSignApprovalBusiReqBO extends FscReqBaseBO {

    /**
     * Kept fixed so that serialized instances stay readable as fields are added; changing the
     * value makes data serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -5274410207609925848L;
    /**
     * 核心字段
     */
    /** 单据ID*/
    private Long orderId;
    /** 状态*/
    private Integer curStatus;
    /** 是否生成库存操作日志标识*/
    private Boolean needOperStockEnable = Boolean.FALSE;
    /**
     * 1创建0不创建.业务传值n,订单全部完结时,库存模块返回操作记录标识
     */
    private Integer stockFlag;
    /** 付款申请单状态更新后,是否创建应付单标识*/
    private Boolean createShouldPayFlag = Boolean.FALSE;
    /**
     * 创建应付单入参
     */
    private List<FscShouldPayBO> fscShouldPayBOS;
    /**
     * 非核心字段
     */
    /** 审核结果*/
    private Integer auditResult;
    /** 审核批注*/
    private String auditAdvice;
    /** 附件：json格式*/
    private String fileAnnex;
    /**
     * 订单流程
     */
    private Integer orderFlow;
    /**
     * 当前订单状态
     */
    private Integer orderState;
    /**
     * 实付款金额
     */
    private BigDecimal payAmount;
    /**
     * 查询条件，订单编号
     */
    private Set<String> orderCodeList;
    /**
     * 查询条件，付款操作列表
     */
    private Set<String> orderOperList;
    /**
     * 业务部门编码
     */
    private String bizDeptCode;
    /**
     * 业务部门名称
     */
    private String bizDeptName;
    /**
     * 财务付款主体ID
     */
    private String financeOrgId;
    /**
     * 财务付款主体Name
     */
    private String financeOrgName;
    /**
     * 申请部门ID(是市场部门标识主键)
     */
    private String bizDeptOrgId;
    /**
     * 现金流项目code
     */
    private String cashItemCode;
    /**
     * 现金流项目Name
     */
    private String cashItemName;
    /**
     * 现金流项目明细Code
     */
    private String cashDetailCode;
    /**
     * 现金流项目明细Name
     */
    private String cashDetailName;
    /**
     * 付款来源(缺省传0协议付款)
     */
    private Integer paySource;
    /**
     * 汇率
     */
    private BigDecimal exchangeRate;
    /**
     * 申请日期
     */
    private Date payDate;
    /**
     * 付款方式1预付款 2进度款 3验货款 4质保金 5履约保证金 6其它
     */
    private Integer paymentType;
    /**
     * 是否为代理商
     */
    private Integer isAgent;
    /**
     * 代理商名称
     */
    private String agentCompanyName;
    /**
     * 代理商编码
     */
    private String agentCompanyCode;
    /** 总金额*/
    private BigDecimal totalAmount;
    /** 付款申请单ID*/
    private Long payOrderId;
    /**
     * 付款申请单关联验收关系
     */
    private List<FscOrderPayItemBO> fscOrderPayItemBOS;
    /** 附件*/
    private List<AttachmentBO> attachmentList;
    /**
     * 备注
     */
    private String remark;
    /**
     * 履约订单号
     */
    private String fscOrderNo;
    /**
     * 分部编码
     */
    private String contractSegmentCode;
    /**
     * 分部名称
     */
    private String contractSegmentName;

    /**
     * The elements are untyped, so readers must cast each one. The list is part of the generated
     * equals and hashCode like every other field, so two requests that differ only here are not
     * equal.
     */
    private List<Object> stationsList;
}
