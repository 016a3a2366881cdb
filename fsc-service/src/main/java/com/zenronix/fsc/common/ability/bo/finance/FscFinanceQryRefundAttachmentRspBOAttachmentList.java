/*
 * One attachment row in a refund attachment query result: ids, type codes, name, access path,
 * creator details, format and size, all held as nullable boxed numbers or Strings with plain
 * getters and setters. It implements Serializable directly instead of extending a base BO, so
 * equals and hashCode depend on its twelve own fields alone. Every field takes part in equals,
 * hashCode and toString, always in declaration order.
 */
package com.zenronix.fsc.common.ability.bo.finance;

import java.io.Serializable;

public class FscFinanceQryRefundAttachmentRspBOAttachmentList implements Serializable {
    /**
     * Fixed serialization id; instances serialized under a different id fail to deserialize.
     */
    private static final long serialVersionUID = 100000000658215515L;
    //附件主键id
    private Long attachmentId;
    //附件类型 
    private Long attachmentType;
    //fsc适配底座生成订单id 
    private Long fscOrderId;
    //数据id 
    private Long objId;
    //数据类型 
    private Long objType;
    //附件名称 
    private String attachmentName;
    //附件访问路径 
    private String attachmentUrl;
    //创建时间
    private String createTime;
    //创建人
    private String createUser;
    //创建人id
    private Long createUserId;
    //文件类型
    private String formatType;
    //文件大小,文件字节数
    private Long fileSize;

    /**
     * Leaves every field null; callers fill the row through the setters, and nothing checks that
     * any field receives a value.
     */
    public FscFinanceQryRefundAttachmentRspBOAttachmentList() {
    }

    public Long getAttachmentId() {
        return this.attachmentId;
    }

    public Long getAttachmentType() {
        return this.attachmentType;
    }

    public Long getFscOrderId() {
        return this.fscOrderId;
    }

    public Long getObjId() {
        return this.objId;
    }

    public Long getObjType() {
        return this.objType;
    }

    public String getAttachmentName() {
        return this.attachmentName;
    }

