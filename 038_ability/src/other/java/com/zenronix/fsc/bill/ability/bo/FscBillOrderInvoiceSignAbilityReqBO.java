/*
 * Request data holder for signing an invoice against a bill: it carries the bill id, an invoice
 * comparison result, signer and bill-handler identity fields, write-off details and invoices
 * pushed by the settlement platform. It has no logic of its own, and Lombok's @Data generates the
 * getters, setters and toString from these fields.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;
import com.zenronix.fsc.common.ability.bo.FscGetSettlePlatFormInvoiceAbilityBo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * callSuper = true makes equals and hashCode also compare the fields inherited from FscReqBaseBO,
 * so two requests that match here but differ in base fields are unequal. A new instance starts
 * with autoSignFlag set to "1", while every other instance field declared here stays null until
 * set.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class FscBillOrderInvoiceSignAbilityReqBO extends FscReqBaseBO {

    /**
     * 私有定义变量
     */
    private static final long serialVersionUID = 1689377799098460371L;

    /**
     * 账单Id
     */
    private Long orderId;

    /**
     * 发票比较结果对象
     */
    private InvoiceCmpResultBO invoiceCmpResult;

    /**
     * 是否自动签收：0-否，1-是，默认为是
     */
    private String autoSignFlag = "1";

    /**
     * 手工签收时的发票号，用于查询发票
     */
    private String invoiceNo;

    /**
     * 签收来源
     */
    private String signSource;


    /**
     * 签收人单位id
     */
    private String deptId;


    /**
     * 签收人单位名称
     */
    private String deptName;

    /**
     * 签收人id
     */
    private String personId;
    /**
     * 签收人名称
     */
    private String personName;
    /**
     * 签收人userId
     */
    private Long ycUserId;

    /**
     * 销账明细对象
     */
    private List<FscBillSendPurFscOrderToYCAbilityBO> writeOffList;

    /**
     * 对接结算平台标识
     */
    private Integer dockPaySettlePlatFormYn;

    /**
     * 账单处理人
     */
    private Long unifyUserId;

    /**
     * 账单处理人名称
     */
    private String unifyUserName;

    /**
     * 账单处理部门Id
     */
    private Long unifyDeptId;

    /**
     * 账单处理部门名称
     */
    private String unifyDeptName;

    /**
     * 账单处理机构Id
     */
    private Long unifyOrgId;

    /**
     * 账单处理机构名称
     */
    private String unifyOrgName;

    /**
     * 账单公司编码
     */
    private String unifyComCode;

    /**
     * 经办人信息
     */
    private String handlerUserId;

    /**
     * 结算平台推送的发票信息
     */
    private List<FscGetSettlePlatFormInvoiceAbilityBo> settlePlatFormInvoice;

}
