/*
 * Answers an order-statistics query with a new, empty response object. The request is not read and
 * no remote call is made, so every field of the returned response keeps its default value.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.zenronix.fsc.busibase.atom.mock.FscProMockSwitch;
import com.zenronix.fsc.busibase.atom.mock.FscProRpcMockAtomService;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscPebExtOrdStatisticAbilityService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscPebExtOrdStatisticAbilityServiceImpl implements FscPebExtOrdStatisticAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPebExtOrdStatisticAbilityServiceImpl.class);

    @Autowired
    private FscProRpcMockAtomService fscProRpcMockAtomService;
    @Autowired
    private FscProMockSwitch fscProMockSwitch;

    @Override
    public FscPebExtOrdStatisticRspBO queryOrdStatisticInfo(FscPebExtOrdStatisticReqBO reqBO) {
        // A fresh response is built on each call, so no two callers share an instance, and no
        // field is set on it before it is returned.
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = new FscPebExtOrdStatisticRspBO();
        return fscPebExtOrdStatisticRspBO;
    }
}
