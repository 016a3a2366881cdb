/*
 * Runs an e-commerce account check for a batch of acceptance orders: it validates the request,
 * loads stored check results for the acceptance ids, queries the linked order info, and then
 * fetches supplier account data through the external check-order-account service. The supplier id
 * on the first acceptance order's order info picks the path: either one external call per
 * other-number that collects order details, or one batched call for all numbers. Failures of the
 * external call do not abort the request; they set an error flag on the busi request instead. That
 * flag, with the ids, numbers, order query response and check results, goes to the busi service,
 * whose response code decides whether the request succeeds. The steps must run in this order
 * because each one feeds the next.
 */
package com.zenronix.fsc.bill.ability.impl;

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
import com.zenronix.fsc.utils.BigDecimalConvert;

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

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomCheckAbilityService")
public class FscBillEcomCheckAbilityServiceImpl implements FscBillEcomCheckAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillEcomCheckAbilityServiceImpl.class);
    @Autowired
    private FscBillEcomCheckBusiService fscBillEcomCheckBusiService;
    @Autowired
    private FscBillCheckOrderAccountService billCheckOrderAccountService;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    // 京东电商供应商编码
    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID;
    // 京东供应商id
    @Value("${SUPPLIER_JD_ID_FL:202200511}")
    private Long jdIdFl;
    // 苏宁供应商id
    @Value("${SUPPLIER_SUNING_FL:202200512}")
    private Long snIdFl;
    // 操作类型
    public static final String OPER_TYPE = "2";
    /**
     * The only value this class writes to the busi request's error flag, set whenever external
     * account data cannot be obtained or is incomplete.
     */
    private static final Integer ERROR = 1;

    @Override
    @PostMapping("dealEcomCheck")
    @BigDecimalConvert(2)
    @FscDuplicateCommitLimit
    public FscBillEcomCheckAbilityRspBO dealEcomCheck(@RequestBody FscBillEcomCheckAbilityReqBO reqBO) {
        // val rejects a null or empty relOrderList first, so acceptIds below has at least one
        // element when acceptIds.get(0) is read.
        val(reqBO);
        // Copies same-named fields from the ability request into the busi request through a JSON
        // round trip; fields with no matching name are dropped.
        FscBillEcomCheckBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillEcomCheckBusiReqBO.class);
        // 获取验收单id
        List<RelOrderBO> relOrderList = reqBO.getRelOrderList();
        // Keeps the request order, and duplicates stay in the list. The first id is used as the
        // representative for the supplier and org lookups further down.
        List<Long> acceptIds = relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
        // 验收结果数据
        FscCheckResultPO fscCheckResult = new FscCheckResultPO();
        fscCheckResult.setAcceptOrderIds(acceptIds);
        List<FscCheckResultPO> fscCheckResultPoList = fscCheckResultMapper.getList(fscCheckResult);
        // If no check result is stored for these acceptance ids, an empty response is returned and
        // neither the external service nor the busi service is called.
        if (CollectionUtils.isEmpty(fscCheckResultPoList)) {
            return new FscBillEcomCheckAbilityRspBO();
        }
        // 其它订单
        List<String> otherNos = fscCheckResultPoList.stream().map(FscCheckResultPO::getOtherNo).collect(Collectors.toList());
        // 查询验收单关联订单信息
        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(acceptIds);
        // Page size is set to the id count so the query asks for as many rows as there are ids.
        fscAcceptOrderListQueryAtomReqBO.setPageSize(acceptIds.size());
        FscAcceptOrderListQueryAtomRspBO queryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
        // Any response code other than "0000" counts as failure, and its description is rethrown
        // under code 191033.
        if (!"0000".equals(queryAtomRspBO.getRespCode())) {
            throw new FscBusinessException("191033", queryAtomRspBO.getRespDesc());
        }

        if (CollectionUtils.isEmpty(queryAtomRspBO.getFscOrderInfoBoMap())) {
            throw new FscBusinessException("191033", "查询订单为空");
        }

        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = queryAtomRspBO.getFscOrderInfoBoMap();
        List<FscEcomJdOrderDetailBO> jdOrderDetailBOS;

        // Only the first acceptance order's supplier id decides the path; it is parsed to Long and
        // compared with both configured ids. For example, with the defaults, supplier "100055" or
        // "202200511" takes the JD path, and any other value, including 202200512, takes the
        // batched path.
        if(JD_SUP_ID.equals(Long.valueOf(fscOrderInfoBoMap.get(acceptIds.get(0)).getSupplierId())) ||
            jdIdFl.equals(Long.valueOf(fscOrderInfoBoMap.get(acceptIds.get(0)).getSupplierId()))) {
            jdOrderDetailBOS = getJdOrderDetailBOS(busiReqBO, acceptIds, fscCheckResultPoList, otherNos, fscOrderInfoBoMap);
            busiReqBO.setJdOrderDetailBOS(jdOrderDetailBOS);
            busiReqBO.setEcomType("JD");
        } else {
            FscBillCheckOrderAccountRspBO checkOrderAccountRspBO = getOtherEcomBillCheckData(busiReqBO, acceptIds, fscCheckResultPoList, otherNos, fscOrderInfoBoMap);
            busiReqBO.setCheckOrderAccountRspBO(checkOrderAccountRspBO);
            busiReqBO.setEcomType("OTHER_ECOM");
        }

        // These are set after either path, so the busi service gets the same context whichever
        // ecomType was chosen.
        busiReqBO.setAcceptIds(acceptIds);
        busiReqBO.setOtherNos(otherNos);
        busiReqBO.setQueryAtomRspBO(queryAtomRspBO);
        busiReqBO.setFscCheckResultPoList(fscCheckResultPoList);
        // Any response code other than "0000" from the busi service is rethrown as 191033; on
        // success the caller gets an empty response.
        FscBillEcomCheckBusiRspBO busiRspBO = fscBillEcomCheckBusiService.dealEcomCheck(busiReqBO);
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191033", busiRspBO.getRespDesc());
        }

        return new FscBillEcomCheckAbilityRspBO();
    }

    /**
     * Sends one external request per other-number. The supplier comes from the first check result
     * and the org from the first acceptance order, so every request in the batch shares them; each
     * request that yields an order detail adds one element to the returned list.
     */
    private List<FscEcomJdOrderDetailBO> getJdOrderDetailBOS(FscBillEcomCheckBusiReqBO busiReqBO, List<Long> acceptIds, List<FscCheckResultPO> fscCheckResultPoList, List<String> otherNos, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        List<FscEcomJdOrderDetailBO> jdOrderDetailBOS = new ArrayList<>();
        for (String otherNo : otherNos) {
            FscBillCheckOrderAccountReqBO fscBillCheckOrderAccountReqBO = new FscBillCheckOrderAccountReqBO();
            fscBillCheckOrderAccountReqBO.setOrderId(otherNo);
            fscBillCheckOrderAccountReqBO.setSupplierId(fscCheckResultPoList.get(0).getSupplierId());


            // TRADE business mode uses the order's proOrgId as the org; any other mode uses
            // purchaserId. str2Long throws if the value is not numeric, and that exception does
            // abort the whole request.
            if (FscConstants.FscBusiModel.TRADE.equals(fscOrderInfoBoMap.get(acceptIds.get(0)).getBusiMode())) {
                fscBillCheckOrderAccountReqBO.setOrgId(str2Long(fscOrderInfoBoMap.get(acceptIds.get(0)).getProOrgId()));
            } else {
                fscBillCheckOrderAccountReqBO.setOrgId(str2Long(fscOrderInfoBoMap.get(acceptIds.get(0)).getPurchaserId()));
            }

            FscBillCheckOrderAccountRspBO checkOrderAccountRspBO = null;

            // An exception from the external call only flags the error and skips this number, so
            // the loop goes on with the remaining numbers.
            try {
                checkOrderAccountRspBO = billCheckOrderAccountService.checkOrderAccount(fscBillCheckOrderAccountReqBO);
            } catch (Exception e) {
                e.printStackTrace();
                busiReqBO.setErrorFlag(ERROR);
                log.error("未查询到京东电商数据，验收单：{}", JSON.toJSONString(acceptIds));
                continue;
            }

            // A number contributes a detail only when the response is non-null, has code "0000",
            // has a result and has an orderDetail; each missing piece flags and skips.
            if (null != checkOrderAccountRspBO && "0000".equals(checkOrderAccountRspBO.getRespCode())) {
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
                continue;
            }

            // Reached on a null response or a non-"0000" code.
            busiReqBO.setErrorFlag(ERROR);
            log.error("未查询到京东电商数据，验收单：{}", JSON.toJSONString(acceptIds));

        }

        // For example, with 3 other-numbers and 2 details collected, the flag is set, so any
        // number without a detail is marked.
        if (otherNos.size() != jdOrderDetailBOS.size()) {
            busiReqBO.setErrorFlag(ERROR);
        }

        return jdOrderDetailBOS;
    }

    /**
     * Makes a single external request for all other-numbers, using the first order's proOrgId
     * unparsed as purchaseNo, and operation type "2". It returns the response even when it is
     * incomplete, or null after an exception, and leaves it to the error flag to tell the busi
     * service.
     */
    private FscBillCheckOrderAccountRspBO getOtherEcomBillCheckData(FscBillEcomCheckBusiReqBO busiReqBO, List<Long> acceptIds, List<FscCheckResultPO> fscCheckResultPoList, List<String> otherNos, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        FscBillCheckOrderAccountReqBO fscBillCheckOrderAccountReqBO = new FscBillCheckOrderAccountReqBO();
        String proOrgId = fscOrderInfoBoMap.get(acceptIds.get(0)).getProOrgId();
        fscBillCheckOrderAccountReqBO.setPurchaseNo(proOrgId);
        fscBillCheckOrderAccountReqBO.setSupplierId(fscCheckResultPoList.get(0).getSupplierId());
        fscBillCheckOrderAccountReqBO.setOperType(OPER_TYPE);
        // 订单号
        fscBillCheckOrderAccountReqBO.setOrderIdList(otherNos);
        FscBillCheckOrderAccountRspBO checkOrderAccountRspBO = null;
        try {
            checkOrderAccountRspBO = billCheckOrderAccountService.checkOrderAccount(fscBillCheckOrderAccountReqBO);
        } catch (Exception e) {
            e.printStackTrace();
            busiReqBO.setErrorFlag(ERROR);
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
        }

        // Success needs code "0000" plus a non-null result and orders list; a missing result or
        // orders list still returns the response, but with the flag set.
        if (null != checkOrderAccountRspBO && "0000".equals(checkOrderAccountRspBO.getRespCode())) {
            if (null == checkOrderAccountRspBO.getResult()) {
                busiReqBO.setErrorFlag(ERROR);
                log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
                return checkOrderAccountRspBO;
            }
            if (null == checkOrderAccountRspBO.getResult().getOrders()) {
                busiReqBO.setErrorFlag(ERROR);
                log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
                return checkOrderAccountRspBO;
            }
            return checkOrderAccountRspBO;
        }
        busiReqBO.setErrorFlag(ERROR);
        log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
        return checkOrderAccountRspBO;
    }

    /**
     * Only the presence of relOrderList is checked here; the fields of each row are not.
     */
    private void val(FscBillEcomCheckAbilityReqBO reqBO) {
        if (null == reqBO.getRelOrderList() || reqBO.getRelOrderList().size() == 0) {
            throw new FscBusinessException("191000", "入参" + "[" + "relOrderList" + "]" + "为空");
        }
    }

    /**
     * Both a null and a non-numeric string make Long.parseLong throw NumberFormatException, which
     * is rethrown as a business error with code 191033.
     */
    private Long str2Long(String str) {
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("191033", "数据转换异常");
        }
    }

}
