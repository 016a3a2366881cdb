/*
 * Holds one electronic attachment record for JSON exchange through fastjson, where each field is
 * bound by @JSONField to an upper-case key identical to its own name, so keys such as DOC_NAME and
 * DOC_SIZE are used both when writing and when parsing. Getters and setters only read and store
 * values. equals, hashCode and toString each read all ten fields through the getters in the same
 * fixed order. Because equals and hashCode cover exactly the same fields, equal records always
 * produce the same hash code.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances travel through Java serialization as well as JSON; the
 * upper-case field names are kept as written because they match the annotated keys.
 */
public class FscYcAttachmentBO implements Serializable {
    /**
     * 文件名称
     */
    @JSONField(name = "DOC_NAME")
    private String DOC_NAME;
    /**
     * 上传时间
     */
    @JSONField(name = "UPLOAD_TIME")
    private String UPLOAD_TIME;
    /**
     * 上传用户
     */
    @JSONField(name = "USER_NAME")
    private String USER_NAME;
    /**
     * 电子附件格式
     */
    @JSONField(name = "DOC_FORMAT")
    private String DOC_FORMAT;
    /**
     * 文件URL地址
     */
    @JSONField(name = "FILE_URL")
    private String FILE_URL;
    /**
     * 电子附件类型
     */
    @JSONField(name = "DOC_TYPE")
    private String DOC_TYPE;
    /**
     * 行级附件唯一标识
     */
    @JSONField(name = "UUID")
    private String UUID;
    /**
     * 电子附件来源
     */
    @JSONField(name = "BILL_SOURCE")
    private String BILL_SOURCE;
    /**
     * 最后更新日期
     */
    @JSONField(name = "LAST_UPDATE_DATE")
    private String LAST_UPDATE_DATE;
    /**
     * 电子附件大小
     */
    @JSONField(name = "DOC_SIZE")
    private Long DOC_SIZE;

    public String getDOC_NAME() {
        return DOC_NAME;
    }

    public String getUPLOAD_TIME() {
        return UPLOAD_TIME;
    }

    public String getUSER_NAME() {
        return USER_NAME;
    }

    public String getDOC_FORMAT() {
        return DOC_FORMAT;
    }

    public String getFILE_URL() {
        return FILE_URL;
    }

    public String getDOC_TYPE() {
        return DOC_TYPE;
    }

    public String getUUID() {
        return UUID;
    }

    public String getBILL_SOURCE() {
        return BILL_SOURCE;
    }

    public String getLAST_UPDATE_DATE() {
        return LAST_UPDATE_DATE;
    }

    /**
     * Returns a boxed Long that stays null when the size was never set or was absent from the
     * parsed JSON, so callers that unbox it must check for null first.
     */
    public Long getDOC_SIZE() {
        return DOC_SIZE;
    }

    /**
     * Setters store any value, including null, without validation; equals and hashCode then treat
     * null as its own value rather than as missing.
     */
    public void setDOC_NAME(final String DOC_NAME) {
        this.DOC_NAME = DOC_NAME;
    }

    public void setUPLOAD_TIME(final String UPLOAD_TIME) {
        this.UPLOAD_TIME = UPLOAD_TIME;
    }

    public void setUSER_NAME(final String USER_NAME) {
        this.USER_NAME = USER_NAME;
    }

    public void setDOC_FORMAT(final String DOC_FORMAT) {
        this.DOC_FORMAT = DOC_FORMAT;
    }

    public void setFILE_URL(final String FILE_URL) {
        this.FILE_URL = FILE_URL;
    }

    public void setDOC_TYPE(final String DOC_TYPE) {
        this.DOC_TYPE = DOC_TYPE;
    }

    public void setUUID(final String UUID) {
        this.UUID = UUID;
    }

    public void setBILL_SOURCE(final String BILL_SOURCE) {
        this.BILL_SOURCE = BILL_SOURCE;
    }

    public void setLAST_UPDATE_DATE(final String LAST_UPDATE_DATE) {
        this.LAST_UPDATE_DATE = LAST_UPDATE_DATE;
    }

    public void setDOC_SIZE(final Long DOC_SIZE) {
        this.DOC_SIZE = DOC_SIZE;
    }

