/*
 * Holds one attachment record for an account as a mutable bean with getters, setters and no
 * validation: its id, owning account, type code, name, URL and tenant. Equality, hashing and the
 * text form are written out by hand over the same seven fields in the same order. Two instances
 * are equal exactly when every pair of fields is equal or both are null. If a field is added,
 * equals, hashCode and toString must all be extended together, or equal objects could hash
 * differently.
 */
package com.zenronix.fsc.po;

/**
* @Title: FscMemberAttachmentPO
* @Description: 账户附件信息(FscMemberAttachment)实体类
*/
public class FscMemberAttachmentPO {

	/**
	 * 附件ID
	 */
	private Long attachmentId;

	/**
	 * 账户ID
	 */
	private Long accountId;

	/**
	 * 附件类型
	 */
	private Integer attachmentType;

	/**
	 * 附件名称
	 */
	private String attachmentName;

	/**
	 * 附件URL
	 */
	private String attachmentUrl;

	/**
	 * 租户ID
	 */
	private Long sysTenantId;

	/**
	 * 租户名称
	 */
	private String sysTenantName;

	//===> get
	public Long getAttachmentId(){
		return this.attachmentId;
	}
	public Long getAccountId(){
		return this.accountId;
	}
	public Integer getAttachmentType(){
		return this.attachmentType;
	}
	public String getAttachmentName(){
		return this.attachmentName;
	}
	public String getAttachmentUrl(){
		return this.attachmentUrl;
	}
	public Long getSysTenantId(){
		return this.sysTenantId;
	}
	public String getSysTenantName(){
		return this.sysTenantName;
	}

	//===> set
	public void setAttachmentId(final Long attachmentId){
		// Setters store the argument as given, null included. Nothing here checks ranges or
		// formats, so callers are responsible for valid values.
		this.attachmentId = attachmentId;
	}
    public void setAccountId(final Long accountId){
		this.accountId = accountId;
	}
    public void setAttachmentType(final Integer attachmentType){
		this.attachmentType = attachmentType;
	}
    public void setAttachmentName(final String attachmentName){
		this.attachmentName = attachmentName;
	}
    public void setAttachmentUrl(final String attachmentUrl){
		this.attachmentUrl = attachmentUrl;
	}
    public void setSysTenantId(final Long sysTenantId){
		this.sysTenantId = sysTenantId;
	}
    public void setSysTenantName(final String sysTenantName){
		this.sysTenantName = sysTenantName;
	}

	/**
	 * Returns false at the first field that differs. A null argument fails the instanceof test
	 * before any field is read.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FscMemberAttachmentPO)) return false;
		final FscMemberAttachmentPO other = (FscMemberAttachmentPO) o;
		// Asks the other object whether it accepts this one. A subclass that overrides canEqual to
		// demand its own type then refuses base instances, so a.equals(b) and b.equals(a) stay in
		// agreement.
		if (!other.canEqual((Object) this)) return false;
		final Object this$attachmentId = this.getAttachmentId();
		final Object other$attachmentId = other.getAttachmentId();
		// Null-safe check: two nulls match, a null against a value does not, and otherwise the
		// field's own equals decides by value rather than identity.
		if (this$attachmentId == null ? other$attachmentId != null :
				!this$attachmentId.equals(other$attachmentId)) return false;
		final Object this$accountId = this.getAccountId();
		final Object other$accountId = other.getAccountId();
		if (this$accountId == null ? other$accountId != null : !this$accountId.equals(other$accountId)) return false;
		final Object this$attachmentType = this.getAttachmentType();
		final Object other$attachmentType = other.getAttachmentType();
		if (this$attachmentType == null ? other$attachmentType != null :
				!this$attachmentType.equals(other$attachmentType)) return false;
		final Object this$attachmentName = this.getAttachmentName();
		final Object other$attachmentName = other.getAttachmentName();
		if (this$attachmentName == null ? other$attachmentName != null :
				!this$attachmentName.equals(other$attachmentName)) return false;
		final Object this$attachmentUrl = this.getAttachmentUrl();
		final Object other$attachmentUrl = other.getAttachmentUrl();
		if (this$attachmentUrl == null ? other$attachmentUrl != null :
				!this$attachmentUrl.equals(other$attachmentUrl)) return false;
		final Object this$sysTenantId = this.getSysTenantId();
		final Object other$sysTenantId = other.getSysTenantId();
		if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
			return false;
		final Object this$sysTenantName = this.getSysTenantName();
		final Object other$sysTenantName = other.getSysTenantName();
		if (this$sysTenantName == null ? other$sysTenantName != null :
				!this$sysTenantName.equals(other$sysTenantName)) return false;
		return true;
	}

	/**
	 * Any subclass that adds state should override this alongside equals. If it is left as is, a
	 * subclass instance is still accepted here.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FscMemberAttachmentPO;
	}

	@Override
	public int hashCode() {
		// Folds each field in turn as result*59 plus its hash, using 43 for a null. The int
		// arithmetic wraps silently on overflow.
		final int PRIME = 59;
		int result = 1;
		final Object $attachmentId = this.getAttachmentId();
		// Example: attachmentId 1 (Long hash 1) gives 1*59+1 = 60, and a null accountId next gives
		// 60*59+43 = 3583.
		result = result * PRIME + ($attachmentId == null ? 43 : $attachmentId.hashCode());
		final Object $accountId = this.getAccountId();
		result = result * PRIME + ($accountId == null ? 43 : $accountId.hashCode());
		final Object $attachmentType = this.getAttachmentType();
		result = result * PRIME + ($attachmentType == null ? 43 : $attachmentType.hashCode());
		final Object $attachmentName = this.getAttachmentName();
		result = result * PRIME + ($attachmentName == null ? 43 : $attachmentName.hashCode());
		final Object $attachmentUrl = this.getAttachmentUrl();
		result = result * PRIME + ($attachmentUrl == null ? 43 : $attachmentUrl.hashCode());
		final Object $sysTenantId = this.getSysTenantId();
		result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
		final Object $sysTenantName = this.getSysTenantName();
		result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order. A null shows as the text null, and the name and
		// URL are printed in full.
		return "FscMemberAttachmentPO(attachmentId=" + this.getAttachmentId() + ", accountId=" + this.getAccountId()
				+ ", attachmentType=" + this.getAttachmentType() + ", attachmentName=" + this.getAttachmentName()
				+ ", attachmentUrl=" + this.getAttachmentUrl() + ", sysTenantId=" + this.getSysTenantId()
				+ ", sysTenantName=" + this.getSysTenantName() + ")";
	}
}
