/*
 * Request carrying a list of attachments together with an object id and a file type. It holds no
 * logic beyond accessors, and its equality, hashing and text form all read the three fields
 * through their getters in the same order, so the three stay consistent with one another.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.bo.AttachmentBO;

import java.io.Serializable;
import java.util.List;

public class FscFinanceFileUploadReqBO implements Serializable {
    private static final long serialVersionUID = -549112201419885784L;
    private List<AttachmentBO> fileList;
    private Long objId;
    private Integer fileType;

    public List<AttachmentBO> getFileList() {
        return this.fileList;
    }

    public Long getObjId() {
        return this.objId;
    }

    public Integer getFileType() {
        return this.fileType;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * here and also change the results of equals and hashCode.
     */
    public void setFileList(final List<AttachmentBO> fileList) {
        this.fileList = fileList;
    }

    public void setObjId(final Long objId) {
        this.objId = objId;
    }

    public void setFileType(final Integer fileType) {
        this.fileType = fileType;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceFileUploadReqBO)) return false;
        FscFinanceFileUploadReqBO other = (FscFinanceFileUploadReqBO) o;
        // Calling canEqual on the other object rather than on this one lets a subclass that
        // narrows canEqual refuse equality from either side, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this)) return false;
        final Object this$fileList = this.getFileList();
        final Object other$fileList = other.getFileList();
        // Two null lists count as equal; otherwise the list's own equals decides, which for
        // standard lists compares elements pairwise in order.
        if (this$fileList == null ? other$fileList != null : !this$fileList.equals(other$fileList)) return false;
        final Object this$objId = this.getObjId();
        final Object other$objId = other.getObjId();
        if (this$objId == null ? other$objId != null : !this$objId.equals(other$objId)) return false;
        final Object this$fileType = this.getFileType();
        final Object other$fileType = other.getFileType();
        if (this$fileType == null ? other$fileType != null : !this$fileType.equals(other$fileType)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceFileUploadReqBO;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fileList = this.getFileList();
        // Each null field adds 43; with all three fields null the result is
        // ((1*59+43)*59+43)*59+43 = 357642.
        result = result * PRIME + ($fileList == null ? 43 : $fileList.hashCode());
        final Object $objId = this.getObjId();
        result = result * PRIME + ($objId == null ? 43 : $objId.hashCode());
        final Object $fileType = this.getFileType();
        result = result * PRIME + ($fileType == null ? 43 : $fileType.hashCode());
        return result;
    }

    public String toString() {
        return "FscFinanceFileUploadReqBO(fileList=" + this.getFileList() + ", objId=" + this.getObjId() + ", fileType=" + this.getFileType() + ")";
    }
}
