/*
 * Holds one row of the paged write-off approval result. Lombok generates the accessors, toString,
 * and equals and hashCode over this class's own fields only, and the class is Serializable.
 */
package com.zenronix.fsc.bill.ability.bo;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class DycFscFinanceWriteOffApprovalPageServiceRspBOList implements Serializable {

    private static final long serialVersionUID = 100000000755098288L;
    private Long fscOrderId;//结算单id
    private String fscOrderNo;//结算单编号
    private String supplierName;//供应商名称
    private Integer billType;//结算单类型
    /**
     * The Str fields hold display text for their coded siblings; each is set separately, so a code
     * and its text are not kept in step here.
     */
    private String billTypeStr;//结算单类型描述
    private String invoiceType;//发票单类型
    private String invoiceTypeStr;//发票类型描述
    private BigDecimal billAmount;//结算单金额
    private String createOperName;//冲销申请人
    private Date createOperTime;//冲销申请时间
    private String auditUserName;//结算单审批人
    private Date auditTime;//结算单审批时间
    private Integer billStatus;//财务冲销状态
    private String billStatusStr;//财务冲销状态描述
    private Long adjustId;//关联调账单ID
    private Integer pushStatus;//推送状态
    private String pushStatusStr;//推送状态描述
    /**
     * Distinct from adjustId: that one links the related adjustment, this one the write-off
     * adjustment.
     */
    private Long cancelAdjustId;//冲销调账单ID
    private String pushFinanceRemark;//推送失败原因
}