    /**
     * Checks run from cheapest to costliest: identity first, then type, then the canEqual
     * handshake, then the fields one by one, returning false at the first mismatch.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscYcAttachmentBO)) {
            return false;
        }
        FscYcAttachmentBO other = (FscYcAttachmentBO) o;
        // Asking the other object, not this one, lets a subclass that overrides canEqual refuse
        // plain instances, so a.equals(b) and b.equals(a) keep the same answer.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$DOC_NAME = this.getDOC_NAME();
        Object other$DOC_NAME = other.getDOC_NAME();
        // Null-safe comparison: two nulls count as equal, and one null against a value counts as
        // unequal. Otherwise String.equals decides, so "a.pdf" and "A.pdf" differ.
        if (this$DOC_NAME == null ? other$DOC_NAME != null : !this$DOC_NAME.equals(other$DOC_NAME)) {
            return false;
        }
        Object this$UPLOAD_TIME = this.getUPLOAD_TIME();
        Object other$UPLOAD_TIME = other.getUPLOAD_TIME();
        if (this$UPLOAD_TIME == null ? other$UPLOAD_TIME != null : !this$UPLOAD_TIME.equals(other$UPLOAD_TIME)) {
            return false;
        }
        Object this$USER_NAME = this.getUSER_NAME();
        Object other$USER_NAME = other.getUSER_NAME();
        if (this$USER_NAME == null ? other$USER_NAME != null : !this$USER_NAME.equals(other$USER_NAME)) {
            return false;
        }
        Object this$DOC_FORMAT = this.getDOC_FORMAT();
        Object other$DOC_FORMAT = other.getDOC_FORMAT();
        if (this$DOC_FORMAT == null ? other$DOC_FORMAT != null : !this$DOC_FORMAT.equals(other$DOC_FORMAT)) {
            return false;
        }
        Object this$FILE_URL = this.getFILE_URL();
        Object other$FILE_URL = other.getFILE_URL();
        if (this$FILE_URL == null ? other$FILE_URL != null : !this$FILE_URL.equals(other$FILE_URL)) {
            return false;
        }
        Object this$DOC_TYPE = this.getDOC_TYPE();
        Object other$DOC_TYPE = other.getDOC_TYPE();
        if (this$DOC_TYPE == null ? other$DOC_TYPE != null : !this$DOC_TYPE.equals(other$DOC_TYPE)) {
            return false;
        }
        Object this$UUID = this.getUUID();
        Object other$UUID = other.getUUID();
        if (this$UUID == null ? other$UUID != null : !this$UUID.equals(other$UUID)) {
            return false;
        }
        Object this$BILL_SOURCE = this.getBILL_SOURCE();
        Object other$BILL_SOURCE = other.getBILL_SOURCE();
        if (this$BILL_SOURCE == null ? other$BILL_SOURCE != null : !this$BILL_SOURCE.equals(other$BILL_SOURCE)) {
            return false;
        }
        Object this$LAST_UPDATE_DATE = this.getLAST_UPDATE_DATE();
        Object other$LAST_UPDATE_DATE = other.getLAST_UPDATE_DATE();
        if (this$LAST_UPDATE_DATE == null ? other$LAST_UPDATE_DATE != null : !this$LAST_UPDATE_DATE.equals(other$LAST_UPDATE_DATE)) {
            return false;
        }
        Object this$DOC_SIZE = this.getDOC_SIZE();
        Object other$DOC_SIZE = other.getDOC_SIZE();
        // Long.equals compares the numeric value, so two separately boxed sizes of 5000 match even
        // though they are different objects.
        if (this$DOC_SIZE == null ? other$DOC_SIZE != null : !this$DOC_SIZE.equals(other$DOC_SIZE)) {
            return false;
        }
        // Reached only when all ten fields have matched.
        return true;
    }

    /**
     * Overriding this in a subclass narrows which objects may be equal to it; equals calls it on
     * the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscYcAttachmentBO;
    }

    @Override
    public int hashCode() {
        // Starting from 1, each field is folded in as result times 59 plus the field's hash, with
        // 43 used for null. Field order therefore changes the result. With DOC_NAME and
        // UPLOAD_TIME both null, the first two steps give 102 and then 6061. Int overflow wraps
        // silently and is harmless here.
        int PRIME = 59;
        int result = 1;
        Object $DOC_NAME = this.getDOC_NAME();
        result = result * PRIME + ($DOC_NAME == null ? 43 : $DOC_NAME.hashCode());
        Object $UPLOAD_TIME = this.getUPLOAD_TIME();
        result = result * PRIME + ($UPLOAD_TIME == null ? 43 : $UPLOAD_TIME.hashCode());
        Object $USER_NAME = this.getUSER_NAME();
        result = result * PRIME + ($USER_NAME == null ? 43 : $USER_NAME.hashCode());
        Object $DOC_FORMAT = this.getDOC_FORMAT();
        result = result * PRIME + ($DOC_FORMAT == null ? 43 : $DOC_FORMAT.hashCode());
        Object $FILE_URL = this.getFILE_URL();
        result = result * PRIME + ($FILE_URL == null ? 43 : $FILE_URL.hashCode());
        Object $DOC_TYPE = this.getDOC_TYPE();
        result = result * PRIME + ($DOC_TYPE == null ? 43 : $DOC_TYPE.hashCode());
        Object $UUID = this.getUUID();
        result = result * PRIME + ($UUID == null ? 43 : $UUID.hashCode());
        Object $BILL_SOURCE = this.getBILL_SOURCE();
        result = result * PRIME + ($BILL_SOURCE == null ? 43 : $BILL_SOURCE.hashCode());
        Object $LAST_UPDATE_DATE = this.getLAST_UPDATE_DATE();
        result = result * PRIME + ($LAST_UPDATE_DATE == null ? 43 : $LAST_UPDATE_DATE.hashCode());
        Object $DOC_SIZE = this.getDOC_SIZE();
        // Long.hashCode mixes the high and low 32 bits of the size, so large sizes still affect
        // the result.
        result = result * PRIME + ($DOC_SIZE == null ? 43 : $DOC_SIZE.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as "null", and the full FILE_URL and USER_NAME appear in the text, so
        // anything logging this string records them.
        return "FscYcAttachmentBO(DOC_NAME=" + this.getDOC_NAME() + ", UPLOAD_TIME=" + this.getUPLOAD_TIME() + ", USER_NAME=" + this.getUSER_NAME() + ", DOC_FORMAT=" + this.getDOC_FORMAT() + ", FILE_URL=" + this.getFILE_URL() + ", DOC_TYPE=" + this.getDOC_TYPE() + ", UUID=" + this.getUUID() + ", BILL_SOURCE=" + this.getBILL_SOURCE() + ", LAST_UPDATE_DATE=" + this.getLAST_UPDATE_DATE() + ", DOC_SIZE=" + this.getDOC_SIZE() + ")";
    }
}
