/*
 * Returns the generated number in accountNo as a String, next to the base response fields from
 * FscRspBaseBO.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class FscAccountNoCreateAtomRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -7098804831507845639L;

    /**
     *账户(科目)流水号
     */
    private String accountNo;

}
