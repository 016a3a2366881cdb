/*
 * Reconciles invoice acceptance orders against an external e-commerce account check and hands the
 * combined data to a business service that does the reconciliation. dealEcomCheck validates the
 * request and copies it into a busi request through a JSON round trip. It then loads the
 * check-result rows and order details for the acceptance IDs, calls the external account check
 * once with all e-commerce order numbers, and passes everything on. An external call that fails or
 * returns incomplete data does not abort the request: it sets an error flag on the shared busi
 * request, which travels onward. Only a failed order query or a failed busi service call throws.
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
import com.zenronix.fsc.common.ability.api.FscExtSystemInteractiveLogProviderService;
import com.zenronix.fsc.common.ability.bo.FscDealExtSystemInteractiveLogAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.ArrayList;
import java.util.Date;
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

import cn.hutool.core.convert.Convert;
/**
 * 开票-电商对账
 * */
@RestController
@RequestMapping("FSC_GROUP_DEV/2.0.0/com.zenronix.fsc.bill.ability.api.FscBillEcomCheckAbilityService")
public class FscBillEcomCheckAbilityServiceImpl implements FscBillEcomCheckAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillEcomCheckAbilityServiceImpl.class);
    @Autowired
    private FscBillEcomCheckBusiService fscBillEcomCheckBusiService;
    @Autowired
    private FscBillCheckOrderAccountService fscBillCheckOrderAccountService;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    @Autowired
    private FscExtSystemInteractiveLogProviderService fscExtSystemInteractiveLogProviderService;
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    /**
     * Supplier id read from configuration, falling back to the default when the property is unset.
     */
    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID;
    /**
     * Operation type put on the batch account-check requests; the per-order lookup below leaves it
     * unset.
     */
    public static final String OPER_TYPE = "2";
    /**
     * Written into the busi request's error flag on each failed or incomplete external lookup;
     * nothing in this class ever clears the flag again.
     */
    private static final Integer ERROR = 1;

    /**
     * With no check-result rows for the acceptance IDs, this returns an empty response without a
     * code and skips the external check and the busi service. A response code other than "0000"
     * from the order query or the busi service becomes an FscBusinessException with code 191033.
     */
    @Override
    @BigDecimalConvert(2)
    @FscDuplicateCommitLimit
    @PostMapping("dealEcomCheck")
    public FscBillEcomCheckAbilityRspBO dealEcomCheck(@RequestBody FscBillEcomCheckAbilityReqBO reqBO) {
        //入参校验
        val(reqBO);
        //查电商账期需要的报文参数
        FscBillEcomCheckBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO),FscBillEcomCheckBusiReqBO.class);

        //查电商数据
        List<RelOrderBO> relOrderList = reqBO.getRelOrderList();
        // Keeps request order; the first ID later picks the order whose buyer identifies the whole
        // batch to the external service.
        List<Long> acceptIds = relOrderList.stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList());
        //查询对账结果表
        FscCheckResultPO fscCheckResult = new FscCheckResultPO();
        // Rows are matched by acceptance ID, and each row gives one e-commerce order number, so an
        // ID with two rows puts two numbers into otherNos.
        fscCheckResult.setAcceptOrderIds(acceptIds);
        List<FscCheckResultPO> fscCheckResultPoList = fscCheckResultMapper.getList(fscCheckResult);
        if(CollectionUtils.isEmpty(fscCheckResultPoList)){
            return new FscBillEcomCheckAbilityRspBO();
        }
        //取对账结果表的电商单号
        List<String> otherNos = fscCheckResultPoList.stream().map(FscCheckResultPO::getOtherNo).collect(Collectors.toList());

        //查询订单详细信息
        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        // The page size equals the number of IDs so that all orders come back in one page; for
        // example, 3 IDs give a page size of 3.
        fscAcceptOrderListQueryAtomReqBO.setInspectionVoucherIdList(acceptIds);
        fscAcceptOrderListQueryAtomReqBO.setPageSize(acceptIds.size());
        FscAcceptOrderListQueryAtomRspBO queryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
        if (!"0000".equals(queryAtomRspBO.getRespCode())) {
            throw new FscBusinessException("191033", queryAtomRspBO.getRespDesc());
        }
        // An empty order map is rejected here, before the helper below reads the entry for the
        // first acceptance ID.
        if(CollectionUtils.isEmpty(queryAtomRspBO.getFscOrderInfoBoMap())){
            throw new FscBusinessException("191033", "查询订单为空");
        }

        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = queryAtomRspBO.getFscOrderInfoBoMap();
        // The helper records failures only in busiReqBO's error flag, so the response attached
        // here may be null or lack orders.
        FscBillCheckOrderAccountRspBO checkOrderAccountRspBO = getOtherEcomBillCheckData(busiReqBO, acceptIds, fscCheckResultPoList, otherNos, fscOrderInfoBoMap, reqBO);
        busiReqBO.setCheckOrderAccountRspBO(checkOrderAccountRspBO);

        // On this path the busi request is always tagged OTHER_ECOM and carries the IDs, order
        // numbers, order query result and check-result rows alongside the external response.
        busiReqBO.setEcomType("OTHER_ECOM");
        busiReqBO.setAcceptIds(acceptIds);
        busiReqBO.setOtherNos(otherNos);
        busiReqBO.setQueryAtomRspBO(queryAtomRspBO);
        busiReqBO.setFscCheckResultPoList(fscCheckResultPoList);

        FscBillEcomCheckBusiRspBO busiRspBO = fscBillEcomCheckBusiService.dealEcomCheck(busiReqBO);
        if (!"0000".equals(busiRspBO.getRespCode())) {
            throw new FscBusinessException("191033", busiRspBO.getRespDesc());
        }
        // On success the response carries only the code "0000".
        FscBillEcomCheckAbilityRspBO rspBO = new FscBillEcomCheckAbilityRspBO();
        rspBO.setRespCode("0000");
        return rspBO;
    }


    /**
     * 查询其他电商的账期信息
     * */
    private FscBillCheckOrderAccountRspBO getOtherEcomBillCheckData(FscBillEcomCheckBusiReqBO busiReqBO, List<Long> acceptIds, List<FscCheckResultPO> fscCheckResultPoList, List<String> otherNos, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillEcomCheckAbilityReqBO reqBO) {
        // Builds one batch request covering every e-commerce order number and logs the exchange
        // with the external system.
        FscBillCheckOrderAccountReqBO fscBillCheckOrderAccountReqBO = new FscBillCheckOrderAccountReqBO();
        //采购单位/组织id    直单--采购单位，交易单--所属组织
        if(FscConstants.FscBusiModel.TRADE.equals(fscOrderInfoBoMap.get(acceptIds.get(0)).getBusiMode())) {
            fscBillCheckOrderAccountReqBO.setOrgId(str2Long(fscOrderInfoBoMap.get(acceptIds.get(0)).getProOrgId()));
            fscBillCheckOrderAccountReqBO.setPurchaseNo(fscOrderInfoBoMap.get(acceptIds.get(0)).getProOrgId());
        }else {
            fscBillCheckOrderAccountReqBO.setOrgId(str2Long(fscOrderInfoBoMap.get(acceptIds.get(0)).getPurchaserId()));
            fscBillCheckOrderAccountReqBO.setPurchaseNo(fscOrderInfoBoMap.get(acceptIds.get(0)).getPurchaserId());
        }
        // Only the first check-result row's supplier id is sent, whatever the other rows hold.
        fscBillCheckOrderAccountReqBO.setSupplierId(fscCheckResultPoList.get(0).getSupplierId());
        fscBillCheckOrderAccountReqBO.setOperType(OPER_TYPE);
        fscBillCheckOrderAccountReqBO.setOrderIdList(otherNos);

        // Stays null when the call throws, and that null flows into the log's return parameter and
        // the checks below.
        FscBillCheckOrderAccountRspBO checkOrderAccountRspBO = null;
        //记录报文日志
        FscDealExtSystemInteractiveLogAbilityReqBO logAbilityReqBO = new FscDealExtSystemInteractiveLogAbilityReqBO();
        logAbilityReqBO.setServiceName("开票主单电商对账:FscBillEcomCheckAbilityService");
        logAbilityReqBO.setCallParam(JSON.toJSONString(fscBillCheckOrderAccountReqBO));
        logAbilityReqBO.setCallTime(new Date());
        // Starts as status 0 and becomes 1 only when the external call throws, with the exception
        // message kept as the error log.
        logAbilityReqBO.setStatus(0);
        try {
            // Exceptions are caught, so processing continues toward the busi service with a null
            // response and the error flag set.
            checkOrderAccountRspBO = fscBillCheckOrderAccountService.checkOrderAccount(fscBillCheckOrderAccountReqBO);
        } catch (Exception e) {
            e.printStackTrace();
            busiReqBO.setErrorFlag(ERROR);
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            logAbilityReqBO.setStatus(1);
            logAbilityReqBO.setErrorLog(e.getMessage());
        }
        logAbilityReqBO.setReturnParam(JSON.toJSONString(checkOrderAccountRspBO));
        // Sending the log message is best effort; a failure is only logged and never changes the
        // result.
        try {
            fscExtSystemInteractiveLogProviderService.sendExtSystemInteractiveLogMsg(logAbilityReqBO);
        }catch (Exception e){
            log.error("开票主单电商对账执行记录日志发送mq失败:", e);
        }
        // Each of the three checks (failed call or non-"0000" code, missing result, missing
        // orders) sets the flag and logs the IDs. Every path returns the same object, so the flag
        // is the caller's only signal.
        if (checkOrderAccountRspBO == null || !"0000".equals(checkOrderAccountRspBO.getRespCode())) {
            busiReqBO.setErrorFlag(ERROR);
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            return checkOrderAccountRspBO;
        }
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

    /**
     * 查询京东账期信息
     * */
    private List<FscEcomJdOrderDetailBO> getJdOrderDetailBOS(FscBillEcomCheckBusiReqBO busiReqBO, List<Long> acceptIds, List<FscCheckResultPO> fscCheckResultPoList, List<String> otherNos, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        // Per-order variant: one request per e-commerce order number, with the same buyer and
        // supplier rules but no operType and no interaction log; each failed lookup is skipped
        // with continue.
        List<FscEcomJdOrderDetailBO> jdOrderDetailBOS = new ArrayList<>();
        for (String otherNo : otherNos) {
            FscBillCheckOrderAccountReqBO fscBillCheckOrderAccountReqBO = new FscBillCheckOrderAccountReqBO();
            fscBillCheckOrderAccountReqBO.setOrderId(otherNo);
            //采购单位/组织id    直单--采购单位，交易单--所属组织
            fscBillCheckOrderAccountReqBO.setSupplierId(fscCheckResultPoList.get(0).getSupplierId());
            if(FscConstants.FscBusiModel.TRADE.equals(fscOrderInfoBoMap.get(acceptIds.get(0)).getBusiMode())) {
                fscBillCheckOrderAccountReqBO.setOrgId(str2Long(fscOrderInfoBoMap.get(acceptIds.get(0)).getProOrgId()));
                fscBillCheckOrderAccountReqBO.setPurchaseNo(fscOrderInfoBoMap.get(acceptIds.get(0)).getProOrgId());
            }else {
                fscBillCheckOrderAccountReqBO.setOrgId(str2Long(fscOrderInfoBoMap.get(acceptIds.get(0)).getPurchaserId()));
                fscBillCheckOrderAccountReqBO.setPurchaseNo(fscOrderInfoBoMap.get(acceptIds.get(0)).getPurchaserId());
            }
            FscBillCheckOrderAccountRspBO checkOrderAccountRspBO = null;
            try {
                checkOrderAccountRspBO = fscBillCheckOrderAccountService.checkOrderAccount(fscBillCheckOrderAccountReqBO);
            } catch (Exception e) {
                e.printStackTrace();
                busiReqBO.setErrorFlag(ERROR);
                log.error("未查询到京东电商数据，验收单：{}", JSON.toJSONString(acceptIds));
                continue;
            }
            if (checkOrderAccountRspBO == null || !"0000".equals(checkOrderAccountRspBO.getRespCode())) {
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

            // Only complete responses add a detail, so the list can be shorter than otherNos.
            jdOrderDetailBOS.add(checkOrderAccountRspBO.getResult().getOrderDetail());
        }
        // Any skipped order makes the sizes differ and sets the flag; for example, 3 order numbers
        // with one failed lookup give 2 details and the flag.
        if (otherNos.size() != jdOrderDetailBOS.size()) {
            busiReqBO.setErrorFlag(ERROR);
        }
        return jdOrderDetailBOS;
    }


    /**
     * 入参校验
     * */
    private void val(FscBillEcomCheckAbilityReqBO reqBO) {
        // Only emptiness is checked; a null list throws NullPointerException here rather than the
        // 191000 business error.
        if (reqBO.getRelOrderList().size() == 0) {
            throw new FscBusinessException("191000", "入参[relOrderList]为空");
        }
    }

    /**
     * str转Long
     */
    private Long str2Long(String str) {
        // Null or non-numeric text makes Long.parseLong throw NumberFormatException, which is
        // rethrown as a business error with code 191033.
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
             throw new FscBusinessException("191033", "数据转换异常");
        }
    }

    /**
     * Five-parameter overload: it sets no orgId, sends the first order's organization id as
     * purchaseNo, or its company id under MATCHING trade mode, and sends no interaction log.
     */
    private FscBillCheckOrderAccountRspBO getOtherEcomBillCheckData(FscBillEcomCheckBusiReqBO busiReqBO, List<Long> acceptIds, List<FscCheckResultPO> fscCheckResultPoList, List<String> otherNos, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap
    ) {
        FscBillCheckOrderAccountReqBO fscBillCheckOrderAccountReqBO = new FscBillCheckOrderAccountReqBO();
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(acceptIds.get(0));
        String billOrgId = fscOrderInfoBO.getProOrgId();
        // The trade mode is compared here, whereas the six-parameter version compares the business
        // mode.
        if (FscConstants.FscBusiModel.MATCHING.equals(fscOrderInfoBO.getTradeMode())) {
            //MATCHING 模式拿验收单里面的结算公司ID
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
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
        }
        // The null and completeness checks match the six-parameter version: each sets the error
        // flag, logs the IDs and returns whatever response was received.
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
        if (null == checkOrderAccountRspBO.getResult().getOrders()) {
            busiReqBO.setErrorFlag(ERROR);
            log.error("未查询到电商数据，验收单：{}", JSON.toJSONString(acceptIds));
            return checkOrderAccountRspBO;
        }
        return checkOrderAccountRspBO;
    }

    /**
     * Supplier id read from configuration, with a default used when the property is unset.
     */
    @Value("${JD_SUP_ID_VOP:100054}")
    private Long JD_SUP_ID_VOP;

    @Autowired
    private FscBillCheckOrderAccountService billCheckOrderAccountService;

    // 京东供应商id
    @Value("${SUPPLIER_JD_ID_FL:202200511}")
    private Long jdIdFl;

    // 苏宁供应商id
    @Value("${SUPPLIER_SUNING_FL:202200512}")
    private Long snIdFl;
}
