/*
 * Holds one record of a merchant's payee channel: an id, the merchant id, channel and method
 * strings, a JSON text payload, an operation time with two extra Date bounds, the operator's name
 * and id, and an orderBy string. It also holds tenant and enable fields. The written-out equals,
 * hashCode and toString cover the first eleven fields in declaration order. sysTenantId,
 * sysTenantName and enable get Lombok-generated accessors and play no part in equality, hashing or
 * the text form.
 */
package com.zenronix.fsc.po;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;
/**
 * Because accessors, equals, hashCode and toString already exist for the first eleven fields,
 * Lombok generates only the getters and setters for sysTenantId, sysTenantName and enable.
 */
@Data
public class FscMerchantPayeeChannelPO implements Serializable {

	/**
	 * Fixed stream version id; any long is valid, but changing it breaks reading earlier
	 * serialized instances.
	 */
	private static final long serialVersionUID = -6312524564185005587L;

	private Long id;
	private Long merchantId;
	private String payChannel;
	private String payMethod;
	/**
	 * payJson is kept as an opaque String and never parsed here; equality uses String.equals, so
	 * the same JSON with different key order or spacing makes records unequal.
	 */
	private String payJson;
	private Date operTime;
	/**
	 * operTimeStart and operTimeEnd are stored and compared as plain values; nothing checks their
	 * order or relates them to operTime.
	 */
	private Date operTimeStart;
	private Date operTimeEnd;
	private String operName;
	private Long operId;
	private String orderBy;
	public Long getId(){
		return this.id;
	}

	public Long getMerchantId(){
		return this.merchantId;
	}

	public String getPayChannel(){
		return this.payChannel;
	}

	public String getPayMethod(){
		return this.payMethod;
	}

	public String getPayJson(){
		return this.payJson;
	}

	public Date getOperTime(){
		return this.operTime;
	}

	public Date getOperTimeStart(){
		return this.operTimeStart;
	}

	public Date getOperTimeEnd(){
		return this.operTimeEnd;
	}

	public String getOperName(){
		return this.operName;
	}

	public Long getOperId(){
		return this.operId;
	}

	public String getOrderBy(){
		return this.orderBy;
	}

	public void setId(Long id){
		this.id = id;
	}

	public void setMerchantId(Long merchantId){
		this.merchantId = merchantId;
	}

	public void setPayChannel(String payChannel){
		this.payChannel = payChannel;
	}

	public void setPayMethod(String payMethod){
		this.payMethod = payMethod;
	}

	public void setPayJson(String payJson){
		this.payJson = payJson;
	}

	public void setOperTime(Date operTime){
		this.operTime = operTime;
	}

	public void setOperTimeStart(Date operTimeStart){
		this.operTimeStart = operTimeStart;
	}

	public void setOperTimeEnd(Date operTimeEnd){
		this.operTimeEnd = operTimeEnd;
	}

	public void setOperName(String operName){
		this.operName = operName;
	}

	public void setOperId(Long operId){
		this.operId = operId;
	}

	public void setOrderBy(String orderBy){
		this.orderBy = orderBy;
	}

