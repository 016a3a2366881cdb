/*
 * Starts an internal payment for a set of should-pay lines, then sets finance audit state STATE_7
 * on the invoice orders behind those lines. The request is copied into an atom request, and the
 * pay-bill create service validates it and creates the settlement order. Only after that call
 * succeeds are the should-pay records loaded by id, and their object ids are used as invoice order
 * ids in one bulk update. Each failure is raised as a FscBusinessException with code 193028; on
 * success the response carries the new settlement order id and the updated invoice order ids.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillCreateAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscInPayBillCreateAndPayBusiService;
import com.zenronix.fsc.pay.busi.bo.FscInPayBillCreateAndPayBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscInPayBillCreateAndPayBusiRspBO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscShouldPayPO;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscInPayBillCreateAndPayBusiServiceImpl implements FscInPayBillCreateAndPayBusiService {

    @Autowired
    private FscPayBillCreateAtomService fscPayBillCreateAtomService;

    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscInPayBillCreateAndPayBusiRspBO dealInPayBillCreateAndPay(FscInPayBillCreateAndPayBusiReqBO busiReqBO) {

        FscInPayBillCreateAndPayBusiRspBO rsp = new FscInPayBillCreateAndPayBusiRspBO();

        // 1.校验并发起付款
        FscPayBillCreateAtomReqBO fscPayBillCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscPayBillCreateAtomReqBO.class);
        // The JSON round trip copies each property whose name matches between the busi and atom
        // request types; these two setters then overwrite whatever the copy brought for the
        // audit-query flag and the order flow.
        fscPayBillCreateAtomReqBO.setQueryAuditFlag(true);
        fscPayBillCreateAtomReqBO.setOrderFlow(FscConstants.OrderFlow.IN_PAY);
        FscPayBillCreateAtomRspBO atomRspBO = fscPayBillCreateAtomService.dealPayBillCreate(fscPayBillCreateAtomReqBO);
        // Only the exact code "0000" counts as success; any other code, null included, throws
        // before any should-pay or invoice data is read here.
        if (!"0000".equals(atomRspBO.getRespCode())) {
            throw new FscBusinessException("193028", atomRspBO.getRespDesc());
        }

        // 2.查询本次付款涉及的应付单
        Set<Long> shouldPayIds = busiReqBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getShouldPayId).collect(Collectors.toSet());

        FscShouldPayPO whereFscShouldPayPO = new FscShouldPayPO();
        // The ids pass through a Set, so items with should-pay ids 5, 5 and 7 query [5, 7]; the
        // list order follows the set, not the request.
        whereFscShouldPayPO.setShouldPayIds(new ArrayList<>(shouldPayIds));
        List<FscShouldPayPO> fscShouldPayPOs = fscShouldPayMapper.getList(whereFscShouldPayPO);

        // When no should-pay record matches, no invoice order is updated and the response has no
        // invoice ids, but the call still reports success.
        if (!CollectionUtils.isEmpty(fscShouldPayPOs)) {
            // 3.更改发票主单的财务审核状态
            Set<Long> fscInvoiceOrerIds = fscShouldPayPOs.stream().map(FscShouldPayPO::getObjectId).collect(Collectors.toSet());

            if(!CollectionUtils.isEmpty(fscInvoiceOrerIds)){
                FscOrderPO wherePO = new FscOrderPO();
                wherePO.setFscOrderIds(new ArrayList<>(fscInvoiceOrerIds));
                FscOrderPO setPO = new FscOrderPO();
                setPO.setFinanceAuditState(FscConstants.FinanceAuditState.STATE_7);
                int isUpdate = fscOrderMapper.updateBy(setPO, wherePO);
                // The updated row count must equal the number of distinct object ids: three
                // should-pay lines on two invoices must change exactly 2 rows, and any other count
                // throws.
                if (isUpdate != fscInvoiceOrerIds.size()) {
                    throw new FscBusinessException("193028", atomRspBO.getRespDesc());
                }
                rsp.setFscInvoiceOrerIds(wherePO.getFscOrderIds());
            }
        }

        rsp.setFscOrderId(atomRspBO.getFscOrderId());
        rsp.setRespCode("0000");
        rsp.setRespDesc("内部付款发起成功");

        return rsp;
    }
}
