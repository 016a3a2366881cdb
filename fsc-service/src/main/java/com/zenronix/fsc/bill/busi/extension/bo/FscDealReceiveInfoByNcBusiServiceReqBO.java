/*
 * Holds one receive record's header fields, its line items and refund references as a serializable
 * request. Lombok generates all accessors, equals, hashCode and toString from these fields, so
 * adding a field also changes equality and the logged text.
 */
package com.zenronix.fsc.bill.busi.extension.bo;

import com.zenronix.fsc.bill.ability.extension.bo.FscDealReceiveInfoByNcItemBO;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FscDealReceiveInfoByNcBusiServiceReqBO implements Serializable {

    /**
     * Kept fixed so serialized forms stay compatible when fields are added; change it only when
     * older serialized instances must be rejected.
     */
    private static final long serialVersionUID = -8577110768699466469L;
    /**
     * 财务共享订单ID
     */
    private Long fscOrderId;
    /**
     * 共享订单编号
     */
    private String fscOrderNo;
    /**
     * 开票公司
     */
    private String pkOrg;
    /**
     * 单据号
     */
    private String billno;
    /**
     * 单据日期
     */
    private Date billdate;
    /**
     * Plain string with no allowed values enforced here, so any text is accepted.
     */
    private String billstatus;
    /**
     * 制单人
     */
    private String billmaker;
    /**
     * 部门
     */
    private String pkDeptid;
    /**
     * 客户
     */
    private String customer;
    /**
     * 币种
     */
    private String pkCurrtype;
    /**
     * 金额
     */
    private BigDecimal money;
    /**
     * 实际部门
     */
    private String soDepidV;
    /**
     * 业务单位审批状态
     */
    private String approvestatus;
    /**
     * 电厂单据类型(订单，外部订单，手工录入，退单，工程收款，仓使用，图纸)
     */
    private String def18;
    /**
     * 结算流程类别
     */
    private String def70;
    /**
     * 付款单号
     */
    private String paybillno;
    /**
     * 收款日期
     */
    private Date settledate;
    /**
     * 合同信息
     */
    private String def45;
    /**
     * 制单人名称
     */
    private String billMakerName;
    /**
     * Line items under this header; nothing here initializes the list, so callers must handle null
     * as well as empty.
     */
    private List<FscDealReceiveInfoByNcItemBO> items;

    /**
     * 退款单编号
     */
    private String refundPayNo;
    /**
     * 退款单类型
     */
    private Integer refundPayType;

    /**
     * 应收退款ID
     */
    private Long returnPayId;
}
