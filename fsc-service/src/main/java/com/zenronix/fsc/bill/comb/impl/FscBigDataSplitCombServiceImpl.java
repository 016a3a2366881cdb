/*
 * Splits the orders matched by a JSON filter into split rows. After validating the request, it
 * pages through the general query service a fixed number of times. Each page becomes a list of
 * RelOrderBO items carrying only the accept-order id. That list is grouped by the configured
 * fields, and each group is sent to the split compute service with the request's max charge, max
 * order count and rule type. The rows from every group of every page are merged into one success
 * response. Any failing compute call aborts the whole request with code 191020.
 */
package com.zenronix.fsc.bill.comb.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.FscUocAcceptOrderInfoBO;
import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.FscUocQryAcceptOrderListRspBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderSplitComputeBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSplitComputeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderSplitComputeBusiRspBO;
import com.zenronix.fsc.bill.comb.api.FscBigDataSplitCombService;
import com.zenronix.fsc.bill.comb.bo.FscBigDataSplitCombReqBo;
import com.zenronix.fsc.bill.comb.bo.FscBigDataSplitCombRspBo;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscGeneralQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.utils.FscOrderSplitUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class FscBigDataSplitCombServiceImpl implements FscBigDataSplitCombService {


    private static final Logger log = LoggerFactory.getLogger(FscBigDataSplitCombServiceImpl.class);

    @Autowired
    private CacheClient cacheClient;

    @Autowired
    private FscGeneralQueryAtomService fscGeneralQueryAtomService;

    @Autowired
    private FscOrderSplitUtil fscOrderSplitUtil;

    @Autowired
    private FscBillOrderSplitComputeBusiService fscBillOrderSplitComputeBusiService;

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    /**
     * SpEL splits the comma-separated property into a list. The default becomes the four field
     * names supId, invoiceTittle, expand1 and expand2, which baseSplit groups by.
     */
    @Value("#{'${create.fsc.order.split.default.param:supId,invoiceTittle,expand1,expand2}'.split(',')}")
    private List<String> defaultSplitParams;

    /**
     * Passed unchanged as the third argument of splitListByFields.
     */
    @Value("${create.fsc.order.split.enable:true}")
    private Boolean splitEnable;

    /**
     * Caps how many orders one request can scan: the page count is derived from this value and
     * qryCount.
     */
    @Value("${bigData.split.maxDealCount:20000}")
    private Integer maxCount;

    /**
     * Page size sent as pageSize on every query call.
     */
    @Value("${bigData.split.qyrCount:1000}")
    private Integer qryCount;

    private final static Integer GROUPWAY_NOSPLIT = 0;


    @Override
    public FscBigDataSplitCombRspBo bigDataSplit(FscBigDataSplitCombReqBo reqBo) {
        // Validation runs before parsing, so a blank qryJson is rejected before JSON.parseObject
        // sees it.
        val(reqBo);
        // The same JSONObject is reused on every loop pass. Any pageNo or pageSize the caller
        // supplied is overwritten.
        JSONObject reqJson = JSON.parseObject(reqBo.getQryJson());
        List<SplitOrderBO> splitOrderBOList = new ArrayList<>();
        // Ceiling division. With the defaults, 20000 / 1000 gives exactly 20 pages. With maxCount
        // 20500 the remainder 500 adds one page, giving 21.
        int times = maxCount % qryCount == 0 ? maxCount / qryCount : maxCount / qryCount + 1;
        // The loop always runs the full page count and does not inspect the size of the page
        // returned.
        for (int i = 0; i < times; i++) {
            reqJson.put("pageNo", i + 1);
            reqJson.put("pageSize", qryCount);
            List<FscUocAcceptOrderInfoBO> inspectionList = getInspectionList(reqJson);
            // Only the accept-order id is carried forward; any other order data the query returned
            // is dropped here.
            List<RelOrderBO> relOrderBOList = inspectionList.stream().map(fscUocAcceptOrderInfoBO -> {
                RelOrderBO relOrderBO = new RelOrderBO();
                relOrderBO.setAcceptOrderId(fscUocAcceptOrderInfoBO.getAcceptOrderId());
                return relOrderBO;
            }).collect(Collectors.toList());
            // Each page is grouped on its own, so orders sharing the same field values on
            // different pages end up in different groups.
            splitOrderBOList.addAll(split(relOrderBOList, reqBo));
        }
        // The collected split rows are placed in a success response.
        FscBigDataSplitCombRspBo rspBo = com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(FscBigDataSplitCombRspBo.class);
        rspBo.setRows(splitOrderBOList);
        return rspBo;
    }

    /**
     * Each field-based group gets its own compute call, and the result rows are appended in group
     * order. One failing call throws, and rows already gathered in this request are discarded.
     */
    private List<SplitOrderBO> split(List<RelOrderBO> relOrderBOList, FscBigDataSplitCombReqBo reqBo) {
        List<SplitOrderBO> rows = new ArrayList<>();
        List<List<RelOrderBO>> baseSplitList = baseSplit(relOrderBOList);
        for (List<RelOrderBO> relOrderBOS : baseSplitList) {
            FscBillOrderSplitComputeBusiReqBO busiReqBO = new FscBillOrderSplitComputeBusiReqBO();
            // The same max charge, max order count and rule type from the request apply to every
            // group.
            busiReqBO.setMaxCharge(reqBo.getMaxCharge());
            busiReqBO.setMaxOrderCount(reqBo.getMaxOrderCount());
            busiReqBO.setRuleType(reqBo.getRuleType());
            busiReqBO.setRelOrderList(relOrderBOS);
            FscBillOrderSplitComputeBusiRspBO busiRspBO = fscBillOrderSplitComputeBusiService.getSplitCompute(busiReqBO);
            if (!"0000".equals(busiRspBO.getRespCode())) {
                throw new FscBusinessException("191020", busiRspBO.getRespDesc());
            }
            rows.addAll(busiRspBO.getRows());
        }
        return rows;
    }


    private List<List<RelOrderBO>> baseSplit(List<RelOrderBO> relOrderList) {
        return fscOrderSplitUtil.splitListByFields(relOrderList, defaultSplitParams, splitEnable);
    }

    /**
     * Throws code 198888 when the batch id is null or the query JSON is null, empty or whitespace.
     */
    private void val(FscBigDataSplitCombReqBo reqBo) {
        if (null == reqBo.getBatchId()) {
            throw new FscBusinessException("198888", "拆分批次号不能为空");
        }
        if (StringUtils.isBlank(reqBo.getQryJson())) {
            throw new FscBusinessException("198888", "筛选条件json不能为空");
        }
    }



    private FscCfcUniteParamQryListDetailExternalRspBO getCfcSplitRuleType(){
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode("order_split_conditon");
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if(!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())){
            throw new FscBusinessException("191020",fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * 调查询中心查询信息（拆单用）
     */
    private List<FscUocAcceptOrderInfoBO> getInspectionList(JSONObject reqJson) {
        // The count flag is set false, so only the page rows are requested.
        FscGeneralQueryAtomReqBO fscGeneralQueryAtomReqBO = new FscGeneralQueryAtomReqBO();
        fscGeneralQueryAtomReqBO.setQueryCountFlag(false);
        // The filter, with the current pageNo and pageSize, is sent as a JSON string in reqParams.
        fscGeneralQueryAtomReqBO.setReqParams(JSON.toJSONString(reqJson));
        log.info("拆单调用查询中心获取订单信息入参：{}", JSON.toJSONString(fscGeneralQueryAtomReqBO));

        FscGeneralQueryAtomRspBO fscGeneralQueryAtomRspBO = fscGeneralQueryAtomService.generalQuery(fscGeneralQueryAtomReqBO);

        log.info("拆单调用查询中心获取订单信息出参：{}", fscGeneralQueryAtomRspBO.getRspJsonStr());

        // The raw response JSON is parsed into the accept-order list type, and its rows are
        // returned directly to the paging loop.
        FscUocQryAcceptOrderListRspBO fscUocQryAcceptOrderListRspBO = JSON.parseObject(fscGeneralQueryAtomRspBO.getRspJsonStr(), FscUocQryAcceptOrderListRspBO.class);
        return fscUocQryAcceptOrderListRspBO.getRows();
    }
}
