/*
 * Carries one attachment record extended with creation details, file format and size, a link to a
 * related object and to an order, and a contract note, built on AttachmentBO. Callers fill it
 * through the setters and read it back through the getters. No field is checked or defaulted, so
 * any of them may stay null. equals, hashCode and toString are all built from the eleven fields
 * declared here, read through the getters. equals also asks the other side's canEqual before
 * comparing any field.
 */
package com.zenronix.fsc.bo;

import java.util.Date;

/**
 * 附件信息
 */
public class AttachmentExtensionBO extends AttachmentBO {
	/**
	 * Fixed identifier used by Java serialization whenever instances are serialized. Changing it
	 * makes streams written with the old value fail to read back with an InvalidClassException.
	 */
	private static final long serialVersionUID = -6951254397990691833L;
	//创建时间
	private Date createTime;
	//创建人
	private String createUser;
	//创建用户id
	private Long createUserId;
	//文件类型
	private String formatType;
	//文件大小
	private Integer fileSize;
	//关联id
	private Long objId;
	//关联type
	private Integer objType;
	//附件ID
	private Long attachmentId;
	//操作类型
	private Integer operationType;
	//订单ID
	private Long fscOrderId;
	//合同文件说明
	private String contractRemark;
	/**
	 * getAttachmentId/setAttachmentId override AttachmentBO's, so calls made through an
	 * AttachmentBO reference are also routed to this class's field; the other accessors belong to
	 * this class only.
	 */
	public Date getCreateTime() {
		return createTime;
	}
	public String getCreateUser() {
		return createUser;
	}
	public Long getCreateUserId() {
		return createUserId;
	}
	public String getFormatType() {
		return formatType;
	}
	public Integer getFileSize() {
		return fileSize;
	}
	public Long getObjId() {
		return objId;
	}
	public Integer getObjType() {
		return objType;
	}
	@Override
	public Long getAttachmentId() {
		return attachmentId;
	}
	public Integer getOperationType() {
		return operationType;
	}
	public Long getFscOrderId() {
		return fscOrderId;
	}
	public String getContractRemark() {
		return contractRemark;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public void setCreateUserId(Long createUserId) {
		this.createUserId = createUserId;
	}
	public void setFormatType(String formatType) {
		this.formatType = formatType;
	}
	public void setFileSize(Integer fileSize) {
		this.fileSize = fileSize;
	}
	public void setObjId(Long objId) {
		this.objId = objId;
	}
	public void setObjType(Integer objType) {
		this.objType = objType;
	}
	@Override
	public void setAttachmentId(Long attachmentId) {
		this.attachmentId = attachmentId;
	}
	public void setOperationType(Integer operationType) {
		this.operationType = operationType;
	}
	public void setFscOrderId(Long fscOrderId) {
		this.fscOrderId = fscOrderId;
	}
	public void setContractRemark(String contractRemark) {
		this.contractRemark = contractRemark;
	}
	@Override
	public boolean equals(final Object o) {
		// The same reference is equal at once, skipping every field comparison.
		if (o == this) return true;
		if (!(o instanceof AttachmentExtensionBO)) return false;
		final AttachmentExtensionBO other = (AttachmentExtensionBO) o;
		// canEqual is asked of the other object rather than this one. A subclass that overrides
		// canEqual to accept only its own type then makes the comparison fail from either side,
		// which keeps equals symmetric.
		if (!other.canEqual((Object) this)) return false;
		// Every field follows the same rule: null matches only null, otherwise the value's own
		// equals decides. For createTime that means Date compares by millisecond instant.
		final Object this$createTime = this.getCreateTime();
		final Object other$createTime = other.getCreateTime();
		if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
			return false;
		final Object this$createUser = this.getCreateUser();
		final Object other$createUser = other.getCreateUser();
		if (this$createUser == null ? other$createUser != null : !this$createUser.equals(other$createUser))
			return false;
		final Object this$createUserId = this.getCreateUserId();
		final Object other$createUserId = other.getCreateUserId();
		if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
			return false;
		final Object this$formatType = this.getFormatType();
		final Object other$formatType = other.getFormatType();
		if (this$formatType == null ? other$formatType != null : !this$formatType.equals(other$formatType))
			return false;
		final Object this$fileSize = this.getFileSize();
		final Object other$fileSize = other.getFileSize();
		if (this$fileSize == null ? other$fileSize != null : !this$fileSize.equals(other$fileSize)) return false;
		final Object this$objId = this.getObjId();
		final Object other$objId = other.getObjId();
		if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
		final Object this$objType = this.getObjType();
		final Object other$objType = other.getObjType();
		if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
		final Object this$attachmentId = this.getAttachmentId();
		final Object other$attachmentId = other.getAttachmentId();
		if (this$attachmentId == null ? other$attachmentId != null : !this$attachmentId.equals(other$attachmentId))
			return false;
		final Object this$operationType = this.getOperationType();
		final Object other$operationType = other.getOperationType();
		if (this$operationType == null ? other$operationType != null : !this$operationType.equals(other$operationType))
			return false;
		final Object this$fscOrderId = this.getFscOrderId();
		final Object other$fscOrderId = other.getFscOrderId();
		if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
			return false;
		final Object this$contractRemark = this.getContractRemark();
		final Object other$contractRemark = other.getContractRemark();
		if (this$contractRemark == null ? other$contractRemark != null : !this$contractRemark.equals(other$contractRemark))
			return false;
		return true;
	}
	/**
	 * Answers true for this class and any subclass; equals calls it on the other object.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof AttachmentExtensionBO;
	}
	/**
	 * Folds the same eleven fields in the same order as equals, so equal objects hash alike.
	 * result starts at 1, and each step multiplies by 59 and adds the field's hash, with 43 used
	 * for null. int arithmetic wraps silently on overflow. With createTime and createUser both
	 * null, the first two steps give 1*59+43 = 102 and 102*59+43 = 6061.
	 */
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $createTime = this.getCreateTime();
		result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
		final Object $createUser = this.getCreateUser();
		result = result * PRIME + ($createUser == null ? 43 : $createUser.hashCode());
		final Object $createUserId = this.getCreateUserId();
		result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
		final Object $formatType = this.getFormatType();
		result = result * PRIME + ($formatType == null ? 43 : $formatType.hashCode());
		final Object $fileSize = this.getFileSize();
		result = result * PRIME + ($fileSize == null ? 43 : $fileSize.hashCode());
		final Object $objId = this.getObjId();
		result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
		final Object $objType = this.getObjType();
		result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
		final Object $attachmentId = this.getAttachmentId();
		result = result * PRIME + ($attachmentId == null ? 43 : $attachmentId.hashCode());
		final Object $operationType = this.getOperationType();
		result = result * PRIME + ($operationType == null ? 43 : $operationType.hashCode());
		final Object $fscOrderId = this.getFscOrderId();
		result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
		final Object $contractRemark = this.getContractRemark();
		result = result * PRIME + ($contractRemark == null ? 43 : $contractRemark.hashCode());
		return result;
	}
	/**
	 * Lists only the fields declared here, with attachmentId read through its override. Null
	 * values print as "null" through string concatenation.
	 */
	public String toString() {
		return "AttachmentExtensionBO(createTime=" + this.getCreateTime() + ", createUser=" + this.getCreateUser() + ", createUserId=" + this.getCreateUserId() + ", formatType=" + this.getFormatType() + ", fileSize=" + this.getFileSize() + ", objId=" + this.getObjId() + ", objType=" + this.getObjType() + ", attachmentId=" + this.getAttachmentId() + ", operationType=" + this.getOperationType() + ", fscOrderId=" + this.getFscOrderId() + ", contractRemark=" + this.getContractRemark() + ")";
	}
}
