/*
 * Paged query request for to-do detail lists, carrying a member ID, item code, role authorities,
 * to-do codes, station entries, and tenant, organisation and payer/payee filters. Lombok's @Data
 * adds getters and setters only for members not written by hand, here the six fields declared
 * after toString. The hand-written equals, hashCode and toString cover just the first five fields.
 * Neither equals nor hashCode calls the superclass, so paging state and the later fields never
 * affect equality or the hash.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import com.zenronix.utils.generatedoc.annotation.DocField;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
/**
 * @description: 查询待办明细列表条件查询
 */

@Data
public class FscMemWaitDoneDetailListQryReqBO extends FscReqPageBaseBO {
    
    private static final long serialVersionUID = -1734743117865697865L;

    private Long memIdIn;

    private String itemCode;

    // 角色编码
    @DocField("角色编码")
    private List<FscAuthorityInfo> roleAuths;

    //代办编码组
    @DocField("代办编码")
    private List<String> waitCodes;

    /**
     * Compared with List.equals, which checks size and then each element in order, so the same
     * stations in a different order make two requests unequal.
     */
    private List<FscBaseStationWebBO>umcStationsListWebExt;


    public Long getMemIdIn() {
        return memIdIn;
    }

    public String getItemCode() {
        return itemCode;
    }

    public List<FscAuthorityInfo> getRoleAuths() {
        return roleAuths;
    }

    public List<String> getWaitCodes() {
        return waitCodes;
    }

    public List<FscBaseStationWebBO> getUmcStationsListWebExt() {
        return umcStationsListWebExt;
    }

    public void setMemIdIn(final Long memIdIn) {
        this.memIdIn = memIdIn;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public void setRoleAuths(final List<FscAuthorityInfo> roleAuths) {
        this.roleAuths = roleAuths;
    }

    public void setWaitCodes(final List<String> waitCodes) {
        this.waitCodes = waitCodes;
    }

    public void setUmcStationsListWebExt(final List<FscBaseStationWebBO> umcStationsListWebExt) {
        this.umcStationsListWebExt = umcStationsListWebExt;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMemWaitDoneDetailListQryReqBO)) return false;
        final FscMemWaitDoneDetailListQryReqBO other = (FscMemWaitDoneDetailListQryReqBO) o;
        // Delegating to the other object's canEqual lets a subclass refuse equality, so the
        // relation stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$memIdIn = this.getMemIdIn();
        final Object other$memIdIn = other.getMemIdIn();
        // Each field check treats two nulls as equal and null against non-null as different; the
        // first mismatch returns false without looking at later fields.
        if (this$memIdIn == null ? other$memIdIn != null : !this$memIdIn.equals(other$memIdIn)) return false;
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
        final Object this$roleAuths = this.getRoleAuths();
        final Object other$roleAuths = other.getRoleAuths();
        if (this$roleAuths == null ? other$roleAuths != null : !this$roleAuths.equals(other$roleAuths)) return false;
        final Object this$waitCodes = this.getWaitCodes();
        final Object other$waitCodes = other.getWaitCodes();
        if (this$waitCodes == null ? other$waitCodes != null : !this$waitCodes.equals(other$waitCodes)) return false;
        final Object this$umcStationsListWebExt = this.getUmcStationsListWebExt();
        final Object other$umcStationsListWebExt = other.getUmcStationsListWebExt();
        if (this$umcStationsListWebExt == null ? other$umcStationsListWebExt != null : !this$umcStationsListWebExt.equals(other$umcStationsListWebExt))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscMemWaitDoneDetailListQryReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 rather than a superclass hash, matching equals, which skips the superclass.
        // Each field multiplies the total by 59 and adds its hash, or 43 for null: with all five
        // null the result runs 102, 6061, 357642, 21100921, 1244954382. List fields hash from
        // their elements in order.
        int result = 1;
        final Object $memIdIn = this.getMemIdIn();
        result = result * PRIME + ($memIdIn == null ? 43 : $memIdIn.hashCode());
        final Object $itemCode = this.getItemCode();
        result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
        final Object $roleAuths = this.getRoleAuths();
        result = result * PRIME + ($roleAuths == null ? 43 : $roleAuths.hashCode());
        final Object $waitCodes = this.getWaitCodes();
        result = result * PRIME + ($waitCodes == null ? 43 : $waitCodes.hashCode());
        final Object $umcStationsListWebExt = this.getUmcStationsListWebExt();
        result = result * PRIME + ($umcStationsListWebExt == null ? 43 : $umcStationsListWebExt.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Shows only the first five fields; tenant, organisation, payee, payer and occupation
        // values are left out.
        return "FscMemWaitDoneDetailListQryReqBO(memIdIn=" + this.getMemIdIn() + ", itemCode=" + this.getItemCode() + ", roleAuths=" + this.getRoleAuths() + ", waitCodes=" + this.getWaitCodes() + ", umcStationsListWebExt=" + this.getUmcStationsListWebExt() + ")";
    }

    /**
     * 系统租户ID
     */
    private Long sysTenantId;

    /**
     * 系统租户名称
     */
    private String sysTenantName;

    /**组织ID*/
    private Long proOrgId;

    /**收款方组织ID*/
    private List<Long> payeeIds;

    /**付款方组织ID*/
    private List<Long> payerIds;

    private String occupation;
}
