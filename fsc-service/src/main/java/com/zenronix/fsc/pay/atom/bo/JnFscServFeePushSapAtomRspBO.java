/*
 * Push result: the implementation sets pushSapFlag to "1" on success, otherwise "0".
 */
package com.zenronix.fsc.pay.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class JnFscServFeePushSapAtomRspBO extends FscRspBaseBO  {

    private static final long serialVersionUID = 6212477910037728389L;

    private String pushSapFlag;
}
