/*
 * Request bean that holds the inputs for producing a PDF of an adjustment order: the bill record,
 * approval-flow identifiers, invoice and order lists, display flags, approval records grouped by a
 * string key, inspection entries and tenant identity. It has no logic beyond storage: callers fill
 * it through the setters and readers take values back through the getters. equals, hashCode and
 * toString all walk the same seventeen instance fields in the same order, always reading them
 * through the getters. Every field is a reference type, so any of them may be null.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.busibase.atom.bo.FscUocOrderExtInspQryExtBO;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 生成订单的pdf信息入参
 */
public class FscBillCreateAdjustOrderPdfReqBO implements Serializable {

    /**
     * Fixed so a serialized instance keeps the same stream class identity across builds. Changing
     * this value makes streams written with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -7588318820790533593L;

    /**
     * Compared first in equals and hashed first in hashCode. As with every field here, null is
     * allowed and counts as equal only to another null.
     */
    private Long            fscAdjustId;

    /**
     * 账单数据
     */
    private FscOrderInvoicePO fscOrderInvoicePo;
    /**
     * 审批流id
     */
    private Long fscOrderApprovalId;
    /**
     * 审批流编号
     */
    private String fscOrderApprovalNo;
    //订单状态
    private Integer fscOrderState;
    //发票信息
    private List<FscInvoicePO> fscInvoicePOS;
    //发票明细信息
    private List<FscInvoiceItemPO> fscInvoiceItemPOS;
    //结算单相关订单信息
    List<FscOrderRelationPO> fscOrderRelationPOS;
    //订单明细信息
    List<FscOrderItemPO> fscOrderItemPOS;
    //是否需要有水印
    private Boolean isShowMark;
    /**
     * A Boolean wrapper, like isShowMark, so it holds one of three states: true, false or null.
     * Any reader that unboxes it to a primitive boolean must check for null first, or it will
     * throw NullPointerException.
     */
    private Boolean isShowCatalogName;
    /**
     * 下单类型
     */
    private Integer sourceType;

    //pdf上传流程信息
    private Map<String,List<FscEacOperationRecordsInfoBO>> orderApprovalInfoMap ;
    //是否有明细信息
    private String isActivity;
    //订单验收
    private List<FscUocOrderExtInspQryExtBO> fscInspOrderInfoBOList;

    /**
     * 集团id
     */
    private Long sysTenantId;

    /**
     * 集团名称
     */
    private String sysTenantName;

    /**
     * Getters return the stored reference itself.
     */
    public Long getFscAdjustId() {
        return fscAdjustId;
    }

    public FscOrderInvoicePO getFscOrderInvoicePo() {
        return fscOrderInvoicePo;
    }

    public Long getFscOrderApprovalId() {
        return fscOrderApprovalId;
    }

    public String getFscOrderApprovalNo() {
        return fscOrderApprovalNo;
    }

    public Integer getFscOrderState() {
        return fscOrderState;
    }

    /**
     * Returns the list object held by this bean, not a copy. Adding or removing elements through
     * the returned list changes this bean's state, including its equals and hashCode results.
     */
    public List<FscInvoicePO> getFscInvoicePOS() {
        return fscInvoicePOS;
    }

    public List<FscInvoiceItemPO> getFscInvoiceItemPOS() {
        return fscInvoiceItemPOS;
    }

    /**
     * The backing field for this getter and for getFscOrderItemPOS has no access modifier. Classes
     * in the same package can therefore read or replace it directly without going through the
     * accessors.
     */
    public List<FscOrderRelationPO> getFscOrderRelationPOS() {
        return fscOrderRelationPOS;
    }

    public List<FscOrderItemPO> getFscOrderItemPOS() {
        return fscOrderItemPOS;
    }

    /**
     * The getter is named with a get prefix on a Boolean wrapper. Tools that follow the JavaBeans
     * getter/setter naming convention therefore see the property as isShowMark, matching
     * setIsShowMark.
     */
    public Boolean getIsShowMark() {
        return isShowMark;
    }

