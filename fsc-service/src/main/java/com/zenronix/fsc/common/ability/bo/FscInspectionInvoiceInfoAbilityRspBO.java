/*
 * Holds a response record that pairs a voucher identifier with four BigDecimal totals, an Integer
 * state and a list of FscInspectionItemInvoiceInfoListAbilityRspBO per-item records, added to
 * whatever FscRspBaseBO carries. Values enter only through the setters and leave through the
 * getters. The class computes nothing from them, so any agreement between the totals and the item
 * list depends on the code that fills it. equals, hashCode and toString read every field through
 * the getters, and equals and hashCode first defer to the base class.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import java.math.BigDecimal;
import java.util.List;

public class FscInspectionInvoiceInfoAbilityRspBO extends FscRspBaseBO {

    /**
     * Fixed serialization version; when instances go through Java serialization, the value written
     * must match the one read, so changing it makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = -1L;

    /**
     * 质检单ID
     */
    private Long inspectionVoucherId;

    /**
     * 所有明细累计可开票数量
     */
    private BigDecimal totalLeaveInvoiceNum;

    /**
     * 所有明细累计已开票数量
     */
    private BigDecimal totalInvoicedNum;

    /**
     * 所有明细累计可开票金额
     */
    private BigDecimal totalLeaveInvoiceAmt;

    /**
     * 所有明细累计已开票金额
     */
    private BigDecimal totalInvoicedAmt;

    /**
     * 开票状态
     */
    private Integer invoiceState;

    /**
     * 质检明细开票信息
     */
    private List<FscInspectionItemInvoiceInfoListAbilityRspBO> itemInvoiceInfoList;

    /**
     * Value equality over all seven fields, each compared null-safely: two nulls match, a null and
     * a non-null never do, and otherwise the field's own equals decides. The first mismatch
     * returns false without reading the rest.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscInspectionInvoiceInfoAbilityRspBO)) return false;
        final FscInspectionInvoiceInfoAbilityRspBO other = (FscInspectionInvoiceInfoAbilityRspBO) o;
        // Asks the other object, not this one, whether it accepts this type. A subclass that
        // overrides canEqual to demand its own type then fails here, so parent.equals(child) and
        // child.equals(parent) give the same answer.
        if (!other.canEqual((Object) this)) return false;
        // The base class's equals runs before any field here, and a false from it ends the
        // comparison even when every field of this class matches.
        if (!super.equals(o)) return false;
        final Object this$inspectionVoucherId = this.getInspectionVoucherId();
        final Object other$inspectionVoucherId = other.getInspectionVoucherId();
        if (this$inspectionVoucherId == null ? other$inspectionVoucherId != null : !this$inspectionVoucherId.equals(other$inspectionVoucherId))
            return false;
        // BigDecimal.equals counts scale, so totals of 1.0 and 1.00 make two records unequal even
        // though compareTo returns 0 for them.
        final Object this$totalLeaveInvoiceNum = this.getTotalLeaveInvoiceNum();
        final Object other$totalLeaveInvoiceNum = other.getTotalLeaveInvoiceNum();
        if (this$totalLeaveInvoiceNum == null ? other$totalLeaveInvoiceNum != null : !this$totalLeaveInvoiceNum.equals(other$totalLeaveInvoiceNum))
            return false;
        final Object this$totalInvoicedNum = this.getTotalInvoicedNum();
        final Object other$totalInvoicedNum = other.getTotalInvoicedNum();
        if (this$totalInvoicedNum == null ? other$totalInvoicedNum != null : !this$totalInvoicedNum.equals(other$totalInvoicedNum))
            return false;
        final Object this$totalLeaveInvoiceAmt = this.getTotalLeaveInvoiceAmt();
        final Object other$totalLeaveInvoiceAmt = other.getTotalLeaveInvoiceAmt();
        if (this$totalLeaveInvoiceAmt == null ? other$totalLeaveInvoiceAmt != null : !this$totalLeaveInvoiceAmt.equals(other$totalLeaveInvoiceAmt))
            return false;
        final Object this$totalInvoicedAmt = this.getTotalInvoicedAmt();
        final Object other$totalInvoicedAmt = other.getTotalInvoicedAmt();
        if (this$totalInvoicedAmt == null ? other$totalInvoicedAmt != null : !this$totalInvoicedAmt.equals(other$totalInvoicedAmt))
            return false;
        final Object this$invoiceState = this.getInvoiceState();
        final Object other$invoiceState = other.getInvoiceState();
        if (this$invoiceState == null ? other$invoiceState != null : !this$invoiceState.equals(other$invoiceState))
            return false;
        // List.equals compares size and then elements pairwise in order, so the nested records'
        // own equals decide, and the same items in another order count as different.
        final Object this$itemInvoiceInfoList = this.getItemInvoiceInfoList();
        final Object other$itemInvoiceInfoList = other.getItemInvoiceInfoList();
        if (this$itemInvoiceInfoList == null ? other$itemInvoiceInfoList != null : !this$itemInvoiceInfoList.equals(other$itemInvoiceInfoList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscInspectionInvoiceInfoAbilityRspBO;
    }

    /**
     * Combines the base hash with each field in declaration order, multiplying by 59 and adding
     * the field's hash, or 43 for null. With base hash 0 and inspectionVoucherId 5L, the first
     * step gives 0*59+5 = 5, and a null totalLeaveInvoiceNum next gives 5*59+43 = 338. The fields
     * used match those compared in equals, and int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $inspectionVoucherId = this.getInspectionVoucherId();
        result = result * PRIME + ($inspectionVoucherId == null ? 43 : $inspectionVoucherId.hashCode());
        final Object $totalLeaveInvoiceNum = this.getTotalLeaveInvoiceNum();
        result = result * PRIME + ($totalLeaveInvoiceNum == null ? 43 : $totalLeaveInvoiceNum.hashCode());
        final Object $totalInvoicedNum = this.getTotalInvoicedNum();
        result = result * PRIME + ($totalInvoicedNum == null ? 43 : $totalInvoicedNum.hashCode());
        final Object $totalLeaveInvoiceAmt = this.getTotalLeaveInvoiceAmt();
        result = result * PRIME + ($totalLeaveInvoiceAmt == null ? 43 : $totalLeaveInvoiceAmt.hashCode());
        final Object $totalInvoicedAmt = this.getTotalInvoicedAmt();
        result = result * PRIME + ($totalInvoicedAmt == null ? 43 : $totalInvoicedAmt.hashCode());
        final Object $invoiceState = this.getInvoiceState();
        result = result * PRIME + ($invoiceState == null ? 43 : $invoiceState.hashCode());
        final Object $itemInvoiceInfoList = this.getItemInvoiceInfoList();
        result = result * PRIME + ($itemInvoiceInfoList == null ? 43 : $itemInvoiceInfoList.hashCode());
        return result;
    }

    public Long getInspectionVoucherId() {
        return inspectionVoucherId;
    }

    public BigDecimal getTotalLeaveInvoiceNum() {
        return totalLeaveInvoiceNum;
    }

    public BigDecimal getTotalInvoicedNum() {
        return totalInvoicedNum;
    }

    public BigDecimal getTotalLeaveInvoiceAmt() {
        return totalLeaveInvoiceAmt;
    }

    public BigDecimal getTotalInvoicedAmt() {
        return totalInvoicedAmt;
    }

    public Integer getInvoiceState() {
        return invoiceState;
    }

    public List<FscInspectionItemInvoiceInfoListAbilityRspBO> getItemInvoiceInfoList() {
        return itemInvoiceInfoList;
    }

    public void setInspectionVoucherId(final Long inspectionVoucherId) {
        this.inspectionVoucherId = inspectionVoucherId;
    }

    public void setTotalLeaveInvoiceNum(final BigDecimal totalLeaveInvoiceNum) {
        this.totalLeaveInvoiceNum = totalLeaveInvoiceNum;
    }

    public void setTotalInvoicedNum(final BigDecimal totalInvoicedNum) {
        this.totalInvoicedNum = totalInvoicedNum;
    }

    public void setTotalLeaveInvoiceAmt(final BigDecimal totalLeaveInvoiceAmt) {
        this.totalLeaveInvoiceAmt = totalLeaveInvoiceAmt;
    }

    public void setTotalInvoicedAmt(final BigDecimal totalInvoicedAmt) {
        this.totalInvoicedAmt = totalInvoicedAmt;
    }

    public void setInvoiceState(final Integer invoiceState) {
        this.invoiceState = invoiceState;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in
     * getItemInvoiceInfoList, equals and hashCode. This matters if the object sits in a hash-based
     * collection.
     */
    public void setItemInvoiceInfoList(final List<FscInspectionItemInvoiceInfoListAbilityRspBO> itemInvoiceInfoList) {
        this.itemInvoiceInfoList = itemInvoiceInfoList;
    }

    /**
     * Lists only this class's fields, with nothing from the base class; the item list prints
     * through each element's own toString.
     */
    @Override
    public String toString() {
        return "FscInspectionInvoiceInfoAbilityRspBO(inspectionVoucherId=" + this.getInspectionVoucherId() + ", totalLeaveInvoiceNum=" + this.getTotalLeaveInvoiceNum() + ", totalInvoicedNum=" + this.getTotalInvoicedNum() + ", totalLeaveInvoiceAmt=" + this.getTotalLeaveInvoiceAmt() + ", totalInvoicedAmt=" + this.getTotalInvoicedAmt() + ", invoiceState=" + this.getInvoiceState() + ", itemInvoiceInfoList=" + this.getItemInvoiceInfoList() + ")";
    }
}
