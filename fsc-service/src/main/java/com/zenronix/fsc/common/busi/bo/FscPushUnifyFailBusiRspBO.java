/*
 * Response type with no fields of its own. Everything it returns is inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscPushUnifyFailBusiRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = 624130778759546689L;

}
