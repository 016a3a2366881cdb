/*
 * Holds response data with no logic of its own beyond value semantics. It carries two lists, one
 * of OrderInvoiceBO and one of InvoicePostBO, a sign-off name and time, a bill date kept as text,
 * and a tenant id and name, on top of the state inherited from FscRspBaseBO. Values go in through
 * the plain void setters and come out through the getters. equals and hashCode both start from the
 * superclass result and then fold in the same seven own fields in the same order, so equal objects
 * also hash alike.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.InvoicePostBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;

import java.util.Date;
import java.util.List;

public class FscComOrderInvoiceDetailQueryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1574119654541237785L;

    /**
     * The setter stores this list reference and the getter returns it unchanged, so a caller who
     * edits the list after setting it also changes what equals, hashCode and toString see here.
     */
    private List<OrderInvoiceBO> orderInvoiceInfo;

    private List<InvoicePostBO> invoicePostList;

    private String signOperName;

    private Date signTime;

    /**
     * Kept as a String, unlike signTime, so equality is by exact text: the same day written in two
     * different formats compares unequal.
     */
    private String billDate;

    private Long sysTenantId;

    private String sysTenantName;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscComOrderInvoiceDetailQueryAbilityRspBO)) return false;
        final FscComOrderInvoiceDetailQueryAbilityRspBO other = (FscComOrderInvoiceDetailQueryAbilityRspBO) o;
        // The reverse canEqual call lets a subclass that overrides canEqual refuse equality with a
        // plain instance of this class, which keeps equals symmetric when only one side is the
        // subclass.
        if (!other.canEqual((Object) this)) return false;
        // Inherited state must match as well; if the superclass reports unequal, none of the own
        // fields below are compared.
        if (!super.equals(o)) return false;
        final Object this$orderInvoiceInfo = this.getOrderInvoiceInfo();
        final Object other$orderInvoiceInfo = other.getOrderInvoiceInfo();
        if (this$orderInvoiceInfo == null ? other$orderInvoiceInfo != null : !this$orderInvoiceInfo.equals(other$orderInvoiceInfo)) return false;
        final Object this$invoicePostList = this.getInvoicePostList();
        final Object other$invoicePostList = other.getInvoicePostList();
        if (this$invoicePostList == null ? other$invoicePostList != null : !this$invoicePostList.equals(other$invoicePostList)) return false;
        final Object this$signOperName = this.getSignOperName();
        final Object other$signOperName = other.getSignOperName();
        if (this$signOperName == null ? other$signOperName != null : !this$signOperName.equals(other$signOperName)) return false;
        final Object this$signTime = this.getSignTime();
        final Object other$signTime = other.getSignTime();
        if (this$signTime == null ? other$signTime != null : !this$signTime.equals(other$signTime)) return false;
        final Object this$billDate = this.getBillDate();
        final Object other$billDate = other.getBillDate();
        if (this$billDate == null ? other$billDate != null : !this$billDate.equals(other$billDate)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) return false;
        return true;
    }

    /**
     * A subclass that adds fields is expected to override this, so that its instances and
     * instances of this exact class never compare equal.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscComOrderInvoiceDetailQueryAbilityRspBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the superclass hash mirrors the super.equals check, so objects that differ
        // only in inherited state will usually hash differently too.
        int result = super.hashCode();
        final Object $orderInvoiceInfo = this.getOrderInvoiceInfo();
        // A null field contributes 43 instead of a hash. For example, a superclass hash of 0 with
        // this list null gives 0*59+43 = 43 before the next field is folded in.
        result = result * PRIME + ($orderInvoiceInfo == null ? 43 : $orderInvoiceInfo.hashCode());
        final Object $invoicePostList = this.getInvoicePostList();
        result = result * PRIME + ($invoicePostList == null ? 43 : $invoicePostList.hashCode());
        final Object $signOperName = this.getSignOperName();
        result = result * PRIME + ($signOperName == null ? 43 : $signOperName.hashCode());
        final Object $signTime = this.getSignTime();
        result = result * PRIME + ($signTime == null ? 43 : $signTime.hashCode());
        final Object $billDate = this.getBillDate();
        result = result * PRIME + ($billDate == null ? 43 : $billDate.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    public List<OrderInvoiceBO> getOrderInvoiceInfo() {
        return this.orderInvoiceInfo;
    }

    public List<InvoicePostBO> getInvoicePostList() {
        return this.invoicePostList;
    }

    public String getSignOperName() {
        return this.signOperName;
    }

    public Date getSignTime() {
        return this.signTime;
    }

    public String getBillDate() {
        return this.billDate;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setOrderInvoiceInfo(final List<OrderInvoiceBO> orderInvoiceInfo) {
        this.orderInvoiceInfo = orderInvoiceInfo;
    }

    public void setInvoicePostList(final List<InvoicePostBO> invoicePostList) {
        this.invoicePostList = invoicePostList;
    }

    public void setSignOperName(final String signOperName) {
        this.signOperName = signOperName;
    }

    /**
     * The Date is stored as given, not copied, so if the caller later mutates that Date, this
     * object's equality and hash change with it.
     */
    public void setSignTime(final Date signTime) {
        this.signTime = signTime;
    }

    public void setBillDate(final String billDate) {
        this.billDate = billDate;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Only the seven own fields are printed; inherited state from FscRspBaseBO does not appear
     * here even though equals compares it.
     */
    public String toString() {
        return "FscComOrderInvoiceDetailQueryAbilityRspBO(orderInvoiceInfo=" + this.getOrderInvoiceInfo() + ", invoicePostList=" + this.getInvoicePostList() + ", signOperName=" + this.getSignOperName() + ", signTime=" + this.getSignTime() + ", billDate=" + this.getBillDate() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
