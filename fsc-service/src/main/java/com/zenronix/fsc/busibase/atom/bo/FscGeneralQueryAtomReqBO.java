/*
 * Describes a general query request: the query parameters as a JSON string, a list of sort
 * settings, a Boolean queryCountFlag, and a tenant id and name, on top of the shared request base.
 * Equality and hashing take in the base type's state first and then these five fields, so two
 * requests match only when both layers agree. The tenant getters and setSysTenantId override base
 * members, so reads through the base type reach these fields.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;

import java.util.List;

public class FscGeneralQueryAtomReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization version id; changing it breaks deserialization of requests written with
     * the old value.
     */
    private static final long serialVersionUID = 8892732170558872953L;

    /**
    * 查询请求json
    */
    private String reqParams;

    /**
     * Has package visibility with no modifier, so classes in this package can read or replace the
     * list directly without going through the setter.
     */
    List<SortQueryConfigBo> sortQueryConfigList;

    /**
     * Boxed, so it holds three states: null, TRUE and FALSE. Equality treats null and FALSE as
     * different values.
     */
    private Boolean queryCountFlag;

    private Long sysTenantId;

    private String sysTenantName;

    public Boolean getQueryCountFlag() {
        return this.queryCountFlag;
    }

    /**
     * Returned exactly as stored; nothing in this class parses or checks the JSON, so an empty or
     * malformed string passes through unchanged.
     */
    public String getReqParams() {
        return this.reqParams;
    }

    public List<SortQueryConfigBo> getSortQueryConfigList() {
        return this.sortQueryConfigList;
    }

    @Override
    public Long getSysTenantId() {
        return this.sysTenantId;
    }

    @Override
    public String getSysTenantName() {
        return this.sysTenantName;
    }

    public void setQueryCountFlag(final Boolean queryCountFlag) {
        this.queryCountFlag = queryCountFlag;
    }

    public void setReqParams(final String reqParams) {
        this.reqParams = reqParams;
    }

    /**
     * Stores the caller's list itself, so later changes to that list change this request's
     * equality and hash.
     */
    public void setSortQueryConfigList(final List<SortQueryConfigBo> sortQueryConfigList) {
        this.sortQueryConfigList = sortQueryConfigList;
    }

    @Override
    public void setSysTenantId(final Long sysTenantId) {
        this.sysTenantId = sysTenantId;
    }

    public void setSysTenantName(final String sysTenantName) {
        this.sysTenantName = sysTenantName;
    }

    @Override
    public String toString() {
        // Prints only the fields declared here; sort settings appear the way each list element
        // renders itself.
        return "FscGeneralQueryAtomReqBO(queryCountFlag=" + this.getQueryCountFlag() + ", reqParams=" + this.getReqParams() + ", sortQueryConfigList=" + this.getSortQueryConfigList() + ", sysTenantId=" + this.getSysTenantId() + ", sysTenantName=" + this.getSysTenantName() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof FscGeneralQueryAtomReqBO)) {
            return false;
        } else {
            FscGeneralQueryAtomReqBO other = (FscGeneralQueryAtomReqBO)o;
            // Lets the other object veto the comparison, so a subclass narrowing canEqual cannot
            // be equal to this class in one direction only.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // A matching flag, or two nulls, breaks past the return false; a mismatch or a
                // null against a value falls through and fails.
                label71: {
                    Object this$queryCountFlag = this.getQueryCountFlag();
                    Object other$queryCountFlag = other.getQueryCountFlag();
                    if (this$queryCountFlag == null) {
                        if (other$queryCountFlag == null) {
                            break label71;
                        }
                    } else if (this$queryCountFlag.equals(other$queryCountFlag)) {
                        break label71;
                    }

                    return false;
                }

                Object this$reqParams = this.getReqParams();
                Object other$reqParams = other.getReqParams();
                if (this$reqParams == null) {
                    if (other$reqParams != null) {
                        return false;
                    }
                } else if (!this$reqParams.equals(other$reqParams)) {
                    return false;
                }

                // List equality is elementwise and ordered, so the same sort settings in another
                // order make two requests unequal.
                Object this$sortQueryConfigList = this.getSortQueryConfigList();
                Object other$sortQueryConfigList = other.getSortQueryConfigList();
                if (this$sortQueryConfigList == null) {
                    if (other$sortQueryConfigList != null) {
                        return false;
                    }
                } else if (!this$sortQueryConfigList.equals(other$sortQueryConfigList)) {
                    return false;
                }

                Object this$sysTenantId = this.getSysTenantId();
                Object other$sysTenantId = other.getSysTenantId();
                if (this$sysTenantId == null) {
                    if (other$sysTenantId != null) {
                        return false;
                    }
                } else if (!this$sysTenantId.equals(other$sysTenantId)) {
                    return false;
                }

                Object this$sysTenantName = this.getSysTenantName();
                Object other$sysTenantName = other.getSysTenantName();
                if (this$sysTenantName == null) {
                    if (other$sysTenantName != null) {
                        return false;
                    }
                } else if (!this$sysTenantName.equals(other$sysTenantName)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscGeneralQueryAtomReqBO;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        // Seeds the hash with the inherited value to agree with equals, which also checks the base
        // type. Each field then adds result*59 plus its hash, or 43 for null. For example, base
        // hash h with a null flag gives h*59+43.
        int result = super.hashCode();
        Object $queryCountFlag = this.getQueryCountFlag();
        result = result * 59 + ($queryCountFlag == null ? 43 : $queryCountFlag.hashCode());
        Object $reqParams = this.getReqParams();
        result = result * 59 + ($reqParams == null ? 43 : $reqParams.hashCode());
        Object $sortQueryConfigList = this.getSortQueryConfigList();
        result = result * 59 + ($sortQueryConfigList == null ? 43 : $sortQueryConfigList.hashCode());
        Object $sysTenantId = this.getSysTenantId();
        result = result * 59 + ($sysTenantId == null ? 43 : $sysTenantId.hashCode());
        Object $sysTenantName = this.getSysTenantName();
        result = result * 59 + ($sysTenantName == null ? 43 : $sysTenantName.hashCode());
        return result;
    }
}
