/*
 * Reconciles a batch of accept orders against account data held by e-commerce suppliers, then
 * hands the result to the business service that records it. The request's accept-order ids select
 * check-result rows, and with no rows the call returns an empty response at once. Otherwise the
 * order info for those ids is loaded, and the first accept order's supplier id chooses between two
 * paths: one remote call per external order number (ecomType "JD"), or one batch call for all of
 * them ("OTHER_ECOM"). Remote failures never throw; they set errorFlag on the business request and
 * processing goes on.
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
    private FscBillCheckOrderAccountService fscBillCheckOrderAccountService;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    /**
     * Supplier id read from the JD_SUP_ID property, 100055 when the property is absent. It is
     * compared with the first accept order's supplier id to pick the per-order path.
     */
    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID ;
    /**
     * 操作类型
     */
    public static final String OPER_TYPE = "2";

    /**
     * Value written to errorFlag on the business request each time external data cannot be fetched
     * or is incomplete; the request still reaches the business service.
     */
    private static final Integer ERROR = 1;

    /**
     * Returns an empty response on success; order-query and business-service failures surface as
     * FscBusinessException "191033".
     */
    @Override
    @BigDecimalConvert(value = 2)
    @FscDuplicateCommitLimit
    @PostMapping("dealEcomCheck")
    public FscBillEcomCheckAbilityRspBO dealEcomCheck(@RequestBody FscBillEcomCheckAbilityReqBO reqBO) {
        //参数校验
        val(reqBO);
        // The JSON round trip carries over fields with the same names in both classes; fields only
        // one side has are dropped.
        FscBillEcomCheckBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillEcomCheckBusiReqBO.class);
        //查询待对账数据，无数据直接返回
        List<RelOrderBO> relOrderList = reqBO.getRelOrderList();
        // Keeps the relOrderList order and any duplicate ids; element 0 later stands for the whole
        // batch when reading supplier, business mode and organisation.
        List<Long> acceptIds = relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
        FscCheckResultPO fscCheckResult = new FscCheckResultPO();
        fscCheckResult.setAcceptOrderIds(acceptIds);
        // With no check-result rows, neither the order query nor the business service is called.
        List<FscCheckResultPO> fscCheckResultPoList = fscCheckResultMapper.getList(fscCheckResult);
        if (CollectionUtils.isEmpty(fscCheckResultPoList)) {
            return new FscBillEcomCheckAbilityRspBO();
        }
        // One external order number per check-result row, in row order, with duplicates kept;
        // these are the numbers sent to the supplier's account service.
        List<String> otherNos = fscCheckResultPoList.stream().map(FscCheckResultPO::getOtherNo).collect(Collectors.toList());
        //1.查询订单相关信息
        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        fscAcceptOrderListQueryAtomReqBO.setInspOrderIdList(acceptIds);
        // Page size equals the number of ids, so all requested orders are fetched on one page.
        fscAcceptOrderListQueryAtomReqBO.setPageSize(acceptIds.size());
        FscAcceptOrderListQueryAtomRspBO queryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
        if (!"0000".equals(queryAtomRspBO.getRespCode())) {
            throw new FscBusinessException("191033",queryAtomRspBO.getRespDesc() );
        }
        if (CollectionUtils.isEmpty(queryAtomRspBO.getFscOrderInfoBoMap())) {
            throw new FscBusinessException("191033","查询订单为空");
        }
        //2.查询对账结果
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = queryAtomRspBO.getFscOrderInfoBoMap();
        // Only the first accept order is checked, so the whole batch follows that order's
        // supplier: a match takes the per-order path, anything else the batch path.
        if (JD_SUP_ID.equals(Long.valueOf(fscOrderInfoBoMap.get(acceptIds.get(0)).getSupplierId()))) {
            //京东数据
            List<FscEcomJdOrderDetailBO> jdOrderDetailBOS = getJdOrderDetailBOS(busiReqBO, acceptIds, fscCheckResultPoList, otherNos, fscOrderInfoBoMap);
            busiReqBO.setJdOrderDetailBOS(jdOrderDetailBOS);
            busiReqBO.setEcomType("JD");
        } else {
            //其他电商数据
            FscBillCheckOrderAccountRspBO checkOrderAccountRspBO = getOtherEcomBillCheckData(busiReqBO, acceptIds, fscCheckResultPoList, otherNos, fscOrderInfoBoMap);
            busiReqBO.setCheckOrderAccountRspBO(checkOrderAccountRspBO);
            busiReqBO.setEcomType("OTHER_ECOM");
        }
        //保存电商的接口返回的数据
        busiReqBO.setAcceptIds(acceptIds);
        // The ids, numbers, order query result and check-result rows travel with the request, so
        // the business service gets the same data this method read.
        busiReqBO.setOtherNos(otherNos);
        busiReqBO.setQueryAtomRspBO(queryAtomRspBO);
        busiReqBO.setFscCheckResultPoList(fscCheckResultPoList);
        // A non-"0000" code from the business service is rethrown with its own description.
        FscBillEcomCheckBusiRspBO busiRspBO = fscBillEcomCheckBusiService.dealEcomCheck(busiReqBO);
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191033",busiRspBO.getRespDesc() );
        }
        return new FscBillEcomCheckAbilityRspBO();
    }

    /**
     * Makes one remote call per external order number and collects each order detail in order.
     * Supplier comes from the first check-result row and organisation from the first accept order
     * for every call. Each failed call sets the error flag and skips that number. Example: three
     * numbers with the second failing give a two-element list and errorFlag 1.
     */
    private List<FscEcomJdOrderDetailBO> getJdOrderDetailBOS(FscBillEcomCheckBusiReqBO busiReqBO, List<Long> acceptIds, List<FscCheckResultPO> fscCheckResultPoList, List<String> otherNos, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        List<FscEcomJdOrderDetailBO> jdOrderDetailBOS = new ArrayList<>();
        for (String otherNo : otherNos) {
            FscBillCheckOrderAccountReqBO fscBillCheckOrderAccountReqBO = new FscBillCheckOrderAccountReqBO();
            fscBillCheckOrderAccountReqBO.setOrderId(otherNo);

            fscBillCheckOrderAccountReqBO.setSupplierId(fscCheckResultPoList.get(0).getSupplierId());
            //贸易：拿 proOrg 其他：拿 costBearOrg
            if (FscConstants.FscBusiModel.TRADE.equals(fscOrderInfoBoMap.get(acceptIds.get(0)).getBusiMode())) {
                // TRADE business mode uses the procurement org, any other mode the cost-bearing
                // org; a value that does not parse aborts the whole request with "191033", unlike
                // remote failures.
                fscBillCheckOrderAccountReqBO.setOrgId(str2Long(fscOrderInfoBoMap.get(acceptIds.get(0)).getProOrgId()));
            } else {
                fscBillCheckOrderAccountReqBO.setOrgId(str2Long(fscOrderInfoBoMap.get(acceptIds.get(0)).getCostBearOrgId()));
            }

            FscBillCheckOrderAccountRspBO checkOrderAccountRspBO = null;
            try {
                checkOrderAccountRspBO = fscBillCheckOrderAccountService.checkOrderAccount(fscBillCheckOrderAccountReqBO);
            } catch (Exception e) {
                // The exception is only printed; the loop moves on to the next number.
                e.printStackTrace();
                busiReqBO.setErrorFlag(ERROR);
                continue;
            }
            if (null == checkOrderAccountRspBO || !"0000".equals(checkOrderAccountRspBO.getRespCode())) {
                busiReqBO.setErrorFlag(ERROR);
                continue;
            }
            if (null == checkOrderAccountRspBO.getResult()) {
                busiReqBO.setErrorFlag(ERROR);
                continue;
            }
            if (null == checkOrderAccountRspBO.getResult().getOrderDetail()) {
                busiReqBO.setErrorFlag(ERROR);
                continue;
            }
            jdOrderDetailBOS.add(checkOrderAccountRspBO.getResult().getOrderDetail());
        }
        // A size mismatch means at least one number produced no detail, so the flag is set again
        // as a catch-all.
        if (otherNos.size() != jdOrderDetailBOS.size()) {
            busiReqBO.setErrorFlag(ERROR);
        }
        return jdOrderDetailBOS;
    }

    /**
     * Sends one request for all external order numbers with operation type "2" and returns the
     * response as received. On failure it still returns that response, which may be null, after
     * setting the error flag and logging the accept ids.
     */
    private FscBillCheckOrderAccountRspBO getOtherEcomBillCheckData(FscBillEcomCheckBusiReqBO busiReqBO, List<Long> acceptIds, List<FscCheckResultPO> fscCheckResultPoList, List<String> otherNos, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap
    ) {
        FscBillCheckOrderAccountReqBO fscBillCheckOrderAccountReqBO = new FscBillCheckOrderAccountReqBO();
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(acceptIds.get(0));
        String billOrgId = fscOrderInfoBO.getProOrgId();
        // This test reads tradeMode, while the per-order path reads busiMode.
        if (FscConstants.FscBusiModel.MATCHING.equals(fscOrderInfoBO.getTradeMode())) {
            //MATCHING 模式拿验收单里面的结算公司ID
            billOrgId = Convert.toStr(fscOrderInfoBO.getCompanyId());
        }
        // In MATCHING mode the company id is converted with Hutool's Convert.toStr, so a null
        // company id stays null.
        fscBillCheckOrderAccountReqBO.setPurchaseNo(billOrgId);
        fscBillCheckOrderAccountReqBO.setSupplierId(fscCheckResultPoList.get(0).getSupplierId());
        fscBillCheckOrderAccountReqBO.setOperType(OPER_TYPE);
        fscBillCheckOrderAccountReqBO.setOrderIdList(otherNos);
        FscBillCheckOrderAccountRspBO checkOrderAccountRspBO = null;
        // After a caught exception the response stays null, so the null check below also handles
        // it and returns null.
        try {
            checkOrderAccountRspBO = fscBillCheckOrderAccountService.checkOrderAccount(fscBillCheckOrderAccountReqBO);
        } catch (Exception e) {
            e.printStackTrace();
            busiReqBO.setErrorFlag(ERROR);
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
        }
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
        // A missing orders list is flagged, but the response is still returned to the caller.
        if (null == checkOrderAccountRspBO.getResult().getOrders()) {
            busiReqBO.setErrorFlag(ERROR);
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            return checkOrderAccountRspBO;
        }
        return checkOrderAccountRspBO;
    }


    /**
     * Rejects an empty relOrderList with code "191000" before any query is made.
     */
    private void val(FscBillEcomCheckAbilityReqBO reqBO) {
        if (reqBO.getRelOrderList().size() == 0) {
            throw new FscBusinessException("191000", "入参[relOrderList]为空");
        }
    }

    /**
     * A null or non-numeric string raises NumberFormatException in Long.parseLong, which becomes
     * FscBusinessException "191033".
     */
    private Long str2Long(String str) {
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("191033", "数据转换异常");
        }
    }


}
