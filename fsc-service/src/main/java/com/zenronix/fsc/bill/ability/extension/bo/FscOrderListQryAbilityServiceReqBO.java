/*
 * Holds the request values for a settlement-order list query: one-value filters, list filters, and
 * begin/end bounds kept as strings, on top of whatever FscReqPageBaseBO supplies. Callers fill any
 * subset of fields through the setters and read them back through the getters; any field left
 * unset stays null, except isWnAndDf, which starts as false. equals, hashCode and toString are
 * written by hand over every field declared here, in the same declaration order, so two requests
 * with the same values compare equal and hash alike. Any new field needs its getter, setter and a
 * matching step in all three methods.
 */
package com.zenronix.fsc.bill.ability.extension.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

import lombok.Data;
/**
 * Mutable bean with no constructors beyond the implicit no-argument one, so every field is filled
 * through its setter after creation; the class is not final, which is why equals relies on
 * canEqual.
 */
public class FscOrderListQryAbilityServiceReqBO extends FscReqPageBaseBO {

    /**
     * Fixed serial version for Java serialization of the request; changing it makes previously
     * serialized instances of this class fail to load.
     */
    private static final long serialVersionUID = 5178917373173024451L;
    private Long fscOrderId;//结算单ID
    private Long supplierId;//供应商ID
    private String supplierName;//供应商名称
    private Long purchaserId;//采购单位
    private Long createOperId;//创建人ID
    private Long createOrgId;//创建人机构ID
    private String purchaserName;//采购单位
    private String orderNo;//一级订单号
    private String extOrderNo;//外部订单号
    private Long proOrgId;//运营方机构
    private String fscOrderNo;//结算单号
    private String acceptOrderNo;//验收单号
    /**
     * The create and bill time bounds are plain strings that this class never parses or checks, so
     * their format, and whether begin comes before end, rest entirely with whoever sets and reads
     * them.
     */
    private String createTimeBegin;//创建时间begin
    private String createTimeEnd;//创建时间end
    private String billTimeBegin;//开票时间begin
    private String billTimeEnd;//开票时间end
    /**
     * List-valued filters are stored as the exact list passed to the setter, not copied; a null
     * list and an empty list are distinct values for equals, hashCode and toString.
     */
    private List<Long> fscOrderIds;//结算单ID集合
    private Integer makeType;//汇总方式0 非汇总，1汇总
    private Integer receiveType;//收票类型0正票 1副票
    private List<Integer> orderSources;//订单来源集合
    private Integer orderFlow;//订单流向
    /**
     * Like the other Integer codes here, buildAction accepts any value, including null; nothing in
     * this class restricts it to the listed codes.
     */
    private Integer buildAction;//0 生成结算单，1新建申请单，2补开申请单
    /**
     * Plain Long with no meaning documented here; it takes part in equals, hashCode and toString
     * like every other field.
     */
    private Long feeBearId;
    /**
     * orderSource and orderSources, and likewise orderFlow and orderFlows, are separate fields
     * with separate accessors; setting one never fills or clears the other.
     */
    private Integer orderSource;//订单来源
    private List<Integer> orderFlows;//订单流向
    private List<Integer> orderStates;//结算单状态
    private Long otherSupplier;//其他可见供应商
    private Long otherPurId;//其他可见采购单位
    private String mailFlag;//本地订单标识
    /**
     * Named purchaseIdList, unlike the purchaser-prefixed fields above; its getter and setter keep
     * that spelling.
     */
    private List<Long> purchaseIdList;//采购单位id
    /**
     * The only field with an initializer, so a new request holds Boolean.FALSE here rather than
     * null; setIsWnAndDf can still set it to null.
     */
    private Boolean isWnAndDf=false;
    /**
     * approvalState, categoryCode, saleOrderNo and supplierType have no constraints in this class;
     * supplierType is a String, not a numeric code like the Integer types above.
     */
    private Integer approvalState;
    private String categoryCode;        // 商品二级类目编码
    private String saleOrderNo;
    private String supplierType;
    /**
     * The DocField annotation repeats the trailing comment as metadata for the documentation
     * annotation library imported above; the field itself is an ordinary nullable Integer.
     */
    @DocField("运营方查询类型： 1 向上查找机构下的所有部门 2 向上查询机构")
    private Integer proQryType;         // 运营方查询类型： 1 向上查找机构下的所有部门 2 向上查询机构

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getSupplierId() {
        return supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public Long getPurchaserId() {
        return purchaserId;
    }

    public Long getCreateOperId() {
        return createOperId;
    }

    public Long getCreateOrgId() {
        return createOrgId;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getExtOrderNo() {
        return extOrderNo;
    }

    public Long getProOrgId() {
        return proOrgId;
    }

    public String getFscOrderNo() {
        return fscOrderNo;
    }

    public String getAcceptOrderNo() {
        return acceptOrderNo;
    }

    public String getCreateTimeBegin() {
        return createTimeBegin;
    }

    public String getCreateTimeEnd() {
        return createTimeEnd;
    }

    public String getBillTimeBegin() {
        return billTimeBegin;
    }

    public String getBillTimeEnd() {
        return billTimeEnd;
    }

    /**
     * Returns the stored list itself; changes a caller makes to it show up in this request and
     * change its hashCode.
     */
    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public Integer getMakeType() {
        return makeType;
    }

    public Integer getReceiveType() {
        return receiveType;
    }

    public List<Integer> getOrderSources() {
        return orderSources;
    }

    public Integer getOrderFlow() {
        return orderFlow;
    }

    public Integer getBuildAction() {
        return buildAction;
    }

    public Long getFeeBearId() {
        return feeBearId;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public List<Integer> getOrderFlows() {
        return orderFlows;
    }

    public List<Integer> getOrderStates() {
        return orderStates;
    }

    public Long getOtherSupplier() {
        return otherSupplier;
    }

    public Long getOtherPurId() {
        return otherPurId;
    }

    public String getMailFlag() {
        return mailFlag;
    }

    public List<Long> getPurchaseIdList() {
        return purchaseIdList;
    }

    /**
     * Getter named getIsWnAndDf, matching setIsWnAndDf, so bean tools that map properties by
     * accessor name see the property under that prefixed name.
     */
    public Boolean getIsWnAndDf() {
        return isWnAndDf;
    }

    public Integer getApprovalState() {
        return approvalState;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getSaleOrderNo() {
        return saleOrderNo;
    }

    public String getSupplierType() {
        return supplierType;
    }

    public Integer getProQryType() {
        return proQryType;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public void setPurchaserId(Long purchaserId) {
        this.purchaserId = purchaserId;
    }

    public void setCreateOperId(Long createOperId) {
        this.createOperId = createOperId;
    }

    public void setCreateOrgId(Long createOrgId) {
        this.createOrgId = createOrgId;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setExtOrderNo(String extOrderNo) {
        this.extOrderNo = extOrderNo;
    }

    public void setProOrgId(Long proOrgId) {
        this.proOrgId = proOrgId;
    }

    public void setFscOrderNo(String fscOrderNo) {
        this.fscOrderNo = fscOrderNo;
    }

    public void setAcceptOrderNo(String acceptOrderNo) {
        this.acceptOrderNo = acceptOrderNo;
    }

    public void setCreateTimeBegin(String createTimeBegin) {
        this.createTimeBegin = createTimeBegin;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setBillTimeBegin(String billTimeBegin) {
        this.billTimeBegin = billTimeBegin;
    }

    public void setBillTimeEnd(String billTimeEnd) {
        this.billTimeEnd = billTimeEnd;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list by the caller also change
     * this request's filters, equality and hash.
     */
    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setMakeType(Integer makeType) {
        this.makeType = makeType;
    }

    public void setReceiveType(Integer receiveType) {
        this.receiveType = receiveType;
    }

    public void setOrderSources(List<Integer> orderSources) {
        this.orderSources = orderSources;
    }

    public void setOrderFlow(Integer orderFlow) {
        this.orderFlow = orderFlow;
    }

    public void setBuildAction(Integer buildAction) {
        this.buildAction = buildAction;
    }

    public void setFeeBearId(Long feeBearId) {
        this.feeBearId = feeBearId;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderFlows(List<Integer> orderFlows) {
        this.orderFlows = orderFlows;
    }

    public void setOrderStates(List<Integer> orderStates) {
        this.orderStates = orderStates;
    }

    public void setOtherSupplier(Long otherSupplier) {
        this.otherSupplier = otherSupplier;
    }

    public void setOtherPurId(Long otherPurId) {
        this.otherPurId = otherPurId;
    }

    public void setMailFlag(String mailFlag) {
        this.mailFlag = mailFlag;
    }

    public void setPurchaseIdList(List<Long> purchaseIdList) {
        this.purchaseIdList = purchaseIdList;
    }

    /**
     * Accepts null, which replaces the false default; equals and hashCode treat that null like any
     * other null field.
     */
    public void setIsWnAndDf(Boolean isWnAndDf) {
        this.isWnAndDf = isWnAndDf;
    }

    public void setApprovalState(Integer approvalState) {
        this.approvalState = approvalState;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setSaleOrderNo(String saleOrderNo) {
        this.saleOrderNo = saleOrderNo;
    }

    public void setSupplierType(String supplierType) {
        this.supplierType = supplierType;
    }

    public void setProQryType(Integer proQryType) {
        this.proQryType = proQryType;
    }

    /**
     * Checks identity first, then type, then canEqual, then compares each field declared here in
     * declaration order, returning false at the first mismatch. Fields inherited from
     * FscReqPageBaseBO are not compared, since super.equals is never called.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscOrderListQryAbilityServiceReqBO)) return false;
        final FscOrderListQryAbilityServiceReqBO other = (FscOrderListQryAbilityServiceReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to accept only its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        // Each field uses the same null-safe test: two nulls match, a null against a non-null does
        // not, and otherwise the value's own equals decides; for example supplierId 5L versus 5L
        // matches, while 5L versus null returns false.
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$supplierName = this.getSupplierName();
        final Object other$supplierName = other.getSupplierName();
        if (this$supplierName == null ? other$supplierName != null : !this$supplierName.equals(other$supplierName))
            return false;
        final Object this$purchaserId = this.getPurchaserId();
        final Object other$purchaserId = other.getPurchaserId();
        if (this$purchaserId == null ? other$purchaserId != null : !this$purchaserId.equals(other$purchaserId))
            return false;
        final Object this$createOperId = this.getCreateOperId();
        final Object other$createOperId = other.getCreateOperId();
        if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
            return false;
        final Object this$createOrgId = this.getCreateOrgId();
        final Object other$createOrgId = other.getCreateOrgId();
        if (this$createOrgId == null ? other$createOrgId != null : !this$createOrgId.equals(other$createOrgId))
            return false;
        final Object this$purchaserName = this.getPurchaserName();
        final Object other$purchaserName = other.getPurchaserName();
        if (this$purchaserName == null ? other$purchaserName != null : !this$purchaserName.equals(other$purchaserName))
            return false;
        final Object this$orderNo = this.getOrderNo();
        final Object other$orderNo = other.getOrderNo();
        if (this$orderNo == null ? other$orderNo != null : !this$orderNo.equals(other$orderNo)) return false;
        final Object this$extOrderNo = this.getExtOrderNo();
        final Object other$extOrderNo = other.getExtOrderNo();
        if (this$extOrderNo == null ? other$extOrderNo != null : !this$extOrderNo.equals(other$extOrderNo))
            return false;
        final Object this$proOrgId = this.getProOrgId();
        final Object other$proOrgId = other.getProOrgId();
        if (this$proOrgId == null ? other$proOrgId != null : !this$proOrgId.equals(other$proOrgId)) return false;
        final Object this$fscOrderNo = this.getFscOrderNo();
        final Object other$fscOrderNo = other.getFscOrderNo();
        if (this$fscOrderNo == null ? other$fscOrderNo != null : !this$fscOrderNo.equals(other$fscOrderNo))
            return false;
        final Object this$acceptOrderNo = this.getAcceptOrderNo();
        final Object other$acceptOrderNo = other.getAcceptOrderNo();
        if (this$acceptOrderNo == null ? other$acceptOrderNo != null : !this$acceptOrderNo.equals(other$acceptOrderNo))
            return false;
        final Object this$createTimeBegin = this.getCreateTimeBegin();
        final Object other$createTimeBegin = other.getCreateTimeBegin();
        if (this$createTimeBegin == null ? other$createTimeBegin != null : !this$createTimeBegin.equals(other$createTimeBegin))
            return false;
        final Object this$createTimeEnd = this.getCreateTimeEnd();
        final Object other$createTimeEnd = other.getCreateTimeEnd();
        if (this$createTimeEnd == null ? other$createTimeEnd != null : !this$createTimeEnd.equals(other$createTimeEnd))
            return false;
        final Object this$billTimeBegin = this.getBillTimeBegin();
        final Object other$billTimeBegin = other.getBillTimeBegin();
        if (this$billTimeBegin == null ? other$billTimeBegin != null : !this$billTimeBegin.equals(other$billTimeBegin))
            return false;
        final Object this$billTimeEnd = this.getBillTimeEnd();
        final Object other$billTimeEnd = other.getBillTimeEnd();
        if (this$billTimeEnd == null ? other$billTimeEnd != null : !this$billTimeEnd.equals(other$billTimeEnd))
            return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // List fields compare with List.equals, which checks element order, so fscOrderIds [1, 2]
        // and [2, 1] make two requests unequal even though they hold the same IDs.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$makeType = this.getMakeType();
        final Object other$makeType = other.getMakeType();
        if (this$makeType == null ? other$makeType != null : !this$makeType.equals(other$makeType)) return false;
        final Object this$receiveType = this.getReceiveType();
        final Object other$receiveType = other.getReceiveType();
        if (this$receiveType == null ? other$receiveType != null : !this$receiveType.equals(other$receiveType))
            return false;
        final Object this$orderSources = this.getOrderSources();
        final Object other$orderSources = other.getOrderSources();
        if (this$orderSources == null ? other$orderSources != null : !this$orderSources.equals(other$orderSources))
            return false;
        final Object this$orderFlow = this.getOrderFlow();
        final Object other$orderFlow = other.getOrderFlow();
        if (this$orderFlow == null ? other$orderFlow != null : !this$orderFlow.equals(other$orderFlow)) return false;
        final Object this$buildAction = this.getBuildAction();
        final Object other$buildAction = other.getBuildAction();
        if (this$buildAction == null ? other$buildAction != null : !this$buildAction.equals(other$buildAction))
            return false;
        final Object this$feeBearId = this.getFeeBearId();
        final Object other$feeBearId = other.getFeeBearId();
        if (this$feeBearId == null ? other$feeBearId != null : !this$feeBearId.equals(other$feeBearId)) return false;
        final Object this$orderSource = this.getOrderSource();
        final Object other$orderSource = other.getOrderSource();
        if (this$orderSource == null ? other$orderSource != null : !this$orderSource.equals(other$orderSource))
            return false;
        final Object this$orderFlows = this.getOrderFlows();
        final Object other$orderFlows = other.getOrderFlows();
        if (this$orderFlows == null ? other$orderFlows != null : !this$orderFlows.equals(other$orderFlows))
            return false;
        final Object this$orderStates = this.getOrderStates();
        final Object other$orderStates = other.getOrderStates();
        if (this$orderStates == null ? other$orderStates != null : !this$orderStates.equals(other$orderStates))
            return false;
        final Object this$otherSupplier = this.getOtherSupplier();
        final Object other$otherSupplier = other.getOtherSupplier();
        if (this$otherSupplier == null ? other$otherSupplier != null : !this$otherSupplier.equals(other$otherSupplier))
            return false;
        final Object this$otherPurId = this.getOtherPurId();
        final Object other$otherPurId = other.getOtherPurId();
        if (this$otherPurId == null ? other$otherPurId != null : !this$otherPurId.equals(other$otherPurId))
            return false;
        final Object this$mailFlag = this.getMailFlag();
        final Object other$mailFlag = other.getMailFlag();
        if (this$mailFlag == null ? other$mailFlag != null : !this$mailFlag.equals(other$mailFlag)) return false;
        final Object this$purchaseIdList = this.getPurchaseIdList();
        final Object other$purchaseIdList = other.getPurchaseIdList();
        if (this$purchaseIdList == null ? other$purchaseIdList != null : !this$purchaseIdList.equals(other$purchaseIdList))
            return false;
        // A fresh request holds false here; another request whose isWnAndDf was set to null
        // compares unequal to it on this field alone.
        final Object this$isWnAndDf = this.getIsWnAndDf();
        final Object other$isWnAndDf = other.getIsWnAndDf();
        if (this$isWnAndDf == null ? other$isWnAndDf != null : !this$isWnAndDf.equals(other$isWnAndDf)) return false;
        final Object this$approvalState = this.getApprovalState();
        final Object other$approvalState = other.getApprovalState();
        if (this$approvalState == null ? other$approvalState != null : !this$approvalState.equals(other$approvalState))
            return false;
        final Object this$categoryCode = this.getCategoryCode();
        final Object other$categoryCode = other.getCategoryCode();
        if (this$categoryCode == null ? other$categoryCode != null : !this$categoryCode.equals(other$categoryCode))
            return false;
        final Object this$saleOrderNo = this.getSaleOrderNo();
        final Object other$saleOrderNo = other.getSaleOrderNo();
        if (this$saleOrderNo == null ? other$saleOrderNo != null : !this$saleOrderNo.equals(other$saleOrderNo))
            return false;
        final Object this$supplierType = this.getSupplierType();
        final Object other$supplierType = other.getSupplierType();
        if (this$supplierType == null ? other$supplierType != null : !this$supplierType.equals(other$supplierType))
            return false;
        final Object this$proQryType = this.getProQryType();
        final Object other$proQryType = other.getProQryType();
        if (this$proQryType == null ? other$proQryType != null : !this$proQryType.equals(other$proQryType))
            return false;
        // Reached only when all declared fields matched under the null-safe test above.
        return true;
    }

    /**
     * Subclasses that add fields can override this to return false for plain instances of this
     * class, so equals stays symmetric across the hierarchy.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscOrderListQryAbilityServiceReqBO;
    }

    /**
     * Folds each field's hash into an int in the same order equals compares them, so equal
     * requests always get equal hashes; a request kept as a map key must not be changed while
     * stored.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the field's hash, or 43 when the
        // field is null; the int arithmetic wraps on overflow without error.
        final int PRIME = 59;
        // Seed value; for two null leading fields it runs 1 * 59 + 43 = 102, then 102 * 59 + 43 =
        // 6061.
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $supplierName = this.getSupplierName();
        result = result * PRIME + ($supplierName == null ? 43 : $supplierName.hashCode());
        final Object $purchaserId = this.getPurchaserId();
        result = result * PRIME + ($purchaserId == null ? 43 : $purchaserId.hashCode());
        final Object $createOperId = this.getCreateOperId();
        result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
        final Object $createOrgId = this.getCreateOrgId();
        result = result * PRIME + ($createOrgId == null ? 43 : $createOrgId.hashCode());
        final Object $purchaserName = this.getPurchaserName();
        result = result * PRIME + ($purchaserName == null ? 43 : $purchaserName.hashCode());
        final Object $orderNo = this.getOrderNo();
        result = result * PRIME + ($orderNo == null ? 43 : $orderNo.hashCode());
        final Object $extOrderNo = this.getExtOrderNo();
        result = result * PRIME + ($extOrderNo == null ? 43 : $extOrderNo.hashCode());
        final Object $proOrgId = this.getProOrgId();
        result = result * PRIME + ($proOrgId == null ? 43 : $proOrgId.hashCode());
        final Object $fscOrderNo = this.getFscOrderNo();
        result = result * PRIME + ($fscOrderNo == null ? 43 : $fscOrderNo.hashCode());
        final Object $acceptOrderNo = this.getAcceptOrderNo();
        result = result * PRIME + ($acceptOrderNo == null ? 43 : $acceptOrderNo.hashCode());
        final Object $createTimeBegin = this.getCreateTimeBegin();
        result = result * PRIME + ($createTimeBegin == null ? 43 : $createTimeBegin.hashCode());
        final Object $createTimeEnd = this.getCreateTimeEnd();
        result = result * PRIME + ($createTimeEnd == null ? 43 : $createTimeEnd.hashCode());
        final Object $billTimeBegin = this.getBillTimeBegin();
        result = result * PRIME + ($billTimeBegin == null ? 43 : $billTimeBegin.hashCode());
        final Object $billTimeEnd = this.getBillTimeEnd();
        result = result * PRIME + ($billTimeEnd == null ? 43 : $billTimeEnd.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        // List hashes come from List.hashCode, which depends on element order, matching the
        // order-sensitive list comparison in equals.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $makeType = this.getMakeType();
        result = result * PRIME + ($makeType == null ? 43 : $makeType.hashCode());
        final Object $receiveType = this.getReceiveType();
        result = result * PRIME + ($receiveType == null ? 43 : $receiveType.hashCode());
        final Object $orderSources = this.getOrderSources();
        result = result * PRIME + ($orderSources == null ? 43 : $orderSources.hashCode());
        final Object $orderFlow = this.getOrderFlow();
        result = result * PRIME + ($orderFlow == null ? 43 : $orderFlow.hashCode());
        final Object $buildAction = this.getBuildAction();
        result = result * PRIME + ($buildAction == null ? 43 : $buildAction.hashCode());
        final Object $feeBearId = this.getFeeBearId();
        result = result * PRIME + ($feeBearId == null ? 43 : $feeBearId.hashCode());
        final Object $orderSource = this.getOrderSource();
        result = result * PRIME + ($orderSource == null ? 43 : $orderSource.hashCode());
        final Object $orderFlows = this.getOrderFlows();
        result = result * PRIME + ($orderFlows == null ? 43 : $orderFlows.hashCode());
        final Object $orderStates = this.getOrderStates();
        result = result * PRIME + ($orderStates == null ? 43 : $orderStates.hashCode());
        final Object $otherSupplier = this.getOtherSupplier();
        result = result * PRIME + ($otherSupplier == null ? 43 : $otherSupplier.hashCode());
        final Object $otherPurId = this.getOtherPurId();
        result = result * PRIME + ($otherPurId == null ? 43 : $otherPurId.hashCode());
        final Object $mailFlag = this.getMailFlag();
        result = result * PRIME + ($mailFlag == null ? 43 : $mailFlag.hashCode());
        final Object $purchaseIdList = this.getPurchaseIdList();
        result = result * PRIME + ($purchaseIdList == null ? 43 : $purchaseIdList.hashCode());
        final Object $isWnAndDf = this.getIsWnAndDf();
        // On a new request this adds Boolean.FALSE.hashCode(), which is 1237, rather than 43, so
        // even an untouched request does not hash as if every field were null.
        result = result * PRIME + ($isWnAndDf == null ? 43 : $isWnAndDf.hashCode());
        final Object $approvalState = this.getApprovalState();
        result = result * PRIME + ($approvalState == null ? 43 : $approvalState.hashCode());
        final Object $categoryCode = this.getCategoryCode();
        result = result * PRIME + ($categoryCode == null ? 43 : $categoryCode.hashCode());
        final Object $saleOrderNo = this.getSaleOrderNo();
        result = result * PRIME + ($saleOrderNo == null ? 43 : $saleOrderNo.hashCode());
        final Object $supplierType = this.getSupplierType();
        result = result * PRIME + ($supplierType == null ? 43 : $supplierType.hashCode());
        final Object $proQryType = this.getProQryType();
        result = result * PRIME + ($proQryType == null ? 43 : $proQryType.hashCode());
        // Depends only on fields declared here, matching equals, which also skips anything held in
        // FscReqPageBaseBO.
        return result;
    }

    /**
     * Builds a single-line description naming every declared field in declaration order; null
     * fields print as "null", and lists print through their own toString.
     */
    @Override
    public String toString() {
        // Includes supplier and purchaser names and all order numbers as they are, so anything
        // that logs this request logs those values too; superclass fields are not included.
        return "FscOrderListQryAbilityServiceReqBO(fscOrderId=" + this.getFscOrderId() + ", supplierId=" + this.getSupplierId() + ", supplierName=" + this.getSupplierName() + ", purchaserId=" + this.getPurchaserId() + ", createOperId=" + this.getCreateOperId() + ", createOrgId=" + this.getCreateOrgId() + ", purchaserName=" + this.getPurchaserName() + ", orderNo=" + this.getOrderNo() + ", extOrderNo=" + this.getExtOrderNo() + ", proOrgId=" + this.getProOrgId() + ", fscOrderNo=" + this.getFscOrderNo() + ", acceptOrderNo=" + this.getAcceptOrderNo() + ", createTimeBegin=" + this.getCreateTimeBegin() + ", createTimeEnd=" + this.getCreateTimeEnd() + ", billTimeBegin=" + this.getBillTimeBegin() + ", billTimeEnd=" + this.getBillTimeEnd() + ", fscOrderIds=" + this.getFscOrderIds() + ", makeType=" + this.getMakeType() + ", receiveType=" + this.getReceiveType() + ", orderSources=" + this.getOrderSources() + ", orderFlow=" + this.getOrderFlow() + ", buildAction=" + this.getBuildAction() + ", feeBearId=" + this.getFeeBearId() + ", orderSource=" + this.getOrderSource() + ", orderFlows=" + this.getOrderFlows() + ", orderStates=" + this.getOrderStates() + ", otherSupplier=" + this.getOtherSupplier() + ", otherPurId=" + this.getOtherPurId() + ", mailFlag=" + this.getMailFlag() + ", purchaseIdList=" + this.getPurchaseIdList() + ", isWnAndDf=" + this.getIsWnAndDf() + ", approvalState=" + this.getApprovalState() + ", categoryCode=" + this.getCategoryCode() + ", saleOrderNo=" + this.getSaleOrderNo() + ", supplierType=" + this.getSupplierType() + ", proQryType=" + this.getProQryType() + ")";
    }
}
