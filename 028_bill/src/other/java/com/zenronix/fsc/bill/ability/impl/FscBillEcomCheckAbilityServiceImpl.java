/*
 * Reconciles a batch of acceptance orders with their outside orders. It gathers the acceptance ids
 * from the request and loads the stored check results for them. If there are none, it returns an
 * empty response at once; otherwise it loads order info for the same ids, and the supplier of the
 * first id's order picks one of two ways to gather the outside-side data. Either way, the busi
 * request (copied from the input) gets that data plus the ids, outside numbers, order query result
 * and stored results, and is handed to the busi service. A non-"0000" code from the order query or
 * busi service becomes a FscBusinessException "191033", while a failed outside check only sets an
 * error flag.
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

/**
 * 电商对账ServiceImpl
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
     * Supplier id compared with the first acceptance order's supplier to choose the branch in
     * dealEcomCheck; the property JD_SUP_ID overrides the default.
     */
    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID;
    /**
     * Sent as operType on every order-account check request built in getOtherEcomBillCheckData.
     */
    public static final String OPER_TYPE = "2";
    /**
     * Value written to the busi request's errorFlag whenever the outside check data cannot be
     * used.
     */
    private static final Integer ERROR = 1;
    @Override
    @BigDecimalConvert(2)
    @FscDuplicateCommitLimit
    @PostMapping(value = "dealEcomCheck")
    public FscBillEcomCheckAbilityRspBO dealEcomCheck(@RequestBody FscBillEcomCheckAbilityReqBO reqBO) {
        // Rejects an empty relOrderList before any query runs.
        val(reqBO);
        // JSON round trip copies the fields with matching names into the busi request; the setters
        // further down add the data gathered here.
        FscBillEcomCheckBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillEcomCheckBusiReqBO.class);
        List<RelOrderBO> relOrderList = reqBO.getRelOrderList();
        // 获取验收单id
        List<Long> acceptIds = relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
        // 查询对账结果
        FscCheckResultPO fscCheckResult = new FscCheckResultPO();
        fscCheckResult.setAcceptOrderIds(acceptIds);
        // Check results are matched on every acceptance id at once; their order sets the order of
        // otherNos and of the detail list built for the JD branch.
        List<FscCheckResultPO> fscCheckResultPoList = fscCheckResultMapper.getList(fscCheckResult);
        if (CollectionUtils.isEmpty(fscCheckResultPoList)) {
            // No stored check result means nothing to reconcile, so the busi service is not
            // called.
            return new FscBillEcomCheckAbilityRspBO();
        }
        // 获取外部订单号
        List<String> otherNos = fscCheckResultPoList.stream().map(FscCheckResultPO::getOtherNo).collect(Collectors.toList());
        // 查询订单信息
        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        fscAcceptOrderListQueryAtomReqBO.setInspOrderIdList(acceptIds);
        // Page size equals the id count so that one page can hold an order for each requested id,
        // e.g. 3 ids give pageSize 3.
        fscAcceptOrderListQueryAtomReqBO.setPageSize(acceptIds.size());
        FscAcceptOrderListQueryAtomRspBO queryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
        // Only "0000" counts as success; any other code is raised with the query's own
        // description.
        if (!"0000".equals(queryAtomRspBO.getRespCode())) {
            throw new FscBusinessException("191033", queryAtomRspBO.getRespDesc());
        }
        if (CollectionUtils.isEmpty(queryAtomRspBO.getFscOrderInfoBoMap())) {
            throw new FscBusinessException("191033", "查询订单为空");
        }
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = queryAtomRspBO.getFscOrderInfoBoMap();
        log.debug("结算对账对应map{}", fscOrderInfoBoMap);
        // Only the order of the first acceptance id is read; its supplier decides the branch for
        // the whole batch.
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(acceptIds.get(0));

        // 根据供应商Id分别执行
        if (JD_SUP_ID.equals(Long.valueOf(fscOrderInfoBO.getSupplierId()))) {
            log.debug("进入京东对账");
            // Builds the details from the stored check results alone, with no outside call.
            List<FscEcomJdOrderDetailBO> jdOrderDetailBOS = getJdOrderDetailBOS(busiReqBO, acceptIds, fscCheckResultPoList, otherNos, fscOrderInfoBoMap);
            log.debug("进入京东对账出参{}", jdOrderDetailBOS);
            busiReqBO.setJdOrderDetailBOS(jdOrderDetailBOS);
            busiReqBO.setEcomType("JD");
        } else {
            log.debug("进入其他电商对账");
            // Calls the outside order-account check; the result may be null, in which case
            // errorFlag has already been set on busiReqBO.
            FscBillCheckOrderAccountRspBO checkOrderAccountRspBO = getOtherEcomBillCheckData(busiReqBO, acceptIds, fscCheckResultPoList, otherNos, fscOrderInfoBoMap);
            busiReqBO.setCheckOrderAccountRspBO(checkOrderAccountRspBO);
            busiReqBO.setEcomType("OTHER_ECOM");
        }
        // These four values are set in both branches, so the busi service always gets the ids,
        // outside numbers, order query result and stored results.
        busiReqBO.setAcceptIds(acceptIds);
        busiReqBO.setOtherNos(otherNos);
        busiReqBO.setQueryAtomRspBO(queryAtomRspBO);
        busiReqBO.setFscCheckResultPoList(fscCheckResultPoList);
        FscBillEcomCheckBusiRspBO busiRspBO = fscBillEcomCheckBusiService.dealEcomCheck(busiReqBO);
        // A failure in the busi service is raised as "191033" with the busi description; success
        // returns an empty response.
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191033", busiRspBO.getRespDesc());
        }
        return new FscBillEcomCheckAbilityRspBO();
    }

    /**
     * Makes one detail per stored check result, copying its amount and otherNo, so the list keeps
     * the order and size of fscCheckResultPoList.
     */
    private List<FscEcomJdOrderDetailBO> getJdOrderDetailBOS(FscBillEcomCheckBusiReqBO busiReqBO, List<Long> acceptIds, List<FscCheckResultPO> fscCheckResultPoList, List<String> otherNos, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {

        List<FscEcomJdOrderDetailBO> jdOrderDetailBOS = new ArrayList<>();

        fscCheckResultPoList.forEach(fscCheckResultPo -> {
            FscEcomJdOrderDetailBO fscEcomJdOrderDetailBo = new FscEcomJdOrderDetailBO();
            fscEcomJdOrderDetailBo.setOrderAmount(fscCheckResultPo.getAmount());
            fscEcomJdOrderDetailBo.setOrderNo(fscCheckResultPo.getOtherNo());
            jdOrderDetailBOS.add(fscEcomJdOrderDetailBo);
        });

        return jdOrderDetailBOS;
    }

    private FscBillCheckOrderAccountRspBO getOtherEcomBillCheckData(FscBillEcomCheckBusiReqBO busiReqBO, List<Long> acceptIds, List<FscCheckResultPO> fscCheckResultPoList, List<String> otherNos, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        FscBillCheckOrderAccountReqBO fscBillCheckOrderAccountReqBO = new FscBillCheckOrderAccountReqBO();
        // Reads the first acceptance id's order again to choose the billing organisation sent as
        // purchaseNo.
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(acceptIds.get(0));
        String billOrgId = fscOrderInfoBO.getProOrgId();
        // In MATCHING trade mode the company id (as a string) replaces proOrgId; e.g. companyId 88
        // gives purchaseNo "88".
        if (FscConstants.FscBusiModel.MATCHING.equals(fscOrderInfoBO.getTradeMode())) {
            billOrgId = Convert.toStr(fscOrderInfoBO.getCompanyId());
        }
        fscBillCheckOrderAccountReqBO.setPurchaseNo(billOrgId);
        // The supplier id comes from the first stored check result only.
        fscBillCheckOrderAccountReqBO.setSupplierId(fscCheckResultPoList.get(0).getSupplierId());
        fscBillCheckOrderAccountReqBO.setOperType(OPER_TYPE);
        // The outside order numbers from the stored results make up the list to check.
        fscBillCheckOrderAccountReqBO.setOrderIdList(otherNos);
        // 调用电商订单对账接口
        FscBillCheckOrderAccountRspBO checkOrderAccountRspBO = null;
        try {
            // An exception is caught and logged, and the flag is set; the response stays null, so
            // the check below flags and logs again.
            checkOrderAccountRspBO = fscBillCheckOrderAccountService.checkOrderAccount(fscBillCheckOrderAccountReqBO);
        } catch (Exception e) {
            e.printStackTrace();
            busiReqBO.setErrorFlag(ERROR);
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
        }

        // A null response or a non-"0000" code sets the flag; on success, a missing result or
        // missing orders also set it, and in each case the response is returned as it is for the
        // caller to store.
        if (null == checkOrderAccountRspBO || !"0000".equals(checkOrderAccountRspBO.getRespCode())) {
            busiReqBO.setErrorFlag(ERROR);
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
        } else {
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
        }
        return checkOrderAccountRspBO;
    }

    /**
     * Only emptiness is checked here; the list items are not checked in this class.
     */
    private void val(FscBillEcomCheckAbilityReqBO reqBO) {
        if (reqBO.getRelOrderList().size() == 0) throw new FscBusinessException("191000", "入参[relOrderList]为空");
    }

    /**
     * Turns a NumberFormatException into a FscBusinessException with code "191033".
     */
    private Long str2Long(String str) {
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            throw new FscBusinessException("191033", "数据转换异常");
        }
    }
}
