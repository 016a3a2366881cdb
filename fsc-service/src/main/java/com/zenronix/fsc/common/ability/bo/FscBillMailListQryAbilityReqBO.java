/*
 * Paged query request for bill mail records that filters by makeId and makeName, receiveId and
 * receiveName, buyName, orderNo, invoice number bounds, bill date bounds and mailStatus. Paging
 * comes from FscReqPageBaseBO, and the accessors, equals, hashCode and toString are written out
 * here over the eleven filter fields only. Neither equals nor hashCode calls super or reads the
 * two send date fields at the end of the class. Two requests that differ only in page settings or
 * send dates therefore compare equal and hash alike.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import java.util.Date;
@Data
public class FscBillMailListQryAbilityReqBO extends FscReqPageBaseBO {

    private static final long serialVersionUID = -5644457759607053431L;

    private Long makeId;

    private String makeName;

    private Long receiveId;

    private String receiveName;

    private String buyName;

    private String orderNo;

    /**
     * The start and end pair brackets a range of invoice numbers held as strings, and this class
     * does not check that start comes before end.
     */
    private String invoiceNoStart;

    private String invoiceNoEnd;

    /**
     * The bill date bounds are strings, unlike sendDateStart and sendDateEnd at the end of the
     * class, which are java.util.Date values.
     */
    private String billDateStart;

    private String billDateEnd;

    /**
     * 邮寄状态
     */
    private String mailStatus;

    public Long getMakeId() {
        return this.makeId;
    }

    public String getMakeName() {
        return this.makeName;
    }

    public Long getReceiveId() {
        return this.receiveId;
    }

    public String getReceiveName() {
        return this.receiveName;
    }

    public String getBuyName() {
        return this.buyName;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getInvoiceNoStart() {
        return this.invoiceNoStart;
    }

    public String getInvoiceNoEnd() {
        return this.invoiceNoEnd;
    }

    public String getBillDateStart() {
        return this.billDateStart;
    }

    public String getBillDateEnd() {
        return this.billDateEnd;
    }

    public String getMailStatus() {
        return this.mailStatus;
    }

    public void setMakeId(final Long makeId) {
        this.makeId = makeId;
    }

    public void setMakeName(final String makeName) {
        this.makeName = makeName;
    }

    public void setReceiveId(final Long receiveId) {
        this.receiveId = receiveId;
    }

    public void setReceiveName(final String receiveName) {
        this.receiveName = receiveName;
    }

    public void setBuyName(final String buyName) {
        this.buyName = buyName;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    public void setInvoiceNoStart(final String invoiceNoStart) {
        this.invoiceNoStart = invoiceNoStart;
    }

    public void setInvoiceNoEnd(final String invoiceNoEnd) {
        this.invoiceNoEnd = invoiceNoEnd;
    }

    public void setBillDateStart(final String billDateStart) {
        this.billDateStart = billDateStart;
    }

    public void setBillDateEnd(final String billDateEnd) {
        this.billDateEnd = billDateEnd;
    }

    public void setMailStatus(final String mailStatus) {
        this.mailStatus = mailStatus;
    }

    @Override
    public boolean equals(final Object o) {
        // An object always equals itself, so this shortcut skips the field comparisons.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof FscBillMailListQryAbilityReqBO)) {
            return false;
        }
        // All eleven filter fields take part in equality; paging fields from FscReqPageBaseBO do
        // not.
        final FscBillMailListQryAbilityReqBO other = (FscBillMailListQryAbilityReqBO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse to
        // equal a plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$makeId = this.getMakeId();
        final Object other$makeId = other.getMakeId();
        // Each field uses the same null-safe test: two nulls match, null against a value does not,
        // and otherwise Long or String equals decides, so an empty makeName does not match a null
        // one.
        if (this$makeId == null ? other$makeId != null : !this$makeId.equals(other$makeId)) {
            return false;
        }
        final Object this$makeName = this.getMakeName();
        final Object other$makeName = other.getMakeName();
        if (this$makeName == null ? other$makeName != null : !this$makeName.equals(other$makeName)) {
            return false;
        }
        final Object this$receiveId = this.getReceiveId();
        final Object other$receiveId = other.getReceiveId();
        if (this$receiveId == null ? other$receiveId != null : !this$receiveId.equals(other$receiveId)) {
            return false;
        }
        final Object this$receiveName = this.getReceiveName();
        final Object other$receiveName = other.getReceiveName();
        if (this$receiveName == null ? other$receiveName != null : !this$receiveName.equals(other$receiveName)) {
            return false;
        }
        final Object this$buyName = this.getBuyName();
        final Object other$buyName = other.getBuyName();
        if (this$buyName == null ? other$buyName != null : !this$buyName.equals(other$buyName)) {
            return false;
        }
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) {
            return false;
        }
        final Object this$invoiceNoStart = this.getInvoiceNoStart();
        final Object other$invoiceNoStart = other.getInvoiceNoStart();
        // The invoice number and bill date bounds are plain strings compared by exact text, so
        // equal values written in different formats do not match.
        if (this$invoiceNoStart == null ? other$invoiceNoStart != null : !this$invoiceNoStart.equals(other$invoiceNoStart)) {
            return false;
        }
        final Object this$invoiceNoEnd = this.getInvoiceNoEnd();
        final Object other$invoiceNoEnd = other.getInvoiceNoEnd();
        if (this$invoiceNoEnd == null ? other$invoiceNoEnd != null : !this$invoiceNoEnd.equals(other$invoiceNoEnd)) {
            return false;
        }
        final Object this$billDateStart = this.getBillDateStart();
        final Object other$billDateStart = other.getBillDateStart();
        if (this$billDateStart == null ? other$billDateStart != null : !this$billDateStart.equals(other$billDateStart)) {
            return false;
        }
        final Object this$billDateEnd = this.getBillDateEnd();
        final Object other$billDateEnd = other.getBillDateEnd();
        if (this$billDateEnd == null ? other$billDateEnd != null : !this$billDateEnd.equals(other$billDateEnd)) {
            return false;
        }
        final Object this$mailStatus = this.getMailStatus();
        final Object other$mailStatus = other.getMailStatus();
        if (this$mailStatus == null ? other$mailStatus != null : !this$mailStatus.equals(other$mailStatus)) {
            return false;
        }
        // This line is reached only when all eleven fields matched.
        return true;
    }

    /**
     * A subclass that adds fields can override this so that comparisons with a plain instance fail
     * from both sides.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillMailListQryAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // The hash is folded in the same order as equals checks the fields, with 43 standing for a
        // null field.
        final int PRIME = 59;
        // Starting at 1 rather than super.hashCode() keeps the paging fields out of the hash,
        // matching equals, which ignores them too.
        int result = 1;
        final Object $makeId = this.getMakeId();
        // With every field null, each step adds 43: after makeId the result is 1*59+43 = 102, and
        // after makeName it is 102*59+43 = 6061. Int overflow on later steps simply wraps.
        result = result * PRIME + ($makeId == null ? 43 : $makeId.hashCode());
        final Object $makeName = this.getMakeName();
        result = result * PRIME + ($makeName == null ? 43 : $makeName.hashCode());
        final Object $receiveId = this.getReceiveId();
        result = result * PRIME + ($receiveId == null ? 43 : $receiveId.hashCode());
        final Object $receiveName = this.getReceiveName();
        result = result * PRIME + ($receiveName == null ? 43 : $receiveName.hashCode());
        final Object $buyName = this.getBuyName();
        result = result * PRIME + ($buyName == null ? 43 : $buyName.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $invoiceNoStart = this.getInvoiceNoStart();
        result = result * PRIME + ($invoiceNoStart == null ? 43 : $invoiceNoStart.hashCode());
        final Object $invoiceNoEnd = this.getInvoiceNoEnd();
        result = result * PRIME + ($invoiceNoEnd == null ? 43 : $invoiceNoEnd.hashCode());
        final Object $billDateStart = this.getBillDateStart();
        result = result * PRIME + ($billDateStart == null ? 43 : $billDateStart.hashCode());
        final Object $billDateEnd = this.getBillDateEnd();
        result = result * PRIME + ($billDateEnd == null ? 43 : $billDateEnd.hashCode());
        final Object $mailStatus = this.getMailStatus();
        result = result * PRIME + ($mailStatus == null ? 43 : $mailStatus.hashCode());
        return result;
    }

    /**
     * The send date fields and the paging fields are not part of this text.
     */
    @Override
    public String toString() {
        // Every filter value is written, including names, so logging this object prints them in
        // full.
        return "FscBillMailListQryAbilityReqBO(makeId=" + this.getMakeId() + ", makeName=" + this.getMakeName() + ", receiveId=" + this.getReceiveId() + ", receiveName=" + this.getReceiveName() + ", buyName=" + this.getBuyName() + ", orderNo=" + this.getOrderNo() + ", invoiceNoStart=" + this.getInvoiceNoStart() + ", invoiceNoEnd=" + this.getInvoiceNoEnd() + ", billDateStart=" + this.getBillDateStart() + ", billDateEnd=" + this.getBillDateEnd() + ", mailStatus=" + this.getMailStatus() + ")";
    }

	//寄送日期开始
	private Date sendDateStart;

	//寄送日期结束
	private Date sendDateEnd;
}
