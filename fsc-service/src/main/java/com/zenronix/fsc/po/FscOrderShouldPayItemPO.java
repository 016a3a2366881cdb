/*
 * Holds one payable item as a mutable JavaBean: the payment amount, the order, object, payer and
 * payee it concerns, its status and type, attachment details and the owning tenant. Values go in
 * only through setters and come out through getters, and nothing is validated or derived.
 * Equality, hashing and the text form are written out by hand over a fixed set of 20 fields. The
 * fields declared after toString get their accessors from Lombok's @Data or from the hand-written
 * orderFlow pair, and they take no part in those three methods.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;
@Data
public class FscOrderShouldPayItemPO implements Serializable {

	/**
	 * Pinned so that serialized instances stay readable after compatible changes such as adding
	 * fields; changing the number makes previously serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 4498128515400749473L;

	/**
	 * 应付id
	 */
	private Long shouldPayId;

	/**
	 * 支付费用
	 */
	private BigDecimal payAmount;

	/**
	 * Sits next to orderId but is stored and compared as a separate value; nothing here keeps the
	 * two consistent.
	 */
	private Long fscOrderId;

	/**
	 * 对象类型
	 */
	private Integer objectType;

	/**
	 * 对象id
	 */
	private Long objectId;

	/**
	 * 订单id
	 */
	private Long orderId;

	/**
	 * 支付方式
	 */
	private String payMethod;

	/**
	 * 应付状态
	 */
	private Integer shouldPayStatus;

	/**
	 * 应付类型
	 */
	private Integer shouldPayType;

	/**
	 * 收款方
	 */
	private Long payeeId;

	/**
	 * 付款方
	 */
	private Long payerId;

	/**
	 * 对象单号
	 */
	private String ObjectNo;

	/**
	 * 支付订单ID
	 */
	private String payOrderId;

	/**
	 * 支付订单名称
	 */
	private String payOrderName;

	/**
	 * 附件的url
	 */
	private String attachmentUrl;
	/**
	 * 附件的文件名
	 */
	private String attachmentName;

	/**
	 * 业务类型名称
	 */
	private String fscBusiTypeName;

	/**
	 * A free-text value; no set of allowed values is enforced here.
	 */
	private String shouldPaySource;

	/**
	 * sysTenantId and sysTenantName are set separately, and nothing keeps the name matching the
	 * id. Both count toward equality, so two items that differ only in tenant name are unequal.
	 */
	private Long sysTenantId;

	private String sysTenantName;

	public Long getShouldPayId() {
		return shouldPayId;
	}

	/**
	 * Returns the stored reference as is, not a copy; BigDecimal is immutable, so callers cannot
	 * change the item through it.
	 */
	public BigDecimal getPayAmount() {
		return payAmount;
	}

	public Long getFscOrderId() {
		return fscOrderId;
	}

	public Integer getObjectType() {
		return objectType;
	}

	public Long getObjectId() {
		return objectId;
	}

	public Long getOrderId() {
		return orderId;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public Integer getShouldPayStatus() {
		return shouldPayStatus;
	}

	public Integer getShouldPayType() {
		return shouldPayType;
	}

	public Long getPayeeId() {
		return payeeId;
	}

	public Long getPayerId() {
		return payerId;
	}

	/**
	 * The field is spelled ObjectNo, but the accessor pair is getObjectNo/setObjectNo, so JavaBean
	 * introspection reports the property as objectNo. toString, however, prints the label
	 * ObjectNo=.
	 */
	public String getObjectNo() {
		return ObjectNo;
	}

	public String getPayOrderId() {
		return payOrderId;
	}

	public String getPayOrderName() {
		return payOrderName;
	}

	public String getAttachmentUrl() {
		return attachmentUrl;
	}

	public String getAttachmentName() {
		return attachmentName;
	}

	public String getFscBusiTypeName() {
		return fscBusiTypeName;
	}

	public String getShouldPaySource() {
		return shouldPaySource;
	}

	public Long getSysTenantId() {
		return sysTenantId;
	}

	public String getSysTenantName() {
		return sysTenantName;
	}

	/**
	 * Setters accept null for every field. A null is later hashed as 43 and compares equal only to
	 * another null.
	 */
	public void setShouldPayId(final Long shouldPayId) {
		this.shouldPayId = shouldPayId;
	}

	public void setPayAmount(final BigDecimal payAmount) {
		this.payAmount = payAmount;
	}

	public void setFscOrderId(final Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}

	public void setObjectType(final Integer objectType) {
		this.objectType = objectType;
	}

	public void setObjectId(final Long objectId) {
		this.objectId = objectId;
	}

	public void setOrderId(final Long orderId) {
		this.orderId = orderId;
	}

	public void setPayMethod(final String payMethod) {
		this.payMethod = payMethod;
	}

	public void setShouldPayStatus(final Integer shouldPayStatus) {
		this.shouldPayStatus = shouldPayStatus;
	}

	public void setShouldPayType(final Integer shouldPayType) {
		this.shouldPayType = shouldPayType;
	}

	public void setPayeeId(final Long payeeId) {
		this.payeeId = payeeId;
	}

	public void setPayerId(final Long payerId) {
		this.payerId = payerId;
	}

	public void setObjectNo(final String ObjectNo) {
		this.ObjectNo = ObjectNo;
	}

	public void setPayOrderId(final String payOrderId) {
		this.payOrderId = payOrderId;
	}

	public void setPayOrderName(final String payOrderName) {
		this.payOrderName = payOrderName;
	}

	public void setAttachmentUrl(final String attachmentUrl) {
		this.attachmentUrl = attachmentUrl;
	}

	public void setAttachmentName(final String attachmentName) {
		this.attachmentName = attachmentName;
	}

	public void setFscBusiTypeName(final String fscBusiTypeName) {
		this.fscBusiTypeName = fscBusiTypeName;
	}

	public void setShouldPaySource(final String shouldPaySource) {
		this.shouldPaySource = shouldPaySource;
	}

	public void setSysTenantId(final Long sysTenantId) {
		this.sysTenantId = sysTenantId;
	}

	public void setSysTenantName(final String sysTenantName) {
		this.sysTenantName = sysTenantName;
	}

	@Override
	public boolean equals(final Object o) {
		// Identity shortcut: the same instance is equal to itself without comparing any fields.
		if (o == this) return true;
		// instanceof is false for null, so equals(null) returns false instead of throwing.
		if (!(o instanceof FscOrderShouldPayItemPO)) return false;
		final FscOrderShouldPayItemPO other = (FscOrderShouldPayItemPO) o;
		// Asks the other object whether it accepts this one. This keeps equality symmetric when a
		// subclass overrides canEqual to refuse plain instances.
		if (!other.canEqual((Object) this)) return false;
		final Object this$shouldPayId = this.getShouldPayId();
		final Object other$shouldPayId = other.getShouldPayId();
		// Every field uses the same test: two nulls match, a null against a value fails, and
		// otherwise the value's own equals decides. The first mismatch returns false at once.
		if (this$shouldPayId == null ? other$shouldPayId != null : !this$shouldPayId.equals(other$shouldPayId))
			return false;
		final Object this$payAmount = this.getPayAmount();
		final Object other$payAmount = other.getPayAmount();
		// BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 make two items
		// unequal. Their hash codes differ as well, because BigDecimal mixes the scale into its
		// hash.
		if (this$payAmount == null ? other$payAmount != null : !this$payAmount.equals(other$payAmount)) return false;
		final Object this$fscOrderId = this.getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
			return false;
		final Object this$objectType = this.getObjectType();
		final Object other$objectType = other.getObjectType();
		if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType))
			return false;
		final Object this$objectId = this.getObjectId();
		final Object other$objectId = other.getObjectId();
		if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
		final Object this$orderId = this.getOrderId();
		final Object other$orderId = other.getOrderId();
		if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
		final Object this$payMethod = this.getPayMethod();
		final Object other$payMethod = other.getPayMethod();
		if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod)) return false;
		final Object this$shouldPayStatus = this.getShouldPayStatus();
		final Object other$shouldPayStatus = other.getShouldPayStatus();
		if (this$shouldPayStatus == null ? other$shouldPayStatus != null : !this$shouldPayStatus
				.equals(other$shouldPayStatus)) return false;
		final Object this$shouldPayType = this.getShouldPayType();
		final Object other$shouldPayType = other.getShouldPayType();
		if (this$shouldPayType == null ? other$shouldPayType != null : !this$shouldPayType.equals(other$shouldPayType))
			return false;
		final Object this$payeeId = this.getPayeeId();
		final Object other$payeeId = other.getPayeeId();
		if (this$payeeId == null ? other$payeeId != null : !this$payeeId.equals(other$payeeId)) return false;
		final Object this$payerId = this.getPayerId();
		final Object other$payerId = other.getPayerId();
		if (this$payerId == null ? other$payerId != null : !this$payerId.equals(other$payerId)) return false;
		final Object this$ObjectNo = this.getObjectNo();
		final Object other$ObjectNo = other.getObjectNo();
		if (this$ObjectNo == null ? other$ObjectNo != null : !this$ObjectNo.equals(other$ObjectNo)) return false;
		final Object this$payOrderId = this.getPayOrderId();
		final Object other$payOrderId = other.getPayOrderId();
		if (this$payOrderId == null ? other$payOrderId != null : !this$payOrderId.equals(other$payOrderId))
			return false;
		final Object this$payOrderName = this.getPayOrderName();
		final Object other$payOrderName = other.getPayOrderName();
		if (this$payOrderName == null ? other$payOrderName != null : !this$payOrderName.equals(other$payOrderName))
			return false;
		final Object this$attachmentUrl = this.getAttachmentUrl();
		final Object other$attachmentUrl = other.getAttachmentUrl();
		if (this$attachmentUrl == null ? other$attachmentUrl != null : !this$attachmentUrl.equals(other$attachmentUrl))
			return false;
		final Object this$attachmentName = this.getAttachmentName();
		final Object other$attachmentName = other.getAttachmentName();
		if (this$attachmentName == null ? other$attachmentName != null : !this$attachmentName
				.equals(other$attachmentName)) return false;
		final Object this$fscBusiTypeName = this.getFscBusiTypeName();
		final Object other$fscBusiTypeName = other.getFscBusiTypeName();
		if (this$fscBusiTypeName == null ? other$fscBusiTypeName != null : !this$fscBusiTypeName
				.equals(other$fscBusiTypeName)) return false;
		final Object this$shouldPaySource = this.getShouldPaySource();
		final Object other$shouldPaySource = other.getShouldPaySource();
		if (this$shouldPaySource == null ? other$shouldPaySource != null : !this$shouldPaySource
				.equals(other$shouldPaySource)) return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
			return false;
		// Reached only when all 20 fields match. payType through inspExecution and orderFlow are
		// never compared, so items that differ only in those fields count as equal.
		return true;
	}

	/**
	 * True for this class and for any subclass. A subclass that adds state can override this to
	 * return false for plain instances, which makes equals reject the pair in both directions.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscOrderShouldPayItemPO;
	}

	@Override
	public int hashCode() {
		// Starts at 1, then for each field multiplies by 59 and adds that field's hash, or 43 when
		// it is null. With every field null, the first step gives 1*59+43 = 102 and the second
		// gives 102*59+43 = 6061. Int overflow wraps silently, which is acceptable for a hash.
		final int PRIME = 59;
		int result = 1;
		final Object $shouldPayId = this.getShouldPayId();
		// Fields are mixed in declaration order, so reordering these steps changes the resulting
		// numbers but not which items hash alike.
		result = result * PRIME + ($shouldPayId == null ? 43 : $shouldPayId.hashCode());
		final Object $payAmount = this.getPayAmount();
		result = result * PRIME + ($payAmount == null ? 43 : $payAmount.hashCode());
		final Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		final Object $objectType = this.getObjectType();
		result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
		final Object $objectId = this.getObjectId();
		result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
		final Object $orderId = this.getOrderId();
		result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
		final Object $payMethod = this.getPayMethod();
		result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
		final Object $shouldPayStatus = this.getShouldPayStatus();
		result = result * PRIME + ($shouldPayStatus == null ? 43 : $shouldPayStatus.hashCode());
		final Object $shouldPayType = this.getShouldPayType();
		result = result * PRIME + ($shouldPayType == null ? 43 : $shouldPayType.hashCode());
		final Object $payeeId = this.getPayeeId();
		result = result * PRIME + ($payeeId == null ? 43 : $payeeId.hashCode());
		final Object $payerId = this.getPayerId();
		result = result * PRIME + ($payerId == null ? 43 : $payerId.hashCode());
		final Object $ObjectNo = this.getObjectNo();
		result = result * PRIME + ($ObjectNo == null ? 43 : $ObjectNo.hashCode());
		final Object $payOrderId = this.getPayOrderId();
		result = result * PRIME + ($payOrderId == null ? 43 : $payOrderId.hashCode());
		final Object $payOrderName = this.getPayOrderName();
		result = result * PRIME + ($payOrderName == null ? 43 : $payOrderName.hashCode());
		final Object $attachmentUrl = this.getAttachmentUrl();
		result = result * PRIME + ($attachmentUrl == null ? 43 : $attachmentUrl.hashCode());
		final Object $attachmentName = this.getAttachmentName();
		result = result * PRIME + ($attachmentName == null ? 43 : $attachmentName.hashCode());
		final Object $fscBusiTypeName = this.getFscBusiTypeName();
		result = result * PRIME + ($fscBusiTypeName == null ? 43 : $fscBusiTypeName.hashCode());
		final Object $shouldPaySource = this.getShouldPaySource();
		result = result * PRIME + ($shouldPaySource == null ? 43 : $shouldPaySource.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		// Built from the same 20 fields that equals compares, so equal items always get equal
		// codes. Changing one of these fields after the item has been put in a HashSet or used as
		// a HashMap key changes its code, and the entry can no longer be found by lookup.
		return result;
	}

	@Override
	public String toString() {
		// Prints the same 20 fields in declaration order, with null shown as the text null and
		// BigDecimal in its own toString form. payType through orderFlow do not appear.
		return "FscOrderShouldPayItemPO(shouldPayId=" + this.getShouldPayId() + ", payAmount=" + this.getPayAmount()
				+ ", fscOrderId=" + this.getFscOrderId() + ", objectType=" + this.getObjectType() + ", objectId="
				+ this.getObjectId() + ", orderId=" + this.getOrderId() + ", payMethod=" + this.getPayMethod()
				+ ", shouldPayStatus=" + this.getShouldPayStatus() + ", shouldPayType=" + this.getShouldPayType()
				+ ", payeeId=" + this.getPayeeId() + ", payerId=" + this.getPayerId() + ", ObjectNo="
				+ this.getObjectNo() + ", payOrderId=" + this.getPayOrderId() + ", payOrderName=" + this
				.getPayOrderName() + ", attachmentUrl=" + this.getAttachmentUrl() + ", attachmentName=" + this
				.getAttachmentName() + ", fscBusiTypeName=" + this.getFscBusiTypeName() + ", shouldPaySource=" + this
				.getShouldPaySource() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this
				.getSysTenantName() + ")";
	}

    /**
     * 应付的付款类型
     * 0-服务
     * 1-物品
     */
    private Integer payType;

    /**
     * 买方公司名称
     */
    private String buyerNo;

    /**
     * 应付单号
     */
    private String shouldPayNo;

    /**
     * 操作人类型（非必填）
     * 0-爬虫
     * 1-手工
     */
    private String operationName;

    /**
     * 订单类型
     * 0-计划类订单
     * 1-非计划类-工单类订单
     * 2-非计划类-提单类订单
     */
    private Integer orderType;

    /**
     * 购买方式
     * 0-电子卖场
     * 1-电子超市
     * 2-项目购买
     */
    private Integer tradeMode;

    /**
     * 是否支持自动质检（1:支持:0：不支持）
     */
    private String inspExecution;

//	 对应付付款单名称

	public Integer getOrderFlow() {
		// orderFlow has hand-written accessors, so Lombok generates none for it, and it is absent
		// from equals, hashCode and toString.
		return orderFlow;
	}

	public void setOrderFlow(Integer orderFlow) {
		this.orderFlow = orderFlow;
	}

	/**
	 * Declared after its accessors; field placement within a Java class does not affect behavior.
	 */
	private Integer orderFlow;
}
