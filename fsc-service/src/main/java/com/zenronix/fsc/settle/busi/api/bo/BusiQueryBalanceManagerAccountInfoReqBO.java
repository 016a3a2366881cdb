/*
 * Request type with no fields of its own. Its equality and hash come entirely from FscBaseReqBo
 * through callSuper=true.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseReqBo;


import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BusiQueryBalanceManagerAccountInfoReqBO extends FscBaseReqBo {

    private static final long serialVersionUID = 1L;
}
