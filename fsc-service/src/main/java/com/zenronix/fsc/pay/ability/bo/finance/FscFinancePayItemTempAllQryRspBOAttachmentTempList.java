/*
 * Describes one temp attachment record linked to an order ID and an object ID with an object type,
 * plus its name, location, type, size, suffix, creation time and creator. The same object also
 * carries fields documented as a sort order, ID lists and exclusions. All seventeen fields are
 * nullable, and equals, hashCode and toString each cover every one of them in declaration order.
 * Lists and the Date are stored and returned as given, so changes made through a shared reference
 * show up in equality and hashing.
 */
package com.zenronix.fsc.pay.ability.bo.finance;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Serves as the element type of the attachment list in the all-temp query response, so its equals
 * decides whether two such responses have equal attachment lists.
 */
public class FscFinancePayItemTempAllQryRspBOAttachmentTempList implements Serializable {

    /**
     * Fixed serialization ID, so instances inside a serialized response keep deserializing while
     * the field set stays compatible.
     */
    private static final long serialVersionUID = 100000000978267340L;
    /**
    * 中台采购订单ID
    */
    private Long fscOrderId;
    /**
    * 对象ID：若订单每条明细一个复选框，则关联中台采购订单明细ID；若是订单整体复选框，则关联中台采购订单ID
    */
    private Long objId;
    /**
    * 对象类型：1中台采购订单明细；2中台采购
    */
    private Integer objType;
    /**
     * id
     */
    private Long attachmentId;
    /**
     * 附件类型
     */
    private Integer attachmentType;
    /**
     * 附件名称
     */
    private String attachmentName;
    /**
     * 附件地址
     */
    private String attachmentUrl;
    /**
     * 排序字段
     * asc desc
     * order by id desc
     */
    private String orderBy;
    /**
     * 订单Id列表
     */
    private List<Long> fscOrderIds;
    /**
     * 对象Id列表
     */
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
     * 文件后缀，包含点 例如 .jpg
     */
    private String formatType;
    /**
     * 文件大小
     */
    private Integer fileSize;
    /**
     * 不包括的对象Id列表
     */
    private List<Long> notObjIds;

    /**
     * 创建人id
     */
    private Long createUserId;

    /**
     * 不包括的附件类型
     */
    private Integer notType;

    public Long getFscOrderId() {
        return fscOrderId;
    }

    /**
     * Read objId together with objType, since the documented meaning of the ID depends on the type
     * value; equals checks the two fields independently.
     */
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

    /**
     * Returned exactly as set, with no parsing or checking in this class.
     */
    public String getOrderBy() {
        return orderBy;
    }

    public List<Long> getFscOrderIds() {
        return fscOrderIds;
    }

    public List<Long> getObjIds() {
        return objIds;
    }

    /**
     * Returns the stored Date itself, so a caller that calls setTime on the result changes this
     * object's equality and hash.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    /**
     * Per the field note the suffix already includes the leading dot, so code joining it to a base
     * name must not add another dot.
     */
    public String getFormatType() {
        return formatType;
    }

    /**
     * As an Integer this cannot hold sizes above 2147483647, and null means the size was not set.
     */
    public Integer getFileSize() {
        return fileSize;
    }

