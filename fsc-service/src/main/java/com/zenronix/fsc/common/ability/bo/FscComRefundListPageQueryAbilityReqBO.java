/*
 * Holds the filter, permission-scope and sorting criteria for a paged query of refund records, and
 * extends FscReqPageBaseBO. Lombok @Data generates getters, setters, toString, equals and
 * hashCode. Because callSuper is false, equals and hashCode compare only the fields declared here,
 * so two requests that differ only in inherited state compare equal. Many criteria appear as both
 * a single value and a list: refundStatus and refundStatusList, orderType and orderTypeList,
 * purStatus and purStatusList, buynerNo and buynerNoList. Ranges come as Start/End pairs, and
 * nothing here checks how paired fields relate, so a start above its end is accepted. Similar
 * ranges use different types: invoice amounts are Double while refund amounts are BigDecimal, bill
 * times are String while refund times are Date, and the purchase and refund status lists hold
 * String values where their single forms are Integer.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 公共服务-退款信息列表分页查询
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class FscComRefundListPageQueryAbilityReqBO extends  FscReqPageBaseBO {

    /**
     * Fixes the serialization version instead of letting the JVM compute one from the class shape,
     * so adding or removing fields does not by itself break readers of earlier serialized
     * instances. Changing this constant makes streams written with the old value fail to
     * deserialize with InvalidClassException wherever the class is read through Java
     * serialization.
     */
    private static final long serialVersionUID = -6318553538416774396L;

    /**
     * 选项卡ID
     */
    private Integer tabId;



    /**
     * 根据选项卡 获取查询状态范围
     */
    private List<Integer>  tabIds;




    /**
     * 选项卡权限-付款范围
     */
    private List<Long> payerIds;


    /**
     * 选项卡权限-收款范围
     */
    private List<Long> payeeIds;

    /**
     * 选项卡权限-经办单位id
     */
    private Long proOrgId;

    /**
     * 选项卡权限-退款类型
     */
    private Integer orderType;

    /**
     * 选项卡权限-业务类型
     */
    private Integer busiType;


    /**
     * 选项卡权限-创建人
     */
    private Long createUserId;


    /**
     * 选项卡权限-业务单号
     */
    private List<String> buynerNoList;



    /**
     * 是否走流程
     */
    private String approvalFlag;

    /**
     * 退款状态
     */
    private  Integer refundStatus;


    /**
     * 退款类型
     */
    private List<Integer> orderTypeList;


    /**
     * 定制排序方法名
     */
    private String orderBy;

    /**
     * 来源类型
     */
    private Integer orderSource;

    /**
     * 订单来源
     */
    private List<Integer> orderSourceList;

    /**
     * 审批状态
     */
    private List<Integer> auditStatus;


    /**
     * 审批状态-集合
     */
    private List<Integer> auditStatusList;

    /**
     * 供应商ID
     */
    private  Long supplierId;

    /**
     * 供应商名称
     */
    private String  supplierName;

    /**
     * 发票号
     */
    private String invoiceNo;


    /**
     * 退货单号/索赔单号
     */
    private String fscOrderNo;

    /**
     * 订单ID
     */
    private List<Long> fscOrderIds;

    /**
     * 业务单号
     */
    private  String orderCode;

    /**
     * 代理人ID
     */
    private  Long agentUserId;

    /**
     * 代理人姓名
     */
    private String  agentUserName;

    /**
     * 代理部门ID
     */
    private  Long agentDeptId;

    /**
     * 代理部门名称
     */
    private String agentDeptName;

    /**
     * 票据状态
     */
    private  List<Integer> invoiceStatus;

    /**
     * 申请退款中推送结果
     */
    private Integer pushStatus;

    /**
     * 申请退款中订单编号
     */
    private String orderNo;

    /**
     * 申请退款中退款单号
     */
    private String  refundNo;


    /**
     * 采购方名称
     */
    private String buynerName;

    /**
     * 退款原因
     */
    private Integer refundReasonType;

    /**
     * 票据金额-起
     */
    private Double invoiceAmtStart;

    /**
     * 票据金额-止
     */
    private Double invoiceAmtEnd;

    /**
     * 票据金额
     */
    private BigDecimal invoiceAmt;

    /**
     * 开票时间(起)
     */
    private String billTimeStart;

    /**
     * 开票时间(止)
     */
    private String billTimeEnd;

    /**
     * 开票时间(单个)
     */
    private String billTime;


    /**
     * 订单票据金额-起
     */
    private Double orderInvoiceAmtStart;

    /**
     * 订单票据金额-止
     */
    private Double orderInvoiceAmtEnd;

    /**
     * 订单票据金额
     */
    private BigDecimal orderInvoiceAmt;

    /**
     * 制单方式
     */
    private Integer makeType;

    /**
     * 接收方式
     */
    private Integer receiveType;

    /**
     * 已经审核待办人ID
     */
    private List<Long> auditedTaskOperIdList;

    /**
     * 已经审核待办岗位
     */
    private List<Long> auditedPostIdList;


    /**
     * 待办人ID
     */
    private List<Long> taskOperIdList;


    /**
     * 审批流程信息ID
     */
    private List<Long> auditIdList;

    /**
     * 经办人名称
     */
    private String operatorName;

    /**
     * 经办人ID
     */
    private String operatorId;

    /**
     * 经办单位名称
     */
    private String operationName;

    /**
     * 经办单位ID
     */
    private String operationId;

    /**
     * 结算方式
     */
    private Integer settleType;

    /**
     * 创建人名称
     */
    private String createUserName;

    /**
     * 退款信息ID
     */
    private List<Long> refundIds;

    /**
     * 业务单号
     */
    private String buynerNo;

    /**
     * 采购状态
     */
    private Integer purStatus;

    /**
     * 是否推送统一结算: 1是 0否
     */
    private Integer isPushUnify;
    /**
     * 推送统一结算状态  0进行中 1成功 2失败
     */
    private Integer pushUnifyStatus;
    /**
     * 订单流程进度，0待推送统一结算、1待开单、2待付款、3付款完成、4已退款
     */
    private Integer orderFlow;

    /**
     * 退款单号
     */
    private String refundByNo;

    /**
     * 索赔单号
     */
    private String claimNo;
    /**
     * 退款操作时间(起)
     */
    private Date refundTimeStart;
    /**
     * 退款操作时间(止)
     */
    private Date refundTimeEnd;

    /**
     * 退款时间
     */
    private Date refundTime;

    /**
     * 退款金额(起)
     */
    private BigDecimal refundAmountStart;

    /**
     * 退款金额(止)
     */
    private BigDecimal refundAmountEnd;

    /**
     * 付款单位
     */
    private String payerName;

    /**
     * 收款单位
     */
    private String payeeName;

    /**
     * 单位类型
     */
    private Integer userType;

    /**
     * 交易类型
     */
    private Integer tradeMode;

    /**
     * 协议类型
     */
    private Integer staffAgrBusiType;

    /**
     * 是否点击 操作菜单栏
     */
    private Integer isDownOperateMenu;

    /**
     * 采购状态
     */
    private List<String> purStatusList;

    /**
     * 退款状态
     */
    private List<String> refundStatusList;
    /**
     * 账单状态
     */
    private Integer billStatus;
    /**
     * 来源类型
     */
    private List<Integer> reBusinessTypes;
    /**
     * 推送化财 状态 0成功 1失败 2失败---存在租户编码
     */
    private Integer pushFinanceStatus;

    /**
     * 子业务单类型
     */
    private Integer businessType;
    /**
     * 协议id
     */
    private Long qryContractId;

    /**
     * 付款单ID
     */
    private List<Long> payOrderIds;

    /**
     * Has no description and is not referenced by any other code shown here. Like every field, it
     * gets a Lombok getter and setter and takes part in equals, hashCode and toString. Renaming it
     * therefore changes the accessor names that callers and any property-based mapping depend on,
     * and removing it changes equality between requests that differ only in this value.
     */
    private String occupation;
}
