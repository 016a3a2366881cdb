/*
 * Holds the filters of a paged invoice list query: invoice and document ids, singly or as lists,
 * seller and buyer ids, three date ranges, invoice type and category, order number and refund
 * payment id, with paging fields from the base class. Because equals, hashCode, toString, getters
 * and setters are written out here, Lombok's @Data adds accessors only for the four fields
 * declared last, which have none. Those four, reSelect, blueInv, refundId and syncType, are left
 * out of equality, hashing and text form. reSelect starts as false and blueInv as 0.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * 功能描述：查询发票列表请求信息BO
 */
@Data
public class FscComInvoiceListQueryBusiReqBO extends FscReqPageBaseBO {

    /**
     * Fixed serial version id; changing it stops instances serialized under the current value from
     * being read back.
     */
    private static final long serialVersionUID = -7024347638588728030L;

    //发票ID
    private Long invoiceId;
    //发票ID集合
    private List<Long> invoiceIds;
    //单据ID
    private Long fscOrderId;
    //单据ID集合
    private List<Long> fscOrderIds;
    //销方id
    private String supplierId;
    //购方id
    private String purchaserId;
    //开票日期-起始
    private Date billDateStart;
    //开票日期-结束
    private Date billDateEnd;
    //制单日期-起始
    private Date billTimeStart;
    //制单日期-结束
    private Date billTimeEnd;
    //签收时间-起始
    private Date signTimeStart;
    //签收时间-结束
    private Date signTimeEnd;
    //发票种类
    private String invoiceType;
    //发票类型
    private Integer invoiceCategory;
    //商品订单号
    private String orderNo;

    //退款单id
    private Long refundPayId;

