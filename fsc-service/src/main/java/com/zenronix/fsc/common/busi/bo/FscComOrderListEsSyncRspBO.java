/*
 * Declares only a serial version; all response state is inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

@Data
public class FscComOrderListEsSyncRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -1375969142747916701L;

}
