/*
 * Groups the call parameters for an ESB request: the application key, call timestamp, serial
 * number, token, request signature, and tenant id and name. All seven values are plain fields, set
 * and read through accessors with no parsing or checks, so the timestamp stays a string exactly as
 * supplied. equals and hashCode compare and fold all seven fields in declaration order, which
 * makes two parameter sets with identical values interchangeable as map keys.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import java.io.Serializable;

public class FscEsbElecParamBO  implements Serializable {
    /**
     * Java serialization checks this value on read; changing it makes previously serialized
     * parameter sets fail with InvalidClassException.
     */
    private static final long serialVersionUID = 3421843230931841826L;
    /**
     * ESB分配给应用的appkey
     */
    private String appkey;
    /**
     * 接口调用时间戳
     */
    private String timeStamp;
    /**
     * 流水号
     */
    private String serialNumber;
    /**
     * 令牌
     */
    private String token;
    /**
     * 请求参数签名
     */
    private String hsn;

    //租户ID
    private Long sysTenantId;
    //租户名称
    private String sysTenantName;

    public String getAppkey() {
        return this.appkey;
    }

    /**
     * Returned exactly as set: no format is enforced, so any string or null passes through.
     */
    public String getTimeStamp() {
        return this.timeStamp;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public String getToken() {
        return this.token;
    }

    public String getHsn() {
        return this.hsn;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setAppkey(final String appkey) {
        this.appkey = appkey;
    }

    public void setTimeStamp(final String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setSerialNumber(final String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setToken(final String token) {
        this.token = token;
    }

    public void setHsn(final String hsn) {
        this.hsn = hsn;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * True only when all seven fields match, with null equal to null. Even a single differing
     * character in the token or signature makes two parameter sets unequal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscEsbElecParamBO)) {
            return false;
        }
        final FscEsbElecParamBO other = (FscEsbElecParamBO) o;
        // Deferring to the other side's canEqual keeps equality symmetric if a subclass narrows
        // which types it accepts.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$appkey = this.getAppkey();
        final Object other$appkey = other.getAppkey();
        if (this$appkey == null ? other$appkey != null : !this$appkey.equals(other$appkey)) {
            return false;
        }
        final Object this$timeStamp = this.getTimeStamp();
        final Object other$timeStamp = other.getTimeStamp();
        if (this$timeStamp == null ? other$timeStamp != null : !this$timeStamp.equals(other$timeStamp)) {
            return false;
        }
        final Object this$serialNumber = this.getSerialNumber();
        final Object other$serialNumber = other.getSerialNumber();
        if (this$serialNumber == null ? other$serialNumber != null : !this$serialNumber.equals(other$serialNumber)) {
            return false;
        }
        final Object this$token = this.getToken();
        final Object other$token = other.getToken();
        if (this$token == null ? other$token != null : !this$token.equals(other$token)) {
            return false;
        }
        final Object this$hsn = this.getHsn();
        final Object other$hsn = other.getHsn();
        if (this$hsn == null ? other$hsn != null : !this$hsn.equals(other$hsn)) {
            return false;
        }
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId)) {
            return false;
        }
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscEsbElecParamBO;
    }

    /**
     * Folds the seven fields with result*59 plus each field's hash, and 43 for null. For example,
     * with appkey "a" (hash 97) and the rest null, the first step gives 1*59+97=156 and the second
     * gives 156*59+43=9247. Int overflow wraps without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $appkey = this.getAppkey();
        result = result * 59 + ($appkey == null ? 43 : $appkey.hashCode());
        final Object $timeStamp = this.getTimeStamp();
        result = result * 59 + ($timeStamp == null ? 43 : $timeStamp.hashCode());
        final Object $serialNumber = this.getSerialNumber();
        result = result * 59 + ($serialNumber == null ? 43 : $serialNumber.hashCode());
        final Object $token = this.getToken();
        result = result * 59 + ($token == null ? 43 : $token.hashCode());
        final Object $hsn = this.getHsn();
        result = result * 59 + ($hsn == null ? 43 : $hsn.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints every field as its raw string value, including token and hsn, and renders unset
        // fields as "null".
        return "FscEsbElecParamBO(appkey=" + this.getAppkey() + ", timeStamp=" + this.getTimeStamp() + ", serialNumber=" + this.getSerialNumber() + ", token=" + this.getToken() + ", hsn=" + this.getHsn() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
