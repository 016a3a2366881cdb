/*
 * Holds one item category together with its catalog code and name; Lombok @Data derives getters,
 * setters, equals and hashCode from all four fields.
 */
package com.zenronix.fsc.busibase.external.api.ucc.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscUccUmcItemCategoryBO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long itemCategoryId;

    private String itemCategoryName;

    private String catalogCode;

    private String catalogName;
}
