/*
 * Holds the filters and paging values for listing order items: payment item ids, inspection order
 * ids, payment statuses, order sources, payment notes, inspection creation-time bounds, company
 * and organisation ids, and deletion and display flags. It extends FscReqBaseBO. Its own equals
 * and hashCode look only at the twenty fields declared here and never call the superclass
 * versions, so inherited fields play no part in comparison or hashing. Only two fields start with
 * a value: code holds a fixed string and isWnAndDf holds false. All the others stay null until a
 * setter fills them. Instances are plain data, built through setters and handed on whole.
 */
package com.zenronix.fsc.extension.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocTabQueryCountBO;

import java.util.Date;
import java.util.List;

public class BkFscUocQryOrdItemListReqBO extends FscReqBaseBO {

    /**
     * A fixed stream version that applies when instances are serialized, so field changes do not
     * by themselves cause a version mismatch.
     */
    private static final long serialVersionUID = 6497236241826998388L;
    private List<Long> fscPayItemIds;
    private List<Long> inspOrdIds;
    private List<FscUocTabQueryCountBO> tabQueryCountBos;
    /**
     * Preset, so a request built without calling setCode still carries this value into equals,
     * hashCode and toString. Calling setCode(null) clears it, and after that it is compared like
     * any other null field.
     */
    private String code = "953317068065419999";
    private Integer pageSize;
    private Integer size;
    private List<Integer> payStatuss;
    private Integer fscPayUserType;
    private List<Integer> orderSources;
    private Long fscOrderId;

    private List<String> payNotes;
    private Integer inspConfirmResult;
    private Long purCompanyId;
    /**
     * Both bounds are java.util.Date, whose equals compares the exact millisecond instant.
     * Requests whose bounds differ by even one millisecond are therefore unequal. Nothing here
     * checks that the start comes before the end or that either bound is set.
     */
    private Date inspCreateTimeStart;
    private Date inspCreateTimeEnd;
    // 模式结算
    private Integer modelSettle;
    private Integer isDel;
    private Boolean isShow;
    private Long purOrgId;
    /**是否服务及资产付款*/
    private Boolean isWnAndDf = false;

    public List<Long> getFscPayItemIds() {
        return this.fscPayItemIds;
    }

    public List<Long> getInspOrdIds() {
        return this.inspOrdIds;
    }

    public List<FscUocTabQueryCountBO> getTabQueryCountBos() {
        return this.tabQueryCountBos;
    }

    public String getCode() {
        return this.code;
    }

    public Integer getPageSize() {
        return this.pageSize;
    }

    public Integer getSize() {
        return this.size;
    }

    public List<Integer> getPayStatuss() {
        return this.payStatuss;
    }

    public Integer getFscPayUserType() {
        return this.fscPayUserType;
    }

