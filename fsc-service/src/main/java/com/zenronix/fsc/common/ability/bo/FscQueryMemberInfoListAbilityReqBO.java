/*
 * Holds the filter fields of a paged member-list query: account, name, bound phone and tenant,
 * added to whatever FscReqPageBaseBO supplies. equals, hashCode and toString read only these five
 * fields. Two requests with the same filters are therefore equal and hash alike, even when their
 * inherited state differs.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;

/**
 * 功能说明:会员列表查询服务入参BO
 */
public class FscQueryMemberInfoListAbilityReqBO extends FscReqPageBaseBO {

	/**
	 * Fixed serialization version. Changing it breaks deserialization of instances written with
	 * the old value.
	 */
	private static final long serialVersionUID = 3284261256813762194L;
	// 会员账号
	private String memberAccount;
	// 会员名称
	private String memberName;
	// 绑定手机号
	private String bindPhone;
	// 业务单位编号
	private Long sysTenantId;
	// 业务单位名称
	private String sysTenantName;

    /**
     * Getters return the field directly. An unset filter reads back as null.
     */
    public String getMemberAccount() {
        return memberAccount;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    public Long getSysTenantId() {
        return sysTenantId;
    }

    public String getSysTenantName() {
        return sysTenantName;
    }

    /**
     * Setters accept null and do no trimming or validation. Changing a field after the request is
     * used as a hash key moves it to a different bucket.
     */
    public void setMemberAccount(String memberAccount) {
        this.memberAccount = memberAccount;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public void setSysTenantId(Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    /**
     * Compares only the five filter fields, null-safely and in declaration order, returning false
     * at the first difference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscQueryMemberInfoListAbilityReqBO)) return false;
        final FscQueryMemberInfoListAbilityReqBO other = (FscQueryMemberInfoListAbilityReqBO) o;
        // Lets a subclass that overrides canEqual reject equality, so the result does not depend
        // on which side equals is called on.
        if (!other.canEqual((Object) this)) return false;
        final Object this$memberAccount = this.getMemberAccount();
        final Object other$memberAccount = other.getMemberAccount();
        if (this$memberAccount == null ? other$memberAccount != null : !this$memberAccount.equals(other$memberAccount))
            return false;
        final Object this$memberName = this.getMemberName();
        final Object other$memberName = other.getMemberName();
        if (this$memberName == null ? other$memberName != null : !this$memberName.equals(other$memberName))
            return false;
        final Object this$bindPhone = this.getBindPhone();
        final Object other$bindPhone = other.getBindPhone();
        if (this$bindPhone == null ? other$bindPhone != null : !this$bindPhone.equals(other$bindPhone)) return false;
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

    protected boolean canEqual(final Object other) {
        return other instanceof FscQueryMemberInfoListAbilityReqBO;
    }

    @Override
    public int hashCode() {
        // With all five fields null: 102, 6061, 357642, 21100921, then 21100921*59+43 =
        // 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $memberAccount = this.getMemberAccount();
        result = result * PRIME + ($memberAccount == null ? 43 : $memberAccount.hashCode());
        final Object $memberName = this.getMemberName();
        result = result * PRIME + ($memberName == null ? 43 : $memberName.hashCode());
        final Object $bindPhone = this.getBindPhone();
        result = result * PRIME + ($bindPhone == null ? 43 : $bindPhone.hashCode());
        final Object $sysTenantId = this.getSysTenantId();
        result = result * PRIME + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        final Object $sysTenantName = this.getSysTenantName();
        result = result * PRIME + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }

    /**
     * Prints the five filter fields only, with null shown as "null". Inherited state is left out.
     */
    @Override
    public String toString() {
        return "FscQueryMemberInfoListAbilityReqBO(memberAccount=" + this.getMemberAccount() + ", memberName=" + this.getMemberName() + ", bindPhone=" + this.getBindPhone() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }
}
