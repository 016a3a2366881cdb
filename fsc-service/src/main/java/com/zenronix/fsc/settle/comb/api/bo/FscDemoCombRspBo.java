/*
 * Demo response that inherits every field from the base response and adds none.
 */
package com.zenronix.fsc.settle.comb.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

public class FscDemoCombRspBo extends FscBaseRspBo {
    
    private static final long serialVersionUID = 8589641158749397103L;

}
