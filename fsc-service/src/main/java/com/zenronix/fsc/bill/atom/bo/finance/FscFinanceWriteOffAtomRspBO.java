/*
 * Response that adds nothing beyond the base response; @Data supplies the generated methods.
 */
package com.zenronix.fsc.bill.atom.bo.finance;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscFinanceWriteOffAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;
}
