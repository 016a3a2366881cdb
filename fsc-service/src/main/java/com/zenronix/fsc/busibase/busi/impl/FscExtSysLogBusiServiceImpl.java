/*
 * Passes a business-layer request to insert an external-system log on to the atom service. The
 * request is copied into the atom BO by a JSON round trip. A failed atom response code becomes an
 * FscBusinessException carrying code 193304 and the atom's description. On success an empty
 * response BO is returned.
 */
package com.zenronix.fsc.busibase.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscExtSysLogAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscExtSysLogAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscExtSysLogAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscExtSysLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysFailLogBusiReqBO;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysFailLogBusiRspBO;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.util.FscRspUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscExtSysLogBusiServiceImpl implements FscExtSysLogBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscExtSysLogBusiServiceImpl.class);

    @Autowired
    private FscExtSysLogAtomService fscExtSysFailLogAtomService;

    @Override
    public FscExtSysFailLogBusiRspBO dealInsert(FscExtSysFailLogBusiReqBO reqBo) {
        // The serialize-then-parse copy maps by property name, so only fields whose names match on
        // FscExtSysLogAtomReqBO carry across.
        FscExtSysLogAtomReqBO atomReqBo = JSON.parseObject( JSON.toJSONString(reqBo),FscExtSysLogAtomReqBO.class);
        FscExtSysLogAtomRspBO rspBo = fscExtSysFailLogAtomService.dealInsert(atomReqBo);
        if (FscRspUtil.isFailed(rspBo.getRespCode())) {
            throw new FscBusinessException("193304", rspBo.getRespDesc());
        }
        // No fields are set on the returned BO, so callers learn of success only by the absence of
        // an exception.
        return new FscExtSysFailLogBusiRspBO();
    }

}
