/*
 * Queries the transaction service-fee list from the order center, or takes it from the RPC mock
 * service, depending on the mock switch. The request is converted to the order center's type by a
 * JSON round trip. The switch decides whether that request goes to the mock service or to the real
 * order-center ability. Whichever response results is mapped back to this module's response type
 * the same way. Only the live call checks the response code. A live reply other than "0000"
 * becomes an FscBusinessException, while mocked replies pass through unchecked.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.mock.FscProMockSwitch;
import com.zenronix.fsc.busibase.atom.mock.FscProRpcMockAtomService;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocProTransactionServiceListQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocProTransactionServiceListQueryAbilityService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.uoc.common.ability.api.UocProTransactionServiceListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocProTransactionServiceListQueryReqBo;
import com.zenronix.uoc.common.ability.bo.UocProTransactionServiceListQueryRspBo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.zenronix.fsc.busibase.atom.api.FscUocServiceFeeQryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscUocServiceFeeQryListReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocServiceFeeQryListRspBO;
@Service
public class FscUocProTransactionServiceListQueryAbilityServiceImpl implements FscUocProTransactionServiceListQueryAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscUocProTransactionServiceListQueryAbilityServiceImpl.class);
    @Autowired
    private FscProRpcMockAtomService fscProRpcMockAtomService;
    @Autowired
    private FscProMockSwitch fscProMockSwitch;

    @Autowired
    private UocProTransactionServiceListQueryAbilityService uocProTransactionServiceListQueryAbilityService;

    @Override
    public FscUocProTransactionServiceListQueryRspBO queryTransactionServiceList(FscUocProTransactionServiceListQueryReqBO reqBO) {
        // Properties are copied by matching names through serialization, and properties the target
        // type lacks are dropped.
        UocProTransactionServiceListQueryReqBo uocProTransactionServiceListQueryReqBo = JSON.parseObject(JSON.toJSONString(reqBO), UocProTransactionServiceListQueryReqBo.class);
        UocProTransactionServiceListQueryRspBo uocProTransactionServiceListQueryRspBo;
        // When isUoc() returns false, the order center is not called at all.
        if (!fscProMockSwitch.isUoc()) {
            // The mock call names the order-center interface by its fully qualified class name and
            // the method by a string literal, and it is given the response class to build. If the
            // interface method is renamed, this literal does not change with it.
            uocProTransactionServiceListQueryRspBo =
                    fscProRpcMockAtomService.rpcMockData(UocProTransactionServiceListQueryAbilityService.class.getName(),
                            "queryTransactionServiceList",
                            uocProTransactionServiceListQueryReqBo,
                            UocProTransactionServiceListQueryRspBo.class);
        } else {
            if (log.isDebugEnabled()) {
                log.debug("成交服务费列表查询订单中心入参:{}", JSON.toJSONString(uocProTransactionServiceListQueryReqBo));
            }
            // The reply is held in a separate local so that the shared variable is assigned only
            // after the code check passes.
            UocProTransactionServiceListQueryRspBo rspBo = uocProTransactionServiceListQueryAbilityService.queryTransactionServiceList(uocProTransactionServiceListQueryReqBo);
            if (log.isDebugEnabled()) {
                log.debug("成交服务费列表查询订单中心出参:{}", JSON.toJSONString(rspBo));
            }
            // Putting the literal first makes a null code fail the check instead of throwing; such
            // a reply raises error "194326" with the order center's description.
            if(!"0000".equals(rspBo.getRespCode())){
                throw new FscBusinessException("194326",rspBo.getRespDesc());
            }
            uocProTransactionServiceListQueryRspBo = rspBo;
        }
        // Both branches end here, so the mocked and the live response go through the same JSON
        // mapping into the caller's type.
        return JSON.parseObject(JSON.toJSONString(uocProTransactionServiceListQueryRspBo), FscUocProTransactionServiceListQueryRspBO.class);
    }

    private final static Logger LOG = LoggerFactory.getLogger(FscUocProTransactionServiceListQueryAbilityServiceImpl.class);

    @Autowired
    private FscUocServiceFeeQryAtomService fscUocServiceFeeQryAtomService;
}
