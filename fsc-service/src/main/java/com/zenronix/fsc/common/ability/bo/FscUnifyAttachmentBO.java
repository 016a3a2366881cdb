/*
 * Holds one attachment record as a Serializable bean with ten text fields and one numeric size,
 * and fastjson reads and writes those fields under upper-case underscore keys. Values go in
 * through the no-argument constructor and the setters and come out through the getters, which
 * equals, hashCode and toString also use. Equality and hashing cover all eleven fields in the same
 * order, so two records that compare equal always produce the same hash. Any field added later has
 * to go into all three methods to keep that rule.
 */
package com.zenronix.fsc.common.ability.bo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class FscUnifyAttachmentBO implements Serializable {

    /**
     * The fixed serialVersionUID lets Java serialization read back a stream written by another
     * build of this class as long as the value stays the same. Changing it makes such streams fail
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -2235006771157893401L;

    /**
     * The JSONField name fixes the JSON key as exactly "DOC_NAME", so the key does not depend on
     * how fastjson would derive a property name from the getter. Every field below has a fixed key
     * of the same kind.
     */
    @JSONField(name = "DOC_NAME")
    private String DOC_NAME;
    @JSONField(name = "EG_BILL_NUM")
    private String EG_BILL_NUM;
    @JSONField(name = "EG_PREPAY_NUM")
    private String EG_PREPAY_NUM;
    /**
     * UPLOAD_TIME and LAST_UPDATE_DATE are plain strings, so no date parsing happens here and
     * equals compares their text. The same instant written in two formats therefore counts as
     * different.
     */
    @JSONField(name = "UPLOAD_TIME")
    private String UPLOAD_TIME;
    @JSONField(name = "USER_NAME")
    private String USER_NAME;
    @JSONField(name = "DOC_FORMAT")
    private String DOC_FORMAT;
    @JSONField(name = "FILE_URL")
    private String FILE_URL;
    @JSONField(name = "DOC_TYPE")
    private String DOC_TYPE;
    @JSONField(name = "UUID")
    private String UUID;
    @JSONField(name = "LAST_UPDATE_DATE")
    private String LAST_UPDATE_DATE;
    /**
     * DOC_SIZE is a boxed Long rather than a long, so an absent size stays null instead of
     * becoming 0. equals and hashCode treat that null as its own value.
     */
    @JSONField(name = "DOC_SIZE")
    private Long DOC_SIZE;

    /**
     * Leaves every field null, so fastjson and other bean tools can create an empty instance and
     * then fill it through the setters.
     */
    public FscUnifyAttachmentBO() {
    }

    public String getDOC_NAME() {
        return this.DOC_NAME;
    }

    public String getEG_BILL_NUM() {
        return this.EG_BILL_NUM;
    }

    public String getEG_PREPAY_NUM() {
        return this.EG_PREPAY_NUM;
    }

    public String getUPLOAD_TIME() {
        return this.UPLOAD_TIME;
    }

    public String getUSER_NAME() {
        return this.USER_NAME;
    }

    public String getDOC_FORMAT() {
        return this.DOC_FORMAT;
    }

    public String getFILE_URL() {
        return this.FILE_URL;
    }

    public String getDOC_TYPE() {
        return this.DOC_TYPE;
    }

    public String getUUID() {
        return this.UUID;
    }

    public String getLAST_UPDATE_DATE() {
        return this.LAST_UPDATE_DATE;
    }

    public Long getDOC_SIZE() {
        return this.DOC_SIZE;
    }

    /**
     * Setters store the given reference without any checks, so null, empty and duplicate values
     * are all accepted, and a later equals or hashCode sees them exactly as stored.
     */
    public void setDOC_NAME(final String DOC_NAME) {
        this.DOC_NAME = DOC_NAME;
    }

    public void setEG_BILL_NUM(final String EG_BILL_NUM) {
        this.EG_BILL_NUM = EG_BILL_NUM;
    }

    public void setEG_PREPAY_NUM(final String EG_PREPAY_NUM) {
        this.EG_PREPAY_NUM = EG_PREPAY_NUM;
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

    public void setLAST_UPDATE_DATE(final String LAST_UPDATE_DATE) {
        this.LAST_UPDATE_DATE = LAST_UPDATE_DATE;
    }

    public void setDOC_SIZE(final Long DOC_SIZE) {
        this.DOC_SIZE = DOC_SIZE;
    }

    /**
     * Reaches its answer in a fixed order: an identity shortcut, a type check, canEqual on the
     * other object, then a null-safe comparison of each field in declaration order. It returns
     * false at the first difference.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscUnifyAttachmentBO)) {
            return false;
        } else {
            FscUnifyAttachmentBO other = (FscUnifyAttachmentBO)o;
            // canEqual is called on the other object, not on this one. A subclass that overrides
            // canEqual to reject plain instances therefore makes the comparison fail in both
            // directions, which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // Inside each labelled block, break jumps past the return false below when both
                // values are null or equal. Falling through to return false covers the case of one
                // null and one non-null, and the case of two unequal values. The result matches
                // the if/else-if form used for the other fields.
                docNameCheck: {
                    Object this$DOC_NAME = this.getDOC_NAME();
                    Object other$DOC_NAME = other.getDOC_NAME();
                    if (this$DOC_NAME == null) {
                        if (other$DOC_NAME == null) {
                            break docNameCheck;
                        }
                    } else if (this$DOC_NAME.equals(other$DOC_NAME)) {
                        break docNameCheck;
                    }

                    return false;
                }

                // This is the unlabelled form of the same null-safe test: both null passes,
                // exactly one null fails, and otherwise String.equals decides. String.equals is
                // case-sensitive, so "A" and "a" differ.
                Object this$EG_BILL_NUM = this.getEG_BILL_NUM();
                Object other$EG_BILL_NUM = other.getEG_BILL_NUM();
                if (this$EG_BILL_NUM == null) {
                    if (other$EG_BILL_NUM != null) {
                        return false;
                    }
                } else if (!this$EG_BILL_NUM.equals(other$EG_BILL_NUM)) {
                    return false;
                }

                Object this$EG_PREPAY_NUM = this.getEG_PREPAY_NUM();
                Object other$EG_PREPAY_NUM = other.getEG_PREPAY_NUM();
                if (this$EG_PREPAY_NUM == null) {
                    if (other$EG_PREPAY_NUM != null) {
                        return false;
                    }
                } else if (!this$EG_PREPAY_NUM.equals(other$EG_PREPAY_NUM)) {
                    return false;
                }

                Object this$UPLOAD_TIME = this.getUPLOAD_TIME();
                Object other$UPLOAD_TIME = other.getUPLOAD_TIME();
                if (this$UPLOAD_TIME == null) {
                    if (other$UPLOAD_TIME != null) {
                        return false;
                    }
                } else if (!this$UPLOAD_TIME.equals(other$UPLOAD_TIME)) {
                    return false;
                }

                userNameCheck: {
                    Object this$USER_NAME = this.getUSER_NAME();
                    Object other$USER_NAME = other.getUSER_NAME();
                    if (this$USER_NAME == null) {
                        if (other$USER_NAME == null) {
                            break userNameCheck;
                        }
                    } else if (this$USER_NAME.equals(other$USER_NAME)) {
                        break userNameCheck;
                    }

                    return false;
                }

                docFormatCheck: {
                    Object this$DOC_FORMAT = this.getDOC_FORMAT();
                    Object other$DOC_FORMAT = other.getDOC_FORMAT();
                    if (this$DOC_FORMAT == null) {
                        if (other$DOC_FORMAT == null) {
                            break docFormatCheck;
                        }
                    } else if (this$DOC_FORMAT.equals(other$DOC_FORMAT)) {
                        break docFormatCheck;
                    }

                    return false;
                }

                fileUrlCheck: {
                    Object this$FILE_URL = this.getFILE_URL();
                    Object other$FILE_URL = other.getFILE_URL();
                    if (this$FILE_URL == null) {
                        if (other$FILE_URL == null) {
                            break fileUrlCheck;
                        }
                    } else if (this$FILE_URL.equals(other$FILE_URL)) {
                        break fileUrlCheck;
                    }

                    return false;
                }

                docTypeCheck: {
                    Object this$DOC_TYPE = this.getDOC_TYPE();
                    Object other$DOC_TYPE = other.getDOC_TYPE();
                    if (this$DOC_TYPE == null) {
                        if (other$DOC_TYPE == null) {
                            break docTypeCheck;
                        }
                    } else if (this$DOC_TYPE.equals(other$DOC_TYPE)) {
                        break docTypeCheck;
                    }

                    return false;
                }

                Object this$UUID = this.getUUID();
                Object other$UUID = other.getUUID();
                if (this$UUID == null) {
                    if (other$UUID != null) {
                        return false;
                    }
                } else if (!this$UUID.equals(other$UUID)) {
                    return false;
                }

                Object this$LAST_UPDATE_DATE = this.getLAST_UPDATE_DATE();
                Object other$LAST_UPDATE_DATE = other.getLAST_UPDATE_DATE();
                if (this$LAST_UPDATE_DATE == null) {
                    if (other$LAST_UPDATE_DATE != null) {
                        return false;
                    }
                } else if (!this$LAST_UPDATE_DATE.equals(other$LAST_UPDATE_DATE)) {
                    return false;
                }

                // Long.equals compares numeric value, so two separately boxed 5L values are equal.
                // A null size only equals another null size.
                Object this$DOC_SIZE = this.getDOC_SIZE();
                Object other$DOC_SIZE = other.getDOC_SIZE();
                if (this$DOC_SIZE == null) {
                    if (other$DOC_SIZE != null) {
                        return false;
                    }
                } else if (!this$DOC_SIZE.equals(other$DOC_SIZE)) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Returns true for this class and for any subclass. A subclass that overrides it to test for
     * its own type stops plain instances from comparing equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscUnifyAttachmentBO;
    }

    /**
     * Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds the
     * field's hash, or 43 when the field is null. Integer overflow wraps silently. Example: a null
     * DOC_NAME gives 1*59+43 = 102, and a null EG_BILL_NUM after it gives 102*59+43 = 6061.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $DOC_NAME = this.getDOC_NAME();
        result = result * 59 + ($DOC_NAME == null ? 43 : $DOC_NAME.hashCode());
        Object $EG_BILL_NUM = this.getEG_BILL_NUM();
        result = result * 59 + ($EG_BILL_NUM == null ? 43 : $EG_BILL_NUM.hashCode());
        Object $EG_PREPAY_NUM = this.getEG_PREPAY_NUM();
        result = result * 59 + ($EG_PREPAY_NUM == null ? 43 : $EG_PREPAY_NUM.hashCode());
        Object $UPLOAD_TIME = this.getUPLOAD_TIME();
        result = result * 59 + ($UPLOAD_TIME == null ? 43 : $UPLOAD_TIME.hashCode());
        Object $USER_NAME = this.getUSER_NAME();
        result = result * 59 + ($USER_NAME == null ? 43 : $USER_NAME.hashCode());
        Object $DOC_FORMAT = this.getDOC_FORMAT();
        result = result * 59 + ($DOC_FORMAT == null ? 43 : $DOC_FORMAT.hashCode());
        Object $FILE_URL = this.getFILE_URL();
        result = result * 59 + ($FILE_URL == null ? 43 : $FILE_URL.hashCode());
        Object $DOC_TYPE = this.getDOC_TYPE();
        result = result * 59 + ($DOC_TYPE == null ? 43 : $DOC_TYPE.hashCode());
        Object $UUID = this.getUUID();
        result = result * 59 + ($UUID == null ? 43 : $UUID.hashCode());
        Object $LAST_UPDATE_DATE = this.getLAST_UPDATE_DATE();
        result = result * 59 + ($LAST_UPDATE_DATE == null ? 43 : $LAST_UPDATE_DATE.hashCode());
        Object $DOC_SIZE = this.getDOC_SIZE();
        result = result * 59 + ($DOC_SIZE == null ? 43 : $DOC_SIZE.hashCode());
        return result;
    }

    /**
     * Concatenates every field through its getter in declaration order, and null fields print as
     * the word null. A field added to the class appears here only if it is added to this string by
     * hand.
     */
    public String toString() {
        return "FscUnifyAttachmentBO(DOC_NAME=" + this.getDOC_NAME() + ", EG_BILL_NUM=" + this.getEG_BILL_NUM() + ", EG_PREPAY_NUM=" + this.getEG_PREPAY_NUM() + ", UPLOAD_TIME=" + this.getUPLOAD_TIME() + ", USER_NAME=" + this.getUSER_NAME() + ", DOC_FORMAT=" + this.getDOC_FORMAT() + ", FILE_URL=" + this.getFILE_URL() + ", DOC_TYPE=" + this.getDOC_TYPE() + ", UUID=" + this.getUUID() + ", LAST_UPDATE_DATE=" + this.getLAST_UPDATE_DATE() + ", DOC_SIZE=" + this.getDOC_SIZE() + ")";
    }
}
