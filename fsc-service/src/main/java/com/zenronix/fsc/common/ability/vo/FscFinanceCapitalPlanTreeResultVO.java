/*
 * Describes one node of a capital plan tree: its item, plan item and day plan item codes and
 * names, a parent code, and a list of child nodes of the same type. A tree is built by putting
 * nodes into each other's children lists. fastjson writes it out recursively under the "children"
 * key. equals, hashCode and toString each descend through the whole subtree, so their cost grows
 * with subtree size, and each node must not be reachable from its own children.
 */
package com.zenronix.fsc.common.ability.vo;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 资金计划树响应对象VO
 */
public class FscFinanceCapitalPlanTreeResultVO implements Serializable {
    /**
     * Changing this serialVersionUID breaks Java deserialization of nodes serialized under the old
     * value.
     */
    private static final long serialVersionUID = 100000000217902255L;
    @JSONField(name = "itemCode")
    private String itemCode;
    @JSONField(name = "itemName")
    private String itemName;
    @JSONField(name = "planItemCode")
    private String planItemCode;
    @JSONField(name = "planItemName")
    private String planItemName;
    @JSONField(name = "dayPlanItemCode")
    private String dayPlanItemCode;
    @JSONField(name = "dayPlanItemName")
    private String dayPlanItemName;
    /**
     * parentCode and the children list describe the same link in two ways, and nothing here checks
     * that a child's parentCode matches its parent's code.
     */
    @JSONField(name = "parentCode")
    private String parentCode;
    /**
     * Recursive field: each element is itself a node, so a leaf may hold null or an empty list,
     * and equals treats those two states as different.
     */
    @JSONField(name = "children")
    private List<FscFinanceCapitalPlanTreeResultVO> children;

    /**
     * All fields, including children, start as null rather than an empty list, so callers must
     * null-check before iterating.
     */
    public FscFinanceCapitalPlanTreeResultVO() {

    }

    public String getItemCode() {
        return this.itemCode;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getPlanItemCode() {
        return this.planItemCode;
    }

    public String getPlanItemName() {
        return this.planItemName;
    }

    public String getDayPlanItemCode() {
        return this.dayPlanItemCode;
    }

    public String getDayPlanItemName() {
        return this.dayPlanItemName;
    }

    public String getParentCode() {
        return this.parentCode;
    }

    public List<FscFinanceCapitalPlanTreeResultVO> getChildren() {
        return this.children;
    }

    public void setItemCode(final String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(final String itemName) {
        this.itemName = itemName;
    }

    public void setPlanItemCode(final String planItemCode) {
        this.planItemCode = planItemCode;
    }

    public void setPlanItemName(final String planItemName) {
        this.planItemName = planItemName;
    }

    public void setDayPlanItemCode(final String dayPlanItemCode) {
        this.dayPlanItemCode = dayPlanItemCode;
    }

    public void setDayPlanItemName(final String dayPlanItemName) {
        this.dayPlanItemName = dayPlanItemName;
    }

    public void setParentCode(final String parentCode) {
        this.parentCode = parentCode;
    }

    /**
     * The given list is stored as is, not copied, so later changes to the caller's list show up in
     * this node and in its equals and hashCode.
     */
    public void setChildren(final List<FscFinanceCapitalPlanTreeResultVO> children) {
        this.children = children;
    }

    /**
     * Equality covers all eight fields, including the whole children subtree.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FscFinanceCapitalPlanTreeResultVO)) return false;
        final FscFinanceCapitalPlanTreeResultVO other = (FscFinanceCapitalPlanTreeResultVO) o;
        // A subclass that narrows canEqual will refuse equality with a plain node, which keeps the
        // relation symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$itemCode = this.getItemCode();
        final Object other$itemCode = other.getItemCode();
        if (this$itemCode == null ? other$itemCode != null : !this$itemCode.equals(other$itemCode)) return false;
        final Object this$itemName = this.getItemName();
        final Object other$itemName = other.getItemName();
        if (this$itemName == null ? other$itemName != null : !this$itemName.equals(other$itemName)) return false;
        final Object this$planItemCode = this.getPlanItemCode();
        final Object other$planItemCode = other.getPlanItemCode();
        if (this$planItemCode == null ? other$planItemCode != null : !this$planItemCode.equals(other$planItemCode))
            return false;
        final Object this$planItemName = this.getPlanItemName();
        final Object other$planItemName = other.getPlanItemName();
        if (this$planItemName == null ? other$planItemName != null : !this$planItemName.equals(other$planItemName))
            return false;
        final Object this$dayPlanItemCode = this.getDayPlanItemCode();
        final Object other$dayPlanItemCode = other.getDayPlanItemCode();
        if (this$dayPlanItemCode == null ? other$dayPlanItemCode != null : !this$dayPlanItemCode.equals(other$dayPlanItemCode))
            return false;
        final Object this$dayPlanItemName = this.getDayPlanItemName();
        final Object other$dayPlanItemName = other.getDayPlanItemName();
        if (this$dayPlanItemName == null ? other$dayPlanItemName != null : !this$dayPlanItemName.equals(other$dayPlanItemName))
            return false;
        final Object this$parentCode = this.getParentCode();
        final Object other$parentCode = other.getParentCode();
        if (this$parentCode == null ? other$parentCode != null : !this$parentCode.equals(other$parentCode)) return false;
        final Object this$children = this.getChildren();
        final Object other$children = other.getChildren();
        // List.equals compares children pairwise and in order, calling this equals on each pair,
        // so two trees with the same children in a different order are unequal.
        if (this$children == null ? other$children != null : !this$children.equals(other$children)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscFinanceCapitalPlanTreeResultVO;
    }

    /**
     * The hash is consistent with equals. Changing any field or any descendant after the node is
     * placed in a HashSet or used as a HashMap key makes it unfindable there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $itemCode = this.getItemCode();
        result = result * PRIME + ($itemCode == null ? 43 : $itemCode.hashCode());
        final Object $itemName = this.getItemName();
        result = result * PRIME + ($itemName == null ? 43 : $itemName.hashCode());
        final Object $planItemCode = this.getPlanItemCode();
        result = result * PRIME + ($planItemCode == null ? 43 : $planItemCode.hashCode());
        final Object $planItemName = this.getPlanItemName();
        result = result * PRIME + ($planItemName == null ? 43 : $planItemName.hashCode());
        final Object $dayPlanItemCode = this.getDayPlanItemCode();
        result = result * PRIME + ($dayPlanItemCode == null ? 43 : $dayPlanItemCode.hashCode());
        final Object $dayPlanItemName = this.getDayPlanItemName();
        result = result * PRIME + ($dayPlanItemName == null ? 43 : $dayPlanItemName.hashCode());
        final Object $parentCode = this.getParentCode();
        result = result * PRIME + ($parentCode == null ? 43 : $parentCode.hashCode());
        final Object $children = this.getChildren();
        // The children list's hash is built from every child's hashCode, so hashing walks the full
        // subtree; a null list adds 43, while an empty list adds 1.
        result = result * PRIME + ($children == null ? 43 : $children.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The printed form nests every descendant through List.toString, so output length grows
        // with the size of the tree.
        return "FscFinanceCapitalPlanTreeResultVO(itemCode=" + this.getItemCode() + ", itemName=" + this.getItemName() + ", planItemCode=" + this.getPlanItemCode() + ", planItemName=" + this.getPlanItemName() + ", dayPlanItemCode=" + this.getDayPlanItemCode() + ", dayPlanItemName=" + this.getDayPlanItemName() + ", parentCode=" + this.getParentCode() + ", children=" + this.getChildren() + ")";
    }
}
