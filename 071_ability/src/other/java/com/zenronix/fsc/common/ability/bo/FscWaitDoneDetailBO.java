/*
 * Holds one to-do entry as a serializable value object: a display name, a code and a count.
 * Equality, hashing and the string form cover exactly these three fields, each read through its
 * getter. Nothing is validated, so a null or negative count is kept as given.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.io.Serializable;

/**
 * 代办（已办）数量
 */
public class FscWaitDoneDetailBO implements Serializable {
    /**
     * Changing this makes instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = -8883428255617489850L;

    @DocField(value = "待办名称")
    private String itemDetailName;

    @DocField(value = "待办编码")
    private String code;

    @DocField(value = "待办数量")
    private Integer itemNum;

    public String getItemDetailName() {
        return itemDetailName;
    }

    public String getCode() {
        return code;
    }

    public Integer getItemNum() {
        return itemNum;
    }

    public void setItemDetailName(final String itemDetailName) {
        this.itemDetailName = itemDetailName;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setItemNum(final Integer itemNum) {
        this.itemNum = itemNum;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscWaitDoneDetailBO)) {
            return false;
        }
        FscWaitDoneDetailBO other = (FscWaitDoneDetailBO) o;
        // Lets a subclass that overrides canEqual refuse equality with this class, whichever side
        // equals is called on.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$itemDetailName = this.getItemDetailName();
        Object other$itemDetailName = other.getItemDetailName();
        if (this$itemDetailName == null ? other$itemDetailName != null : !this$itemDetailName.equals(other$itemDetailName)) {
            return false;
        }
        Object this$code = this.getCode();
        Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) {
            return false;
        }
        Object this$itemNum = this.getItemNum();
        Object other$itemNum = other.getItemNum();
        if (this$itemNum == null ? other$itemNum != null : !this$itemNum.equals(other$itemNum)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscWaitDoneDetailBO;
    }

    /**
     * With all three fields null, the result is 1*59+43 = 102, then 102*59+43 = 6061, then
     * 6061*59+43 = 357642. Field order matters, so swapping the name and code values usually gives
     * a different hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $itemDetailName = this.getItemDetailName();
        result = result * PRIME + ($itemDetailName == null ? 43 : $itemDetailName.hashCode());
        Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        Object $itemNum = this.getItemNum();
        result = result * PRIME + ($itemNum == null ? 43 : $itemNum.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscWaitDoneDetailBO(itemDetailName=" + this.getItemDetailName() + ", code=" + this.getCode() + ", itemNum=" + this.getItemNum() + ")";
    }
}
