/*
 * Serializable category tree node whose Lombok-generated accessors, equals, hashCode and toString
 * cover its children.
 */
package com.zenronix.fsc.ability.api.bo;

import java.util.List;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscSkuCategoryBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Children share this type, so nesting goes to any depth and generated equals, hashCode and
     * toString recurse through them.
     */
    private List<FscSkuCategoryBO> childs;
}