    public List<Integer> getOrderSources() {
        return this.orderSources;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public List<String> getPayNotes() {
        return this.payNotes;
    }

    public Integer getInspConfirmResult() {
        return this.inspConfirmResult;
    }

    public Long getPurCompanyId() {
        return this.purCompanyId;
    }

    public Date getInspCreateTimeStart() {
        return this.inspCreateTimeStart;
    }

    public Date getInspCreateTimeEnd() {
        return this.inspCreateTimeEnd;
    }

    public Integer getModelSettle() {
        return this.modelSettle;
    }

    public Integer getIsDel() {
        return this.isDel;
    }

    public Boolean getIsShow() {
        return this.isShow;
    }

    public Long getPurOrgId() {
        return this.purOrgId;
    }

    /**
     * Returns the stored Boolean as is, so unboxing it is safe on a fresh instance but throws
     * NullPointerException once setIsWnAndDf(null) has been called.
     */
    public Boolean getIsWnAndDf() {
        return this.isWnAndDf;
    }

    /**
     * Stores the caller's list reference without a copy, so later changes to that list show
     * through this request. The same holds for every list setter here.
     */
    public void setFscPayItemIds(final List<Long> fscPayItemIds) {
        this.fscPayItemIds = fscPayItemIds;
    }

    public void setInspOrdIds(final List<Long> inspOrdIds) {
        this.inspOrdIds = inspOrdIds;
    }

    public void setTabQueryCountBos(final List<FscUocTabQueryCountBO> tabQueryCountBos) {
        this.tabQueryCountBos = tabQueryCountBos;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setPageSize(final Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSize(final Integer size) {
        this.size = size;
    }

    public void setPayStatuss(final List<Integer> payStatuss) {
        this.payStatuss = payStatuss;
    }

    public void setFscPayUserType(final Integer fscPayUserType) {
        this.fscPayUserType = fscPayUserType;
    }

    public void setOrderSources(final List<Integer> orderSources) {
        this.orderSources = orderSources;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setPayNotes(final List<String> payNotes) {
        this.payNotes = payNotes;
    }

    public void setInspConfirmResult(final Integer inspConfirmResult) {
        this.inspConfirmResult = inspConfirmResult;
    }

    public void setPurCompanyId(final Long purCompanyId) {
        this.purCompanyId = purCompanyId;
    }

    public void setInspCreateTimeStart(final Date inspCreateTimeStart) {
        this.inspCreateTimeStart = inspCreateTimeStart;
    }

    public void setInspCreateTimeEnd(final Date inspCreateTimeEnd) {
        this.inspCreateTimeEnd = inspCreateTimeEnd;
    }

    public void setModelSettle(final Integer modelSettle) {
        this.modelSettle = modelSettle;
    }

    public void setIsDel(final Integer isDel) {
        this.isDel = isDel;
    }

    public void setIsShow(final Boolean isShow) {
        this.isShow = isShow;
    }

    public void setPurOrgId(final Long purOrgId) {
        this.purOrgId = purOrgId;
    }

    public void setIsWnAndDf(final Boolean isWnAndDf) {
        this.isWnAndDf = isWnAndDf;
    }

    /**
     * Compares all twenty fields declared in this class in declaration order and stops at the
     * first mismatch. Null matches only null, and lists match only with equal elements in the same
     * order. Because the superclass equals is not called, two requests that differ only in
     * inherited fields still compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BkFscUocQryOrdItemListReqBO)) return false;
        final BkFscUocQryOrdItemListReqBO other = (BkFscUocQryOrdItemListReqBO) o;
        // The other object's canEqual gets a chance to refuse, so a subclass that overrides
        // canEqual cannot be equal to a plain instance in one direction but not the other.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscPayItemIds = this.getFscPayItemIds();
        final Object other$fscPayItemIds = other.getFscPayItemIds();
        if (this$fscPayItemIds == null ? other$fscPayItemIds != null : !this$fscPayItemIds.equals(other$fscPayItemIds))
            return false;
        final Object this$inspOrdIds = this.getInspOrdIds();
        final Object other$inspOrdIds = other.getInspOrdIds();
        if (this$inspOrdIds == null ? other$inspOrdIds != null : !this$inspOrdIds.equals(other$inspOrdIds))
            return false;
        final Object this$tabQueryCountBos = this.getTabQueryCountBos();
        final Object other$tabQueryCountBos = other.getTabQueryCountBos();
        if (this$tabQueryCountBos == null ? other$tabQueryCountBos != null : !this$tabQueryCountBos.equals(other$tabQueryCountBos))
            return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$pageSize = this.getPageSize();
        final Object other$pageSize = other.getPageSize();
        if (this$pageSize == null ? other$pageSize != null : !this$pageSize.equals(other$pageSize)) return false;
        final Object this$size = this.getSize();
        final Object other$size = other.getSize();
        if (this$size == null ? other$size != null : !this$size.equals(other$size)) return false;
        final Object this$payStatuss = this.getPayStatuss();
        final Object other$payStatuss = other.getPayStatuss();
        if (this$payStatuss == null ? other$payStatuss != null : !this$payStatuss.equals(other$payStatuss))
            return false;
        final Object this$fscPayUserType = this.getFscPayUserType();
        final Object other$fscPayUserType = other.getFscPayUserType();
        if (this$fscPayUserType == null ? other$fscPayUserType != null : !this$fscPayUserType.equals(other$fscPayUserType))
            return false;
        final Object this$orderSources = this.getOrderSources();
        final Object other$orderSources = other.getOrderSources();
        if (this$orderSources == null ? other$orderSources != null : !this$orderSources.equals(other$orderSources))
            return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
        final Object this$payNotes = this.getPayNotes();
        final Object other$payNotes = other.getPayNotes();
        if (this$payNotes == null ? other$payNotes != null : !this$payNotes.equals(other$payNotes)) return false;
        final Object this$inspConfirmResult = this.getInspConfirmResult();
        final Object other$inspConfirmResult = other.getInspConfirmResult();
        if (this$inspConfirmResult == null ? other$inspConfirmResult != null : !this$inspConfirmResult.equals(other$inspConfirmResult))
            return false;
        final Object this$purCompanyId = this.getPurCompanyId();
        final Object other$purCompanyId = other.getPurCompanyId();
        if (this$purCompanyId == null ? other$purCompanyId != null : !this$purCompanyId.equals(other$purCompanyId))
            return false;
        final Object this$inspCreateTimeStart = this.getInspCreateTimeStart();
        final Object other$inspCreateTimeStart = other.getInspCreateTimeStart();
        if (this$inspCreateTimeStart == null ? other$inspCreateTimeStart != null : !this$inspCreateTimeStart.equals(other$inspCreateTimeStart))
            return false;
        final Object this$inspCreateTimeEnd = this.getInspCreateTimeEnd();
        final Object other$inspCreateTimeEnd = other.getInspCreateTimeEnd();
        if (this$inspCreateTimeEnd == null ? other$inspCreateTimeEnd != null : !this$inspCreateTimeEnd.equals(other$inspCreateTimeEnd))
            return false;
        final Object this$modelSettle = this.getModelSettle();
        final Object other$modelSettle = other.getModelSettle();
        if (this$modelSettle == null ? other$modelSettle != null : !this$modelSettle.equals(other$modelSettle))
            return false;
        final Object this$isDel = this.getIsDel();
        final Object other$isDel = other.getIsDel();
        if (this$isDel == null ? other$isDel != null : !this$isDel.equals(other$isDel)) return false;
        final Object this$isShow = this.getIsShow();
        final Object other$isShow = other.getIsShow();
        if (this$isShow == null ? other$isShow != null : !this$isShow.equals(other$isShow)) return false;
        final Object this$purOrgId = this.getPurOrgId();
        final Object other$purOrgId = other.getPurOrgId();
        if (this$purOrgId == null ? other$purOrgId != null : !this$purOrgId.equals(other$purOrgId)) return false;
        final Object this$isWnAndDf = this.getIsWnAndDf();
        final Object other$isWnAndDf = other.getIsWnAndDf();
        if (this$isWnAndDf == null ? other$isWnAndDf != null : !this$isWnAndDf.equals(other$isWnAndDf)) return false;
        return true;
    }

    /**
     * Accepts any instance of this class or a subclass. A subclass that adds compared fields
     * should override it to keep equality symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BkFscUocQryOrdItemListReqBO;
    }

    @Override
    public int hashCode() {
        // Mixes the same twenty fields as equals, so equal requests hash alike. Each step
        // multiplies the result by 59 and adds the field's hash, or 43 for null. For a fresh
        // request, the first step gives 1*59+43=102 and the second gives 6061. The code step adds
        // the preset string's hash, and the last step adds Boolean.FALSE.hashCode(), which is
        // 1237. Overflow wraps silently.
        final int PRIME = 59;
        int result = 1;
        final Object $fscPayItemIds = this.getFscPayItemIds();
        result = result * PRIME + ($fscPayItemIds == null ? 43 : $fscPayItemIds.hashCode());
        final Object $inspOrdIds = this.getInspOrdIds();
        result = result * PRIME + ($inspOrdIds == null ? 43 : $inspOrdIds.hashCode());
        final Object $tabQueryCountBos = this.getTabQueryCountBos();
        result = result * PRIME + ($tabQueryCountBos == null ? 43 : $tabQueryCountBos.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $pageSize = this.getPageSize();
        result = result * PRIME + ($pageSize == null ? 43 : $pageSize.hashCode());
        final Object $size = this.getSize();
        result = result * PRIME + ($size == null ? 43 : $size.hashCode());
        final Object $payStatuss = this.getPayStatuss();
        result = result * PRIME + ($payStatuss == null ? 43 : $payStatuss.hashCode());
        final Object $fscPayUserType = this.getFscPayUserType();
        result = result * PRIME + ($fscPayUserType == null ? 43 : $fscPayUserType.hashCode());
        final Object $orderSources = this.getOrderSources();
        result = result * PRIME + ($orderSources == null ? 43 : $orderSources.hashCode());
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $payNotes = this.getPayNotes();
        result = result * PRIME + ($payNotes == null ? 43 : $payNotes.hashCode());
        final Object $inspConfirmResult = this.getInspConfirmResult();
        result = result * PRIME + ($inspConfirmResult == null ? 43 : $inspConfirmResult.hashCode());
        final Object $purCompanyId = this.getPurCompanyId();
        result = result * PRIME + ($purCompanyId == null ? 43 : $purCompanyId.hashCode());
        final Object $inspCreateTimeStart = this.getInspCreateTimeStart();
        result = result * PRIME + ($inspCreateTimeStart == null ? 43 : $inspCreateTimeStart.hashCode());
        final Object $inspCreateTimeEnd = this.getInspCreateTimeEnd();
        result = result * PRIME + ($inspCreateTimeEnd == null ? 43 : $inspCreateTimeEnd.hashCode());
        final Object $modelSettle = this.getModelSettle();
        result = result * PRIME + ($modelSettle == null ? 43 : $modelSettle.hashCode());
        final Object $isDel = this.getIsDel();
        result = result * PRIME + ($isDel == null ? 43 : $isDel.hashCode());
        final Object $isShow = this.getIsShow();
        result = result * PRIME + ($isShow == null ? 43 : $isShow.hashCode());
        final Object $purOrgId = this.getPurOrgId();
        result = result * PRIME + ($purOrgId == null ? 43 : $purOrgId.hashCode());
        final Object $isWnAndDf = this.getIsWnAndDf();
        result = result * PRIME + ($isWnAndDf == null ? 43 : $isWnAndDf.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Dates print through Date.toString, which uses the JVM's default time zone. Lists print
        // their elements' own toString. Inherited fields are not included.
        return "BkFscUocQryOrdItemListReqBO(fscPayItemIds=" + this.getFscPayItemIds() + ", inspOrdIds=" + this.getInspOrdIds() + ", tabQueryCountBos=" + this.getTabQueryCountBos() + ", code=" + this.getCode() + ", pageSize=" + this.getPageSize() + ", size=" + this.getSize() + ", payStatuss=" + this.getPayStatuss() + ", fscPayUserType=" + this.getFscPayUserType() + ", orderSources=" + this.getOrderSources() + ", fscOrderId=" + this.getFscOrderId() + ", payNotes=" + this.getPayNotes() + ", inspConfirmResult=" + this.getInspConfirmResult() + ", purCompanyId=" + this.getPurCompanyId() + ", inspCreateTimeStart=" + this.getInspCreateTimeStart() + ", inspCreateTimeEnd=" + this.getInspCreateTimeEnd() + ", modelSettle=" + this.getModelSettle() + ", isDel=" + this.getIsDel() + ", isShow=" + this.getIsShow() + ", purOrgId=" + this.getPurOrgId() + ", isWnAndDf=" + this.getIsWnAndDf() + ")";
    }
}
