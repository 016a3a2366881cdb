/*
 * Holds everything needed to build a payment-order PDF in one serializable bean: the payment
 * order, its invoice link, approval id, number and state, the invoice, invoice-item, relation and
 * order-item lists, two display flags, a source type, approval records grouped by string key, an
 * activity marker and the tenant. Callers fill it through the setters and read it back through the
 * getters; no method checks or derives anything, so any field may be null. Equality, hashing and
 * the text form each cover all sixteen fields in one fixed order, and that order must stay the
 * same across all three when a field is added.
 */
package com.zenronix.fsc.busibase.busi.bo;

import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class FscBillPayOrderCreatePdfInfoBO implements Serializable {

	/**
	 * Java serialization uses this value to check that a stream matches the class, so adding or
	 * removing fields without changing it affects whether older serialized copies still load.
	 */
	private static final long serialVersionUID = -7588318820790533593L;

	/**
	 * 付款单信息
	 */
	private FscOrderPO fscOrderPo;
	/**
	 * 发票信息
	 */
	private FscOrderInvoicePO fscOrderInvoicePo;
	/**
	 * 审批单信息
	 */
	private Long fscOrderApprovalId;

	private String fscOrderApprovalNo;

	/**
	 * A boxed Integer, so a missing state stays null rather than becoming 0, and equals compares
	 * the boxed values.
	 */
	private Integer fscOrderState;



	/**
	 * Invoice headers and their items are kept in two separate lists; nothing in this class links
	 * an item to its header or checks that the two agree.
	 */
	private List<FscInvoicePO> fscInvoicePOS;
	/**
	 * 发票明细信息
	 */
	private List<FscInvoiceItemPO> fscInvoiceItemPOS;

	/**
	 * 付款单明细信息
	 */
	List<FscOrderRelationPO> fscOrderRelationPOS;

	/**
	 * Like the relation list above it, this field has no private modifier, so code in the same
	 * package can assign it directly without going through the setter.
	 */
	List<FscOrderItemPO> fscOrderItemPOS;
	/**
	 * 是否显示商品标识
	 */
	private Boolean isShowMark;

	/**
	 * 是否显示商品品类名称
	 */
	private Boolean isShowCatalogName;

	/**
	 * Boxed like the state field: null stays distinct from any number, and equals treats two nulls
	 * as equal.
	 */
	private Integer sourceType;

	/**
	 * 审批记录信息
	 */
	private Map<String,List<FscEacOperationRecordsInfoBO>> orderApprovalInfoMap;

	/**
	 * 是否为活动
	 */
	private String isActivity;

	/**
	 * The tenant id and name are two separate fields; nothing here keeps them consistent with each
	 * other.
	 */
	private Long sysTenantId;

	private String sysTenantName;
	/**
	 * Each getter returns the stored reference itself, so a caller that changes a returned list or
	 * map changes this object's state and its hash code.
	 */
	public FscOrderPO getFscOrderPo() {
		return fscOrderPo;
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

	public List<FscInvoicePO> getFscInvoicePOS() {
		return fscInvoicePOS;
	}

	public List<FscInvoiceItemPO> getFscInvoiceItemPOS() {
		return fscInvoiceItemPOS;
	}

	public List<FscOrderRelationPO> getFscOrderRelationPOS() {
		return fscOrderRelationPOS;
	}

	public List<FscOrderItemPO> getFscOrderItemPOS() {
		return fscOrderItemPOS;
	}

	/**
	 * Returns the wrapper, which may be null; a caller that unboxes it directly, for example in an
	 * if test, gets a NullPointerException when it was never set.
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

	public Map<String,List<FscEacOperationRecordsInfoBO>> getOrderApprovalInfoMap() {
		return orderApprovalInfoMap;
	}

	public String getIsActivity() {
		return isActivity;
	}

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	/**
	 * Each setter stores the reference it is given, so the caller and this object share the same
	 * list, map or entity afterwards.
	 */
	public void setFscOrderPo(final FscOrderPO fscOrderPo) {
		this.fscOrderPo = fscOrderPo;
	}

	public void setFscOrderInvoicePo(final FscOrderInvoicePO fscOrderInvoicePo) {
		this.fscOrderInvoicePo = fscOrderInvoicePo;
	}

	public void setFscOrderApprovalId(final Long fscOrderApprovalId) {
		this.fscOrderApprovalId = fscOrderApprovalId;
	}

	public void setFscOrderApprovalNo(final String fscOrderApprovalNo) {
		this.fscOrderApprovalNo = fscOrderApprovalNo;
	}

	public void setFscOrderState(final Integer fscOrderState) {
		this.fscOrderState = fscOrderState;
	}

	public void setFscInvoicePOS(final List<FscInvoicePO> fscInvoicePOS) {
		this.fscInvoicePOS = fscInvoicePOS;
	}

	public void setFscInvoiceItemPOS(final List<FscInvoiceItemPO> fscInvoiceItemPOS) {
		this.fscInvoiceItemPOS = fscInvoiceItemPOS;
	}

	public void setFscOrderRelationPOS(final List<FscOrderRelationPO> fscOrderRelationPOS) {
		this.fscOrderRelationPOS = fscOrderRelationPOS;
	}

	public void setFscOrderItemPOS(final List<FscOrderItemPO> fscOrderItemPOS) {
		this.fscOrderItemPOS = fscOrderItemPOS;
	}

	public void setIsShowMark(final Boolean isShowMark) {
		this.isShowMark = isShowMark;
	}

	public void setIsShowCatalogName(final Boolean isShowCatalogName) {
		this.isShowCatalogName = isShowCatalogName;
	}

	public void setSourceType(final Integer sourceType) {
		this.sourceType = sourceType;
	}

	/**
	 * Each map entry holds a list of approval records under a string key; the map is kept as
	 * given, with no sorting or merging of entries.
	 */
	public void setOrderApprovalInfoMap(final Map<String,List<FscEacOperationRecordsInfoBO>> orderApprovalInfoMap) {
		this.orderApprovalInfoMap = orderApprovalInfoMap;
	}

	public void setIsActivity(final String isActivity) {
		this.isActivity = isActivity;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Compares field by field and returns false at the first difference, so two beans are equal
	 * only when all sixteen fields match by their own equals or are both null.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		// The instanceof test also returns false for a null argument, so equals(null) never
		// throws.
		if (!(o instanceof FscBillPayOrderCreatePdfInfoBO)) return false;
		final FscBillPayOrderCreatePdfInfoBO other = (FscBillPayOrderCreatePdfInfoBO) o;
		// Asking the other object whether it accepts this one lets a subclass that overrides
		// canEqual refuse to equal a plain instance, which keeps equals symmetric in both
		// directions.
		if (!other.canEqual((Object) this)) return false;
		final Object this$fscOrderPo = this.getFscOrderPo();
		final Object other$fscOrderPo = other.getFscOrderPo();
		// A null field equals only a null field; otherwise the field's own equals decides, so
		// entity comparison depends on how those classes define it.
		if (this$fscOrderPo == null ? other$fscOrderPo != null : !this$fscOrderPo.equals(other$fscOrderPo))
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
		// List equality compares elements in order, so the same invoices in a different order make
		// two beans unequal.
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
		// Map equality compares entries regardless of order, but each value is a list, so the
		// order of records under a key still matters.
		if (this$orderApprovalInfoMap == null ? other$orderApprovalInfoMap != null : !this$orderApprovalInfoMap.equals(other$orderApprovalInfoMap))
			return false;
		final Object this$isActivity = this.getIsActivity();
		final Object other$isActivity = other.getIsActivity();
		if (this$isActivity == null ? other$isActivity != null : !this$isActivity.equals(other$isActivity))
			return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
			return false;
		return true;
	}

	/**
	 * Accepts this class and any subclass; a subclass adding fields should override it so that
	 * equality stays symmetric.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscBillPayOrderCreatePdfInfoBO;
	}

	/**
	 * Combines the same sixteen fields that equals checks, so beans that are equal always hash
	 * alike, as hash-based collections require.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $fscOrderPo = this.getFscOrderPo();
		// A null field adds 43 instead of a hash; with all fields null the value grows by result ×
		// 59 + 43 at each step.
		result = result * PRIME + ($fscOrderPo == null ? 43 : $fscOrderPo.hashCode());
		final Object $fscOrderInvoicePo = this.getFscOrderInvoicePo();
		result = result * PRIME + ($fscOrderInvoicePo == null ? 43 : $fscOrderInvoicePo.hashCode());
		final Object $fscOrderApprovalId = this.getFscOrderApprovalId();
		result = result * PRIME + ($fscOrderApprovalId == null ? 43 : $fscOrderApprovalId.hashCode());
		final Object $fscOrderApprovalNo = this.getFscOrderApprovalNo();
		result = result * PRIME + ($fscOrderApprovalNo == null ? 43 : $fscOrderApprovalNo.hashCode());
		final Object $fscOrderState = this.getFscOrderState();
		result = result * PRIME + ($fscOrderState == null ? 43 : $fscOrderState.hashCode());
		final Object $fscInvoicePOS = this.getFscInvoicePOS();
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
		result = result * PRIME + ($orderApprovalInfoMap == null ? 43 : $orderApprovalInfoMap.hashCode());
		final Object $isActivity = this.getIsActivity();
		result = result * PRIME + ($isActivity == null ? 43 : $isActivity.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		// With sixteen fields the multiplications overflow int and wrap silently; that is harmless
		// because only consistency with equals matters.
		return result;
	}

	/**
	 * Builds the text from every field, including the full lists and the map, so the output can be
	 * long; null fields print as "null".
	 */
	@Override
	public String toString() {
		return "FscBillPayOrderCreatePdfInfoBO(fscOrderPo=" + this.getFscOrderPo() + ", fscOrderInvoicePo=" + this.getFscOrderInvoicePo() + ", fscOrderApprovalId=" + this.getFscOrderApprovalId() + ", fscOrderApprovalNo=" + this.getFscOrderApprovalNo() + ", fscOrderState=" + this.getFscOrderState() + ", fscInvoicePOS=" + this.getFscInvoicePOS() + ", fscInvoiceItemPOS=" + this.getFscInvoiceItemPOS() + ", fscOrderRelationPOS=" + this.getFscOrderRelationPOS() + ", fscOrderItemPOS=" + this.getFscOrderItemPOS() + ", isShowMark=" + this.getIsShowMark() + ", isShowCatalogName=" + this.getIsShowCatalogName() + ", sourceType=" + this.getSourceType() + ", orderApprovalInfoMap=" + this.getOrderApprovalInfoMap() + ", isActivity=" + this.getIsActivity() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
