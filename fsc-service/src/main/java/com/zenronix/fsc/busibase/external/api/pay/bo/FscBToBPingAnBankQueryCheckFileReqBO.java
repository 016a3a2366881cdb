/*
 * Carries two request parameters, a file type and a date, both plain strings with no format check.
 * Each field carries a fastjson @JSONField name, so it serializes under its capitalized key
 * instead of the lowercase name fastjson would take from the getter. Equality, hashing and
 * toString are hand-written over these two fields. Lombok's @Data only fills in the accessors for
 * the tenant fields.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;
@Data
public class FscBToBPingAnBankQueryCheckFileReqBO implements Serializable {

    private static final long serialVersionUID = -3862893553933987615L;

    /**
     * 文件类型
     */
    @JSONField(name = "FileType")
    private String FileType;

    /**
     * 指定日期
     */
    @JSONField(name = "FileDate")
    private String FileDate;

    public String getFileType() {
        return FileType;
    }

    public String getFileDate() {
        return FileDate;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public void setFileDate(String fileDate) {
        FileDate = fileDate;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBToBPingAnBankQueryCheckFileReqBO)) return false;
        final FscBToBPingAnBankQueryCheckFileReqBO other = (FscBToBPingAnBankQueryCheckFileReqBO) o;
        // The other object must accept this one too, so equality stays symmetric with subclasses.
        if (!other.canEqual((Object) this)) return false;
        final Object this$FileType = this.getFileType();
        final Object other$FileType = other.getFileType();
        if (this$FileType == null ? other$FileType != null : !this$FileType.equals(other$FileType)) return false;
        final Object this$FileDate = this.getFileDate();
        final Object other$FileDate = other.getFileDate();
        // A null date equals only a null date, and the same holds for the type above.
        if (this$FileDate == null ? other$FileDate != null : !this$FileDate.equals(other$FileDate)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBToBPingAnBankQueryCheckFileReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // With both fields null, the hash is 1*59+43 = 102 and then 102*59+43 = 6061.
        int result = 1;
        final Object $FileType = this.getFileType();
        result = result * PRIME + ($FileType == null ? 43 : $FileType.hashCode());
        final Object $FileDate = this.getFileDate();
        result = result * PRIME + ($FileDate == null ? 43 : $FileDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscBToBPingAnBankQueryCheckFileReqBO(FileType=" + this.getFileType() + ", FileDate=" + this.getFileDate() + ")";
    }

    /**
     * The tenant fields are left out of equals, hashCode and toString, so they have no effect on
     * comparison or printing.
     */
    private Long sysTenantId;

    private String sysTenantName;
}
