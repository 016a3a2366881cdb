/*
 * Carries one attachment record linked to an order or another object. The record holds file
 * metadata (name, storage path, format, size, category), creator details and a linked contract. It
 * also carries query-style inputs: a sort string, lists of order and object ids to include, object
 * ids to exclude, and one or many object types. All fields are plain mutable properties with no
 * checks. The list fields keep the caller's own list. equals and hashCode cover all twenty fields
 * in one fixed order, so two queries or records match only when every field matches, including
 * list order.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 附件表
 */
public class FscAttachmentBO implements Serializable {
    /**
     * Fixed stream identifier for Java serialization. Keeping it unchanged lets streams written by
     * an older build of this class still be read after compatible field changes.
     */
    private static final long serialVersionUID = -6480567584414581769L;
    /**
     * A single order id. It is stored independently of fscOrderIds; nothing in this class keeps
     * the two consistent.
     */
    private Long fscOrderId;

    /**
     * 关联对象id 单据id或者其它对象id
     */
    private Long objId;

    /**
     * 关联对象类型
     */
    private Integer objType;

    /**
     * 附件ID
     */
    private Long attachmentId;

    /**
     * 附件分类 1、采购文件 2、协议文件 3、其他附件
     */
    private Integer attachmentType;

    /**
     * Display name of the file; no format or length is enforced here.
     */
    private String attachmentName;

    /**
     * 附件路径
     */
    private String attachmentUrl;

    /**
     * A free-form sort string, stored exactly as given with no validation in this class.
     */
    private String orderBy;

    //订单ids
    private List<Long> fscOrderIds;
    //对象ids
    private List<Long> objIds;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建人
     */
    private String createUser;

    /**
     * '文件格式'
     */
    private String formatType;

    /**
     * '文件大小（字节）'
     */
    private Integer fileSize;

    /**
     * 排除的关联对象id
     */
    private List<Long> notObjIds;

    /**
     * 创建人id
     */
    private Long createUserId;

    /**
     * 排除的关联对象类型
     */
    private Integer notType;

    /**
     * 批量的objType
     */
    private List<Integer> objTypes;
    /**
     * 关联合同id
     */
    private Long contractId;
    /**
     * 关联合同说明
     */
    private String contractRemark;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    public Long getObjId() {
        return objId;
    }

    public Integer getObjType() {
        return objType;
    }

    public Long getAttachmentId() {
        return attachmentId;
    }

    public Integer getAttachmentType() {
        return attachmentType;
    }

