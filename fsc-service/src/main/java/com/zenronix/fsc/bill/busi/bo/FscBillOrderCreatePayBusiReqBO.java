/*
 * Carries the input for creating should-pay records: a list of FscShouldPayBO entries, an invoice
 * number, a permission flag, a related order id, and a single and a list form of should-pay ids.
 * Fields are filled through setters. equals and hashCode compare all six fields but never call the
 * FscReqBaseBO versions, so inherited request state plays no part in equality or hashing.
 */
package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.FscShouldPayBO;

import java.util.List;

public class FscBillOrderCreatePayBusiReqBO extends FscReqBaseBO {
    /**
     * Fixed serial version for this request class; serialized instances stay compatible only while
     * it is unchanged.
     */
    private static final long serialVersionUID = 7541553538416774396L;

    /**
     * 待付单据列表
     */
    private List<FscShouldPayBO> fscShouldPayBOS;

    /**
     * 发票编号
     */
    private String invoiceNo;

    /**
     * 是否可以创建待付
     */
    private Boolean createShouldPayFlag = false;

    /**
     * 关联订单id
     */
    private Long fscOrderId;

    /**
     * 待付ID
     */
    private Long shouldPayId;

    /**
     * 待付ID
     */
    private List<Long> shouldPayIds;

    public List<FscShouldPayBO> getFscShouldPayBOS() {
        return fscShouldPayBOS;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    /**
     * Returns false when nothing was set, because of the field initializer. It can still return
     * null if setCreateShouldPayFlag was given null, and unboxing that null result throws
     * NullPointerException.
     */
    public Boolean getCreateShouldPayFlag() {
        return createShouldPayFlag;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    /**
     * shouldPayId and shouldPayIds are independent fields; nothing here keeps the single id inside
     * the list, or the reverse.
     */
    public Long getShouldPayId() {
        return shouldPayId;
    }

    public List<Long> getShouldPayIds() {
        return shouldPayIds;
    }

    public void setFscShouldPayBOS(List<FscShouldPayBO> fscShouldPayBOS) {
        this.fscShouldPayBOS = fscShouldPayBOS;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setCreateShouldPayFlag(Boolean createShouldPayFlag) {
        this.createShouldPayFlag = createShouldPayFlag;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setShouldPayId(Long shouldPayId) {
        this.shouldPayId = shouldPayId;
    }

    public void setShouldPayIds(List<Long> shouldPayIds) {
        this.shouldPayIds = shouldPayIds;
    }

    /**
     * Compares all six fields null-safely in declaration order and returns at the first mismatch.
     * List fields compare by List.equals, so element order and the equality of each FscShouldPayBO
     * entry both matter.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBillOrderCreatePayBusiReqBO)) return false;
        final FscBillOrderCreatePayBusiReqBO other = (FscBillOrderCreatePayBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscShouldPayBOS = this.getFscShouldPayBOS();
        final Object other$fscShouldPayBOS = other.getFscShouldPayBOS();
        if (this$fscShouldPayBOS == null ? other$fscShouldPayBOS != null : !this$fscShouldPayBOS.equals(other$fscShouldPayBOS))
            return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        final Object this$createShouldPayFlag = this.getCreateShouldPayFlag();
        final Object other$createShouldPayFlag = other.getCreateShouldPayFlag();
        if (this$createShouldPayFlag == null ? other$createShouldPayFlag != null : !this$createShouldPayFlag.equals(other$createShouldPayFlag))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$shouldPayId = this.getShouldPayId();
        final Object other$shouldPayId = other.getShouldPayId();
        if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
            return false;
        final Object this$shouldPayIds = this.getShouldPayIds();
        final Object other$shouldPayIds = other.getShouldPayIds();
        if (this$shouldPayIds == null ? other$shouldPayIds != null : !this$shouldPayIds.equals(other$shouldPayIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBillOrderCreatePayBusiReqBO;
    }

    /**
     * Starts at 1 and folds six fields with multiplier 59, using 43 for null. For a fresh instance
     * only createShouldPayFlag is set, to false, whose Boolean hash is 1237, giving 102, 6061,
     * 358836, 21171367 and 1249110696. The last step exceeds the int range and wraps, as int
     * arithmetic does, to 683087075.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscShouldPayBOS = this.getFscShouldPayBOS();
        result = result * PRIME + ($fscShouldPayBOS == null ? 43 : $fscShouldPayBOS.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $createShouldPayFlag = this.getCreateShouldPayFlag();
        result = result * PRIME + ($createShouldPayFlag == null ? 43 : $createShouldPayFlag.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $shouldPayId = this.getShouldPayId();
        result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
        final Object $shouldPayIds = this.getShouldPayIds();
        result = result * PRIME + ($shouldPayIds == null ? 43 : $shouldPayIds.hashCode());
        return result;
    }

    /**
     * Overrides Object.toString even without the annotation; it prints the six own fields but no
     * base-class fields.
     */
    public String toString() {
        return "FscBillOrderCreatePayBusiReqBO(fscShouldPayBOS=" + this.getFscShouldPayBOS() + ", invoiceNo=" + this.getInvoiceNo() + ", createShouldPayFlag=" + this.getCreateShouldPayFlag() + ", fscOrderId=" + this.getFscOrderId() + ", shouldPayId=" + this.getShouldPayId() + ", shouldPayIds=" + this.getShouldPayIds() + ")";
    }
}