    public String getAttachmentUrl() {
        return this.attachmentUrl;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public Long getCreateUserId() {
        return this.createUserId;
    }

    public String getFormatType() {
        return this.formatType;
    }

    public Long getFileSize() {
        return this.fileSize;
    }

    public void setAttachmentId(final Long attachmentId) {
        this.attachmentId = attachmentId;
    }

    public void setAttachmentType(final Long attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setFscOrderId(final Long fscOrderId) {
        this.fscOrderId = fscOrderId;
    }

    public void setObjId(final Long objId) {
        this.objId = objId;
    }

    public void setObjType(final Long objType) {
        this.objType = objType;
    }

    public void setAttachmentName(final String attachmentName) {
        this.attachmentName = attachmentName;
    }

    public void setAttachmentUrl(final String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    /**
     * Kept as a String, so no date format is parsed or checked here, and equality compares the
     * text exactly.
     */
    public void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUser(final String createUser) {
        this.createUser = createUser;
    }

    public void setCreateUserId(final Long createUserId) {
        this.createUserId = createUserId;
    }

    public void setFormatType(final String formatType) {
        this.formatType = formatType;
    }

    /**
     * Stored as given; nothing rejects a null, zero or negative size.
     */
    public void setFileSize(final Long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * Compares the twelve fields in declaration order and returns false at the first pair that
     * differs. A pair passes when both sides are null or when this side's value equals the
     * other's; a null on one side only fails.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscFinanceQryRefundAttachmentRspBOAttachmentList)) {
            return false;
        } else {
            FscFinanceQryRefundAttachmentRspBOAttachmentList other = (FscFinanceQryRefundAttachmentRspBOAttachmentList)o;
            // Calling other.canEqual(this) rather than the reverse keeps equality symmetric if a
            // subclass narrows canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // In each labelled block a match breaks out to the next field, and falling through
                // to the end of the block means a mismatch. The outcome is the same as the plain
                // if/else checks used for the other fields.
                label155: {
                    Object this$attachmentId = this.getAttachmentId();
                    Object other$attachmentId = other.getAttachmentId();
                    if (this$attachmentId == null) {
                        if (other$attachmentId == null) {
                            break label155;
                        }
                    } else if (this$attachmentId.equals(other$attachmentId)) {
                        break label155;
                    }

                    return false;
                }

                label148: {
                    Object this$attachmentType = this.getAttachmentType();
                    Object other$attachmentType = other.getAttachmentType();
                    if (this$attachmentType == null) {
                        if (other$attachmentType == null) {
                            break label148;
                        }
                    } else if (this$attachmentType.equals(other$attachmentType)) {
                        break label148;
                    }

                    return false;
                }

                // Same null-safe test written inverted: return false on a mismatch, otherwise
                // carry on. The fields fscOrderId, objType, attachmentUrl, createUser, formatType
                // and fileSize use this form.
                Object this$fscOrderId = this.getFscOrderId();
                Object other$fscOrderId = other.getFscOrderId();
                if (this$fscOrderId == null) {
                    if (other$fscOrderId != null) {
                        return false;
                    }
                } else if (!this$fscOrderId.equals(other$fscOrderId)) {
                    return false;
                }

                label134: {
                    Object this$objId = this.getObjId();
                    Object other$objId = other.getObjId();
                    if (this$objId == null) {
                        if (other$objId == null) {
                            break label134;
                        }
                    } else if (this$objId.equals(other$objId)) {
                        break label134;
                    }

                    return false;
                }

                Object this$objType = this.getObjType();
                Object other$objType = other.getObjType();
                if (this$objType == null) {
                    if (other$objType != null) {
                        return false;
                    }
                } else if (!this$objType.equals(other$objType)) {
                    return false;
                }

                label120: {
                    // String.equals makes the name comparison case-sensitive and exact, including
                    // any surrounding spaces.
                    Object this$attachmentName = this.getAttachmentName();
                    Object other$attachmentName = other.getAttachmentName();
                    if (this$attachmentName == null) {
                        if (other$attachmentName == null) {
                            break label120;
                        }
                    } else if (this$attachmentName.equals(other$attachmentName)) {
                        break label120;
                    }

                    return false;
                }

                Object this$attachmentUrl = this.getAttachmentUrl();
                Object other$attachmentUrl = other.getAttachmentUrl();
                if (this$attachmentUrl == null) {
                    if (other$attachmentUrl != null) {
                        return false;
                    }
                } else if (!this$attachmentUrl.equals(other$attachmentUrl)) {
                    return false;
                }

                label106: {
                    Object this$createTime = this.getCreateTime();
                    Object other$createTime = other.getCreateTime();
                    if (this$createTime == null) {
                        if (other$createTime == null) {
                            break label106;
                        }
                    } else if (this$createTime.equals(other$createTime)) {
                        break label106;
                    }

                    return false;
                }

                Object this$createUser = this.getCreateUser();
                Object other$createUser = other.getCreateUser();
                if (this$createUser == null) {
                    if (other$createUser != null) {
                        return false;
                    }
                } else if (!this$createUser.equals(other$createUser)) {
                    return false;
                }

                label92: {
                    Object this$createUserId = this.getCreateUserId();
                    Object other$createUserId = other.getCreateUserId();
                    if (this$createUserId == null) {
                        if (other$createUserId == null) {
                            break label92;
                        }
                    } else if (this$createUserId.equals(other$createUserId)) {
                        break label92;
                    }

                    return false;
                }

                Object this$formatType = this.getFormatType();
                Object other$formatType = other.getFormatType();
                if (this$formatType == null) {
                    if (other$formatType != null) {
                        return false;
                    }
                } else if (!this$formatType.equals(other$formatType)) {
                    return false;
                }

                // Long.equals matches on numeric value, so two separate Long objects holding the
                // same size compare equal.
                Object this$fileSize = this.getFileSize();
                Object other$fileSize = other.getFileSize();
                if (this$fileSize == null) {
                    if (other$fileSize != null) {
                        return false;
                    }
                } else if (!this$fileSize.equals(other$fileSize)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Returns true for this class and for any subclass; a subclass that adds fields should
     * override it, so that parent and child rows never match.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceQryRefundAttachmentRspBOAttachmentList;
    }

    /**
     * Starts at 1, and for each of the twelve fields multiplies by 59 and adds that field's hash,
     * or 43 for null. Example with only attachmentId 2 set: 1*59+2=61, then 61*59+43=3642 after
     * attachmentType, and each later null field repeats x*59+43; int overflow wraps without error.
     * Rows equal under equals get equal hashes because both methods read the same fields.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $attachmentId = this.getAttachmentId();
        result = result * 59 + ($attachmentId == null ? 43 : $attachmentId.hashCode());
        Object $attachmentType = this.getAttachmentType();
        result = result * 59 + ($attachmentType == null ? 43 : $attachmentType.hashCode());
        Object $fscOrderId = this.getFscOrderId();
        result = result * 59 + ($fscOrderId == null ? 43 : $fscOrderId.hashCode());
        Object $objId = this.getObjId();
        result = result * 59 + ($objId == null ? 43 : $objId.hashCode());
        Object $objType = this.getObjType();
        result = result * 59 + ($objType == null ? 43 : $objType.hashCode());
        Object $attachmentName = this.getAttachmentName();
        result = result * 59 + ($attachmentName == null ? 43 : $attachmentName.hashCode());
        Object $attachmentUrl = this.getAttachmentUrl();
        result = result * 59 + ($attachmentUrl == null ? 43 : $attachmentUrl.hashCode());
        Object $createTime = this.getCreateTime();
        result = result * 59 + ($createTime == null ? 43 : $createTime.hashCode());
        Object $createUser = this.getCreateUser();
        result = result * 59 + ($createUser == null ? 43 : $createUser.hashCode());
        Object $createUserId = this.getCreateUserId();
        result = result * 59 + ($createUserId == null ? 43 : $createUserId.hashCode());
        Object $formatType = this.getFormatType();
        result = result * 59 + ($formatType == null ? 43 : $formatType.hashCode());
        Object $fileSize = this.getFileSize();
        result = result * 59 + ($fileSize == null ? 43 : $fileSize.hashCode());
        return result;
    }

    /**
     * Prints all twelve fields in declaration order, writing null values as "null".
     */
    public String toString() {
        return "FscFinanceQryRefundAttachmentRspBOAttachmentList(attachmentId=" + this.getAttachmentId() + ", attachmentType=" + this.getAttachmentType() + ", fscOrderId=" + this.getFscOrderId() + ", objId=" + this.getObjId() + ", objType=" + this.getObjType() + ", attachmentName=" + this.getAttachmentName() + ", attachmentUrl=" + this.getAttachmentUrl() + ", createTime=" + this.getCreateTime() + ", createUser=" + this.getCreateUser() + ", createUserId=" + this.getCreateUserId() + ", formatType=" + this.getFormatType() + ", fileSize=" + this.getFileSize() + ")";
    }
}
