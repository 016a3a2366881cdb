/*
 * Runs e-commerce reconciliation for a batch of acceptance orders and hands every gathered piece
 * to the business service. The stored check results for the accept order ids supply the external
 * order numbers (otherNos). Order info for the same ids decides whether the JD path (one external
 * call per order number) or the batch path (one call for all numbers) fetches account data.
 * Failures of those external calls never throw; they set errorFlag on the shared business request,
 * which the business service receives. A non-"0000" reply from the order query or the business
 * service aborts with code 191033.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.FscBillEcomCheckAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillEcomCheckAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckBusiRspBO;
import com.zenronix.fsc.bo.FscEcomJdOrderDetailBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillCheckOrderAccountReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillCheckOrderAccountRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscBillCheckOrderAccountService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 电商对账
 */

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomCheckAbilityService")
public class FscBillEcomCheckAbilityServiceImpl implements FscBillEcomCheckAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscBillEcomCheckAbilityServiceImpl.class);

    @Autowired
    private FscBillEcomCheckBusiService fscBillEcomCheckBusiService;

    @Autowired
    private FscBillCheckOrderAccountService fscBillCheckOrderAccountService;

    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    /**
     * Defaults to 100055 when the property is absent, and is compared only with the supplier of
     * the first accept order.
     */
    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID;

    /**
     * Sent only in the batch (non-JD) account check request.
     */
    public static final String OPER_TYPE = "2";

    /**
     * Written to the business request's errorFlag whenever external account data for any order
     * number is missing or rejected.
     */
    private static final Integer ERROR = 1;

    /**
     * Guarded by FscDuplicateCommitLimit, and returns an empty response both on success and when
     * no check results exist. Errors surface only as FscBusinessException.
     */
    @Override
    @FscDuplicateCommitLimit
    @PostMapping(value = "dealEcomCheck")
    public FscBillEcomCheckAbilityRspBO dealEcomCheck(@RequestBody FscBillEcomCheckAbilityReqBO reqBO) {

        // Runs first so that acceptIds below has at least one element, which every later get(0)
        // relies on.
        val(reqBO);

        // The JSON round trip copies the same-named fields of the request into the business
        // request before the gathered data is added.
        FscBillEcomCheckBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillEcomCheckBusiReqBO.class);
        List<RelOrderBO> relOrderList = reqBO.getRelOrderList();
        List<Long> acceptIds = relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
        FscCheckResultPO fscCheckResult = new FscCheckResultPO();
        fscCheckResult.setAcceptOrderIds(acceptIds);
        // If no stored check results exist for these ids, nothing is reconciled: the method
        // returns at once and the business service is never called.
        List<FscCheckResultPO> fscCheckResultPoList = fscCheckResultMapper.getList(fscCheckResult);
        if (CollectionUtils.isEmpty(fscCheckResultPoList)) {
            log.info("验收单id:" + acceptIds + "查询对账信息为空");
            return new FscBillEcomCheckAbilityRspBO();
        }
        // One order number per check result row, in row order; duplicates are kept, so the JD path
        // may call the external service twice for the same number.
        List<String> otherNos = fscCheckResultPoList.stream().map(FscCheckResultPO::getOtherNo).collect(Collectors.toList());
        //查询订单
        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        fscAcceptOrderListQueryAtomReqBO.setInspOrderIdList(acceptIds);
        // Page size equals the id count so that a single page can hold one order per requested id.
        fscAcceptOrderListQueryAtomReqBO.setPageSize(acceptIds.size());
        fscAcceptOrderListQueryAtomReqBO.setSysTenantId(reqBO.getSysTenantId());
        FscAcceptOrderListQueryAtomRspBO queryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
        // The order query's own description becomes the exception message.
        if (!"0000".equals(queryAtomRspBO.getRespCode())) {
            throw new FscBusinessException("191033", queryAtomRspBO.getRespDesc());
        }

        if (CollectionUtils.isEmpty(queryAtomRspBO.getFscOrderInfoBoMap())) {
            throw new FscBusinessException("191033", "查询订单为空");
        }
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = queryAtomRspBO.getFscOrderInfoBoMap();
        // The path is chosen from the first accept order's supplier only, so a mixed batch follows
        // that one order. For example, with the default property, supplier "100055" takes the JD
        // branch and any other numeric id takes the batch branch. A non-numeric supplier id makes
        // Long.valueOf throw.
        if (JD_SUP_ID.equals(Long.valueOf(fscOrderInfoBoMap.get(acceptIds.get(0)).getSupplierId()))) {
            //获取京东对账数据
            List<FscEcomJdOrderDetailBO> jdOrderDetailBOS = getJdOrderDetailBOS(busiReqBO, acceptIds, fscCheckResultPoList, otherNos, fscOrderInfoBoMap);
            busiReqBO.setJdOrderDetailBOS(jdOrderDetailBOS);
            busiReqBO.setEcomType("JD");

        } else {
            //获取电商对账数据
            FscBillCheckOrderAccountRspBO checkOrderAccountRspBO = getOtherEcomBillCheckData(busiReqBO, acceptIds, fscCheckResultPoList, otherNos, fscOrderInfoBoMap);
            busiReqBO.setCheckOrderAccountRspBO(checkOrderAccountRspBO);
            busiReqBO.setEcomType("OTHER_ECOM");
        }
        // These fields are set after either branch, so the business service gets them on both
        // paths together with whichever account data that branch filled in.
        busiReqBO.setAcceptIds(acceptIds);
        busiReqBO.setOtherNos(otherNos);
        busiReqBO.setQueryAtomRspBO(queryAtomRspBO);
        busiReqBO.setFscCheckResultPoList(fscCheckResultPoList);
        busiReqBO.setSysTenantId(reqBO.getSysTenantId());
        busiReqBO.setSysTenantName(reqBO.getSysTenantName());

        FscBillEcomCheckBusiRspBO busiRspBO = fscBillEcomCheckBusiService.dealEcomCheck(busiReqBO);
        // A failed business result throws here, after the external calls have already run.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191033", busiRspBO.getRespDesc());
        }
        return new FscBillEcomCheckAbilityRspBO();
    }

    /**
     * Calls the account check once per order number and collects each returned order detail in
     * otherNos order. A thrown exception, a null or non-"0000" reply, a null result or a null
     * detail each set the error flag, log the accept ids and skip that number, so the list holds
     * only the successes.
     */
    private List<FscEcomJdOrderDetailBO> getJdOrderDetailBOS(FscBillEcomCheckBusiReqBO busiReqBO, List<Long> acceptIds, List<FscCheckResultPO> fscCheckResultPoList, List<String> otherNos, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        List<FscEcomJdOrderDetailBO> jdOrderDetailBOS = new ArrayList<>();
        for (String otherNo : otherNos) {
            FscBillCheckOrderAccountReqBO fscBillCheckOrderAccountReqBO = new FscBillCheckOrderAccountReqBO();
            fscBillCheckOrderAccountReqBO.setOrderId(otherNo);
            // Supplier comes from the first check result row and applies to every order number.
            fscBillCheckOrderAccountReqBO.setSupplierId(fscCheckResultPoList.get(0).getSupplierId());
            // The org id is taken from the first order on every pass: proOrgId when its busiMode
            // is TRADE, otherwise purchaserId. Either is parsed by str2Long, so a non-numeric
            // value aborts the whole request instead of flagging one number.
            if (FscConstants.FscBusiModel.TRADE.equals(fscOrderInfoBoMap.get(acceptIds.get(0)).getBusiMode())) {
                fscBillCheckOrderAccountReqBO.setOrgId(str2Long(fscOrderInfoBoMap.get(acceptIds.get(0)).getProOrgId()));

            } else {
                fscBillCheckOrderAccountReqBO.setOrgId(str2Long(fscOrderInfoBoMap.get(acceptIds.get(0)).getPurchaserId()));
            }
            fscBillCheckOrderAccountReqBO.setSysTenantId(busiReqBO.getSysTenantId());
            FscBillCheckOrderAccountRspBO checkOrderAccountRspBO = null;
            try {
                checkOrderAccountRspBO = fscBillCheckOrderAccountService.checkOrderAccount(fscBillCheckOrderAccountReqBO);

            } catch (Exception e) {
                e.printStackTrace();
                busiReqBO.setErrorFlag(ERROR);
                log.error("未查询到京东电商数据，验收单：{}", JSON.toJSONString(acceptIds));
                continue;
            }
            if (null == checkOrderAccountRspBO || !"0000".equals(checkOrderAccountRspBO.getRespCode())) {
                busiReqBO.setErrorFlag(ERROR);
                log.error("未查询到京东电商数据，验收单：{}", JSON.toJSONString(acceptIds));
                continue;
            }

            if (null == checkOrderAccountRspBO.getResult()) {
                busiReqBO.setErrorFlag(ERROR);
                log.error("未查询到京东电商数据，验收单：{}", JSON.toJSONString(acceptIds));
                continue;
            }
            if (null == checkOrderAccountRspBO.getResult().getOrderDetail()) {
                busiReqBO.setErrorFlag(ERROR);
                log.error("未查询到京东电商数据，验收单：{}", JSON.toJSONString(acceptIds));
                continue;

            }
            jdOrderDetailBOS.add(checkOrderAccountRspBO.getResult().getOrderDetail());
        }
        // Ensures the flag whenever any number produced no detail; for example, 3 order numbers
        // with 2 details gives 3 ≠ 2 and sets it.
        if (otherNos.size() != jdOrderDetailBOS.size()) {
            busiReqBO.setErrorFlag(ERROR);
        }
        return jdOrderDetailBOS;
    }

    /**
     * Makes one account check call for all order numbers and returns its response, flagging the
     * business request when the call throws or the response lacks a "0000" code, a result or
     * orders. The purchaseNo is the first order's proOrgId, replaced by its companyId as a string
     * when tradeMode is MATCHING. The return is null only when the service itself returned null.
     */
    private FscBillCheckOrderAccountRspBO getOtherEcomBillCheckData(FscBillEcomCheckBusiReqBO busiReqBO, List<Long> acceptIds, List<FscCheckResultPO> fscCheckResultPoList, List<String> otherNos, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        FscBillCheckOrderAccountReqBO fscBillCheckOrderAccountReqBO = new FscBillCheckOrderAccountReqBO();
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(acceptIds.get(0));
        String billOrgId = fscOrderInfoBO.getProOrgId();
        if (FscConstants.FscBusiModel.MATCHING.equals(fscOrderInfoBO.getTradeMode())) {
            billOrgId = Convert.toStr(fscOrderInfoBO.getCompanyId());
        }
        fscBillCheckOrderAccountReqBO.setPurchaseNo(billOrgId);
        fscBillCheckOrderAccountReqBO.setSupplierId(fscCheckResultPoList.get(0).getSupplierId());
        fscBillCheckOrderAccountReqBO.setOperType(OPER_TYPE);
        fscBillCheckOrderAccountReqBO.setOrderIdList(otherNos);
        FscBillCheckOrderAccountRspBO checkOrderAccountRspBO = null;
        try {
            checkOrderAccountRspBO = fscBillCheckOrderAccountService.checkOrderAccount(fscBillCheckOrderAccountReqBO);

        } catch (Exception e) {
            e.printStackTrace();
            busiReqBO.setErrorFlag(ERROR);
            // Replaces the missing reply with a response carrying resultCode 190000, so the caller
            // still gets an object; the checks below then run on it too.
            checkOrderAccountRspBO = new FscBillCheckOrderAccountRspBO();
            checkOrderAccountRspBO.setResultCode("190000");

            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
        }
        // The response is still returned and stored in the business request, which must rely on
        // errorFlag rather than on the response being complete.
        if (null == checkOrderAccountRspBO || !"0000".equals(checkOrderAccountRspBO.getRespCode())) {
            busiReqBO.setErrorFlag(ERROR);
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            return checkOrderAccountRspBO;
        }

        if (null == checkOrderAccountRspBO.getResult()) {
            busiReqBO.setErrorFlag(ERROR);
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            return checkOrderAccountRspBO;

        }
        // Orders missing is the last check; a response that passes all three is returned without
        // setting the flag.
        if (null == checkOrderAccountRspBO.getResult().getOrders()) {
            busiReqBO.setErrorFlag(ERROR);
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            return checkOrderAccountRspBO;

        }
        return checkOrderAccountRspBO;

    }


    /**
     * Rejects an empty relOrderList with code 191000.
     */
    private void val(FscBillEcomCheckAbilityReqBO reqBO) {
        if (reqBO.getRelOrderList().size() == 0) {
            throw new FscBusinessException("191000", "入参[relOrderList]为空");
        }
    }

    /**
     * Long.parseLong also throws NumberFormatException for null, so a null or non-numeric org id
     * both become code 191033.
     */
    private Long str2Long(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("191033", "数据转换异常");
        }
    }
}
