/*
 * Contract that creates a pay bill for a welfare unified settlement, using its own request and
 * response types rather than the general create ones.
 */
package com.zenronix.fsc.pay.atom.api;

import com.zenronix.fsc.pay.atom.bo.FscUnifySettlePayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscUnifySettlePayBillCreateAtomRspBO;

/**
 * 福利品统一结算单创建支付单原子服务
 */
public interface FscUnifySettlePayBillCreateAtomService {

    FscUnifySettlePayBillCreateAtomRspBO dealUnifySettlePayBillCreate(FscUnifySettlePayBillCreateAtomReqBO reqBO);

}
