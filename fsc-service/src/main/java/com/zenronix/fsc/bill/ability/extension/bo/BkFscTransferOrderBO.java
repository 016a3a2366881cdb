/*
 * Carries one settlement order's data as a serializable bean: its header values, nested lists of
 * invoicing, payment, invoice and relation records, and the approval workflow's instance, step and
 * task ids. Each coded value such as order state, category code or approval state sits beside a
 * separate display string, and nothing here keeps each pair in step, so whoever fills the object
 * must set both. The object holds no logic of its own.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.extension.bo.BkOrderInvoiceBO;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, toString, and equals and hashCode over every field. Because
 * the four lists take part, two orders compare equal only when their nested elements do too. With
 * no final fields, the generated constructor takes no arguments.
 */
@Data
public class BkFscTransferOrderBO implements Serializable {

    /**
     * A fixed id keeps serialized copies readable after compatible field changes. Changing it
     * makes earlier serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -5841921667186319068L;

    /**
     * 结算单id
     */
    private Long fscOrderId;
    /**
     * 结算单编号
     */
    private String fscOrderNo;

    /**
     * 下单方式
     */
    private Integer makeType;

    /**
     * 收票方式
     */
    private Integer receiveType;

    /**
     * 合计金额
     */
    private BigDecimal totalCharge;

    /**
     * 订单状态id
     */
    private Integer orderState;

    /**
     * 订单状态str
     */
    private String orderStateStr;

    /**
     * 采购方类型
     */
    private String purchaserType;

    /**
     * 购买人名称
     */
    private String purchaserName;

    /**
     * 承担单位
     */
    private String feeBearName;
    /**
     * 创建人名称
     */
    private String createOperName;

    /**
     * 下单时间
     */
    private Date createTime;

    /**
     * 账期
     */
    private Integer billDay;

    /**
     * 还款日期
     */
    private Date repaymentTime;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 订单数量
     */
    private Integer orderNum;

    /**
     * 订单类型
     */
    private Integer orderType;

    /**
     *所在项目组
     */
    private String proOrgName;


    /**
     * 开票信息
     */
    private List<BkFscInvoicePostBO> invoicePostList;

    /**
     *    支付信息
     */
    private List<BkFscPayInfoBO> payInfoList;

    /**
     * 发票信息
     */
    private List<BkOrderInvoiceBO> orderInvoiceInfo;

    /**
     * 关联信息
     */
    private List<BkFscOrderRelationBO> bkFscOrderRelationBOS;
    /**
     * 创建者的id
     */
    private Long createOperId;

    /**
     * 创建机构id
     */
    private Long createOrgId;

    /**
     * 创建机构名称
     */
    private String createOrgName;

    /**
     * 创建单位id
     */
    private Long createCompanyId;
    /**
     * 创建单位名称
     */
    private String createCompanyName;
    /**
     * '分类编码',
     */
    private String categoryCode;
    /**
     * '审批状态',
     */
    private Integer approvalState;
    /**
     * '分类编码',
     */
    private String categoryCodeStr;

    /**
     * '审批状态',
     */
    private String approvalStateStr;
    /**
     * 审批流程实例id
     */
    private String procInstId;

    /**
     * 审批环节code
     */
    private String tacheCode;

    /**
     * 任务id列表
     */
    private List<Long> taskIdList;

    /**
     * 任务id
     */
    private String taskId;

}
