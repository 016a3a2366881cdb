/*
 * Response that returns two nullable strings, node and procDefId, on top of the FscRspBaseBO
 * result fields. Its getters and setters do no checks, and equality, hashing and toString cover
 * only these two strings because none of them calls the superclass.
 */
package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

/**
 * RespBO：
 * node 节点
 * procDefId 流程定义ID
 */
public class FscApprovalProcNodeQryAbilityRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 141192246890901378L;

    private String node;

    private String procDefId;

    public String getNode() {
        return this.node;
    }

    public String getProcDefId() {
        return this.procDefId;
    }

    public void setNode(final String node) {
        this.node = node;
    }

    public void setProcDefId(final String procDefId) {
        this.procDefId = procDefId;
    }

    /**
     * Strings compare with String.equals, so case and whitespace matter; a null node equals only
     * another null node, and the check stops at the first field that differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscApprovalProcNodeQryAbilityRspBO)) {
            return false;
        }
        final FscApprovalProcNodeQryAbilityRspBO other = (FscApprovalProcNodeQryAbilityRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$node = this.getNode();
        final Object other$node = other.getNode();
        if (this$node == null ? other$node != null : !this$node.equals(other$node)) {
            return false;
        }
        final Object this$procDefId = this.getProcDefId();
        final Object other$procDefId = other.getProcDefId();
        if (this$procDefId == null ? other$procDefId != null : !this$procDefId.equals(other$procDefId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscApprovalProcNodeQryAbilityRspBO;
    }

    /**
     * The hash is (1 * 59 + nodeHash) * 59 + procDefIdHash, with 43 used for each null, so a
     * response with both strings null hashes to 102 * 59 + 43 = 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $node = this.getNode();
        result = result * PRIME + ($node == null ? 43 : $node.hashCode());
        final Object $procDefId = this.getProcDefId();
        result = result * PRIME + ($procDefId == null ? 43 : $procDefId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FscApprovalProcNodeQryAbilityRspBO(node=" + this.getNode() + ", procDefId=" + this.getProcDefId() + ")";
    }
}
