/*
 * Serializable catalog node; Lombok generates getters, setters, equals, hashCode and toString.
 */
package com.zenronix.fsc.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class FscSkuCategoryBO implements Serializable {
    private static final long serialVersionUID = 8565224575636032904L;

    private Long guideCatalogId;
    private String catalogCode;
    private String catalogName;
    private Long upperCatalogId;
    /**
     * Holds nodes of the same type, so one instance can carry a whole nested tree, and the
     * generated equals and hashCode recurse through it.
     */
    private List<FscSkuCategoryBO> childs;
}
