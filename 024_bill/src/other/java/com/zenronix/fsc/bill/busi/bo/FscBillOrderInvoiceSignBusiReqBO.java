/*
 * Carries the inputs of one invoice-sign step for an order as a mutable request object: an order
 * id, its current status, an invoice comparison result, two Boolean switches, a list of should-pay
 * records and a stock flag. Callers fill it through the setters and read it back through the
 * getters, and the class does no validation of its own. Equality and hashing are built field by
 * field on top of the FscReqBaseBO versions, so two requests match only if the base part and every
 * field here match.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.InvoiceCmpResultBO;

import java.util.List;

public class FscBillOrderInvoiceSignBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -7057386798155059128L;

    /**
     * Boxed id, so it may be null; null is treated as an ordinary value in equals and hashCode
     * rather than causing an error.
     */
    private Long orderId;

    /**
     * 当前订单状态
     */
    private Integer curStatus;

    /**
     * 结果过对
     */
    private InvoiceCmpResultBO invoiceCmpResult;

    /**
     * 是否需要创建应结单
     * true：需要创建，false：不需要创建
     */
    private Boolean createShouldPayFlag = false;

    /**
     * 是否需要操作库存
     * true：需要，false：不需要
     */
    private Boolean needOperStockEnable = false;

    /**
     * Has no default, so it stays null until set; equals compares it with List.equals, which needs
     * the same elements in the same order, and an empty list does not equal null.
     */
    private List<FscShouldPayBO> fscShouldPayBOS;
    /**
     * 入库标识
     */
    private Integer stockFlag;

    public Long getOrderId() {
        return orderId;
    }

    public Integer getCurStatus() {
        return curStatus;
    }

    public InvoiceCmpResultBO getInvoiceCmpResult() {
        return invoiceCmpResult;
    }

    /**
     * Returns the Boolean as stored: it starts as false from the field initialiser, but the setter
     * accepts null, so callers that unbox it must handle null.
     */
    public Boolean getCreateShouldPayFlag() {
        return createShouldPayFlag;
    }

    public Boolean getNeedOperStockEnable() {
        return needOperStockEnable;
    }

    public List<FscShouldPayBO> getFscShouldPayBOS() {
        return fscShouldPayBOS;
    }

    public Integer getStockFlag() {
        return stockFlag;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setCurStatus(Integer curStatus) {
        this.curStatus = curStatus;
    }

    public void setInvoiceCmpResult(InvoiceCmpResultBO invoiceCmpResult) {
        this.invoiceCmpResult = invoiceCmpResult;
    }

    public void setCreateShouldPayFlag(Boolean createShouldPayFlag) {
        this.createShouldPayFlag = createShouldPayFlag;
    }

    public void setNeedOperStockEnable(Boolean needOperStockEnable) {
        this.needOperStockEnable = needOperStockEnable;
    }

    public void setFscShouldPayBOS(List<FscShouldPayBO> fscShouldPayBOS) {
        this.fscShouldPayBOS = fscShouldPayBOS;
    }

    public void setStockFlag(Integer stockFlag) {
        this.stockFlag = stockFlag;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscBillOrderInvoiceSignBusiReqBO)) {
            return false;
        }
        FscBillOrderInvoiceSignBusiReqBO other = (FscBillOrderInvoiceSignBusiReqBO) o;
        // canEqual is called on the other object so that a subclass overriding canEqual can refuse
        // equality with this class, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Inherited fields are compared first through FscReqBaseBO.equals; without this call, two
        // requests that differ only in base-class fields would count as equal.
        if (!super.equals(o)) {
            return false;
        }
        Object this$orderId = this.getOrderId();
        Object other$orderId = other.getOrderId();
        // Every field below uses the same null-safe test: both null is a match, one null is a
        // mismatch, and otherwise the value's own equals decides.
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) {
            return false;
        }
        Object this$curStatus = this.getCurStatus();
        Object other$curStatus = other.getCurStatus();
        if (this$curStatus == null ? other$curStatus != null : !this$curStatus.equals(other$curStatus)) {
            return false;
        }
        Object this$invoiceCmpResult = this.getInvoiceCmpResult();
        Object other$invoiceCmpResult = other.getInvoiceCmpResult();
        if (this$invoiceCmpResult == null ? other$invoiceCmpResult != null : !this$invoiceCmpResult.equals(other$invoiceCmpResult)) {
            return false;
        }
        Object this$createShouldPayFlag = this.getCreateShouldPayFlag();
        Object other$createShouldPayFlag = other.getCreateShouldPayFlag();
        // A flag set to null and one left at its default false differ here, since null only
        // matches null.
        if (this$createShouldPayFlag == null ? other$createShouldPayFlag != null : !this$createShouldPayFlag.equals(other$createShouldPayFlag)) {
            return false;
        }
        Object this$needOperStockEnable = this.getNeedOperStockEnable();
        Object other$needOperStockEnable = other.getNeedOperStockEnable();
        if (this$needOperStockEnable == null ? other$needOperStockEnable != null : !this$needOperStockEnable.equals(other$needOperStockEnable)) {
            return false;
        }
        Object this$fscShouldPayBOS = this.getFscShouldPayBOS();
        Object other$fscShouldPayBOS = other.getFscShouldPayBOS();
        if (this$fscShouldPayBOS == null ? other$fscShouldPayBOS != null : !this$fscShouldPayBOS.equals(other$fscShouldPayBOS)) {
            return false;
        }
        Object this$stockFlag = this.getStockFlag();
        Object other$stockFlag = other.getStockFlag();
        if (this$stockFlag == null ? other$stockFlag != null : !this$stockFlag.equals(other$stockFlag)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderInvoiceSignBusiReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the base-class hash keeps hashCode consistent with equals, which also
        // consults the base class.
        int result = super.hashCode();
        Object $orderId = this.getOrderId();
        // Each field is folded in as result*59 plus its hash, with 43 standing in for null; for
        // example, a base hash of 1 and a null orderId give 1*59+43 = 102 before curStatus is
        // mixed in. Overflow simply wraps, as int arithmetic does.
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        Object $curStatus = this.getCurStatus();
        result = result * PRIME + ($curStatus == null ? 43 : $curStatus.hashCode());
        Object $invoiceCmpResult = this.getInvoiceCmpResult();
        result = result * PRIME + ($invoiceCmpResult == null ? 43 : $invoiceCmpResult.hashCode());
        Object $createShouldPayFlag = this.getCreateShouldPayFlag();
        result = result * PRIME + ($createShouldPayFlag == null ? 43 : $createShouldPayFlag.hashCode());
        Object $needOperStockEnable = this.getNeedOperStockEnable();
        result = result * PRIME + ($needOperStockEnable == null ? 43 : $needOperStockEnable.hashCode());
        Object $fscShouldPayBOS = this.getFscShouldPayBOS();
        result = result * PRIME + ($fscShouldPayBOS == null ? 43 : $fscShouldPayBOS.hashCode());
        Object $stockFlag = this.getStockFlag();
        result = result * PRIME + ($stockFlag == null ? 43 : $stockFlag.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints the fields of this class through their getters but not the inherited ones; nested
        // objects and the list print through their own toString.
        return "FscBillOrderInvoiceSignBusiReqBO(orderId=" + this.getOrderId() + ", curStatus=" + this.getCurStatus() + ", invoiceCmpResult=" + this.getInvoiceCmpResult() + ", createShouldPayFlag=" + this.getCreateShouldPayFlag() + ", needOperStockEnable=" + this.getNeedOperStockEnable() + ", fscShouldPayBOS=" + this.getFscShouldPayBOS() + ", stockFlag=" + this.getStockFlag() + ")";
    }
}
