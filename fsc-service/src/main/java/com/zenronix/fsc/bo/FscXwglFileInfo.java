/*
 * Holds the three text properties of one attachment, its URL, name and size, with plain accessors
 * and value equality over all three. equals and hashCode use the same null-tolerant field-by-field
 * scheme, checking the URL first, then the name, then the size.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;

/**
 * 校外供应商黑名单新增修改附件信息
 */

public class FscXwglFileInfo implements Serializable {
    private static final long serialVersionUID = 790560281029298528L;

    private String accessoryUrl;

    private String accessoryName;

    /**
     * Kept as a String, so equality and hashing are textual: "1024" and "1024.0" make two
     * otherwise identical records unequal.
     */
    private String accessorySize;

    public String getAccessoryUrl() {
        return this.accessoryUrl;
    }

    public String getAccessoryName() {
        return this.accessoryName;
    }

    public String getAccessorySize() {
        return this.accessorySize;
    }

    public void setAccessoryUrl(final String accessoryUrl) {
        this.accessoryUrl = accessoryUrl;
    }

    public void setAccessoryName(final String accessoryName) {
        this.accessoryName = accessoryName;
    }

    public void setAccessorySize(final String accessorySize) {
        this.accessorySize = accessorySize;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscXwglFileInfo)) return false;
        final FscXwglFileInfo other = (FscXwglFileInfo) o;
        // Asking the other side's canEqual keeps equals symmetric with any subclass that narrows
        // canEqual to its own type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$accessoryUrl = this.getAccessoryUrl();
        final Object other$accessoryUrl = other.getAccessoryUrl();
        if (this$accessoryUrl == null ? other$accessoryUrl != null : !this$accessoryUrl.equals(other$accessoryUrl))
            return false;
        final Object this$accessoryName = this.getAccessoryName();
        final Object other$accessoryName = other.getAccessoryName();
        if (this$accessoryName == null ? other$accessoryName != null : !this$accessoryName.equals(other$accessoryName))
            return false;
        final Object this$accessorySize = this.getAccessorySize();
        final Object other$accessorySize = other.getAccessorySize();
        if (this$accessorySize == null ? other$accessorySize != null : !this$accessorySize.equals(other$accessorySize))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscXwglFileInfo;
    }

    /**
     * With all fields null: 1 * 59 + 43 = 102, then 102 * 59 + 43 = 6061, then 6061 * 59 + 43 =
     * 357642; any non-null field replaces its 43 with that string's hashCode.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $accessoryUrl = this.getAccessoryUrl();
        result = result * PRIME + ($accessoryUrl == null ? 43 : $accessoryUrl.hashCode());
        final Object $accessoryName = this.getAccessoryName();
        result = result * PRIME + ($accessoryName == null ? 43 : $accessoryName.hashCode());
        final Object $accessorySize = this.getAccessorySize();
        result = result * PRIME + ($accessorySize == null ? 43 : $accessorySize.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscXwglFileInfo(accessoryUrl=" + this.getAccessoryUrl() + ", accessoryName=" + this.getAccessoryName() + ", accessorySize=" + this.getAccessorySize() + ")";
    }
}