	/**
	 * Same reference is true and a foreign type is false; otherwise the eleven fields are compared
	 * in order, and the first mismatch returns false.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscMerchantPayeeChannelPO)) return false;
		final FscMerchantPayeeChannelPO other = (FscMerchantPayeeChannelPO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		// Null-safe test repeated for each field: a null matches only null, otherwise this side's
		// equals decides.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$merchantId = this.getMerchantId();
		final Object other$merchantId = other.getMerchantId();
		if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId))
			return false;
		final Object this$payChannel = this.getPayChannel();
		final Object other$payChannel = other.getPayChannel();
		if (this$payChannel == null ? other$payChannel != null : !this$payChannel.equals(other$payChannel))
			return false;
		final Object this$payMethod = this.getPayMethod();
		final Object other$payMethod = other.getPayMethod();
		if (this$payMethod == null ? other$payMethod != null : !this$payMethod.equals(other$payMethod))
			return false;
		final Object this$payJson = this.getPayJson();
		final Object other$payJson = other.getPayJson();
		if (this$payJson == null ? other$payJson != null : !this$payJson.equals(other$payJson)) return false;
		final Object this$operTime = this.getOperTime();
		final Object other$operTime = other.getOperTime();
		if (this$operTime == null ? other$operTime != null : !this$operTime.equals(other$operTime)) return false;
		final Object this$operTimeStart = this.getOperTimeStart();
		final Object other$operTimeStart = other.getOperTimeStart();
		if (this$operTimeStart == null ? other$operTimeStart != null : !this$operTimeStart.equals(other$operTimeStart))
			return false;
		final Object this$operTimeEnd = this.getOperTimeEnd();
		final Object other$operTimeEnd = other.getOperTimeEnd();
		if (this$operTimeEnd == null ? other$operTimeEnd != null : !this$operTimeEnd.equals(other$operTimeEnd))
			return false;
		final Object this$operName = this.getOperName();
		final Object other$operName = other.getOperName();
		if (this$operName == null ? other$operName != null : !this$operName.equals(other$operName)) return false;
		final Object this$operId = this.getOperId();
		final Object other$operId = other.getOperId();
		if (this$operId == null ? other$operId != null : !this$operId.equals(other$operId)) return false;
		final Object this$orderBy = this.getOrderBy();
		final Object other$orderBy = other.getOrderBy();
		if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof FscMerchantPayeeChannelPO;
	}

	/**
	 * Multiplies by 59 and adds each field's hash, or 43 for null, in equals' order. Example: id=7
	 * and merchantId=2 give 1*59+7=66, then 66*59+2=3896, before the null fields each add 43 after
	 * the next multiply.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $merchantId = this.getMerchantId();
		result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
		final Object $payChannel = this.getPayChannel();
		result = result * PRIME + ($payChannel == null ? 43 : $payChannel.hashCode());
		final Object $payMethod = this.getPayMethod();
		result = result * PRIME + ($payMethod == null ? 43 : $payMethod.hashCode());
		final Object $payJson = this.getPayJson();
		result = result * PRIME + ($payJson == null ? 43 : $payJson.hashCode());
		final Object $operTime = this.getOperTime();
		result = result * PRIME + ($operTime == null ? 43 : $operTime.hashCode());
		final Object $operTimeStart = this.getOperTimeStart();
		result = result * PRIME + ($operTimeStart == null ? 43 : $operTimeStart.hashCode());
		final Object $operTimeEnd = this.getOperTimeEnd();
		result = result * PRIME + ($operTimeEnd == null ? 43 : $operTimeEnd.hashCode());
		final Object $operName = this.getOperName();
		result = result * PRIME + ($operName == null ? 43 : $operName.hashCode());
		final Object $operId = this.getOperId();
		result = result * PRIME + ($operId == null ? 43 : $operId.hashCode());
		final Object $orderBy = this.getOrderBy();
		result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
		return result;
	}

	/**
	 * Prints payJson in full along with the other ten compared fields; the tenant and enable
	 * fields are left out.
	 */
	@Override
	public String toString() {
		return "FscMerchantPayeeChannelPO(id=" + this.getId() + ", merchantId=" + this.getMerchantId() + ", payChannel=" + this.getPayChannel() + ", payMethod=" + this.getPayMethod() + ", payJson=" + this.getPayJson() + ", operTime=" + this.getOperTime() + ", operTimeStart=" + this.getOperTimeStart() + ", operTimeEnd=" + this.getOperTimeEnd() + ", operName=" + this.getOperName() + ", operId=" + this.getOperId() + ", orderBy=" + this.getOrderBy() + ")";
	}

    /**
     * Not read by equals, hashCode or toString, so records that differ only in tenant compare
     * equal and hash alike.
     */
    private Long sysTenantId;

    private String sysTenantName;

    /**
     * enable is an Integer and may be null; because it is outside equals and hashCode, changing it
     * leaves the record's equality and hash unchanged.
     */
    private Integer enable;
}
