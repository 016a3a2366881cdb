/*
 * Holds the input for adding a dictionary entry: code, pCode, the sysCode it belongs to, a title,
 * an orderId sort number, descrip, and tenant identifiers. All eight fields are mutable and set
 * without validation. equals, hashCode and toString each cover every field, null-safely and in
 * declaration order. The class extends nothing but Object, so these fields are its whole state.
 */
package com.zenronix.fsc.common.ability.bo;

import java.io.Serializable;

/**
 * All fields are String, Integer or Long and none is transient, so the whole state is written when
 * an instance is serialized.
 */
public class FscSysDicDictionaryAddAbilityBO implements Serializable {

    /**
     * Fixes the serialized form's version. Changing it makes earlier serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 8101816481182605670L;

    /**
     * 字典值
     */
    private String code;
    /**
     * Has no doc comment of its own. It is exposed through getPCode and setPCode and is compared
     * second in equals and hashCode, right after code.
     */
    private String pCode;
    /**
     * 字典编码
     */
    private String sysCode;
    /**
     * 描述
     */
    private String title;
    /**
     * 排序号
     */
    private Integer orderId;
    /**
     * Stored as given, like every other field. It is the sixth field folded into equals and
     * hashCode.
     */
    private String descrip;
    /**
     * 系统租户编码：平台租户必填
     */
    private Long sysTenantId;
    /**
     * 系统租户名称：冗余字段（不用校验传入合法性）
     */
    private String sysTenantName;

    public String getCode() {
        return this.code;
    }

    public String getPCode() {
        return this.pCode;
    }

    public String getSysCode() {
        return this.sysCode;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getOrderId() {
        return this.orderId;
    }

    public String getDescrip() {
        return this.descrip;
    }

    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setPCode(final String pCode) {
        this.pCode = pCode;
    }

    public void setSysCode(final String sysCode) {
        this.sysCode = sysCode;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setOrderId(final Integer orderId) {
        this.orderId = orderId;
    }

    public void setDescrip(final String descrip) {
        this.descrip = descrip;
    }

    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * True only when all eight fields match pairwise, with null equal only to null. The walk stops
     * at the first field that differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscSysDicDictionaryAddAbilityBO)) return false;
        final FscSysDicDictionaryAddAbilityBO other = (FscSysDicDictionaryAddAbilityBO) o;
        // Checking canEqual on the other side keeps equality symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual((Object) this)) return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$pCode = this.getPCode();
        final Object other$pCode = other.getPCode();
        if (this$pCode == null ? other$pCode != null : !this$pCode.equals(other$pCode)) return false;
        final Object this$sysCode = this.getSysCode();
        final Object other$sysCode = other.getSysCode();
        if (this$sysCode == null ? other$sysCode != null : !this$sysCode.equals(other$sysCode)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$orderId = this.getOrderId();
        final Object other$orderId = other.getOrderId();
        if (this$orderId == null ? other$orderId != null : !this$orderId.equals(other$orderId)) return false;
        final Object this$descrip = this.getDescrip();
        final Object other$descrip = other.getDescrip();
        if (this$descrip == null ? other$descrip != null : !this$descrip.equals(other$descrip)) return false;
        final Object this$sysTenantId = this.getSysTenantId();
        final Object other$sysTenantId = other.getSysTenantId();
        if (this$sysTenantId == null ? other$sysTenantId != null : !this$sysTenantId.equals(other$sysTenantId))
            return false;
        final Object this$sysTenantName = this.getSysTenantName();
        final Object other$sysTenantName = other.getSysTenantName();
        if (this$sysTenantName == null ? other$sysTenantName != null : !this$sysTenantName.equals(other$sysTenantName))
            return false;
        return true;
    }

    /**
     * Subclasses that add fields should override this along with equals and hashCode, so
     * mixed-type comparisons are rejected.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FscSysDicDictionaryAddAbilityBO;
    }

    /**
     * Uses the same fields and order as equals, which keeps equal objects hashing alike. Each step
     * is result*59 plus the field hash, with 43 for null. For example, if code is null the first
     * step gives 1*59+43=102. An Integer orderId of 3 adds exactly 3 at the fifth step, because
     * Integer hashes to its own value.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $pCode = this.getPCode();
        result = result * PRIME + ($pCode == null ? 43 : $pCode.hashCode());
        final Object $sysCode = this.getSysCode();
        result = result * PRIME + ($sysCode == null ? 43 : $sysCode.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $orderId = this.getOrderId();
        result = result * PRIME + ($orderId == null ? 43 : $orderId.hashCode());
        final Object $descrip = this.getDescrip();
        result = result * PRIME + ($descrip == null ? 43 : $descrip.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints all eight fields as name=value pairs in declaration order, with "null" for unset
     * ones.
     */
    @Override
    public String toString() {
        return "FscSysDicDictionaryAddAbilityBO(code=" + this.getCode() + ", pCode=" + this.getPCode() + ", sysCode=" + this.getSysCode() + ", title=" + this.getTitle() + ", orderId=" + this.getOrderId() + ", descrip=" + this.getDescrip() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
