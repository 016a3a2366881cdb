/*
 * Service contract for creating pay bills, with three entry points that each take their own
 * request and response types. They cover the general creation from payable orders, the group-level
 * fee-settlement pay bill, and the in-transit unified-payment registration. Callers choose the
 * path only by which method they call.
 */
package com.zenronix.fsc.pay.busi.api;

import com.zenronix.fsc.pay.busi.bo.FscPayRegisterCreateBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscPayRegisterCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscUnifySettlePayBillCreateBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscUnifySettlePayBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiRspBO;

/**
 * <p>Title: 结算中心-根据应付单生成支付单接口服务-payment-fsc</p>
 * <p>Description: 结算中心-根据应付单生成支付单接口服务-payment-fsc</p>
 */
public interface FscPayBillCreateBusiService {

    /**
     * This is the general path, and the two methods below handle the group-settlement and
     * payment-registration cases with separate BO types.
     */
    FscPayBillCreateBusiRspBO dealPayBillCreate(FscPayBillCreateBusiReqBO fscPayBillCreateBusiReqBO);

    /**
     * 付款单-集团费用结算付款生成
     */
    FscUnifySettlePayBillCreateBusiRspBO dealUnifySettlePayBillCreate(FscUnifySettlePayBillCreateBusiReqBO busiReqBO);

    /**
     * 在途付款单-统付（付款登记）
     */
    FscPayRegisterCreateBusiRspBO dealPayRegisterCreate(FscPayRegisterCreateBusiReqBO reqBO);
}
