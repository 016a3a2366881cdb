/*
 * Carries the filter values for a paged invoice list query, while the paging values live in the
 * FscReqPageBaseBO parent. Callers fill the request through setters and read it back through
 * getters. Accessors not written out here, such as getCreateTimeStart and getInvoiceCode, come
 * from Lombok's @Data. The hand-written equals, hashCode and toString replace the ones @Data would
 * generate. equals and hashCode both start from the parent's result and then walk the same fields
 * in the same order, so equal requests hash alike. sysTenantName, reSelect and blueInv play no
 * part in either method, and toString prints only the fields declared before the accessors.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
/**
 * Request object for a paged invoice list query. Paging state lives in FscReqPageBaseBO, and
 * equals and hashCode fold in the parent's values through super, so two requests for different
 * pages are not equal.
 */
@Data
public class FscComInvoiceListQueryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Fixed serialization id. Changing it breaks deserialization of instances serialized under the
     * current value.
     */
    private static final long serialVersionUID = 164687910326373021L;
    /**
     * 开票方式 1:系统开具 2:手动导入
     */
    private Integer makeType;
    // 接收方式
    private Integer receiveType;
    // 发票ID
    private Long invoiceId;
    // 发票ids
    private List<Long> invoiceIds;
    // 被排除的发票ids
    private List<Long> notInInvoiceIds;
    // 审批单id
    private Long fscOrderId;
    // 审批单ids
    private List<Long> fscOrderIds;
    // 供应商ID
    private String supplierId;
    // 购方公司ID
    private String purchaserId;
    // 开始-开票日期
    private Date billDateStart;
    // 结束-开票日期
    private Date billDateEnd;
    // 开始-接收时间
    private Date billTimeStart;
    // 结束-接收时间
    private Date billTimeEnd;
    // 开始-签收时间
    private Date signTimeStart;
    // 结束-签收时间
    private Date signTimeEnd;
    // 发票类型
    private String invoiceType;
    // 发票类别 0专票 2电子票
    private Integer invoiceCategory;
    // 付款单号
    private String orderNo;
    // 付款-退票申请ID
    private Long refundId;
    // 付款-退票申请ids
    private List<Long> refundIds;
    // 付款-退票费用相关ID
    private Long refundRelationId;
    // 是否区分供方查询 1是 非1否
    private Integer refundFlag;
    // 供方-退票申请ID
    private Long qryRefundId;
    // 发票号码
    private String invoiceNo;
    /**
     * Included in equals, hashCode and toString like every other field. Its meaning is not set
     * within this class.
     */
    private Integer isQryOrder;
    //是否展示操作按钮0展示只有操作按钮的页面1不展示
    private Integer qryFlag;
    //可关联流水信息ids
    private List<Long> exportRefundRelationIds;
    //已关联的发票id
    private List<Long> haveInvoiceIds;
    //退票类型 1金额退票 2：流水退票
    private Integer refundType;
    //过滤已经绑定的退票单id
    private List<Long> qryRedRefundIds;
    //未已付单退票付款单ids，查询已付单使用
    private List<Long> hyfFscOrderIds;
    //退票发票灰票查询用到
    private Integer refundInvoiceType;
    //合同ID
    private Long contractId;
    //状态
    private List<Integer> statusList;

    /**
     * Getters return the stored references directly. Callers that modify a returned list or Date
     * modify this request.
     */
    public Integer getMakeType() {
        // makeType has no initializer, so this returns null until setMakeType is called. equals
        // then treats that null as matching only another null.
        return makeType;
    }

    /**
     * receiveType is an independent Integer. No other field is derived from it or checked against
     * it here.
     */
    public Integer getReceiveType() {
        return receiveType;
    }

    public Long getInvoiceId() {
        return invoiceId;
    }

    /**
     * This returns null when no id list was set. The class never puts an empty list in its place,
     * and equals keeps null apart from an empty list.
     */
    public List<Long> getInvoiceIds() {
        return invoiceIds;
    }

    public List<Long> getNotInInvoiceIds() {
        return notInInvoiceIds;
    }

    /**
     * fscOrderId is a single Long. It sits alongside the fscOrderIds list and the String
     * fscOrderNo, and equals compares all three separately.
     */
    public Long getFscOrderId() {
        return fscOrderId;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    /**
     * supplierId is held as a String rather than a number, so its equality and hash follow exact
     * text.
     */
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

    public Long getRefundId() {
        return refundId;
    }

    /**
     * refundIds and refundId are separate fields. This returns the list whether or not refundId is
     * also set, and neither value is filled from the other.
     */
    public List<Long> getRefundIds() {
        return refundIds;
    }

    public Long getRefundRelationId() {
        return refundRelationId;
    }

    public Integer getRefundFlag() {
        return refundFlag;
    }

    public Long getQryRefundId() {
        return qryRefundId;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public Integer getIsQryOrder() {
        return isQryOrder;
    }

    public Integer getQryFlag() {
        return qryFlag;
    }

    public List<Long> getExportRefundRelationIds() {
        return exportRefundRelationIds;
    }

    public List<Long> getHaveInvoiceIds() {
        return haveInvoiceIds;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public List<Long> getQryRedRefundIds() {
        return qryRedRefundIds;
    }

    public List<Long> getHyfFscOrderIds() {
        return hyfFscOrderIds;
    }

    public Integer getRefundInvoiceType() {
        return refundInvoiceType;
    }

    public Long getContractId() {
        return contractId;
    }

    /**
     * Statuses are kept in a List, so duplicates and order are preserved. For example, [1,1] and
     * [1] make different requests under both equals and hashCode.
     */
    public List<Integer> getStatusList() {
        return statusList;
    }

    /**
     * Setters do no validation and accept null. A null field later contributes 43 in hashCode and
     * matches only another null in equals.
     */
    public void setMakeType(Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    /**
     * invoiceId and invoiceIds are independent. Setting one leaves the other as it was, so a
     * request can carry both and equals compares each.
     */
    public void setInvoiceId(Long invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * The list is stored by reference without a copy. Changing it after the call also changes this
     * request, including its hashCode. That matters if the request is a key in a hash map or set.
     */
    public void setInvoiceIds(List<Long> invoiceIds) {
        this.invoiceIds = invoiceIds;
    }

    /**
     * Held by reference like the other list setters. An empty list and null are kept distinct, and
     * equals treats them as different.
     */
    public void setNotInInvoiceIds(List<Long> notInInvoiceIds) {
        this.notInInvoiceIds = notInInvoiceIds;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public void setPurchaserId(String purchaserId) {
        this.purchaserId = purchaserId;
    }

    /**
     * The Date is stored by reference. Mutating it later changes this request's equality and hash.
     */
    public void setBillDateStart(Date billDateStart) {
        // billDateStart is independent of billDateEnd. No code here keeps the start before the end
        // or fills one bound from the other.
        this.billDateStart = billDateStart;
    }

    public void setBillDateEnd(Date billDateEnd) {
        this.billDateEnd = billDateEnd;
    }

    public void setBillTimeStart(Date billTimeStart) {
        this.billTimeStart = billTimeStart;
    }

    public void setBillTimeEnd(Date billTimeEnd) {
        this.billTimeEnd = billTimeEnd;
    }

    public void setSignTimeStart(Date signTimeStart) {
        this.signTimeStart = signTimeStart;
    }

    public void setSignTimeEnd(Date signTimeEnd) {
        this.signTimeEnd = signTimeEnd;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    /**
     * Any Integer is stored. Nothing in this class limits the value to the categories named on the
     * field.
     */
    public void setInvoiceCategory(Integer invoiceCategory) {
        this.invoiceCategory = invoiceCategory;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRefundId(Long refundId) {
        this.refundId = refundId;
    }

    public void setRefundIds(List<Long> refundIds) {
        this.refundIds = refundIds;
    }

    public void setRefundRelationId(Long refundRelationId) {
        this.refundRelationId = refundRelationId;
    }

    /**
     * equals compares the raw Integer. A request with 0 and one with 2 are therefore unequal, even
     * though neither is 1.
     */
    public void setRefundFlag(Integer refundFlag) {
        this.refundFlag = refundFlag;
    }

    public void setQryRefundId(Long qryRefundId) {
        this.qryRefundId = qryRefundId;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public void setIsQryOrder(Integer isQryOrder) {
        this.isQryOrder = isQryOrder;
    }

    public void setQryFlag(Integer qryFlag) {
        this.qryFlag = qryFlag;
    }

    public void setExportRefundRelationIds(List<Long> exportRefundRelationIds) {
        this.exportRefundRelationIds = exportRefundRelationIds;
    }

    public void setHaveInvoiceIds(List<Long> haveInvoiceIds) {
        this.haveInvoiceIds = haveInvoiceIds;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public void setQryRedRefundIds(List<Long> qryRedRefundIds) {
        this.qryRedRefundIds = qryRedRefundIds;
    }

    /**
     * hyfFscOrderIds is kept apart from fscOrderIds. Setting one does not change what the other
     * holds or how it compares.
     */
    public void setHyfFscOrderIds(List<Long> hyfFscOrderIds) {
        this.hyfFscOrderIds = hyfFscOrderIds;
    }

    public void setRefundInvoiceType(Integer refundInvoiceType) {
        this.refundInvoiceType = refundInvoiceType;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    /**
     * statusList is the last of the early-declared fields that equals and hashCode walk before the
     * fields declared after toString.
     */
    public void setStatusList(List<Integer> statusList) {
        this.statusList = statusList;
    }

    /**
     * Returns false at the first field that differs, so the order of checks affects speed, not the
     * result. Values are read through getters, so a subclass that overrides a getter changes what
     * is compared.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity short-cut: returns true before canEqual, super.equals or any getter runs.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException. It also accepts subclasses and leaves the final say to canEqual.
        if (!(o instanceof FscComInvoiceListQueryAbilityReqBO)) return false;
        final FscComInvoiceListQueryAbilityReqBO other = (FscComInvoiceListQueryAbilityReqBO) o;
        // This check is made from the other object's side so that equality stays symmetric with
        // subclasses. A subclass that overrides canEqual to accept only its own type makes a plain
        // instance return false here, even when every field shown matches.
        if (!other.canEqual((Object) this)) return false;
        // Parent fields, such as paging, are compared before any field of this class. If the
        // parent's equals is based on identity, no two distinct requests will ever be equal.
        if (!super.equals(o)) return false;
        // From here each field is read on both sides through its getter. The fields are taken in
        // declaration order, the same order hashCode uses.
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        // Each field follows the same rule: two nulls are equal, a null and a non-null are not,
        // and otherwise the field's own equals decides.
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        // Long.equals compares the numeric value, so two separately boxed ids such as 100000L
        // match even when they are different objects.
        final Object this$invoiceId = this.getInvoiceId();
        final Object other$invoiceId = other.getInvoiceId();
        if (this$invoiceId == null ? other$invoiceId != null : !this$invoiceId.equals(other$invoiceId)) return false;
        final Object this$invoiceIds = this.getInvoiceIds();
        final Object other$invoiceIds = other.getInvoiceIds();
        // Lists compare by element and by order, so [1,2] and [2,1] are different requests. An
        // empty list and null are also different.
        if (this$invoiceIds == null ? other$invoiceIds != null : !this$invoiceIds.equals(other$invoiceIds))
            return false;
        // The exclusion list is compared like invoiceIds. An id that appears in both lists is kept
        // as set, because nothing here checks for overlap.
        final Object this$notInInvoiceIds = this.getNotInInvoiceIds();
        final Object other$notInInvoiceIds = other.getNotInInvoiceIds();
        if (this$notInInvoiceIds == null ? other$notInInvoiceIds != null : !this$notInInvoiceIds.equals(other$notInInvoiceIds))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        // String equality is case-sensitive and does not trim, so "A1" and "a1 " make different
        // requests.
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
        // Date equality is down to the millisecond. Two dates on the same day but at different
        // times do not match.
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
        final Object this$refundId = this.getRefundId();
        final Object other$refundId = other.getRefundId();
        if (this$refundId == null ? other$refundId != null : !this$refundId.equals(other$refundId)) return false;
        final Object this$refundIds = this.getRefundIds();
        final Object other$refundIds = other.getRefundIds();
        if (this$refundIds == null ? other$refundIds != null : !this$refundIds.equals(other$refundIds)) return false;
        final Object this$refundRelationId = this.getRefundRelationId();
        final Object other$refundRelationId = other.getRefundRelationId();
        if (this$refundRelationId == null ? other$refundRelationId != null : !this$refundRelationId.equals(other$refundRelationId))
            return false;
        final Object this$refundFlag = this.getRefundFlag();
        final Object other$refundFlag = other.getRefundFlag();
        if (this$refundFlag == null ? other$refundFlag != null : !this$refundFlag.equals(other$refundFlag))
            return false;
        final Object this$qryRefundId = this.getQryRefundId();
        final Object other$qryRefundId = other.getQryRefundId();
        if (this$qryRefundId == null ? other$qryRefundId != null : !this$qryRefundId.equals(other$qryRefundId))
            return false;
        final Object this$invoiceNo = this.getInvoiceNo();
        final Object other$invoiceNo = other.getInvoiceNo();
        if (this$invoiceNo == null ? other$invoiceNo != null : !this$invoiceNo.equals(other$invoiceNo)) return false;
        final Object this$isQryOrder = this.getIsQryOrder();
        final Object other$isQryOrder = other.getIsQryOrder();
        if (this$isQryOrder == null ? other$isQryOrder != null : !this$isQryOrder.equals(other$isQryOrder))
            return false;
        final Object this$qryFlag = this.getQryFlag();
        final Object other$qryFlag = other.getQryFlag();
        if (this$qryFlag == null ? other$qryFlag != null : !this$qryFlag.equals(other$qryFlag)) return false;
        // Only element equality and order matter, not the concrete list class. An ArrayList and a
        // LinkedList holding the same ids in the same order compare equal here.
        final Object this$exportRefundRelationIds = this.getExportRefundRelationIds();
        final Object other$exportRefundRelationIds = other.getExportRefundRelationIds();
        if (this$exportRefundRelationIds == null ? other$exportRefundRelationIds != null : !this$exportRefundRelationIds.equals(other$exportRefundRelationIds))
            return false;
        final Object this$haveInvoiceIds = this.getHaveInvoiceIds();
        final Object other$haveInvoiceIds = other.getHaveInvoiceIds();
        if (this$haveInvoiceIds == null ? other$haveInvoiceIds != null : !this$haveInvoiceIds.equals(other$haveInvoiceIds))
            return false;
        final Object this$refundType = this.getRefundType();
        final Object other$refundType = other.getRefundType();
        if (this$refundType == null ? other$refundType != null : !this$refundType.equals(other$refundType))
            return false;
        final Object this$qryRedRefundIds = this.getQryRedRefundIds();
        final Object other$qryRedRefundIds = other.getQryRedRefundIds();
        if (this$qryRedRefundIds == null ? other$qryRedRefundIds != null : !this$qryRedRefundIds.equals(other$qryRedRefundIds))
            return false;
        final Object this$hyfFscOrderIds = this.getHyfFscOrderIds();
        final Object other$hyfFscOrderIds = other.getHyfFscOrderIds();
        if (this$hyfFscOrderIds == null ? other$hyfFscOrderIds != null : !this$hyfFscOrderIds.equals(other$hyfFscOrderIds))
            return false;
        final Object this$refundInvoiceType = this.getRefundInvoiceType();
        final Object other$refundInvoiceType = other.getRefundInvoiceType();
        if (this$refundInvoiceType == null ? other$refundInvoiceType != null : !this$refundInvoiceType.equals(other$refundInvoiceType))
            return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        // statusList holds Integers, so each element is compared with Integer.equals. This is the
        // last check before the fields declared after toString.
        final Object this$statusList = this.getStatusList();
        final Object other$statusList = other.getStatusList();
        if (this$statusList == null ? other$statusList != null : !this$statusList.equals(other$statusList))
            return false;
        // The remaining fields are compared with Objects.equals, which keeps the same null rule as
        // the explicit checks above: two nulls match, and a null and a non-null do not.
        if (!Objects.equals(this.getFscOrderNo(), other.getFscOrderNo())) return false;
        if (!Objects.equals(this.getCreateTimeStart(), other.getCreateTimeStart())) return false;
        if (!Objects.equals(this.getCreateTimeEnd(), other.getCreateTimeEnd())) return false;
        if (!Objects.equals(this.getInvoiceCode(), other.getInvoiceCode())) return false;
        // The amount bounds are Strings, so they compare as text. For example, "100" and "100.00"
        // make different requests.
        if (!Objects.equals(this.getInvoiceAmtStart(), other.getInvoiceAmtStart())) return false;
        if (!Objects.equals(this.getInvoiceAmtEnd(), other.getInvoiceAmtEnd())) return false;
        // sysTenantId is compared here. sysTenantName, reSelect and blueInv are never checked, so
        // two requests that differ only in those fields are equal.
        if (!Objects.equals(this.getSysTenantId(), other.getSysTenantId())) return false;
        if (!Objects.equals(this.getMakeTypes(), other.getMakeTypes())) return false;
        // Reached only when the parent's check and every compared field of this class have
        // matched.
        return true;
    }

    /**
     * This is the hook used by equals on line 359. Any subclass that adds fields must override
     * both this method and equals, or equality becomes asymmetric.
     */
    protected boolean canEqual(final Object other) {
        // Returns true for any instance of this class or a subclass. It returns false for null,
        // because instanceof is false for null.
        return other instanceof FscComInvoiceListQueryAbilityReqBO;
    }

    /**
     * The result is not cached. Each call walks every field again, including every element of
     * every id list, so large lists make each call proportionally slower.
     */
    @Override
    public int hashCode() {
        // 59 is the multiplier between fields, and 43 stands in for any null field. As an example,
        // if every field of this class is null and the parent hash is 0, the first step gives
        // 0*59+43 = 43 and the next gives 43*59+43 = 2580. Overflow wraps silently in int
        // arithmetic, which is fine for a hash.
        final int PRIME = 59;
        // Starting from the parent hash keeps this method consistent with equals, which also
        // compares the parent's fields. The two methods must cover the same fields, in any order,
        // or hashed collections will misbehave.
        int result = super.hashCode();
        final Object $makeType = this.getMakeType();
        // With a parent hash of 0 and a makeType of 1, this step gives 0*59+1 = 1, because an
        // Integer's hash is its own value.
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $invoiceId = this.getInvoiceId();
        // A Long's hash xors its high and low 32 bits. An invoiceId of 5 contributes 5, while 1
        // and 4294967296 both contribute 1 and so collide.
        result = result * PRIME + ($invoiceId == null ? 43 : $invoiceId.hashCode());
        final Object $invoiceIds = this.getInvoiceIds();
        // The list hash depends on both content and order, matching the order-sensitive equals on
        // line 373.
        result = result * PRIME + ($invoiceIds == null ? 43 : $invoiceIds.hashCode());
        final Object $notInInvoiceIds = this.getNotInInvoiceIds();
        result = result * PRIME + ($notInInvoiceIds == null ? 43 : $notInInvoiceIds.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        // fscOrderId follows the same Long rule as invoiceId, so equal ids always contribute the
        // same amount here.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $billDateStart = this.getBillDateStart();
        // A Date's hash comes from its millisecond value, which matches the millisecond-level
        // equality in equals.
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
        final Object $refundId = this.getRefundId();
        result = result * PRIME + ($refundId == null ? 43 : $refundId.hashCode());
        final Object $refundIds = this.getRefundIds();
        result = result * PRIME + ($refundIds == null ? 43 : $refundIds.hashCode());
        final Object $refundRelationId = this.getRefundRelationId();
        result = result * PRIME + ($refundRelationId == null ? 43 : $refundRelationId.hashCode());
        final Object $refundFlag = this.getRefundFlag();
        result = result * PRIME + ($refundFlag == null ? 43 : $refundFlag.hashCode());
        final Object $qryRefundId = this.getQryRefundId();
        result = result * PRIME + ($qryRefundId == null ? 43 : $qryRefundId.hashCode());
        final Object $invoiceNo = this.getInvoiceNo();
        // A String's hash is computed from its characters and cached inside the String, so
        // repeated calls are cheap for this field. The list fields have no such cache.
        result = result * PRIME + ($invoiceNo == null ? 43 : $invoiceNo.hashCode());
        final Object $isQryOrder = this.getIsQryOrder();
        result = result * PRIME + ($isQryOrder == null ? 43 : $isQryOrder.hashCode());
        final Object $qryFlag = this.getQryFlag();
        result = result * PRIME + ($qryFlag == null ? 43 : $qryFlag.hashCode());
        final Object $exportRefundRelationIds = this.getExportRefundRelationIds();
        result = result * PRIME + ($exportRefundRelationIds == null ? 43 : $exportRefundRelationIds.hashCode());
        final Object $haveInvoiceIds = this.getHaveInvoiceIds();
        result = result * PRIME + ($haveInvoiceIds == null ? 43 : $haveInvoiceIds.hashCode());
        final Object $refundType = this.getRefundType();
        result = result * PRIME + ($refundType == null ? 43 : $refundType.hashCode());
        final Object $qryRedRefundIds = this.getQryRedRefundIds();
        result = result * PRIME + ($qryRedRefundIds == null ? 43 : $qryRedRefundIds.hashCode());
        final Object $hyfFscOrderIds = this.getHyfFscOrderIds();
        result = result * PRIME + ($hyfFscOrderIds == null ? 43 : $hyfFscOrderIds.hashCode());
        final Object $refundInvoiceType = this.getRefundInvoiceType();
        result = result * PRIME + ($refundInvoiceType == null ? 43 : $refundInvoiceType.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $statusList = this.getStatusList();
        // List.hashCode starts at 1 and multiplies by 31 for each element. An empty list
        // contributes 1 while null contributes 43, and [2] contributes 31*1+2 = 33.
        result = result * PRIME + ($statusList == null ? 43 : $statusList.hashCode());
        // From here Objects.hashCode is used, which yields 0 for null instead of the 43 used
        // above. With a null fscOrderNo, this step is just result*59.
        result = result * PRIME + Objects.hashCode(this.getFscOrderNo());
        result = result * PRIME + Objects.hashCode(this.getCreateTimeStart());
        result = result * PRIME + Objects.hashCode(this.getCreateTimeEnd());
        result = result * PRIME + Objects.hashCode(this.getInvoiceCode());
        result = result * PRIME + Objects.hashCode(this.getInvoiceAmtStart());
        // The amount bounds hash as text, in line with the text comparison in equals, so "100" and
        // "100.00" are hashed as different strings.
        result = result * PRIME + Objects.hashCode(this.getInvoiceAmtEnd());
        // sysTenantName, reSelect and blueInv are left out here just as in equals. This keeps the
        // two methods covering the same fields.
        result = result * PRIME + Objects.hashCode(this.getSysTenantId());
        result = result * PRIME + Objects.hashCode(this.getMakeTypes());
        return result;
    }

    /**
     * Built fresh on each call by concatenation, and null fields print as "null". Fields declared
     * after this method, such as fscOrderNo, the creation-time and amount bounds, sysTenantId and
     * makeTypes, do not appear. Two requests with identical output can therefore still be unequal.
     */
    @Override
    public String toString() {
        // Only this class's fields are printed. Parent paging fields are not shown, even though
        // they take part in equals and hashCode. A list prints all of its ids, so a large id list
        // makes this string long.
        return "FscComInvoiceListQueryAbilityReqBO(makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", invoiceId=" + this.getInvoiceId() + ", invoiceIds=" + this.getInvoiceIds() + ", notInInvoiceIds=" + this.getNotInInvoiceIds() + ", fscOrderId=" + this.getFscOrderId() + ", fscOrderIds=" + this.getFscOrderIds() + ", supplierId=" + this.getSupplierId() + ", purchaserId=" + this.getPurchaserId() + ", billDateStart=" + this.getBillDateStart() + ", billDateEnd=" + this.getBillDateEnd() + ", billTimeStart=" + this.getBillTimeStart() + ", billTimeEnd=" + this.getBillTimeEnd() + ", signTimeStart=" + this.getSignTimeStart() + ", signTimeEnd=" + this.getSignTimeEnd() + ", invoiceType=" + this.getInvoiceType() + ", invoiceCategory=" + this.getInvoiceCategory() + ", orderNo=" + this.getOrderNo() + ", refundId=" + this.getRefundId() + ", refundIds=" + this.getRefundIds() + ", refundRelationId=" + this.getRefundRelationId() + ", refundFlag=" + this.getRefundFlag() + ", qryRefundId=" + this.getQryRefundId() + ", invoiceNo=" + this.getInvoiceNo() + ", isQryOrder=" + this.getIsQryOrder() + ", qryFlag=" + this.getQryFlag() + ", exportRefundRelationIds=" + this.getExportRefundRelationIds() + ", haveInvoiceIds=" + this.getHaveInvoiceIds() + ", refundType=" + this.getRefundType() + ", qryRedRefundIds=" + this.getQryRedRefundIds() + ", hyfFscOrderIds=" + this.getHyfFscOrderIds() + ", refundInvoiceType=" + this.getRefundInvoiceType() + ", contractId=" + this.getContractId() + ", statusList=" + this.getStatusList() + ")";
    }

    /**
     * 订单编号
     */
    private String fscOrderNo;

    /**
     * 创建时间 开始时间
     */
    private Date createTimeStart;

    /**
     * 创建时间 结束时间
     */
    private Date createTimeEnd;

    /**
     * 发票编号
     */
    private String invoiceCode;

    /**
     * 开票金额 开始 金额
     */
    private String invoiceAmtStart;

    /**
     * 开票金额 结束 金额
     */
    private String invoiceAmtEnd;

    /**
     * 租户id
     */
    private Long sysTenantId;

    /**
     * 租户名称
     */
    private String sysTenantName;

    /**
     * 是否判断关联别的单据
     */
    private Boolean reSelect = false;

    /**
     * 查询蓝票（全电专用）
     */
    private Integer blueInv = 0;

    /**
     * List form of the make type filter; equality uses the list's own equals, so order and
     * duplicates matter and an empty list differs from null.
     */
    private List<Integer> makeTypes;

    /**
     * This getter feeds the last step of both equals and hashCode, so makeTypes is the final field
     * to decide either result.
     */
    public List<Integer> getMakeTypes() {
        return this.makeTypes;
    }

    /**
     * fscOrderNo is a String that sits beside the Long fscOrderId. equals checks both, so a
     * request that sets only one needs the other to be null on both sides to match.
     */
    public String getFscOrderNo() {
        return this.fscOrderNo;
    }

    /**
     * makeTypes and makeType are both compared. Setting the list leaves makeType untouched, so a
     * request may carry both filters at once.
     */
    public void setMakeTypes(List<Integer> makeTypes) {
        this.makeTypes = makeTypes;
    }

    /**
     * The value is stored as given. It must not change while the request is held in a hash-based
     * collection, because fscOrderNo takes part in hashCode.
     */
    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }
}
