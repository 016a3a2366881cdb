/*
 * Carries one file's attributes as six plain String fields, set through setters and read through
 * getters: name, first-page flag, uuid, operation flag, attachment type and path. Equality,
 * hashing and the text form all read every field through its getter, in the same fixed order. Two
 * instances are equal exactly when all six fields match, and null matches only null. Instances are
 * mutable, so one must not be changed while it is held in a hash-based set or used as a map key,
 * because its hash would move.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

public class FscEspUipFileInfoBO implements Serializable {
    /**
     * Fixed serial version. Changing it makes previously serialized instances fail to deserialize.
     * Adding fields under the same value still reads old data, with the new fields left null.
     */
    private static final long serialVersionUID = 1789995734701039445L;

    /**
     * 文件名
     */
    private String filename;

    /**
     * 是否首页
     */
    private String isfirstpage;

    /**
     * 文件uuid
     */
    private String fileuuid;

    /**
     * 操作表示
     */
    private String optype;

    /**
     * 附件类型
     */
    private String annextype;

    /**
     * 文件路径
     */
    private String filePath;

    public String getFilename() {
        return filename;
    }

    public String getIsfirstpage() {
        return isfirstpage;
    }

    public String getFileuuid() {
        return fileuuid;
    }

    public String getOptype() {
        return optype;
    }

    public String getAnnextype() {
        return annextype;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setIsfirstpage(String isfirstpage) {
        this.isfirstpage = isfirstpage;
    }

    public void setFileuuid(String fileuuid) {
        this.fileuuid = fileuuid;
    }

    public void setOptype(String optype) {
        this.optype = optype;
    }

    public void setAnnextype(String annextype) {
        this.annextype = annextype;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Checks identity first, then type, then lets the other object veto through canEqual. A
     * subclass that narrows canEqual is therefore unequal to a plain instance in both directions.
     * Each field is compared null-safely: null equals only null, and an empty string does not
     * equal null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscEspUipFileInfoBO)) return false;
        FscEspUipFileInfoBO other = (FscEspUipFileInfoBO) o;
        if (!other.canEqual(this)) return false;
        Object this$filename = this.getFilename();
        Object other$filename = other.getFilename();
        if (this$filename == null ? other$filename != null : !this$filename.equals(other$filename)) return false;
        Object this$isfirstpage = this.getIsfirstpage();
        Object other$isfirstpage = other.getIsfirstpage();
        if (this$isfirstpage == null ? other$isfirstpage != null : !this$isfirstpage.equals(other$isfirstpage))
            return false;
        Object this$fileuuid = this.getFileuuid();
        Object other$fileuuid = other.getFileuuid();
        if (this$fileuuid == null ? other$fileuuid != null : !this$fileuuid.equals(other$fileuuid)) return false;
        Object this$optype = this.getOptype();
        Object other$optype = other.getOptype();
        if (this$optype == null ? other$optype != null : !this$optype.equals(other$optype)) return false;
        Object this$annextype = this.getAnnextype();
        Object other$annextype = other.getAnnextype();
        if (this$annextype == null ? other$annextype != null : !this$annextype.equals(other$annextype)) return false;
        Object this$filePath = this.getFilePath();
        Object other$filePath = other.getFilePath();
        if (this$filePath == null ? other$filePath != null : !this$filePath.equals(other$filePath)) return false;
        return true;
    }

    /**
     * Hook used by equals. A subclass that adds state should override it to accept only its own
     * type, which keeps equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscEspUipFileInfoBO;
    }

    /**
     * Folds the fields in the same order as equals, using result = result * 59 + fieldHash, with
     * 43 added for a null field. The arithmetic is int, so it wraps on overflow. Any field added
     * to equals must be added here too, or equal objects could hash differently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $filename = this.getFilename();
        result = result * PRIME + ($filename == null ? 43 : $filename.hashCode());
        Object $isfirstpage = this.getIsfirstpage();
        result = result * PRIME + ($isfirstpage == null ? 43 : $isfirstpage.hashCode());
        Object $fileuuid = this.getFileuuid();
        result = result * PRIME + ($fileuuid == null ? 43 : $fileuuid.hashCode());
        Object $optype = this.getOptype();
        result = result * PRIME + ($optype == null ? 43 : $optype.hashCode());
        Object $annextype = this.getAnnextype();
        result = result * PRIME + ($annextype == null ? 43 : $annextype.hashCode());
        Object $filePath = this.getFilePath();
        result = result * PRIME + ($filePath == null ? 43 : $filePath.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null, so an unset filename appears as filename=null.
     */
    @Override
    public String toString() {
        return "FscEspUipFileInfoBO(filename=" + this.getFilename() + ", isfirstpage=" + this.getIsfirstpage() + ", fileuuid=" + this.getFileuuid() + ", optype=" + this.getOptype() + ", annextype=" + this.getAnnextype() + ", filePath=" + this.getFilePath() + ")";
    }
}
