/*
 * Describes one settlement-mode rule with four fields: a list of category-tree strings, a mode
 * object id and name, and an Integer scene range. The list is stored and returned by reference
 * rather than copied. Changing the list after it is set therefore changes this object's equality
 * and hash. Equality, hashing and the text form cover all four fields in declaration order.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.List;

public class FscMerchantExceptionSettlementBO implements Serializable {

    /**
     * Fixed serial version. Changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 2022023577544018438L;

    /**
     * 品类树
     */
    private List<String> categoryTrees;

    /**
     * 模式划分对象ID
     */
    private Long modelObjId;

    /**
     * 模式划分对象名称
     */
    private String modelObjName;

    /**
     * 模式划分适用场景范围
     */
    private Integer modelSceneRange;

    /**
     * Returns the stored list itself, so edits made through it change this object. This matters if
     * the object is already held in a hash-based collection.
     */
    public List<String> getCategoryTrees() {
        return categoryTrees;
    }

    public Long getModelObjId() {
        return modelObjId;
    }

    public String getModelObjName() {
        return modelObjName;
    }

    /**
     * Boxed type, so it is null until set. Unboxing it while it is null throws a
     * NullPointerException.
     */
    public Integer getModelSceneRange() {
        return modelSceneRange;
    }

    /**
     * Keeps the caller's list as given, without copying it. A null list is accepted and is equal
     * only to another null list.
     */
    public void setCategoryTrees(List<String> categoryTrees) {
        this.categoryTrees = categoryTrees;
    }

    public void setModelObjId(Long modelObjId) {
        this.modelObjId = modelObjId;
    }

    public void setModelObjName(String modelObjName) {
        this.modelObjName = modelObjName;
    }

    public void setModelSceneRange(Integer modelSceneRange) {
        this.modelSceneRange = modelSceneRange;
    }

    /**
     * Compares the category list first, then the id, name and scene range, all null-safely. List
     * equality requires the same elements in the same order, so ["a","b"] and ["b","a"] make two
     * rules unequal. An empty list and a null list also differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FscMerchantExceptionSettlementBO)) return false;
        FscMerchantExceptionSettlementBO other = (FscMerchantExceptionSettlementBO) o;
        if (!other.canEqual(this)) return false;
        Object this$categoryTrees = this.getCategoryTrees();
        Object other$categoryTrees = other.getCategoryTrees();
        if (this$categoryTrees == null ? other$categoryTrees != null : !this$categoryTrees.equals(other$categoryTrees))
            return false;
        Object this$modelObjId = this.getModelObjId();
        Object other$modelObjId = other.getModelObjId();
        if (this$modelObjId == null ? other$modelObjId != null : !this$modelObjId.equals(other$modelObjId))
            return false;
        Object this$modelObjName = this.getModelObjName();
        Object other$modelObjName = other.getModelObjName();
        if (this$modelObjName == null ? other$modelObjName != null : !this$modelObjName.equals(other$modelObjName))
            return false;
        Object this$modelSceneRange = this.getModelSceneRange();
        Object other$modelSceneRange = other.getModelSceneRange();
        if (this$modelSceneRange == null ? other$modelSceneRange != null : !this$modelSceneRange.equals(other$modelSceneRange))
            return false;
        return true;
    }

    /**
     * Subclasses that add fields should override this to accept only their own type, so equality
     * stays symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof FscMerchantExceptionSettlementBO;
    }

    /**
     * Multiplies by 59 and adds each field's hash, with 43 for null. All fields null gives
     * 21100921, the same as any other four-field class in this style. The list's hash walks every
     * element, so it costs time in proportion to the list's size.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        Object $categoryTrees = this.getCategoryTrees();
        result = result * PRIME + ($categoryTrees == null ? 43 : $categoryTrees.hashCode());
        Object $modelObjId = this.getModelObjId();
        result = result * PRIME + ($modelObjId == null ? 43 : $modelObjId.hashCode());
        Object $modelObjName = this.getModelObjName();
        result = result * PRIME + ($modelObjName == null ? 43 : $modelObjName.hashCode());
        Object $modelSceneRange = this.getModelSceneRange();
        result = result * PRIME + ($modelSceneRange == null ? 43 : $modelSceneRange.hashCode());
        return result;
    }

    /**
     * Prints the list through its own toString, for example categoryTrees=[a, b], and a null list
     * as null.
     */
    @Override
    public String toString() {
        return "FscMerchantExceptionSettlementBO(categoryTrees=" + this.getCategoryTrees() + ", modelObjId=" + this.getModelObjId() + ", modelObjName=" + this.getModelObjName() + ", modelSceneRange=" + this.getModelSceneRange() + ")";
    }
}
