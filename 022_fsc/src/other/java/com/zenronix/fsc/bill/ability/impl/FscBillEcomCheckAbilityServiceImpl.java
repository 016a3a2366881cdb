/*
 * Runs an e-commerce bill check for a batch of acceptance orders. It loads the stored check
 * results for the given acceptance order ids and the orders themselves, then fetches external
 * account data for the results' otherNo values and hands everything to the business-layer check.
 * The first acceptance order's supplier decides the branch: a supplier matching either JD setting
 * gets one external call per otherNo, and any other supplier gets one batched call. A failure to
 * fetch external data does not abort the request. Instead it sets an error flag on the shared
 * business request, which the business service then receives along with whatever data was fetched.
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
     * Supplier ids treated as JD, set from configuration, with defaults 100055 here and 100054 for
     * the VOP entry below.
     */
    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID;

    @Value("${JD_SUP_ID_VOP:100054}")
    private Long JD_SUP_ID_VOP;

    /**
     * Operation type sent on the batched, non-JD account check request.
     */
    public final static String OPER_TYPE = "2";

    /**
     * Value written to the business request's error flag whenever external data for an otherNo
     * could not be fetched or came back incomplete.
     */
    private final static Integer ERROR = 1;

    /**
     * Returns an empty response both when nothing was checked and on success; a failure from the
     * order query or from the business service surfaces as FscBusinessException with code 191033.
     */
    @Override
    @BigDecimalConvert(2)
    @FscDuplicateCommitLimit
    @PostMapping("dealEcomCheck")
    public FscBillEcomCheckAbilityRspBO dealEcomCheck(@RequestBody FscBillEcomCheckAbilityReqBO reqBO) {
        val(reqBO);
        // The JSON round trip copies same-named properties from the ability request into the
        // business request type.
        FscBillEcomCheckBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscBillEcomCheckBusiReqBO.class);
        List<RelOrderBO> relOrderList = reqBO.getRelOrderList();
        List<Long> acceptIds = relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
        FscCheckResultPO fscCheckResult = new FscCheckResultPO();
        fscCheckResult.setAcceptOrderIds(acceptIds);
        List<FscCheckResultPO> fscCheckResultPoList=fscCheckResultMapper.getList(fscCheckResult);
        // When no stored check results exist for these ids, the call returns at once without
        // querying orders or external services.
        if(CollectionUtils.isEmpty(fscCheckResultPoList)){
            return new FscBillEcomCheckAbilityRspBO();
        }
        // One otherNo per check result row, in query order; these are the order ids sent to the
        // account check service in both branches.
        List<String> otherNos = fscCheckResultPoList.stream().map(FscCheckResultPO::getOtherNo).collect(Collectors.toList());

        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO=new FscAcceptOrderListQueryAtomReqBO();
        fscAcceptOrderListQueryAtomReqBO.setInspOrderIdList(acceptIds);
        // The page size equals the id count, so one page can hold every requested order; for
        // example, five ids are queried with a page size of 5.
        fscAcceptOrderListQueryAtomReqBO.setPageSize(acceptIds.size());
        FscAcceptOrderListQueryAtomRspBO queryAtomRspBO= fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
        // Only respCode "0000" counts as success here and in the later checks.
        if(!"0000".equals(queryAtomRspBO.getRespCode())){
            throw new FscBusinessException("191033",queryAtomRspBO.getRespDesc());
        }
        if(CollectionUtils.isEmpty(queryAtomRspBO.getFscOrderInfoBoMap())){
            throw new FscBusinessException("191033","查询订单为空");
        }
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = queryAtomRspBO.getFscOrderInfoBoMap();

        // The whole batch follows the branch chosen by the first acceptance order's supplier; a
        // match with either configured JD id selects the per-order JD path.
        if(JD_SUP_ID.equals(Long.valueOf(fscOrderInfoBoMap.get(acceptIds.get(0)).getSupplierId()))||JD_SUP_ID_VOP.equals(Long.valueOf(fscOrderInfoBoMap.get(acceptIds.get(0)).getSupplierId()))){
            List<FscEcomJdOrderDetailBO> jdOrderDetailBOS = getJdOrderDetailBOS(busiReqBO, acceptIds, fscCheckResultPoList, otherNos, fscOrderInfoBoMap);
            busiReqBO.setJdOrderDetailBOS(jdOrderDetailBOS);
            busiReqBO.setEcomType("JD");
        }else{
            FscBillCheckOrderAccountRspBO checkOrderAccountRspBO = getOtherEcomBillCheckData(busiReqBO, acceptIds, fscCheckResultPoList, otherNos, fscOrderInfoBoMap);
            busiReqBO.setCheckOrderAccountRspBO(checkOrderAccountRspBO);
            busiReqBO.setEcomType("OTHER_ECOM");
        }
        // Both branches share these inputs; the business service also receives any error flag set
        // while fetching.
        busiReqBO.setAcceptIds(acceptIds);
        busiReqBO.setOtherNos(otherNos);
        busiReqBO.setQueryAtomRspBO(queryAtomRspBO);
        busiReqBO.setFscCheckResultPoList(fscCheckResultPoList);
        FscBillEcomCheckBusiRspBO busiRspBO=fscBillEcomCheckBusiService.dealEcomCheck(busiReqBO);
        if(!"0000".equals(busiRspBO.getRespCode())){
            throw new FscBusinessException("191033",busiRspBO.getRespDesc());
        }
        return new FscBillEcomCheckAbilityRspBO();
    }

    /**
     * Calls the account check service once per otherNo and collects each response's order detail.
     * The supplier comes from the first check result and the org from the first acceptance order,
     * so every call carries the same supplier and org.
     */
    private List<FscEcomJdOrderDetailBO> getJdOrderDetailBOS(FscBillEcomCheckBusiReqBO busiReqBO, List<Long> acceptIds, List<FscCheckResultPO> fscCheckResultPoList, List<String> otherNos, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        List<FscEcomJdOrderDetailBO> jdOrderDetailBOS = new ArrayList<>();
        for (String otherNo:otherNos){
            FscBillCheckOrderAccountReqBO fscBillCheckOrderAccountReqBO=new FscBillCheckOrderAccountReqBO();
            fscBillCheckOrderAccountReqBO.setOrderId(otherNo);
            fscBillCheckOrderAccountReqBO.setSupplierId(fscCheckResultPoList.get(0).getSupplierId());
            // Orders in trade mode are billed against proOrgId, and all others against
            // purchaserId. If str2Long fails, it aborts the whole request rather than flagging an
            // error.
            if(FscConstants.FscBusiModel.TRADE.equals(fscOrderInfoBoMap.get(acceptIds.get(0)).getBusiMode())){
                fscBillCheckOrderAccountReqBO.setOrgId(str2Long(fscOrderInfoBoMap.get(acceptIds.get(0)).getProOrgId()));
            }else{
                fscBillCheckOrderAccountReqBO.setOrgId(str2Long(fscOrderInfoBoMap.get(acceptIds.get(0)).getPurchaserId()));
            }
            FscBillCheckOrderAccountRspBO checkOrderAccountRspBO=null;
            try {
                checkOrderAccountRspBO=fscBillCheckOrderAccountService.checkOrderAccount(fscBillCheckOrderAccountReqBO);
            } catch (Exception e) {
                e.printStackTrace();
                busiReqBO.setErrorFlag(ERROR);
                continue;
            }
            // A success response still needs a result and an order detail; if either is missing,
            // the error is flagged and this otherNo is skipped.
            if(null != checkOrderAccountRspBO && "0000".equals(checkOrderAccountRspBO.getRespCode())){
                if(null == checkOrderAccountRspBO.getResult()){
                    busiReqBO.setErrorFlag(ERROR);
                    continue;
                }
                if(null == checkOrderAccountRspBO.getResult().getOrderDetail()){
                    busiReqBO.setErrorFlag(ERROR);
                    continue;
                }

            }else{
                busiReqBO.setErrorFlag(ERROR);
                continue;
            }
            jdOrderDetailBOS.add(checkOrderAccountRspBO.getResult().getOrderDetail());
        }
        // The list holds only successful lookups, so a size mismatch marks the request as errored;
        // for example, three otherNos with the second failing give two details and error flag 1.
        if(otherNos.size()!=jdOrderDetailBOS.size()){
            busiReqBO.setErrorFlag(ERROR);
        }
        return jdOrderDetailBOS;
    }

    /**
     * Makes a single batched account check for all otherNos and returns the raw response. On
     * failure it flags the error, logs the acceptance ids and returns whatever was received,
     * possibly null.
     */
    private FscBillCheckOrderAccountRspBO getOtherEcomBillCheckData(FscBillEcomCheckBusiReqBO busiReqBO, List<Long> acceptIds, List<FscCheckResultPO> fscCheckResultPoList, List<String> otherNos, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        FscBillCheckOrderAccountReqBO fscBillCheckOrderAccountReqBO=new FscBillCheckOrderAccountReqBO();
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(acceptIds.get(0));
        String billOrgId = fscOrderInfoBO.getProOrgId();
        // In matching trade mode the purchase number is the company id as a string instead of
        // proOrgId.
        if(FscConstants.FscBusiModel.MATCHING.equals(fscOrderInfoBO.getTradeMode())){
            billOrgId = Convert.toStr(fscOrderInfoBO.getCompanyId());
        }
        fscBillCheckOrderAccountReqBO.setPurchaseNo(billOrgId);
        fscBillCheckOrderAccountReqBO.setSupplierId(fscCheckResultPoList.get(0).getSupplierId());
        fscBillCheckOrderAccountReqBO.setOperType(OPER_TYPE);
        fscBillCheckOrderAccountReqBO.setOrderIdList(otherNos);
        FscBillCheckOrderAccountRspBO checkOrderAccountRspBO=null;
        try {
            checkOrderAccountRspBO=fscBillCheckOrderAccountService.checkOrderAccount(fscBillCheckOrderAccountReqBO);
        } catch (Exception e) {
            e.printStackTrace();
            busiReqBO.setErrorFlag(ERROR);
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
        }
        if(null == checkOrderAccountRspBO || !"0000".equals(checkOrderAccountRspBO.getRespCode())){
            busiReqBO.setErrorFlag(ERROR);
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            return checkOrderAccountRspBO;
        }
        // A success code without a result or without an orders list is still flagged; the response
        // is returned either way.
        if(null == checkOrderAccountRspBO.getResult()){
            busiReqBO.setErrorFlag(ERROR);
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            return checkOrderAccountRspBO;
        }
        if(null == checkOrderAccountRspBO.getResult().getOrders()){
            busiReqBO.setErrorFlag(ERROR);
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            return checkOrderAccountRspBO;
        }
        return checkOrderAccountRspBO;
    }

    /**
     * Rejects a null or empty relOrderList with code 191000; this is the only check made on the
     * request.
     */
    private void val(FscBillEcomCheckAbilityReqBO reqBO){
        if (CollectionUtils.isEmpty(reqBO.getRelOrderList())) {
            throw new FscBusinessException("191000", "入参[relOrderList]为空");
        }
    }

    /**
     * Long.parseLong throws NumberFormatException for null, empty or non-numeric text such as
     * "12a", and each case becomes FscBusinessException 191033.
     */
    private Long str2Long(String text){
        try {
            return Long.parseLong(text);
        }catch (NumberFormatException e){
            throw new FscBusinessException("191033","数据转换异常");
        }
    }
}
