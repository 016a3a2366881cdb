/*
 * Records the sign-off of a settlement order's invoices, moves the order through its status flow
 * and, for order-type settlements, marks the linked order relations as signed.
 * dealOrderInvoiceSign runs these steps in a fixed order: it writes the signer onto the invoice
 * rows, asks the status-flow service to advance the order, then reloads the order to decide on the
 * relation update. Each downstream atom service reports success with the code "0000". Any other
 * code is turned into a FscBusinessException, which stops the remaining steps. Private helpers
 * also wrap should-pay creation and stock operations with the same response check.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.zenronix.fsc.bill.busi.api.FscBillOrderInvoiceSignBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiRspBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscStockOperAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscStockOperAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillOrderInvoiceSignBusiServiceImpl implements FscBillOrderInvoiceSignBusiService {

    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscInvoiceCheckResultMapper fscInvoiceCheckResultMapper;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;

    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;

    /**
     * Passed as the business name of the status-flow request so the flow service can identify the
     * invoice sign-off step.
     */
    private static final String BUSI_NAME = "发票签收";

    private static final String COMPLETE_BUSI_NAME = "结算单完成";

    @Autowired
    private FscStockOperAtomService fscStockOperAtomService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Override
    public FscBillOrderInvoiceSignBusiRspBO dealOrderInvoiceSign(FscBillOrderInvoiceSignBusiReqBO reqBO) {
        //修改签收信息
        FscOrderInvoicePO fscOrderInvoicePoSet = new FscOrderInvoicePO();
        // The signer id is set only when a user id is present, so a null user id leaves that field
        // unset in the update values.
        if (null != reqBO.getUserId()) {
            fscOrderInvoicePoSet.setSignOperId(reqBO.getUserId().toString());
        }
        fscOrderInvoicePoSet.setSignOperName(reqBO.getName());
        // Sign time and sign-time-start each take their own new Date(), so the two can differ by a
        // few milliseconds.
        fscOrderInvoicePoSet.setSignTime(new Date());
        fscOrderInvoicePoSet.setSignTimeStart(new Date());
        FscOrderInvoicePO fscOrderInvoicePowhere = new FscOrderInvoicePO();
        fscOrderInvoicePowhere.setFscOrderId(reqBO.getOrderId());
        // The where object carries only the settlement order id, so every invoice row of that
        // order receives the same signer and times.
        fscOrderInvoiceMapper.updateBy(fscOrderInvoicePoSet, fscOrderInvoicePowhere);
        Integer userType = null;
        // The user type sent to the flow is 2 only for a period pay type combined with member user
        // type "2". For example, pay type period with "2" yields 2, while period with "1", or any
        // other pay type, yields 4. A null member type also falls to 4.
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(reqBO.getPayType()) && "2".equals(reqBO.getMemUserType())) {
            userType = new Integer(reqBO.getMemUserType());
        } else {
            userType = 4;
        }

        //流程流转
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        fscOrderStatusFlowAtomReqBO.setOrderId(reqBO.getOrderId());
        fscOrderStatusFlowAtomReqBO.setCurStatus(reqBO.getCurStatus());
        fscOrderStatusFlowAtomReqBO.setUserId(reqBO.getUserId());
        fscOrderStatusFlowAtomReqBO.setUserName(reqBO.getUserName());


        Map<String, Object> paramMap = new HashMap<>();
        // The flow service receives the chosen user type through the param map under the key
        // "userType".
        paramMap.put("userType", userType);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // Any response code other than "0000" aborts with error 193011 and the flow's own
        // description, so the relation sync below does not run.
        if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193011", fscOrderStatusFlowAtomRspBO.getRespDesc());
        }

        // The order is reloaded after the flow so the relation update is decided from the stored
        // transaction order type.
        syncOrderStatus(reqBO.getOrderId());
        return new FscBillOrderInvoiceSignBusiRspBO();
    }

    /**
     * Loads the settlement order by id and fails with 190000 when no row exists, so callers never
     * receive null.
     */
    private FscOrderPO getFscOrderPO(Long fscOrderId) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(fscOrderId);
        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderMapperModelBy == null) {
            throw new FscBusinessException("190000", "查询对账单详情为空");
        }
        return fscOrderMapperModelBy;
    }

    private void syncOrderStatus(Long fscOrderId) {

        //更新配送单相关
        FscOrderPO fscOrderPo = getFscOrderPO(fscOrderId);
        // Only the ORDER transaction type triggers the relation update to the SIGN state. Other
        // types end here with nothing more done.
        if (FscConstants.FscTransOrderType.ORDER.equals(fscOrderPo.getFscTransOrderType())) {
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.FscRelStatus.SIGN);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            // The response of the relation update is not inspected here, unlike the other atom
            // calls in this class.
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        }
    }


    /**
     * 生成应付预付单
     *
     * @param fscShouldPayBOS
     * @param reqBO
     */
    private void createShouldPay(List<FscShouldPayBO> fscShouldPayBOS, FscBillOrderInvoiceSignBusiReqBO reqBO) {
        // A null or empty list skips creation entirely, with no call and no error.
        if (!CollectionUtils.isEmpty(fscShouldPayBOS)) {
            FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
            fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
            // The requester's user, company and org identity are copied from the sign request onto
            // the should-pay creation request.
            fscPayShouldPayCreateAtomReqBO.setUserId(reqBO.getUserId());
            fscPayShouldPayCreateAtomReqBO.setName(reqBO.getName());
            fscPayShouldPayCreateAtomReqBO.setUserName(reqBO.getUserName());
            fscPayShouldPayCreateAtomReqBO.setCompanyId(reqBO.getCompanyId());
            fscPayShouldPayCreateAtomReqBO.setCompanyName(reqBO.getCompanyName());
            fscPayShouldPayCreateAtomReqBO.setOrgId(reqBO.getOrgId());
            fscPayShouldPayCreateAtomReqBO.setOrgName(reqBO.getOrgName());
            FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
            // A non-"0000" result aborts with 193011 and the service's description.
            if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193011", fscPayShouldPayCreateAtomRspBO.getRespDesc());
            }
        }
    }

    private void inStock(Long fscOrderId, Integer stockFlag) {
        // 入库
        FscStockOperAtomReqBO fscStockOperAtomReqBO = new FscStockOperAtomReqBO();
        // The caller's stock flag becomes the operation type, so this one helper serves whichever
        // stock direction the flag names.
        fscStockOperAtomReqBO.setOperType(stockFlag);
        fscStockOperAtomReqBO.setFscOrderId(fscOrderId);
        FscStockOperAtomRspBO fscStockOperAtomRspBO = fscStockOperAtomService.dealStockOper(fscStockOperAtomReqBO);
        // As with the other atom calls, a non-"0000" response raises 193011 with the stock
        // service's description.
        if (!"0000".equals(fscStockOperAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193011", fscStockOperAtomRspBO.getRespDesc());
        }
    }
}