    /**
     * An empty list and a null one are different values for equals and hashCode.
     */
    public List<Long> getNotObjIds() {
        return notObjIds;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public Integer getNotType() {
        return notType;
    }

    public void setFscOrderId(Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setObjId(Long objId) {
        this.objId = objId;
    }

    public void setObjType(Integer objType) {
        this.objType = objType;
    }

    public void setAttachmentId(Long attachmentId) {
        this.attachmentId = attachmentId;
    }

    public void setAttachmentType(Integer attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setAttachmentName(String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Stores the caller's list reference; adding to it afterwards changes this object's hash,
     * which can strand an instance already used as a key in a HashSet or HashMap.
     */
    public void setFscOrderIds(List<Long> fscOrderIds) {
        this.fscOrderIds = fscOrderIds;
    }

    public void setObjIds(List<Long> objIds) {
        this.objIds = objIds;
    }

    /**
     * Keeps the Date reference passed in, so reusing that same Date object for another record
     * would change both records.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setFormatType(String formatType) {
        this.formatType = formatType;
    }

    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

    public void setNotObjIds(List<Long> notObjIds) {
        this.notObjIds = notObjIds;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setNotType(Integer notType) {
        this.notType = notType;
    }

    @Override
    public boolean equals(Object o) {
        // Checks identity, then type, then canEqual, then each of the seventeen fields with
        // null-safe equals; the first mismatch returns false at once.
        if (o == this) return true;
        if (!(o instanceof FscFinancePayItemTempAllQryRspBOAttachmentTempList)) return false;
        final FscFinancePayItemTempAllQryRspBOAttachmentTempList other = (FscFinancePayItemTempAllQryRspBOAttachmentTempList) o;
        if (!other.canEqual(this)) return false;
        final Object this$fscOrderId = this.getFscOrderId();
        final Object other$fscOrderId = other.getFscOrderId();
        if (this$fscOrderId == null ? other$fscOrderId != null : !this$fscOrderId.equals(other$fscOrderId)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$objType = this.getObjType();
        final Object other$objType = other.getObjType();
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
        final Object this$attachmentId = this.getAttachmentId();
        final Object other$attachmentId = other.getAttachmentId();
        if (this$attachmentId == null ? other$attachmentId != null : !this$attachmentId.equals(other$attachmentId)) return false;
        final Object this$attachmentType = this.getAttachmentType();
        final Object other$attachmentType = other.getAttachmentType();
        // Integer.equals compares values, so two distinct Integer objects holding the same number
        // are equal here.
        if (this$attachmentType == null ? other$attachmentType != null : !this$attachmentType.equals(other$attachmentType)) return false;
        final Object this$attachmentName = this.getAttachmentName();
        final Object other$attachmentName = other.getAttachmentName();
        if (this$attachmentName == null ? other$attachmentName != null : !this$attachmentName.equals(other$attachmentName)) return false;
        final Object this$attachmentUrl = this.getAttachmentUrl();
        final Object other$attachmentUrl = other.getAttachmentUrl();
        if (this$attachmentUrl == null ? other$attachmentUrl != null : !this$attachmentUrl.equals(other$attachmentUrl)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        final Object this$fscOrderIds = this.getFscOrderIds();
        final Object other$fscOrderIds = other.getFscOrderIds();
        // Lists are compared element by element in order, so fscOrderIds of [1, 2] and [2, 1] make
        // two attachments unequal.
        if (this$fscOrderIds == null ? other$fscOrderIds != null : !this$fscOrderIds.equals(other$fscOrderIds)) return false;
        final Object this$objIds = this.getObjIds();
        final Object other$objIds = other.getObjIds();
        if (this$objIds == null ? other$objIds != null : !this$objIds.equals(other$objIds)) return false;
        final Object this$createTime = this.getCreateTime();
        final Object other$createTime = other.getCreateTime();
        // Date.equals compares millisecond timestamps, so two dates in the same second but with
        // different milliseconds are unequal.
        if (this$createTime == null ? other$createTime != null : !this$createTime.equals(other$createTime)) return false;
        final Object this$createUser = this.getCreateUser();
        final Object other$createUser = other.getCreateUser();
        if (this$createUser == null ? other$createUser != null : !this$createUser.equals(other$createUser)) return false;
        final Object this$formatType = this.getFormatType();
        final Object other$formatType = other.getFormatType();
        if (this$formatType == null ? other$formatType != null : !this$formatType.equals(other$formatType)) return false;
        final Object this$fileSize = this.getFileSize();
        final Object other$fileSize = other.getFileSize();
        if (this$fileSize == null ? other$fileSize != null : !this$fileSize.equals(other$fileSize)) return false;
        final Object this$notObjIds = this.getNotObjIds();
        final Object other$notObjIds = other.getNotObjIds();
        if (this$notObjIds == null ? other$notObjIds != null : !this$notObjIds.equals(other$notObjIds)) return false;
        final Object this$createUserId = this.getCreateUserId();
        final Object other$createUserId = other.getCreateUserId();
        if (this$createUserId == null ? other$createUserId != null : !this$createUserId.equals(other$createUserId)) return false;
        final Object this$notType = this.getNotType();
        final Object other$notType = other.getNotType();
        if (this$notType == null ? other$notType != null : !this$notType.equals(other$notType)) return false;
        return true;
    }

    /**
     * A subclass that overrides canEqual to accept only its own type will not equal a plain
     * instance in either direction.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscFinancePayItemTempAllQryRspBOAttachmentTempList;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // Folds fields in declaration order as result*59 plus the field hash, with 43 for null:
        // fscOrderId = 5 gives 1*59 + 5 = 64, and a null objId then gives 64*59 + 43 = 3819; later
        // steps overflow and wrap without error.
        final Object $fscOrderId = this.getFscOrderId();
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
        result = result * PRIME + ($fscOrderIds == null ? 43 : $fscOrderIds.hashCode());
        final Object $objIds = this.getObjIds();
        result = result * PRIME + ($objIds == null ? 43 : $objIds.hashCode());
        final Object $createTime = this.getCreateTime();
        // Date.hashCode is derived from the millisecond value, matching how Date.equals compares.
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
        return result;
    }

    @Override
    public String toString() {
        // The output includes attachmentUrl, createUser and createUserId as stored, along with
        // every list's contents, so logging an instance prints those values in full.
        return "FscFinancePayItemTempAllQryRspBOAttachmentTempList(fscOrderId=" + this.getFscOrderId() + ", objId=" + this.getObjId() + ", objType=" + this.getObjType() + ", attachmentId=" + this.getAttachmentId() + ", attachmentType=" + this.getAttachmentType() + ", attachmentName=" + this.getAttachmentName() + ", attachmentUrl=" + this.getAttachmentUrl() + ", orderBy=" + this.getOrderBy() + ", fscOrderIds=" + this.getFscOrderIds() + ", objIds=" + this.getObjIds() + ", createTime=" + this.getCreateTime() + ", createUser=" + this.getCreateUser() + ", formatType=" + this.getFormatType() + ", fileSize=" + this.getFileSize() + ", notObjIds=" + this.getNotObjIds() + ", createUserId=" + this.getCreateUserId() + ", notType=" + this.getNotType() + ")";
    }
}
