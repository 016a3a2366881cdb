/*
 * Carries an import of write-off records: the name and access address of the uploaded import file,
 * plus the parsed detail rows. Equality, hashing and text output all compare or print just those
 * three values, in the same order.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

import lombok.Data;
import lombok.ToString;
/**
 * Lombok generates accessors only for members that lack them, so here it adds only the accessors
 * of writeOffId.
 */
@Data
public class FscImportWriteOffAddAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = -3055360145631136100L;
    /**
     * 系统-核销导入文件 文件名
     */
    private String writeOffFileName;

    /**
     * 系统-核销导入文件 访问地址
     */
    private String writeOffUrl;

    /**
     * 核销明细实体信息
     */
    private List<FscImportWriteOffDetailBO> detailBOList;

    public String getWriteOffFileName() {
        return this.writeOffFileName;
    }

    public String getWriteOffUrl() {
        return this.writeOffUrl;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this request.
     */
    public List<FscImportWriteOffDetailBO> getDetailBOList() {
        return this.detailBOList;
    }

    public void setWriteOffFileName(final String writeOffFileName) {
        this.writeOffFileName = writeOffFileName;
    }

    public void setWriteOffUrl(final String writeOffUrl) {
        this.writeOffUrl = writeOffUrl;
    }

    public void setDetailBOList(final List<FscImportWriteOffDetailBO> detailBOList) {
        this.detailBOList = detailBOList;
    }

    /**
     * Two requests are equal when file name, address and detail list all match, with two nulls
     * counting as a match; writeOffId and the base class's fields are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscImportWriteOffAddAbilityReqBO)) {
            return false;
        }
        final FscImportWriteOffAddAbilityReqBO other = (FscImportWriteOffAddAbilityReqBO) o;
        // Asking the other object too lets a subclass that overrides canEqual refuse equality in
        // both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$writeOffFileName = this.getWriteOffFileName();
        final Object other$writeOffFileName = other.getWriteOffFileName();
        if (this$writeOffFileName == null ? other$writeOffFileName != null
                : !this$writeOffFileName.equals(other$writeOffFileName)) {
            return false;
        }
        final Object this$writeOffUrl = this.getWriteOffUrl();
        final Object other$writeOffUrl = other.getWriteOffUrl();
        if (this$writeOffUrl == null ? other$writeOffUrl != null : !this$writeOffUrl.equals(other$writeOffUrl)) {
            return false;
        }
        final Object this$detailBOList = this.getDetailBOList();
        final Object other$detailBOList = other.getDetailBOList();
        if (this$detailBOList == null ? other$detailBOList != null : !this$detailBOList.equals(other$detailBOList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscImportWriteOffAddAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // Each null field adds 43; with all three null the result is ((1*59+43)*59+43)*59+43 =
        // 357642.
        final int PRIME = 59;
        int result = 1;
        final Object $writeOffFileName = this.getWriteOffFileName();
        result = result * PRIME + ($writeOffFileName == null ? 43 : $writeOffFileName.hashCode());
        final Object $writeOffUrl = this.getWriteOffUrl();
        result = result * PRIME + ($writeOffUrl == null ? 43 : $writeOffUrl.hashCode());
        final Object $detailBOList = this.getDetailBOList();
        result = result * PRIME + ($detailBOList == null ? 43 : $detailBOList.hashCode());
        return result;
    }

    /**
     * Prints the detail list through its own toString, so every detail row appears in the output.
     */
    @Override
    public String toString() {
        return "FscImportWriteOffAddAbilityReqBO(writeOffFileName=" + this.getWriteOffFileName() + ", writeOffUrl="
                + this.getWriteOffUrl() + ", detailBOList=" + this.getDetailBOList() + ")";
    }

    /**
     * Stays null unless set; it takes no part in equals, hashCode or toString.
     */
    private Long writeOffId;
}
