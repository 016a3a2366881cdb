/*
 * Describes one entry in a list of files through four string fields, each read and written through
 * its accessor. Lombok's @Data sees the hand-written getters, setters, equals, hashCode and
 * toString and generates only what is missing, which here is the accessors for the two tenant
 * fields at the bottom. Equality, hashing and the text form cover only the four file fields.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;
/**
 * @Description :ESB-查询对账文件接口 流水
 */
@Data
public class FscBToBPingAnBankQueryCheckFileListBO implements Serializable {
    private static final long serialVersionUID = -5587600782651299399L;
    //文件名
    private String FileName;
    //解压密码
    private String RandomPassword;
    //文件路径
    private String FilePath;
    //文件提取码
    private String DrawCode;

    public String getFileName() {
        return FileName;
    }

    public String getRandomPassword() {
        return RandomPassword;
    }

    public String getFilePath() {
        return FilePath;
    }

    public String getDrawCode() {
        return DrawCode;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setRandomPassword(String randomPassword) {
        RandomPassword = randomPassword;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public void setDrawCode(String drawCode) {
        DrawCode = drawCode;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscBToBPingAnBankQueryCheckFileListBO)) return false;
        final FscBToBPingAnBankQueryCheckFileListBO other = (FscBToBPingAnBankQueryCheckFileListBO) o;
        // The other object must accept this one as well, which keeps equality symmetric when a
        // subclass narrows canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$FileName = this.getFileName();
        final Object other$FileName = other.getFileName();
        // Two nulls count as equal and null against a value is unequal. The fields are checked in
        // declaration order, and the first mismatch returns false.
        if (this$FileName == null ? other$FileName != null : !this$FileName.equals(other$FileName)) return false;
        final Object this$RandomPassword = this.getRandomPassword();
        final Object other$RandomPassword = other.getRandomPassword();
        if (this$RandomPassword == null ? other$RandomPassword != null : !this$RandomPassword.equals(other$RandomPassword))
            return false;
        final Object this$FilePath = this.getFilePath();
        final Object other$FilePath = other.getFilePath();
        if (this$FilePath == null ? other$FilePath != null : !this$FilePath.equals(other$FilePath)) return false;
        final Object this$DrawCode = this.getDrawCode();
        final Object other$DrawCode = other.getDrawCode();
        if (this$DrawCode == null ? other$DrawCode != null : !this$DrawCode.equals(other$DrawCode)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscBToBPingAnBankQueryCheckFileListBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // With no base type to consult, the hash starts at 1. With all four fields null, it steps
        // through 102, 6061 and 357642 to end at 21100921.
        int result = 1;
        final Object $FileName = this.getFileName();
        result = result * PRIME + ($FileName == null ? 43 : $FileName.hashCode());
        final Object $RandomPassword = this.getRandomPassword();
        result = result * PRIME + ($RandomPassword == null ? 43 : $RandomPassword.hashCode());
        final Object $FilePath = this.getFilePath();
        result = result * PRIME + ($FilePath == null ? 43 : $FilePath.hashCode());
        final Object $DrawCode = this.getDrawCode();
        result = result * PRIME + ($DrawCode == null ? 43 : $DrawCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists the four file fields in declaration order; the tenant fields are not printed.
        return "FscBToBPingAnBankQueryCheckFileListBO(FileName=" + this.getFileName() + ", RandomPassword=" + this.getRandomPassword() + ", FilePath=" + this.getFilePath() + ", DrawCode=" + this.getDrawCode() + ")";
    }

    private Long sysTenantId;

    private String sysTenantName;
}
