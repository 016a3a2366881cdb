/*
 * Response that adds no fields to FscRspBaseBO, so all of its reply content is inherited.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

import lombok.Data;

@Data
public class FscMerchantPayeeCreateAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 1L;
}
