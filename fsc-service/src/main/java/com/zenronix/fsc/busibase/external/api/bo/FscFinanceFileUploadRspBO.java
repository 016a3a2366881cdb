/*
 * Response returning a list of finance attachments; equality, hashing and the text form depend on
 * that list alone and ignore state inherited from FscRspBaseBO, so two responses with equal lists
 * match.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.bo.FscFinanceAttachmentBO;

import java.util.List;

public class FscFinanceFileUploadRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = 45610778759546689L;
    private List<FscFinanceAttachmentBO> fileList;

    public List<FscFinanceAttachmentBO> getFileList() {
        return this.fileList;
    }

    /**
     * Keeps the given list reference, so edits the caller makes afterwards change this response's
     * equality and hash.
     */
    public void setFileList(final List<FscFinanceAttachmentBO> fileList) {
        this.fileList = fileList;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceFileUploadRspBO)) return false;
        FscFinanceFileUploadRspBO other = (FscFinanceFileUploadRspBO) o;
        if (!other.canEqual(this)) return false;
        final Object this$fileList = this.getFileList();
        final Object other$fileList = other.getFileList();
        if (this$fileList == null ? other$fileList != null : !this$fileList.equals(other$fileList)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceFileUploadRspBO;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fileList = this.getFileList();
        // A null list gives 1*59+43 = 102; an empty standard list has hash 1, giving 1*59+1 = 60.
        result = result * PRIME + ($fileList == null ? 43 : $fileList.hashCode());
        return result;
    }

    public String toString() {
        return "FscFinanceFileUploadRspBO(fileList=" + this.getFileList() + ")";
    }
}
