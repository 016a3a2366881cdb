/*
 * Carries the result of a detail query for one order. It holds identity, type, amount, state,
 * purchaser, supplier, creator and approval-workflow fields, plus nested lists of mailing,
 * payment, invoice and related-order records. Each coded status (orderState, approvalState,
 * categoryCode) has a String partner holding its display text. Nothing here keeps a code and its
 * text in step, so whoever fills the object sets both.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.extension.bo.BkOrderInvoiceBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Lombok generates the getters, setters, toString, equals and hashCode. With callSuper left at its
 * default, the generated equals and hashCode compare only the fields declared here, not those
 * inherited from FscRspBaseBO.
 */
@Data
public class FscOrderDetailQueryAbilityServiceRspBO extends FscRspBaseBO {

    /**
     * This fixed value keeps serialized instances readable after compatible field changes.
     * Altering it makes data serialized with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -5841921667186319068L;
    /**
     * 订单id
     */
    private Long fscOrderId;

    /**
     * 订单号
     */
    private String fscOrderNo;

    /**
     * 制单类型 0 后付单，1 预付单
     */
    private Integer makeType;

    /**
     * 收款方式
     */
    private Integer receiveType;


    /**
     * 合计金额
     */
    private BigDecimal totalCharge;

    /**
     * 订单状态 00 初始态 01已生成
     */
    private Integer orderState;

    /**
     * 订单状态
     */
    private String orderStateStr;

    /**
     * 购方客户类型
     */
    private String purchaserType;

    /**
     * 购方主体名称
     */
    private String purchaserName;

    /**
     * 履约购方
     */
    private String feeBearName;

    /**
     * 提交人姓名
     */
    private String createOperName;

    /**
     * 提交时间
     */
    private Date createTime;

    /**
     * 出账日期
     */
    private Integer billDay;

    /**
     * 还款时间
     */
    private Date repaymentTime;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 订单数
     */
    private Integer orderNum;

    /**
     * 订单类型 01 销售订单 02重销订单
     */
    private Integer orderType;

    /**
     * 项目所属推进办名称
     */
    private String proOrgName;

    /**
     * 邮寄信息
     */
    private List<BkFscInvoicePostBO> invoicePostList;

    /**
     * 付款信息
     */
    private List<BkFscPayInfoBO> payInfoList;

    /**
     * 发票信息列表
     */
    private List<BkOrderInvoiceBO> orderInvoiceInfo;

    /**
     * 关联的订单编号
     */
    private List<BkFscOrderRelationBO> bkFscOrderRelationBOS;

    /**
     * 创建人
     */
    private Long createOperId;

    /**
     * 创建单位Id
     */
    private Long createOrgId;

    /**
     * 创建单位名称
     */
    private String createOrgName;

    /**
     * 创建公司Id
     */

    private Long createCompanyId;

    /**
     * 公司名称
     */
    private String createCompanyName;

    /**
     * 订单类型编码
     */
    private String categoryCode;


    /**
     * 审批状态 0 已退回，1 待发起，2 审批中，3 通过，4 作废
     */
    private Integer approvalState;

    /**
     * 订单类型
     */
    private String categoryCodeStr;

    /**
     * 审批状态
     */
    private String approvalStateStr;

    /**
     * 实例id
     */
    private String procInstId;

    /**
     * 任务节点id
     */
    private String tacheCode;

    /**
     * 任务id列表
     */
    private List<Long> taskIdList;

    /**
     * 任务id
     */
    private Long taskId;
}
