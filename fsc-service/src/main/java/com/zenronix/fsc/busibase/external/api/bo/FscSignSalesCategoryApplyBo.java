/*
 * Pairs a product category id with its name as a serializable value, with Lombok accessors, equals
 * and hashCode over both fields, and @DocField labels for generated documentation.
 */
package com.zenronix.fsc.busibase.external.api.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@EqualsAndHashCode
@ToString
public class FscSignSalesCategoryApplyBo implements Serializable {

    private static final long serialVersionUID = 1586742605385927310L;

    @Getter
    @Setter
    @DocField("商品品类ID")
    private Long itemCatId;

    @Getter
    @Setter
    @DocField("商品品类名称")
    private String itemCatName;
}
