/*
 * Passes a write-relation request to the refund-change atom service. Both the request and the
 * response are converted by a JSON serialize-and-parse round trip, so fields are matched by name
 * between the BO types and unmatched fields are dropped. A response code other than "0000" becomes
 * an exception carrying the atom service's code.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.atom.api.FscBillOrderRefundChangeAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscBillOrderRefundChangeAtomRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillRefundWriteRelationBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillRefundWriteRelationBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillRefundWriteRelationBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscBillRefundWriteRelationAtomService;
import com.zenronix.fsc.exception.FscBusinessException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述：退款中写入单据核销关系的业务处理类
 */
@Service
public class FscBillRefundWriteRelationBusiServiceImpl implements FscBillRefundWriteRelationBusiService {
    @Autowired
    private FscBillRefundWriteRelationAtomService fscBillRefundWriteRelationAtomService;
    @Autowired
    private FscBillOrderRefundChangeAtomService fscBillOrderRefundChangeAtomService;
    @Override
    public FscBillRefundWriteRelationBusiRspBO dealRefundWriteRelation(FscBillRefundWriteRelationBusiReqBO reqBO) {
        // Serializing the business request lets it be parsed into the atom request type without
        // copying fields by hand.
        String reqString = JSONObject.toJSONString(reqBO);

        FscBillOrderRefundChangeAtomReqBO atomReqBO =
                JSONObject.parseObject(reqString, FscBillOrderRefundChangeAtomReqBO.class);
        FscBillOrderRefundChangeAtomRspBO atomRspBO =
                fscBillOrderRefundChangeAtomService.recordRefundChange(atomReqBO);
        // The atom description is prefixed with a fixed failure message so the caller can see
        // which step failed.
        if (!atomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(atomRspBO.getRespCode(), "处理冲销单核销信息失败：" + atomRspBO.getRespDesc());
        }
        // On success, the atom response is converted the same way, so its code and description
        // reach the caller when the field names match.
        return JSONObject.parseObject(JSONObject.toJSONString(atomRspBO),
                FscBillRefundWriteRelationBusiRspBO.class);
    }
}