    /**
     * Checks run in a fixed order and return false at the first mismatch, so once one field
     * differs no later getter is called.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity test first makes x.equals(x) true without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false with no separate null check.
        if (!(o instanceof FscComInvoiceListQueryBusiReqBO)) return false;
        // The cast cannot fail after the instanceof test, but a subclass instance also passes it,
        // hence the canEqual call next.
        final FscComInvoiceListQueryBusiReqBO other = (FscComInvoiceListQueryBusiReqBO) o;
        // The symmetric canEqual check lets a subclass that overrides canEqual refuse equality
        // with this class, so equals stays symmetric across the hierarchy.
        if (!other.canEqual((Object) this)) return false;
        // Superclass fields from the page base are compared before any field of this class, so two
        // queries differing only in paging are not equal.
        if (!super.equals(o)) return false;
        // Every field pair below uses one rule: two nulls match, exactly one null fails, otherwise
        // the value's own equals decides; for example invoiceId 5L against 5L passes, while 5L
        // against null returns false.
        final Object this$invoiceId = this.getInvoiceId();
        final Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) return false;
        final Object this$invoiceIds = this.getInvoiceIds();
        final Object other$invoiceIds = other.getInvoiceIds();
        // List.equals compares elements pairwise in order, so invoiceIds [1, 2] and [2, 1] make
        // two queries unequal.
        if (this$invoiceIds == null ? other$invoiceIds != null : !this$invoiceIds.equals(other$invoiceIds))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // fscOrderId and the fscOrderIds list are independent conditions; a request may set both,
        // and each is compared on its own.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        // String.equals is case-sensitive, so supplier ids differing only in letter case do not
        // match.
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$billDateStart = this.getBillDateStart();
        final Object other$billDateStart = other.getBillDateStart();
        // Dates are compared with Date.equals, so a start bound that differs by a single
        // millisecond makes the queries unequal even on the same calendar day.
        if (this$billDateStart == null ? other$billDateStart != null : !this$billDateStart.equals(other$billDateStart))
            return false;
        final Object this$billDateEnd = this.getBillDateEnd();
        final Object other$billDateEnd = other.getBillDateEnd();
        if (this$billDateEnd == null ? other$billDateEnd != null : !this$billDateEnd.equals(other$billDateEnd))
            return false;
        // The make-date and sign-time bounds below follow the same exact-millisecond Date
        // comparison as the bill-date bounds.
        final Object this$billTimeStart = this.getBillTimeStart();
        final Object other$billTimeStart = other.getBillTimeStart();
        if (this$billTimeStart == null ? other$billTimeStart != null : !this$billTimeStart.equals(other$billTimeStart))
            return false;
        final Object this$billTimeEnd = this.getBillTimeEnd();
        final Object other$billTimeEnd = other.getBillTimeEnd();
        if (this$billTimeEnd == null ? other$billTimeEnd != null : !this$billTimeEnd.equals(other$billTimeEnd))
            return false;
        final Object this$signTimeStart = this.getSignTimeStart();
        final Object other$signTimeStart = other.getSignTimeStart();
        if (this$signTimeStart == null ? other$signTimeStart != null : !this$signTimeStart.equals(other$signTimeStart))
            return false;
        final Object this$signTimeEnd = this.getSignTimeEnd();
        final Object other$signTimeEnd = other.getSignTimeEnd();
        if (this$signTimeEnd == null ? other$signTimeEnd != null : !this$signTimeEnd.equals(other$signTimeEnd))
            return false;
        // An empty invoice type and a null one are different values: an empty string against null
        // returns false.
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$invoiceCategory = this.getInvoiceCategory();
        final Object other$invoiceCategory = other.getInvoiceCategory();
        // The category is an Integer, compared by value through equals rather than by reference,
        // so boxed values outside the small cache still match.
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        // Order numbers are compared as exact strings, including any surrounding spaces.
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        // Last field compared; refundId, declared further down, is a different field that equals
        // never reads, so requests differing only there are equal.
        final Object this$refundPayId = this.getRefundPayId();
        final Object other$refundPayId = other.getRefundPayId();
        if (this$refundPayId == null ? other$refundPayId != null : !this$refundPayId.equals(other$refundPayId))
            return false;
        // Reached only when the base class and all sixteen fields above match.
        return true;
    }

    /**
     * Called on the other object by equals; it accepts this class and every subclass unless a
     * subclass overrides it to refuse.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscComInvoiceListQueryBusiReqBO;
    }

    /**
     * Covers the same sixteen fields as equals, in the same order, so requests equal on these
     * fields add the same amounts; the last four declared fields never affect it.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // The hash starts from the superclass hash so that paging fields take part, matching the
        // super.equals call in equals.
        int result = super.hashCode();
        // Worked step: with a base hash h, invoiceId 7L adds as h * 59 + 7, since Long.hashCode(7)
        // is 7; a null invoiceId gives h * 59 + 43 instead.
        final Object $invoiceId = this.getInvoiceId();
        // Each field multiplies the running total by 59 and adds the field hash, or 43 when the
        // field is null; int overflow simply wraps, which is harmless for hashing.
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        // A List hash depends on element order, matching List.equals; an empty list hashes to 1,
        // so an empty invoiceIds and a null one hash differently.
        final Object $invoiceIds = this.getInvoiceIds();
        result = result * PRIME + ($invoiceIds == null ? 43 : $invoiceIds.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $billDateStart = this.getBillDateStart();
        // Date.hashCode is derived from the millisecond value, so equal dates hash the same.
        result = result * PRIME + ($billDateStart == null ? 43 : $billDateStart.hashCode());
        final Object $billDateEnd = this.getBillDateEnd();
        result = result * PRIME + ($billDateEnd == null ? 43 : $billDateEnd.hashCode());
        final Object $billTimeStart = this.getBillTimeStart();
        result = result * PRIME + ($billTimeStart == null ? 43 : $billTimeStart.hashCode());
        final Object $billTimeEnd = this.getBillTimeEnd();
        result = result * PRIME + ($billTimeEnd == null ? 43 : $billTimeEnd.hashCode());
        final Object $signTimeStart = this.getSignTimeStart();
        result = result * PRIME + ($signTimeStart == null ? 43 : $signTimeStart.hashCode());
        final Object $signTimeEnd = this.getSignTimeEnd();
        result = result * PRIME + ($signTimeEnd == null ? 43 : $signTimeEnd.hashCode());
        final Object $invoiceType = this.getInvoiceType();
        result = result * PRIME + ($invoiceType == null ? 43 : $invoiceType.hashCode());
        // Integer.hashCode is the value itself, so category 3 contributes exactly 3 at this step.
        final Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $refundPayId = this.getRefundPayId();
        result = result * PRIME + ($refundPayId == null ? 43 : $refundPayId.hashCode());
        // The returned value may be negative once the multiplications wrap past Integer.MAX_VALUE.
        return result;
    }

    /**
     * Getters hand back the stored reference itself, so a caller that mutates a returned list or
     * Date changes this request and its hash code.
     */
    public Long getInvoiceId() {
        return this.invoiceId;
    }

