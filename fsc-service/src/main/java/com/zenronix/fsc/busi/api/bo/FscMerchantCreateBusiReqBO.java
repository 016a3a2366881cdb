/*
 * Merchant creation request holding Integer codes, a merchant number, two Long object ids and a
 * list of Strings.
 */
package com.zenronix.fsc.busi.api.bo;

import java.util.List;
import com.zenronix.fsc.base.FscReqBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantCreateBusiReqBO extends FscReqBaseBO {

    private static final long serialVersionUID = 1L;

    private Integer exceptionFlag;

    private Integer exceptionCategory;

    private Integer modelSceneRange;

    /**
     * A list of Strings that may be null or empty, so check it before iterating. Lombok equality
     * compares it element by element through List.equals.
     */
    private List<String> categoryTrees;

    private String merchantNo;

    private Integer merchantCategory;

    private Long payObjId;

    private Long modelObjId;
}
