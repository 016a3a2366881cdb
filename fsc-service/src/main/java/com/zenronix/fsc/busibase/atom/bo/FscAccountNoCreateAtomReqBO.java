/*
 * Request for generating a serial account number; its only own field is accountCategory, with base
 * fields inherited from FscReqBaseBO.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class FscAccountNoCreateAtomReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 6314292087037996714L;
    /**
     *1-账户；2-应收科目；3-应付科目
     */
    private Integer accountCategory;

}
