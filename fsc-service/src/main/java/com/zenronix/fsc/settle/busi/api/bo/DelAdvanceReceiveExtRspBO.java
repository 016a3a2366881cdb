/*
 * Response that adds no fields to FscBaseRspBo beyond its serialization id.
 */
package com.zenronix.fsc.settle.busi.api.bo;

import com.zenronix.fsc.settle.bo.FscBaseRspBo;

public class DelAdvanceReceiveExtRspBO extends FscBaseRspBo{

    private static final long serialVersionUID = -219320998324915677L;

}
