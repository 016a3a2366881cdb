/*
 * Three creation entry points share one pattern: the business request is copied into the matching
 * atom request through a fastjson round trip, so only same-named fields carry over. The matching
 * atom service is then called, and a few result fields are copied into a fresh response marked
 * "0000". Only the pay-bill path chooses between two atom methods, and only it is declared
 * transactional here. The three methods share no state beyond the injected atom services.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillCreateAtomService;
import com.zenronix.fsc.pay.atom.api.FscPayRegisterCreateAtomService;
import com.zenronix.fsc.pay.atom.api.FscUnifySettlePayBillCreateAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscPayRegisterCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayRegisterCreateAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscUnifySettlePayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscUnifySettlePayBillCreateAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayBillCreateBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscPayRegisterCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscPayRegisterCreateBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscUnifySettlePayBillCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscUnifySettlePayBillCreateBusiRspBO;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import org.springframework.transaction.annotation.Transactional;
@Service
public class FscPayBillCreateBusiServiceImpl implements FscPayBillCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscPayBillCreateBusiServiceImpl.class);

    @Autowired
    private FscPayBillCreateAtomService fscPayBillCreateAtomService;

    @Autowired
    private FscUnifySettlePayBillCreateAtomService fscUnifySettlePayBillCreateAtomService;

    @Autowired
    private FscPayRegisterCreateAtomService fscPayRegisterCreateAtomService;

    /**
     * rollbackFor = Exception.class makes checked exceptions roll back too, not just runtime ones;
     * the other two methods declare no transaction in this class.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public FscPayBillCreateBusiRspBO dealPayBillCreate(FscPayBillCreateBusiReqBO busiReqBO){
        FscPayBillCreateBusiRspBO busiRspBO = new FscPayBillCreateBusiRspBO();
        FscPayBillCreateAtomReqBO fscPayBillCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscPayBillCreateAtomReqBO.class);
        // Audit lookup is on, so the response can carry the audit notice list copied below.
        fscPayBillCreateAtomReqBO.setQueryAuditFlag(true);
        FscPayBillCreateAtomRspBO atomRspBO;
        // isBlank treats null, "" and whitespace-only alike, so a payWelfareType of " " still
        // takes the ordinary creation path; any other text goes to the welfare path.
        if (StringUtils.isBlank(busiReqBO.getPayWelfareType())){
            atomRspBO = fscPayBillCreateAtomService.dealPayBillCreate(fscPayBillCreateAtomReqBO);
        }else {
            atomRspBO = fscPayBillCreateAtomService.dealPayBillWelfareCreate(fscPayBillCreateAtomReqBO);
        }
        // Every method in this class turns a non-"0000" atom code into an exception with code
        // "193203" and the atom's description, instead of returning a failed response.
        if (!"0000".equals(atomRspBO.getRespCode())){
            throw new FscBusinessException("193203",atomRspBO.getRespDesc());
        }
        // Only push flag, order id and audit notices are taken from the atom result; other atom
        // fields are not passed back.
        busiRspBO.setPushFlag(atomRspBO.getPushFlag());
        busiRspBO.setFscOrderId(atomRspBO.getFscOrderId());
        // The list form always holds exactly the one created order id, for callers that read
        // fscOrderIds instead of fscOrderId.
        busiRspBO.setFscOrderIds(java.util.Collections.singletonList(atomRspBO.getFscOrderId()));
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("付款申请单创建成功");
        busiRspBO.setAuditNoticeList(atomRspBO.getAuditNoticeList());
        return busiRspBO;
    }

    @Override
    public FscUnifySettlePayBillCreateBusiRspBO dealUnifySettlePayBillCreate(FscUnifySettlePayBillCreateBusiReqBO busiReqBO){
        FscUnifySettlePayBillCreateBusiRspBO busiRspBO = new FscUnifySettlePayBillCreateBusiRspBO();
        FscUnifySettlePayBillCreateAtomReqBO fscPayBillCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscUnifySettlePayBillCreateAtomReqBO.class);
        // The audit lookup is requested here as well, though nothing from an audit result is
        // copied into the response below.
        fscPayBillCreateAtomReqBO.setQueryAuditFlag(true);
        FscUnifySettlePayBillCreateAtomRspBO atomRspBO = fscUnifySettlePayBillCreateAtomService.dealUnifySettlePayBillCreate(fscPayBillCreateAtomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())){
            throw new FscBusinessException("193203",atomRspBO.getRespDesc());
        }
        busiRspBO.setPushFlag(atomRspBO.getPushFlag());
        busiRspBO.setFscOrderId(atomRspBO.getFscOrderId());
        busiRspBO.setRespCode("0000");
        busiRspBO.setRespDesc("付款申请单创建成功");
        return busiRspBO;
    }


    @Override
    public FscPayRegisterCreateBusiRspBO dealPayRegisterCreate(FscPayRegisterCreateBusiReqBO reqBO) {
        FscPayRegisterCreateBusiRspBO rspBO = new FscPayRegisterCreateBusiRspBO();
        // No audit flag is set for registration; the atom request holds only what the JSON copy
        // carried over.
        FscPayRegisterCreateAtomReqBO atomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscPayRegisterCreateAtomReqBO.class);
        FscPayRegisterCreateAtomRspBO atomRspBO = fscPayRegisterCreateAtomService.dealPayRegisterCreate(atomReqBO);
        if (!"0000".equals(atomRspBO.getRespCode())){
            throw new FscBusinessException("193203",atomRspBO.getRespDesc());
        }
        rspBO.setFscOrderId(atomRspBO.getFscOrderId());
        // The parent order id is passed through from the atom result, alongside the new order id.
        rspBO.setParentOrderId(atomRspBO.getParentOrderId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("付款登记成功");
        return rspBO;
    }
}