    public List<Long> getInvoiceIds() {
        return this.invoiceIds;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public List<Long> getFscOrderIds() {
        return this.fscOrderIds;
    }

    public String getSupplierId() {
        return this.supplierId;
    }

    public String getPurchaserId() {
        return this.purchaserId;
    }

    public Date getBillDateStart() {
        return this.billDateStart;
    }

    public Date getBillDateEnd() {
        return this.billDateEnd;
    }

    public Date getBillTimeStart() {
        return this.billTimeStart;
    }

    public Date getBillTimeEnd() {
        return this.billTimeEnd;
    }

    public Date getSignTimeStart() {
        return this.signTimeStart;
    }

    public Date getSignTimeEnd() {
        return this.signTimeEnd;
    }

    public String getInvoiceType() {
        return this.invoiceType;
    }

    /**
     * Returns null when no category was set; unboxing that into an int throws
     * NullPointerException.
     */
    public Integer getInvoiceCategory() {
        return this.invoiceCategory;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public Long getRefundPayId() {
        return this.refundPayId;
    }

    /**
     * Setters store the argument without any check; null is accepted and just matches another null
     * in equals.
     */
    public void setInvoiceId(final Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * The list is stored as given, so later changes the caller makes to it also change this
     * request and its hash code.
     */
    public void setInvoiceIds(final List<Long> invoiceIds) {
        this.invoiceIds = invoiceIds;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    /**
     * Keeps the given list itself, like setInvoiceIds, without copying it.
     */
    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    public void setPurchaserId(final String purchaserId) {
        this.purchaserId = purchaserId;
    }

    /**
     * The Date is kept by reference; calling setTime on the passed object later moves this bound
     * and changes the hash code.
     */
    public void setBillDateStart(final Date billDateStart) {
        this.billDateStart = billDateStart;
    }

    public void setBillDateEnd(final Date billDateEnd) {
        this.billDateEnd = billDateEnd;
    }

    public void setBillTimeStart(final Date billTimeStart) {
        this.billTimeStart = billTimeStart;
    }

    public void setBillTimeEnd(final Date billTimeEnd) {
        this.billTimeEnd = billTimeEnd;
    }

    public void setSignTimeStart(final Date signTimeStart) {
        this.signTimeStart = signTimeStart;
    }

    public void setSignTimeEnd(final Date signTimeEnd) {
        this.signTimeEnd = signTimeEnd;
    }

    public void setInvoiceType(final String invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Boxed Integer, so null can be stored here, unlike a primitive int.
     */
    public void setInvoiceCategory(final Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Sets refundPayId, which equals compares; refundId below is a separate field whose accessors
     * Lombok generates.
     */
    public void setRefundPayId(final Long refundPayId) {
        this.refundPayId = refundPayId;
    }

    /**
     * Joins the getters in declaration order; null prints as null and lists use their own text,
     * such as [1, 2]; reSelect, blueInv, refundId and syncType are not printed.
     */
    @Override
    public String toString() {
        // The text lists only the fields of this class; paging fields from the superclass are left
        // out of it.
        return "FscComInvoiceListQueryBusiReqBO(invoiceId=" + this.getInvoiceId() +
                ", invoiceIds=" + this.getInvoiceIds() + ", fscOrderId=" + this.getFscOrderId() +
                ", fscOrderIds=" + this.getFscOrderIds() + ", supplierId=" + this.getSupplierId() +
                ", purchaserId=" + this.getPurchaserId() + ", billDateStart=" + this.getBillDateStart() +
                ", billDateEnd=" + this.getBillDateEnd() + ", billTimeStart=" + this.getBillTimeStart() +
                ", billTimeEnd=" + this.getBillTimeEnd() + ", signTimeStart=" + this.getSignTimeStart() +
                ", signTimeEnd=" + this.getSignTimeEnd() + ", invoiceType=" + this.getInvoiceType() +
                ", invoiceCategory=" + this.getInvoiceCategory() + ", orderNo=" + this.getOrderNo() +
                ", refundPayId=" + this.getRefundPayId() + ")";
    }

    //仅作引入单件查询增参
    private Boolean reSelect = false;

    // 蓝票标识
    private Integer blueInv = 0;

    //退票审批id
    private Long refundId;

    //电子发票同步方向 1 中台同步二级   2 二级同步中台
    private Integer syncType;
}
