/*
 * Forwards a contract-level order deletion request to the cost order atom service and records the
 * call in the cost log. The request is copied into the atom request by a JSON round trip, and the
 * atom's response code sets the log's error flag. The atom response is copied the same way into
 * the returned response before the log row is inserted.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCostLogMapper;
import com.zenronix.fsc.pay.atom.api.FscCostOrderAtomService;
import com.zenronix.fsc.pay.atom.bo.FscCostOrderAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscCostOrderReqBO;
import com.zenronix.fsc.pay.busi.api.FscDelOrderBusiService;
import com.zenronix.fsc.pay.busi.bo.FscDelOrderBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscDelOrderBusiRspBO;
import com.zenronix.fsc.po.FscCostLogPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscDelOrderBusiServiceImpl implements FscDelOrderBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscDelOrderBusiServiceImpl.class);

    @Autowired
    private FscCostLogMapper fscCostLogMapper;

    @Autowired
    private FscCostOrderAtomService fscCostOrderAtomService;

    @Override
    public FscDelOrderBusiRspBO delOrder(FscDelOrderBusiReqBO reqBO) {
        FscCostLogPO fscCostLogPo = new FscCostLogPO();
        fscCostLogPo.setMethod(this.getClass().toString());
        fscCostLogPo.setObjId(reqBO.getContractNo());
        fscCostLogPo.setObjType(FscConstants.CostObjType.CONTRACT_NO);
        // Serialising and re-parsing copies only the fields whose JSON names match between the two
        // BO types; any other fields stay unset.
        FscCostOrderReqBO fscCostOrderReqBO = JSONObject.parseObject(JSONObject.toJSONString(reqBO), FscCostOrderReqBO.class);
        log.debug("成本系统回传fscCostOrderAtomService入参{}", fscCostOrderReqBO);
        FscCostOrderAtomRspBO atomRspBO = fscCostOrderAtomService.costOrder(fscCostOrderReqBO);
        log.debug("成本系统回传fscCostOrderAtomService出参{}", atomRspBO);
        // Only the exact code "0000" counts as success; any other code, including null, marks the
        // log row as an error.
        if ("0000".equals(atomRspBO.getRespCode())) {
            log.debug("成本系统回传fscCostOrderAtomService处理成功{}", atomRspBO);
            fscCostLogPo.setIsError(FscConstants.CostIsError.NO);
        } else {
            log.debug("成本系统回传fscCostOrderAtomService处理失败{}", atomRspBO);
            fscCostLogPo.setIsError(FscConstants.CostIsError.YES);
        }
        // Converting before logging makes the stored rsp text describe the same object that is
        // returned.
        FscDelOrderBusiRspBO rspBO = JSONObject.parseObject(JSONObject.toJSONString(atomRspBO), FscDelOrderBusiRspBO.class);
        fscCostLogPo.setReq(JSONObject.toJSONString(reqBO));
        fscCostLogPo.setCreateTime(new Date());
        fscCostLogPo.setRsp(JSONObject.toJSONString(rspBO));
        log.debug("成本系统回传日志记录入参{}", fscCostLogPo);
        // The insert runs only after costOrder returns, so an exception thrown by costOrder leaves
        // no log row.
        fscCostLogMapper.insert(fscCostLogPo);
        return rspBO;
    }

}
