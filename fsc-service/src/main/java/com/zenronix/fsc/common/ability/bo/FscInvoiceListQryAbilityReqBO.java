/*
 * Carries the filter values for an invoice list query: identifier lists, single identifiers, coded
 * Integer and String selectors, and start/end Date pairs, added to whatever FscReqBaseBO holds.
 * The class validates nothing and derives nothing. Each setter stores its argument as given and
 * each getter returns it. So the meaning of a null field, a missing end date or a start later than
 * its end is decided by the code that reads the request. equals and hashCode cover all eighteen
 * fields plus the base class's own result, and toString prints the same eighteen fields.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.Date;
import java.util.List;

public class FscInvoiceListQryAbilityReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization version; changing it makes forms serialized with the earlier value fail
     * to load.
     */
    private static final long serialVersionUID = -2072110404204923126L;

    /**
     * Kept as the caller's list. equals and hashCode treat it by content and order, so [1, 2] and
     * [2, 1] make two requests differ.
     */
    private List<Long> invoiceIds;

    /**
     * Boxed so that null stays distinct from 0; equals treats a null here as matching only another
     * null.
     */
    private Integer makeType;

    /**
     * The same null-versus-zero distinction as makeType applies, and no range of allowed values is
     * enforced.
     */
    private Integer receiveType;

    /**
     * 服务订单ID/结算单据ID
     */
    private Long fscOrderId;

    /**
     * 服务订单ID/结算单据ID
     */
    private List<Long> fscOrderIds;

    /**
     * 供应商ID
     */
    private String supplierId;

    /**
     * 单位标识
     */
    private String purchaserId;

    /**
     * 开票时间
     */
    private Date billDateStart;

    /**
     * Paired with billDateStart. Nothing here checks that the start precedes the end or that both
     * are set, so a one-sided or reversed range is stored as given.
     */
    private Date billDateEnd;

    /**
     * A second start/end pair alongside billDateStart and billDateEnd. The two pairs are held and
     * compared independently, and setting one never changes the other.
     */
    private Date billTimeStart;

    private Date billTimeEnd;

    /**
     * 签收时间
     */
    private Date signTimeStart;

    /**
     * Closes the range opened by signTimeStart; like the other pairs, it may be null on its own.
     */
    private Date signTimeEnd;

    /**
     * 发票类型
     */
    private String invoiceType;

    /**
     * 发票大类
     */
    private Integer invoiceCategory;

    /**
     * 业务订单号
     */
    private String orderNo;

    /**
     * 是否红冲
     */
    private Integer refundFlag;

    /**
     * 红字确认单关联ID
     */
    private Long refundRelationId;

    /**
     * Field-by-field value equality in declaration order, with every field checked null-safely;
     * the first difference returns false. Date fields compare by millisecond instant, String
     * fields by exact characters, and list fields element by element.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscInvoiceListQryAbilityReqBO)) return false;
        final FscInvoiceListQryAbilityReqBO other = (FscInvoiceListQryAbilityReqBO) o;
        // canEqual is called on the other object, so a subclass that narrows it cannot end up
        // equal to a plain instance in one direction only.
        if (!other.canEqual((Object) this)) return false;
        // The base class's equals runs before any field of this class; if it returns false, the
        // fields here are never read.
        if (!super.equals(o)) return false;
        final Object this$invoiceIds = this.getInvoiceIds();
        final Object other$invoiceIds = other.getInvoiceIds();
        if (this$invoiceIds == null ? other$invoiceIds != null : !this$invoiceIds.equals(other$invoiceIds))
            return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // fscOrderId and fscOrderIds are compared separately. A request holding 7L in the single
        // field and one holding [7] in the list are therefore unequal.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        // String.equals is case-sensitive and does no trimming, so supplier values "A1", "a1" and
        // "A1 " all differ.
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$billDateStart = this.getBillDateStart();
        final Object other$billDateStart = other.getBillDateStart();
        // Date.equals compares getTime(), so two separately created Date objects for the same
        // instant match.
        if (this$billDateStart == null ? other$billDateStart != null : !this$billDateStart.equals(other$billDateStart))
            return false;
        final Object this$billDateEnd = this.getBillDateEnd();
        final Object other$billDateEnd = other.getBillDateEnd();
        if (this$billDateEnd == null ? other$billDateEnd != null : !this$billDateEnd.equals(other$billDateEnd))
            return false;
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
        final Object this$invoiceType = this.getInvoiceType();
        final Object other$invoiceType = other.getInvoiceType();
        if (this$invoiceType == null ? other$invoiceType != null : !this$invoiceType.equals(other$invoiceType))
            return false;
        final Object this$invoiceCategory = this.getInvoiceCategory();
        final Object other$invoiceCategory = other.getInvoiceCategory();
        if (this$invoiceCategory == null ? other$invoiceCategory != null : !this$invoiceCategory.equals(other$invoiceCategory))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$refundFlag = this.getRefundFlag();
        final Object other$refundFlag = other.getRefundFlag();
        if (this$refundFlag == null ? other$refundFlag != null : !this$refundFlag.equals(other$refundFlag))
            return false;
        final Object this$refundRelationId = this.getRefundRelationId();
        final Object other$refundRelationId = other.getRefundRelationId();
        if (this$refundRelationId == null ? other$refundRelationId != null : !this$refundRelationId.equals(other$refundRelationId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscInvoiceListQryAbilityReqBO;
    }

    /**
     * Starts from the base hash, then for each of the eighteen fields multiplies by 59 and adds
     * the field's hash, or 43 when it is null. The fields and their order match equals. With a
     * base hash of 0 and only invoiceIds = [1] set, List.hashCode gives 31*1+1 = 32, so the first
     * step yields 32 and the next null field 32*59+43 = 1931.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $invoiceIds = this.getInvoiceIds();
        result = result * PRIME + ($invoiceIds == null ? 43 : $invoiceIds.hashCode());
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $billDateStart = this.getBillDateStart();
        // Date.hashCode is derived from the millisecond value. Calling setTime on a Date already
        // stored here changes this object's hash, so a request used as a HashMap key must not have
        // its dates mutated afterwards.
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
        final Object $invoiceCategory = this.getInvoiceCategory();
        result = result * PRIME + ($invoiceCategory == null ? 43 : $invoiceCategory.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $refundFlag = this.getRefundFlag();
        result = result * PRIME + ($refundFlag == null ? 43 : $refundFlag.hashCode());
        final Object $refundRelationId = this.getRefundRelationId();
        result = result * PRIME + ($refundRelationId == null ? 43 : $refundRelationId.hashCode());
        // Intermediate products overflow int and wrap, which only scrambles bits and never throws.
        return result;
    }

    public List<Long> getInvoiceIds() {
        return invoiceIds;
    }

    public Integer getMakeType() {
        return makeType;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getPurchaserId() {
        return purchaserId;
    }

    public Date getBillDateStart() {
        return billDateStart;
    }

    public Date getBillDateEnd() {
        return billDateEnd;
    }

    public Date getBillTimeStart() {
        return billTimeStart;
    }

    public Date getBillTimeEnd() {
        return billTimeEnd;
    }

    public Date getSignTimeStart() {
        return signTimeStart;
    }

    public Date getSignTimeEnd() {
        return signTimeEnd;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public Integer getInvoiceCategory() {
        return invoiceCategory;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getRefundFlag() {
        return refundFlag;
    }

    public Long getRefundRelationId() {
        return refundRelationId;
    }

    /**
     * Stores the list reference itself, so adding to that list later changes this request's
     * equals, hashCode and toString.
     */
    public void setInvoiceIds(final List<Long> invoiceIds) {
        this.invoiceIds = invoiceIds;
    }

    public void setMakeType(final Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(final Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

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
     * Keeps the caller's Date instance, so a later setTime on it is visible through
     * getBillDateStart.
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

    public void setInvoiceCategory(final Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setOrderNo(final String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Accepts any Integer, including null; nothing here limits it to particular codes.
     */
    public void setRefundFlag(final Integer refundFlag) {
        this.refundFlag = refundFlag;
    }

    public void setRefundRelationId(final Long refundRelationId) {
        this.refundRelationId = refundRelationId;
    }

    /**
     * Prints the eighteen fields in declaration order and omits the base class's fields. Dates
     * print through Date.toString, which uses the default time zone.
     */
    @Override
    public String toString() {
        return "FscInvoiceListQryAbilityReqBO(invoiceIds=" + this.getInvoiceIds() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderIds=" + this.getFscOrderIds() + ", supplierId=" + this.getSupplierId() + ", purchaserId=" + this.getPurchaserId() + ", billDateStart=" + this.getBillDateStart() + ", billDateEnd=" + this.getBillDateEnd() + ", billTimeStart=" + this.getBillTimeStart() + ", billTimeEnd=" + this.getBillTimeEnd() + ", signTimeStart=" + this.getSignTimeStart() + ", signTimeEnd=" + this.getSignTimeEnd() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", orderNo=" + this.getOrderNo() + ", refundFlag=" + this.getRefundFlag() + ", refundRelationId=" + this.getRefundRelationId() + ")";
    }
}
