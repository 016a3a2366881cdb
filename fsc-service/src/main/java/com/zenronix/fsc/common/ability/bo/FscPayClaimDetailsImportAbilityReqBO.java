/*
 * Holds the parameters for importing claim details from a file: where the file is, which claim the
 * details belong to, and an import type string. Value equality, hashing and toString use exactly
 * these three fields in the order fileUrl, claimId, importType. Fields from FscReqBaseBO are
 * ignored.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

public class FscPayClaimDetailsImportAbilityReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = -5588188269703930185L;

    /**
     * 文件地址
     */
    private String fileUrl;

    /**
     * 挂账服务id
     */
    private Long claimId;

    /**
     * 导入类型
     */
    private String importType;

    public String getFileUrl() {
        return fileUrl;
    }

    public Long getClaimId() {
        return claimId;
    }

    public String getImportType() {
        return importType;
    }

    public void setFileUrl(final String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setClaimId(final Long claimId) {
        this.claimId = claimId;
    }

    /**
     * importType is kept as a free string; nothing here checks it against any fixed set of values.
     */
    public void setImportType(final String importType) {
        this.importType = importType;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscPayClaimDetailsImportAbilityReqBO)) {
            return false;
        }
        final FscPayClaimDetailsImportAbilityReqBO other = (FscPayClaimDetailsImportAbilityReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$fileUrl = getFileUrl();
        final Object other$fileUrl = other.getFileUrl();
        // String equality is exact and case-sensitive, so file URLs that differ only in case or by
        // a trailing slash are not equal.
        if (this$fileUrl == null ? other$fileUrl != null : !this$fileUrl.equals(other$fileUrl)) {
            return false;
        }
        final Object this$claimId = getClaimId();
        final Object other$claimId = other.getClaimId();
        // Long.equals compares by number, so two separately boxed ids with the same value match
        // even outside the small-value cache.
        if (this$claimId == null ? other$claimId != null : !this$claimId.equals(other$claimId)) {
            return false;
        }
        final Object this$importType = getImportType();
        final Object other$importType = other.getImportType();
        if (this$importType == null ? other$importType != null : !this$importType.equals(other$importType)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscPayClaimDetailsImportAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $fileUrl = getFileUrl();
        // A null fileUrl adds 43. A request with only claimId 1 set hashes to ((59+43)*59+1)*59+43
        // = 355164.
        result = result * PRIME + ($fileUrl == null ? 43 : $fileUrl.hashCode());
        final Object $claimId = getClaimId();
        result = result * PRIME + ($claimId == null ? 43 : $claimId.hashCode());
        final Object $importType = getImportType();
        result = result * PRIME + ($importType == null ? 43 : $importType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscPayClaimDetailsImportAbilityReqBO(fileUrl=" + getFileUrl() + ", claimId=" + getClaimId() + ", importType=" + getImportType() + ")";
    }
}