    public String getAttachmentName() {
        return attachmentName;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * object's equality and hash.
     */
    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public List<Long> getObjIds() {
        return objIds;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getFormatType() {
        return formatType;
    }

    /**
     * Boxed Integer holding bytes, so sizes above Integer.MAX_VALUE (about 2 GiB) cannot be
     * represented; null means no size was set.
     */
    public Integer getFileSize() {
        return fileSize;
    }

    public List<Long> getNotObjIds() {
        return notObjIds;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public Integer getNotType() {
        return notType;
    }

    public List<Integer> getObjTypes() {
        return objTypes;
    }

    public Long getContractId() {
        return contractId;
    }

    public String getContractRemark() {
        return contractRemark;
    }

    /**
     * Setters assign directly with no null, range or duplicate checks.
     */
    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setObjId(final Long objId) {
        this.objId = objId;
    }

    public void setObjType(final Integer objType) {
        this.objType = objType;
    }

    public void setAttachmentId(final Long attachmentId) {
        this.attachmentId = attachmentId;
    }

    public void setAttachmentType(final Integer attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setAttachmentName(final String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public void setAttachmentUrl(final String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Keeps a reference to the caller's list. Later edits to that list by the caller are visible
     * here, and null is stored as given.
     */
    public void setFscOrderIds(final List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setObjIds(final List<Long> objIds) {
        this.objIds = objIds;
    }

    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(final String createUser) {
        this.createUser = createUser;
    }

    public void setFormatType(final String formatType) {
        this.formatType = formatType;
    }

    public void setFileSize(final Integer fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Stored as given. An empty list and null are distinct values for equals and hashCode.
     */
    public void setNotObjIds(final List<Long> notObjIds) {
        this.notObjIds = notObjIds;
    }

    public void setCreateUserId(final Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setNotType(final Integer notType) {
        this.notType = notType;
    }

    /**
     * Kept by reference like the other list setters; duplicate types in the list are not removed.
     */
    public void setObjTypes(final List<Integer> objTypes) {
        this.objTypes = objTypes;
    }

    public void setContractId(final Long contractId) {
        this.contractId = contractId;
    }

    public void setContractRemark(final String contractRemark) {
        this.contractRemark = contractRemark;
    }

    /**
     * Returns true only for the same type, mutual agreement through canEqual, and null-safe
     * equality of all twenty fields in declaration order. It stops at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscAttachmentBO)) return false;
        final FscAttachmentBO other = (FscAttachmentBO) o;
        // Calling canEqual on the other object keeps equality symmetric if a subclass narrows
        // canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId))
            return false;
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
        final Object this$attachmentType = this.getAttachmentType();
        final Object other$attachmentType = other.getAttachmentType();
        if (this$attachmentType == null ? other$attachmentType != null : !this$attachmentType.equals(other$attachmentType))
            return false;
        final Object this$attachmentName = this.getAttachmentName();
        final Object other$attachmentName = other.getAttachmentName();
        if (this$attachmentName == null ? other$attachmentName != null : !this$attachmentName.equals(other$attachmentName))
            return false;
        final Object this$attachmentUrl = this.getAttachmentUrl();
        final Object other$attachmentUrl = other.getAttachmentUrl();
        if (this$attachmentUrl == null ? other$attachmentUrl != null : !this$attachmentUrl.equals(other$attachmentUrl))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // List.equals is order-sensitive and size-sensitive: [1, 2] and [2, 1] are unequal, and
        // [1, 1] differs from [1]. A null list never equals an empty one.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds))
            return false;
        final Object this$objIds = this.getObjIds();
        final Object other$objIds = other.getObjIds();
        if (this$objIds == null ? other$objIds != null : !this$objIds.equals(other$objIds)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime))
            return false;
        final Object this$createUser = this.getCreateUser();
        final Object other$createUser = other.getCreateUser();
        if (this$createUser == null ? other$createUser != null : !this$createUser.equals(other$createUser))
            return false;
        final Object this$formatType = this.getFormatType();
        final Object other$formatType = other.getFormatType();
        if (this$formatType == null ? other$formatType != null : !this$formatType.equals(other$formatType))
            return false;
        final Object this$fileSize = this.getFileSize();
        final Object other$fileSize = other.getFileSize();
        // Compared by Integer value, not identity, so two separately boxed sizes of 1024 are
        // equal.
        if (this$fileSize == null ? other$fileSize != null : !this$fileSize.equals(other$fileSize)) return false;
        final Object this$notObjIds = this.getNotObjIds();
        final Object other$notObjIds = other.getNotObjIds();
        if (this$notObjIds == null ? other$notObjIds != null : !this$notObjIds.equals(other$notObjIds)) return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId))
            return false;
        final Object this$notType = this.getNotType();
        final Object other$notType = other.getNotType();
        if (this$notType == null ? other$notType != null : !this$notType.equals(other$notType)) return false;
        final Object this$objTypes = this.getObjTypes();
        final Object other$objTypes = other.getObjTypes();
        if (this$objTypes == null ? other$objTypes != null : !this$objTypes.equals(other$objTypes)) return false;
        final Object this$contractId = this.getContractId();
        final Object other$contractId = other.getContractId();
        if (this$contractId == null ? other$contractId != null : !this$contractId.equals(other$contractId))
            return false;
        final Object this$contractRemark = this.getContractRemark();
        final Object other$contractRemark = other.getContractRemark();
        if (this$contractRemark == null ? other$contractRemark != null : !this$contractRemark.equals(other$contractRemark))
            return false;
        return true;
    }

    /**
     * True for this type and any subclass; a subclass with extra fields can override it so plain
     * instances no longer compare equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscAttachmentBO;
    }

    /**
     * Folds every field that equals checks into one int, so equal objects always produce the same
     * hash. Mutating any field, or any element of a stored list, changes it.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fscOrderId = this.getFscOrderId();
        // Each step computes result = result * 59 + fieldHash, using 43 when the field is null.
        // Example: a null fscOrderId gives 1 * 59 + 43 = 102, while fscOrderId = 5L gives 1 * 59 +
        // 5 = 64, because Long.hashCode of a small positive value is the value itself.
        result = result * PRIME + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $objType = this.getObjType();
        result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
        final Object $attachmentId = this.getAttachmentId();
        result = result * PRIME + ($attachmentId == null ? 43 : $attachmentId.hashCode());
        final Object $attachmentType = this.getAttachmentType();
        result = result * PRIME + ($attachmentType == null ? 43 : $attachmentType.hashCode());
        final Object $attachmentName = this.getAttachmentName();
        result = result * PRIME + ($attachmentName == null ? 43 : $attachmentName.hashCode());
        final Object $attachmentUrl = this.getAttachmentUrl();
        result = result * PRIME + ($attachmentUrl == null ? 43 : $attachmentUrl.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        final Object $fscOrderIds = this.getFscOrderIds();
        // A List's hash depends on both its elements and their order, which matches the
        // order-sensitive comparison in equals.
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $objIds = this.getObjIds();
        result = result * PRIME + ($objIds == null ? 43 : $objIds.hashCode());
        final Object $createTime = this.getCreateTime();
        result = result * PRIME + ($createTime == null ? 43 : $createTime.hashCode());
        final Object $createUser = this.getCreateUser();
        result = result * PRIME + ($createUser == null ? 43 : $createUser.hashCode());
        final Object $formatType = this.getFormatType();
        result = result * PRIME + ($formatType == null ? 43 : $formatType.hashCode());
        final Object $fileSize = this.getFileSize();
        result = result * PRIME + ($fileSize == null ? 43 : $fileSize.hashCode());
        final Object $notObjIds = this.getNotObjIds();
        result = result * PRIME + ($notObjIds == null ? 43 : $notObjIds.hashCode());
        final Object $createUserId = this.getCreateUserId();
        result = result * PRIME + ($createUserId == null ? 43 : $createUserId.hashCode());
        final Object $notType = this.getNotType();
        result = result * PRIME + ($notType == null ? 43 : $notType.hashCode());
        final Object $objTypes = this.getObjTypes();
        result = result * PRIME + ($objTypes == null ? 43 : $objTypes.hashCode());
        final Object $contractId = this.getContractId();
        result = result * PRIME + ($contractId == null ? 43 : $contractId.hashCode());
        final Object $contractRemark = this.getContractRemark();
        result = result * PRIME + ($contractRemark == null ? 43 : $contractRemark.hashCode());
        // Intermediate products overflow silently with int wraparound. That is harmless for
        // hashing, but the result can be negative.
        return result;
    }

    @Override
    public String toString() {
        // Lists print through their own toString, for example [1, 2], and null fields print as
        // "null". Every field is included in full, the storage URL among them.
        return "FscAttachmentBO(fscOrderId=" + this.getFscOrderId() + ", objId=" + this.getObjId() + ", objType=" + this.getObjType() + ", attachmentId=" + this.getAttachmentId() + ", attachmentType=" + this.getAttachmentType() + ", attachmentName=" + this.getAttachmentName() + ", attachmentUrl=" + this.getAttachmentUrl() + ", orderBy=" + this.getOrderBy() + ", fscOrderIds=" + this.getFscOrderIds() + ", objIds=" + this.getObjIds() + ", createTime=" + this.getCreateTime() + ", createUser=" + this.getCreateUser() + ", formatType=" + this.getFormatType() + ", fileSize=" + this.getFileSize() + ", notObjIds=" + this.getNotObjIds() + ", createUserId=" + this.getCreateUserId() + ", notType=" + this.getNotType() + ", objTypes=" + this.getObjTypes() + ", contractId=" + this.getContractId() + ", contractRemark=" + this.getContractRemark() + ")";
    }
}
