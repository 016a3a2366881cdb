/*
 * Creates payables for a settlement order. It passes the request's payable list, together with its
 * operator, company, org and tenant fields, to the payable-create atom service. It acts only when
 * the create flag is TRUE and the list is non-empty. Otherwise it returns success without calling
 * anything.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillOrderCreatePayBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreatePayBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreatePayBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 结算单签收后生成应付单：入参带了应付单且创建标志为真时调用应付单创建原子服务，否则（无账期/分期规则）无需生成
 */
@Service
public class FscBillOrderCreatePayBusiServiceImpl implements FscBillOrderCreatePayBusiService {

    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;

    @Override
    public FscBillOrderCreatePayBusiRspBO dealBillOrderPayCreate(FscBillOrderCreatePayBusiReqBO reqBO) {
        FscBillOrderCreatePayBusiRspBO rspBO = new FscBillOrderCreatePayBusiRspBO();
        // Boolean.TRUE.equals treats a null flag as false, so a missing flag skips creation
        // instead of throwing on unboxing.
        if (Boolean.TRUE.equals(reqBO.getCreateShouldPayFlag()) && !CollectionUtils.isEmpty(reqBO.getFscShouldPayBOS())) {
            FscPayShouldPayCreateAtomReqBO atomReqBO = new FscPayShouldPayCreateAtomReqBO();
            atomReqBO.setFscShouldPayBOS(reqBO.getFscShouldPayBOS());
            atomReqBO.setUserId(reqBO.getUserId());
            atomReqBO.setName(reqBO.getName());
            atomReqBO.setUserName(reqBO.getUserName());
            atomReqBO.setCompanyId(reqBO.getCompanyId());
            atomReqBO.setCompanyName(reqBO.getCompanyName());
            atomReqBO.setOrgId(reqBO.getOrgId());
            atomReqBO.setOrgName(reqBO.getOrgName());
            atomReqBO.setSysTenantId(reqBO.getSysTenantId());
            atomReqBO.setSysTenantName(reqBO.getSysTenantName());
            FscPayShouldPayCreateAtomRspBO atomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(atomReqBO);
            // A null atom response would throw here. A non-0000 answer is copied back as this
            // service's code and description instead of being raised as an exception.
            if (!"0000".equals(atomRspBO.getRespCode())) {
                rspBO.setRespCode(atomRspBO.getRespCode());
                rspBO.setRespDesc(atomRspBO.getRespDesc());
                return rspBO;
            }
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
