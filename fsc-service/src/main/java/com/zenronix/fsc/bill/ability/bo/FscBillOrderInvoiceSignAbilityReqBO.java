/*
 * Collects everything one invoice sign request passes along: the order id, an invoice comparison
 * result, an auto-sign flag, signer and handler identity fields, write-off entries, and invoice
 * records pushed from a settlement platform. Only orderId, invoiceCmpResult and autoSignFlag, plus
 * superclass state, take part in equality, hashing and toString. Every field declared after
 * toString gets its accessors from @Data alone.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;

import com.zenronix.fsc.common.ability.bo.FscGetSettlePlatFormInvoiceAbilityBo;
import lombok.Data;
import lombok.EqualsAndHashCode;
import java.util.List;
@Data
public class FscBillOrderInvoiceSignAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1689377799098460371L;

    private Long orderId;
    private InvoiceCmpResultBO invoiceCmpResult;
    /**
     * Each new instance starts with "1". A caller that never calls setAutoSignFlag sends that
     * value, and setting null replaces it.
     */
    private String autoSignFlag = "1";

    /**
     * Compares superclass state, orderId, invoiceCmpResult and autoSignFlag. Requests with
     * different signers, write-off lists or platform invoices still compare equal when these
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderInvoiceSignAbilityReqBO)) return false;
        final FscBillOrderInvoiceSignAbilityReqBO other = (FscBillOrderInvoiceSignAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$invoiceCmpResult = this.getInvoiceCmpResult();
        final Object other$invoiceCmpResult = other.getInvoiceCmpResult();
        if (this$invoiceCmpResult == null ? other$invoiceCmpResult != null : !this$invoiceCmpResult.equals(other$invoiceCmpResult))
            return false;
        final Object this$autoSignFlag = this.getAutoSignFlag();
        final Object other$autoSignFlag = other.getAutoSignFlag();
        if (this$autoSignFlag == null ? other$autoSignFlag != null : !this$autoSignFlag.equals(other$autoSignFlag))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderInvoiceSignAbilityReqBO;
    }

    /**
     * For a fresh instance with superclass hash h and null orderId and invoiceCmpResult, the steps
     * are h*59+43, then that result *59+43, then *59 plus the hash of "1".
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $invoiceCmpResult = this.getInvoiceCmpResult();
        result = result * PRIME + ($invoiceCmpResult == null ? 43 : $invoiceCmpResult.hashCode());
        final Object $autoSignFlag = this.getAutoSignFlag();
        result = result * PRIME + ($autoSignFlag == null ? 43 : $autoSignFlag.hashCode());
        return result;
    }

    public Long getOrderId() {
        return this.orderId;
    }

    public InvoiceCmpResultBO getInvoiceCmpResult() {
        return this.invoiceCmpResult;
    }

    public String getAutoSignFlag() {
        return this.autoSignFlag;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setInvoiceCmpResult(InvoiceCmpResultBO invoiceCmpResult) {
        this.invoiceCmpResult = invoiceCmpResult;
    }

    public void setAutoSignFlag(String autoSignFlag) {
        this.autoSignFlag = autoSignFlag;
    }

    public String toString() {
        return "FscBillOrderInvoiceSignAbilityReqBO(orderId=" + this.getOrderId() + ", invoiceCmpResult=" + this.getInvoiceCmpResult() + ", autoSignFlag=" + this.getAutoSignFlag() + ")";
    }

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

    private Long orgIds;
}
