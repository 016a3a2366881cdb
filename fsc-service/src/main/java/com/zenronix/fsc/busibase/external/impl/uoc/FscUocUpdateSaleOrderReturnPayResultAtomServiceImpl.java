/*
 * Passes a refund payment result for a sale order on to the order center. It converts the request
 * with a JSON round trip, calls the order center's return pay result service, and turns any
 * response code other than "0000" into an FscBusinessException. The exception message prefixes the
 * order center's description. On success it builds its own response with fixed success values
 * rather than copying the order center's reply.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.zenronix.dyc.oc.service.saleorder.UocUpdateSaleOrderReturnPayResultService;
import com.zenronix.dyc.oc.service.saleorder.bo.UocUpdateSaleOrderReturnPayResultReqBO;
import com.zenronix.dyc.oc.service.saleorder.bo.UocUpdateSaleOrderReturnPayResultRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateSaleOrderReturnPayResultAtomServiceReqBo;
import com.zenronix.fsc.busibase.external.api.bo.FscUocUpdateSaleOrderReturnPayResultAtomServiceRspBo;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocUpdateSaleOrderReturnPayResultAtomService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscUocUpdateSaleOrderReturnPayResultAtomServiceImpl implements FscUocUpdateSaleOrderReturnPayResultAtomService {
    @Autowired
    private UocUpdateSaleOrderReturnPayResultService uocUpdateSaleOrderReturnPayResultService;
    @Override
    public FscUocUpdateSaleOrderReturnPayResultAtomServiceRspBo updateReturnPayResult(FscUocUpdateSaleOrderReturnPayResultAtomServiceReqBo reqBo) {
        // The fastjson round trip copies values between properties that share a name; unmatched
        // fields are silently left unset.
        UocUpdateSaleOrderReturnPayResultReqBO uocUpdateSaleOrderReturnPayResultReqBO=JSON.parseObject(JSON.toJSONString(reqBo),UocUpdateSaleOrderReturnPayResultReqBO.class);
        UocUpdateSaleOrderReturnPayResultRspBO uocUpdateSaleOrderReturnPayResultRspBO=uocUpdateSaleOrderReturnPayResultService.updateReturnPayResult(uocUpdateSaleOrderReturnPayResultReqBO);
        if(!"0000".equals(uocUpdateSaleOrderReturnPayResultRspBO.getRespCode())){
            throw new FscBusinessException("198888","退款回调订单失败："+uocUpdateSaleOrderReturnPayResultRspBO.getRespDesc());
        }
        // The caller checks the success code "0000".
        FscUocUpdateSaleOrderReturnPayResultAtomServiceRspBo rspBo = new FscUocUpdateSaleOrderReturnPayResultAtomServiceRspBo();
        // These values are set here every time, so whatever description the order center returned
        // on success is not passed back.
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;
    }
}
