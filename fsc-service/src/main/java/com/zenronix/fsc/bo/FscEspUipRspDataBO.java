/*
 * Holds one twelve-field response record for a file as Strings, covering name, first-page flag,
 * uuid, save path, operation flag, image save path, md5, size, task id, OCR type, recognition type
 * and result key. Callers fill it through setters and read it through getters. Equality, hashing
 * and the text form walk all twelve fields in declaration order. Two records are equal only when
 * every field matches, with null matching only null. Because every value, including the size, is
 * text, comparisons are by exact characters rather than by numeric or case-insensitive meaning.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

public class FscEspUipRspDataBO implements Serializable {
    /**
     * Fixed serial version. Changing it makes previously serialized records fail to deserialize.
     * Adding a field under the same value reads old data with that field left null.
     */
    private static final long serialVersionUID = 1789995734701039445L;

    /**
     * 传输回来的文件名
     */
    private String filename;

    /**
     * 是否首页
     */
    private String isfirstpage;

    /**
     * 文件主键
     */
    private String fileuuid;

    /**
     * 文件保存路径
     */
    private String savepath;

    /**
     * 操作标识
     */
    private String optype;

    /**
     * 识别图片保存路径
     */
    private String imagesavepath;

    /**
     * 文件md5值
     */
    private String filemd5;

    /**
     * 文件大小
     */
    private String filesize;

    /**
     * 识别任务号
     */
    private String impid;

    /**
     * OCR类型
     */
    private String ocrtype;

    /**
     * 识别类型
     */
    private String typeflag;

    /**
     * 识别结果主键
     */
    private String imagekey;

    public String getFilename() {
        return filename;
    }

    public String getIsfirstpage() {
        return isfirstpage;
    }

    public String getFileuuid() {
        return fileuuid;
    }

    public String getSavepath() {
        return savepath;
    }

    public String getOptype() {
        return optype;
    }

    public String getImagesavepath() {
        return imagesavepath;
    }

    /**
     * The md5 is compared with String.equals, which is case-sensitive, so upper- and lower-case
     * hex forms of the same digest make two records unequal.
     */
    public String getFilemd5() {
        return filemd5;
    }

    /**
     * Size is kept as text, so equals treats "1024" and "01024" as different. Any numeric use must
     * parse it and handle null or non-numeric content itself.
     */
    public String getFilesize() {
        return filesize;
    }

    public String getImpid() {
        return impid;
    }

    public String getOcrtype() {
        return ocrtype;
    }

    public String getTypeflag() {
        return typeflag;
    }

    public String getImagekey() {
        return imagekey;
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

    public void setSavepath(String savepath) {
        this.savepath = savepath;
    }

    public void setOptype(String optype) {
        this.optype = optype;
    }

    public void setImagesavepath(String imagesavepath) {
        this.imagesavepath = imagesavepath;
    }

    public void setFilemd5(String filemd5) {
        this.filemd5 = filemd5;
    }

    public void setFilesize(String filesize) {
        this.filesize = filesize;
    }

    public void setImpid(String impid) {
        this.impid = impid;
    }

    public void setOcrtype(String ocrtype) {
        this.ocrtype = ocrtype;
    }

    public void setTypeflag(String typeflag) {
        this.typeflag = typeflag;
    }

    public void setImagekey(String imagekey) {
        this.imagekey = imagekey;
    }

    /**
     * Checks identity, then type, then asks the other object's canEqual so a narrowing subclass
     * cannot be equal to a base record in either direction. After that it compares the twelve
     * fields null-safely and stops at the first mismatch. An empty string and null count as
     * different values.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscEspUipRspDataBO)) return false;
        FscEspUipRspDataBO other = (FscEspUipRspDataBO) o;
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
        Object this$savepath = this.getSavepath();
        Object other$savepath = other.getSavepath();
        if (this$savepath == null ? other$savepath != null : !this$savepath.equals(other$savepath)) return false;
        Object this$optype = this.getOptype();
        Object other$optype = other.getOptype();
        if (this$optype == null ? other$optype != null : !this$optype.equals(other$optype)) return false;
        Object this$imagesavepath = this.getImagesavepath();
        Object other$imagesavepath = other.getImagesavepath();
        if (this$imagesavepath == null ? other$imagesavepath != null : !this$imagesavepath.equals(other$imagesavepath))
            return false;
        Object this$filemd5 = this.getFilemd5();
        Object other$filemd5 = other.getFilemd5();
        if (this$filemd5 == null ? other$filemd5 != null : !this$filemd5.equals(other$filemd5)) return false;
        Object this$filesize = this.getFilesize();
        Object other$filesize = other.getFilesize();
        if (this$filesize == null ? other$filesize != null : !this$filesize.equals(other$filesize)) return false;
        Object this$impid = this.getImpid();
        Object other$impid = other.getImpid();
        if (this$impid == null ? other$impid != null : !this$impid.equals(other$impid)) return false;
        Object this$ocrtype = this.getOcrtype();
        Object other$ocrtype = other.getOcrtype();
        if (this$ocrtype == null ? other$ocrtype != null : !this$ocrtype.equals(other$ocrtype)) return false;
        Object this$typeflag = this.getTypeflag();
        Object other$typeflag = other.getTypeflag();
        if (this$typeflag == null ? other$typeflag != null : !this$typeflag.equals(other$typeflag)) return false;
        Object this$imagekey = this.getImagekey();
        Object other$imagekey = other.getImagekey();
        if (this$imagekey == null ? other$imagekey != null : !this$imagekey.equals(other$imagekey)) return false;
        return true;
    }

    /**
     * Hook for equals. A subclass that adds fields should accept only its own type here, or
     * equality stops being symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscEspUipRspDataBO;
    }

    /**
     * Starts at 1 and, for each field in order, multiplies by 59 and adds the field's hash, or 43
     * when the field is null. For example, filename "a" (hash 97) gives 1*59+97 = 156, and a null
     * isfirstpage then gives 156*59+43 = 9247. Int overflow wraps silently. A field added to
     * equals must be added here as well.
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
        Object $savepath = this.getSavepath();
        result = result * PRIME + ($savepath == null ? 43 : $savepath.hashCode());
        Object $optype = this.getOptype();
        result = result * PRIME + ($optype == null ? 43 : $optype.hashCode());
        Object $imagesavepath = this.getImagesavepath();
        result = result * PRIME + ($imagesavepath == null ? 43 : $imagesavepath.hashCode());
        Object $filemd5 = this.getFilemd5();
        result = result * PRIME + ($filemd5 == null ? 43 : $filemd5.hashCode());
        Object $filesize = this.getFilesize();
        result = result * PRIME + ($filesize == null ? 43 : $filesize.hashCode());
        Object $impid = this.getImpid();
        result = result * PRIME + ($impid == null ? 43 : $impid.hashCode());
        Object $ocrtype = this.getOcrtype();
        result = result * PRIME + ($ocrtype == null ? 43 : $ocrtype.hashCode());
        Object $typeflag = this.getTypeflag();
        result = result * PRIME + ($typeflag == null ? 43 : $typeflag.hashCode());
        Object $imagekey = this.getImagekey();
        result = result * PRIME + ($imagekey == null ? 43 : $imagekey.hashCode());
        return result;
    }

    /**
     * Lists all twelve fields, with null shown as the text null.
     */
    @Override
    public String toString() {
        return "FscEspUipRspDataBO(filename=" + this.getFilename() + ", isfirstpage=" + this.getIsfirstpage() + ", fileuuid=" + this.getFileuuid() + ", savepath=" + this.getSavepath() + ", optype=" + this.getOptype() + ", imagesavepath=" + this.getImagesavepath() + ", filemd5=" + this.getFilemd5() + ", filesize=" + this.getFilesize() + ", impid=" + this.getImpid() + ", ocrtype=" + this.getOcrtype() + ", typeflag=" + this.getTypeflag() + ", imagekey=" + this.getImagekey() + ")";
    }
}