    public Boolean getIsShowCatalogName() {
        return isShowCatalogName;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    /**
     * Returns the stored map, whose values are lists of approval operation records grouped by a
     * string key. The map is not copied, and neither are its inner lists.
     */
    public Map<String, List<FscEacOperationRecordsInfoBO>> getOrderApprovalInfoMap() {
        return orderApprovalInfoMap;
    }

    public String getIsActivity() {
        return isActivity;
    }

    public List<FscUocOrderExtInspQryExtBO> getFscInspOrderInfoBOList() {
        return fscInspOrderInfoBOList;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Setters keep the caller's reference as given, with no copy and no null check. A caller that
     * passes a list or map and later mutates it changes this bean as well.
     */
    public void setFscAdjustId(Long fscAdjustId) {
        this.fscAdjustId = fscAdjustId;
    }

    public void setFscOrderInvoicePo(FscOrderInvoicePO fscOrderInvoicePo) {
        this.fscOrderInvoicePo = fscOrderInvoicePo;
    }

    public void setFscOrderApprovalId(Long fscOrderApprovalId) {
        this.fscOrderApprovalId = fscOrderApprovalId;
    }

    public void setFscOrderApprovalNo(String fscOrderApprovalNo) {
        this.fscOrderApprovalNo = fscOrderApprovalNo;
    }

    public void setFscOrderState(Integer fscOrderState) {
        this.fscOrderState = fscOrderState;
    }

    public void setFscInvoicePOS(List<FscInvoicePO> fscInvoicePOS) {
        this.fscInvoicePOS = fscInvoicePOS;
    }

    public void setFscInvoiceItemPOS(List<FscInvoiceItemPO> fscInvoiceItemPOS) {
        this.fscInvoiceItemPOS = fscInvoiceItemPOS;
    }

    public void setFscOrderRelationPOS(List<FscOrderRelationPO> fscOrderRelationPOS) {
        this.fscOrderRelationPOS = fscOrderRelationPOS;
    }

    public void setFscOrderItemPOS(List<FscOrderItemPO> fscOrderItemPOS) {
        this.fscOrderItemPOS = fscOrderItemPOS;
    }

    public void setIsShowMark(Boolean isShowMark) {
        this.isShowMark = isShowMark;
    }

    public void setIsShowCatalogName(Boolean isShowCatalogName) {
        this.isShowCatalogName = isShowCatalogName;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * The map is stored as passed, so its iteration order is whatever the caller's map
     * implementation provides. Its equality, however, does not depend on that order (see equals).
     */
    public void setOrderApprovalInfoMap(Map<String, List<FscEacOperationRecordsInfoBO>> orderApprovalInfoMap) {
        this.orderApprovalInfoMap = orderApprovalInfoMap;
    }

    public void setIsActivity(String isActivity) {
        this.isActivity = isActivity;
    }

    public void setFscInspOrderInfoBOList(List<FscUocOrderExtInspQryExtBO> fscInspOrderInfoBOList) {
        this.fscInspOrderInfoBOList = fscInspOrderInfoBOList;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object is always equal to itself, so no field comparison is
        // needed.
        if (o == this) return true;
        // The instanceof test returns false for null and for any unrelated type, so the cast on
        // the next line cannot fail.
        if (!(o instanceof FscBillCreateAdjustOrderPdfReqBO)) return false;
        final FscBillCreateAdjustOrderPdfReqBO other = (FscBillCreateAdjustOrderPdfReqBO) o;
        // Asks the other object whether it accepts this type. A subclass that overrides canEqual
        // to reject this class then makes both a.equals(b) and b.equals(a) false, which keeps the
        // relation symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscAdjustId = this.getFscAdjustId();
        final Object other$fscAdjustId = other.getFscAdjustId();
        // Null-safe pattern repeated for each field: two nulls match, exactly one null fails,
        // otherwise the field's own equals decides.
        if (this$fscAdjustId == null ? other$fscAdjustId != null : !this$fscAdjustId.equals(other$fscAdjustId))
            return false;
        final Object this$fscOrderInvoicePo = this.getFscOrderInvoicePo();
        final Object other$fscOrderInvoicePo = other.getFscOrderInvoicePo();
        if (this$fscOrderInvoicePo == null ? other$fscOrderInvoicePo != null : !this$fscOrderInvoicePo.equals(other$fscOrderInvoicePo))
            return false;
        final Object this$fscOrderApprovalId = this.getFscOrderApprovalId();
        final Object other$fscOrderApprovalId = other.getFscOrderApprovalId();
        if (this$fscOrderApprovalId == null ? other$fscOrderApprovalId != null : !this$fscOrderApprovalId.equals(other$fscOrderApprovalId))
            return false;
        final Object this$fscOrderApprovalNo = this.getFscOrderApprovalNo();
        final Object other$fscOrderApprovalNo = other.getFscOrderApprovalNo();
        if (this$fscOrderApprovalNo == null ? other$fscOrderApprovalNo != null : !this$fscOrderApprovalNo.equals(other$fscOrderApprovalNo))
            return false;
        final Object this$fscOrderState = this.getFscOrderState();
        final Object other$fscOrderState = other.getFscOrderState();
        if (this$fscOrderState == null ? other$fscOrderState != null : !this$fscOrderState.equals(other$fscOrderState))
            return false;
        final Object this$fscInvoicePOS = this.getFscInvoicePOS();
        final Object other$fscInvoicePOS = other.getFscInvoicePOS();
        // The List equality contract compares elements pairwise in order. For example, [x, y] and
        // [y, x] are unequal even though they hold the same invoices.
        if (this$fscInvoicePOS == null ? other$fscInvoicePOS != null : !this$fscInvoicePOS.equals(other$fscInvoicePOS))
            return false;
        final Object this$fscInvoiceItemPOS = this.getFscInvoiceItemPOS();
        final Object other$fscInvoiceItemPOS = other.getFscInvoiceItemPOS();
        if (this$fscInvoiceItemPOS == null ? other$fscInvoiceItemPOS != null : !this$fscInvoiceItemPOS.equals(other$fscInvoiceItemPOS))
            return false;
        final Object this$fscOrderRelationPOS = this.getFscOrderRelationPOS();
        final Object other$fscOrderRelationPOS = other.getFscOrderRelationPOS();
        if (this$fscOrderRelationPOS == null ? other$fscOrderRelationPOS != null : !this$fscOrderRelationPOS.equals(other$fscOrderRelationPOS))
            return false;
        final Object this$fscOrderItemPOS = this.getFscOrderItemPOS();
        final Object other$fscOrderItemPOS = other.getFscOrderItemPOS();
        if (this$fscOrderItemPOS == null ? other$fscOrderItemPOS != null : !this$fscOrderItemPOS.equals(other$fscOrderItemPOS))
            return false;
        final Object this$isShowMark = this.getIsShowMark();
        final Object other$isShowMark = other.getIsShowMark();
        if (this$isShowMark == null ? other$isShowMark != null : !this$isShowMark.equals(other$isShowMark))
            return false;
        final Object this$isShowCatalogName = this.getIsShowCatalogName();
        final Object other$isShowCatalogName = other.getIsShowCatalogName();
        if (this$isShowCatalogName == null ? other$isShowCatalogName != null : !this$isShowCatalogName.equals(other$isShowCatalogName))
            return false;
        final Object this$sourceType = this.getSourceType();
        final Object other$sourceType = other.getSourceType();
        if (this$sourceType == null ? other$sourceType != null : !this$sourceType.equals(other$sourceType))
            return false;
        final Object this$orderApprovalInfoMap = this.getOrderApprovalInfoMap();
        final Object other$orderApprovalInfoMap = other.getOrderApprovalInfoMap();
        // The Map equality contract compares entry sets without regard to order, so two maps built
        // with different insertion orders still match if their keys and value lists match.
        if (this$orderApprovalInfoMap == null ? other$orderApprovalInfoMap != null : !this$orderApprovalInfoMap.equals(other$orderApprovalInfoMap))
            return false;
        final Object this$isActivity = this.getIsActivity();
        final Object other$isActivity = other.getIsActivity();
        if (this$isActivity == null ? other$isActivity != null : !this$isActivity.equals(other$isActivity))
            return false;
        final Object this$fscInspOrderInfoBOList = this.getFscInspOrderInfoBOList();
        final Object other$fscInspOrderInfoBOList = other.getFscInspOrderInfoBOList();
        if (this$fscInspOrderInfoBOList == null ? other$fscInspOrderInfoBOList != null : !this$fscInspOrderInfoBOList.equals(other$fscInspOrderInfoBOList))
            return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        // Reached only after all seventeen fields have matched.
        return true;
    }

    /**
     * Hook used by equals; a subclass that adds its own state is expected to override this
     * together with equals and hashCode.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscBillCreateAdjustOrderPdfReqBO;
    }

    /**
     * Hashes the same fields in the same order as equals, so objects that equal each other always
     * yield the same hash code.
     */
    @Override
    public int hashCode() {
        // Each step computes result = result * 59 + fieldHash, with 43 standing in for a null
        // field. With every field null, the first step gives 1 * 59 + 43 = 102 and the second
        // gives 102 * 59 + 43 = 6061. Later steps overflow int and wrap silently, so the result
        // may be negative.
        final int PRIME = 59;
        int result = 1;
        final Object $fscAdjustId = this.getFscAdjustId();
        result = result * PRIME + ($fscAdjustId == null ? 43 : $fscAdjustId.hashCode());
        final Object $fscOrderInvoicePo = this.getFscOrderInvoicePo();
        result = result * PRIME + ($fscOrderInvoicePo == null ? 43 : $fscOrderInvoicePo.hashCode());
        final Object $fscOrderApprovalId = this.getFscOrderApprovalId();
        result = result * PRIME + ($fscOrderApprovalId == null ? 43 : $fscOrderApprovalId.hashCode());
        final Object $fscOrderApprovalNo = this.getFscOrderApprovalNo();
        result = result * PRIME + ($fscOrderApprovalNo == null ? 43 : $fscOrderApprovalNo.hashCode());
        final Object $fscOrderState = this.getFscOrderState();
        result = result * PRIME + ($fscOrderState == null ? 43 : $fscOrderState.hashCode());
        final Object $fscInvoicePOS = this.getFscInvoicePOS();
        // List hash codes depend on element order, matching the order-sensitive list equality used
        // in equals.
        result = result * PRIME + ($fscInvoicePOS == null ? 43 : $fscInvoicePOS.hashCode());
        final Object $fscInvoiceItemPOS = this.getFscInvoiceItemPOS();
        result = result * PRIME + ($fscInvoiceItemPOS == null ? 43 : $fscInvoiceItemPOS.hashCode());
        final Object $fscOrderRelationPOS = this.getFscOrderRelationPOS();
        result = result * PRIME + ($fscOrderRelationPOS == null ? 43 : $fscOrderRelationPOS.hashCode());
        final Object $fscOrderItemPOS = this.getFscOrderItemPOS();
        result = result * PRIME + ($fscOrderItemPOS == null ? 43 : $fscOrderItemPOS.hashCode());
        final Object $isShowMark = this.getIsShowMark();
        result = result * PRIME + ($isShowMark == null ? 43 : $isShowMark.hashCode());
        final Object $isShowCatalogName = this.getIsShowCatalogName();
        result = result * PRIME + ($isShowCatalogName == null ? 43 : $isShowCatalogName.hashCode());
        final Object $sourceType = this.getSourceType();
        result = result * PRIME + ($sourceType == null ? 43 : $sourceType.hashCode());
        final Object $orderApprovalInfoMap = this.getOrderApprovalInfoMap();
        // Map hash codes sum their entry hashes, so they are order-independent, just as map
        // equality is.
        result = result * PRIME + ($orderApprovalInfoMap == null ? 43 : $orderApprovalInfoMap.hashCode());
        final Object $isActivity = this.getIsActivity();
        result = result * PRIME + ($isActivity == null ? 43 : $isActivity.hashCode());
        final Object $fscInspOrderInfoBOList = this.getFscInspOrderInfoBOList();
        result = result * PRIME + ($fscInspOrderInfoBOList == null ? 43 : $fscInspOrderInfoBOList.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Concatenates every field through its getter; null fields print as the text null.
     */
    @Override
    public String toString() {
        // Nested objects, lists and maps print through their own toString. With large invoice or
        // item lists the resulting string can become long, which matters when it is written to
        // logs.
        return "FscBillCreateAdjustOrderPdfReqBO(fscAdjustId=" + this.getFscAdjustId() + ", fscOrderInvoicePo=" + this.getFscOrderInvoicePo() + ", fscOrderApprovalId=" + this.getFscOrderApprovalId() + ", fscOrderApprovalNo=" + this.getFscOrderApprovalNo() + ", fscOrderState=" + this.getFscOrderState() + ", fscInvoicePOS=" + this.getFscInvoicePOS() + ", fscInvoiceItemPOS=" + this.getFscInvoiceItemPOS() + ", fscOrderRelationPOS=" + this.getFscOrderRelationPOS() + ", fscOrderItemPOS=" + this.getFscOrderItemPOS() + ", isShowMark=" + this.getIsShowMark() + ", isShowCatalogName=" + this.getIsShowCatalogName() + ", sourceType=" + this.getSourceType() + ", orderApprovalInfoMap=" + this.getOrderApprovalInfoMap() + ", isActivity=" + this.getIsActivity() + ", fscInspOrderInfoBOList=" + this.getFscInspOrderInfoBOList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
