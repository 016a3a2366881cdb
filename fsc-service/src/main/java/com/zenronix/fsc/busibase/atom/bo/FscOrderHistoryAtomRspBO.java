/*
 * Response of the history insert, adding no fields beyond those inherited from FscRspBaseBO.
 */
package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import lombok.Data;

/**
 * 单据接口——单据历史数据原子服务
 */
@Data
public class FscOrderHistoryAtomRspBO  extends FscRspBaseBO {


    private static final long serialVersionUID = -2769563426771588870L;
}
