/*
 * Sends a statement's payable details to the cost system over HTTP when the statement's
 * isNeedPayOrder is NO; otherwise it only logs and returns success. The public method loads the
 * statement and its relation rows, and loads its item rows grouped by acceptance order id.
 * setCallBo joins these into one request body, which doPost sends when isCallFscFlag is on. Items
 * come from order item rows for the ORDER transaction type and from freight fee rows, converted to
 * item shape, for any other type. A zero reply code marks the statement's isCallCost as YES; other
 * outcomes either update the cost log or throw, depending on the request's isDeal flag.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.busi.api.FscLianDongCallFscNotContractUpBusiService;
import com.zenronix.fsc.bill.busi.bo.FscCallFscNotContractUpBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongCallFscNotContractUpBusiReqBo;
import com.zenronix.fsc.bill.busi.bo.FscLianDongCallFscNotContractUpBusiRspBo;
import com.zenronix.fsc.bill.busi.bo.FscOrderItemCallBo;
import com.zenronix.fsc.busibase.atom.api.FscCostLogAtomService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscTransfeeItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscTransfeeItemPO;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * @Description: 推送成本系统上游对账单应付
 */
@Service
public class FscLianDongCallFscNotContractUpBusiServiceImpl implements FscLianDongCallFscNotContractUpBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongCallFscNotContractUpBusiServiceImpl.class);


    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscCostLogAtomService fscCostLogAtomService;

    @Autowired
    private FscTransfeeItemMapper fscTransfeeItemMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Target of the HTTP post; the fallback value applies only when the property is not
     * configured.
     */
    @Value("${CALL_FSC_NOT_CONTRACT_UP_URL:www.baidu.com}")
    private String callFscNotContractUpUrl;

    /**
     * When false, the body is still built and checked, so missing rows still throw, but nothing is
     * posted and isCallCost stays unchanged.
     */
    @Value("${IS_CALL_FSC:true}")
    private boolean isCallFscFlag;

    /**
     * 推送对账单应付信息至成本系统
     *
     * @param busiReqBo 对账单信息
     * @return 推送结果
     */
    @Override
    public FscLianDongCallFscNotContractUpBusiRspBo dealCallFscNotContractUp(FscLianDongCallFscNotContractUpBusiReqBo busiReqBo) {
        log.debug("推送成本系统上游对账单应付{}", busiReqBo);
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(busiReqBo.getFscOrderId());
        // A missing statement aborts with code 190000 before any relation or item lookup.
        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderMapperModelBy == null) {
            throw new FscBusinessException("190000", "查询对账单信息为空");
        }
        // Only the NO branch does any work; for any other value, including null, the method takes
        // the else branch and returns success without posting.
        if (FscConstants.IsNeedPayOrder.NO.equals(fscOrderMapperModelBy.getIsNeedPayOrder())) {
            log.debug("验收单维度推送数据");
            List<FscOrderRelationPO> fscOrderRelationMapperList = getFscOrderRelationPoList(busiReqBo);
            Map<Long, List<FscOrderItemPO>> fscItemMap = getLongListMap(busiReqBo);
            FscCallFscNotContractUpBo fscCallFscNotContractUpBo = new FscCallFscNotContractUpBo();
            List<FscOrderItemCallBo> fscOrderItemCallBoList = new ArrayList<>();
            // Fills both the body and the item list in place, and throws when relations, items or
            // the statement are missing, so nothing is posted for incomplete data.
            setCallBo(busiReqBo, fscOrderRelationMapperList, fscItemMap, fscCallFscNotContractUpBo, fscOrderItemCallBoList);
            //是否调用成本系统
            if (isCallFscFlag) {
                //post调用上游
                doPost(busiReqBo, fscCallFscNotContractUpBo);
            }
        } else {
            log.debug("应付维度推送数据");
        }
        // Every path that reaches here replies 0000, including a failed post that doPost logged
        // and swallowed.
        FscLianDongCallFscNotContractUpBusiRspBo fscLianDongCallFscNotContractUpBusiRspBo = new FscLianDongCallFscNotContractUpBusiRspBo();
        fscLianDongCallFscNotContractUpBusiRspBo.setRespCode("0000");
        fscLianDongCallFscNotContractUpBusiRspBo.setRespDesc("成功");


        return fscLianDongCallFscNotContractUpBusiRspBo;
    }

    /**
     * Both branches send the same body and differ only in failure handling: with isDeal false the
     * error is recorded in the cost log and the method returns, and with isDeal true it throws so
     * the caller sees the failure.
     */
    private void doPost(FscLianDongCallFscNotContractUpBusiReqBo busiReqBo, FscCallFscNotContractUpBo fscCallFscNotContractUpBo) {
        if (!busiReqBo.getIsDeal()) {
            try {
                //log记录输入参数
                log.debug("推送成本系统上游对账单应付body{}", fscCallFscNotContractUpBo);
                log.debug("推送成本系统上游对账单应付url{}", callFscNotContractUpUrl);

                // The body is the JSON string of the built object, and HttpUtil.post returns the
                // response body as text.
                String result = HttpUtil.post(callFscNotContractUpUrl, JSONObject.toJSONString(fscCallFscNotContractUpBo));
                log.debug("推送成本系统上游对账单应付出参-{}", result);
                // The reply must carry "code" as a string holding an integer, where zero means
                // accepted and any other number counts as a rejection; a missing or non-numeric
                // code throws, and the catch below turns that into a cost-log update.
                JSONObject resultObj = JSONObject.parseObject(result);
                //存在异常
                if (Integer.parseInt((String) resultObj.get("code")) != 0) {
                    log.debug("推送成本系统上游对账单应付返回异常");
                    // Stores the raw reply text against the request's log id; isCallCost is not
                    // set, so the statement stays unmarked.
                    logUpdate(busiReqBo.getLogId(), result);
                } else {
                    // Only a zero code reaches here and flags the statement as pushed.
                    setSucessPost(busiReqBo);
                }
            } catch (Exception e) {
                // Any failure from the post, the JSON parse or the code check lands here and is
                // recorded with the exception message instead of propagating.
                log.debug("推送成本系统上游对账单应付异常");
                logUpdate(busiReqBo.getLogId(), e.getMessage());
                e.printStackTrace();
            }
        } else {
            //log记录输入参数
            log.debug("推送成本系统上游对账单应付body{}", fscCallFscNotContractUpBo);
            log.debug("推送成本系统上游对账单应付url{}", callFscNotContractUpUrl);

            // There is no catch in this branch, so transport, parse and code-format errors
            // propagate to the caller unchanged.
            String result = HttpUtil.post(callFscNotContractUpUrl, JSONObject.toJSONString(fscCallFscNotContractUpBo));
            log.debug("推送成本系统上游对账单应付出参-{}", result);
            JSONObject resultObj = JSONObject.parseObject(result);
            //存在异常
            if (Integer.parseInt((String) resultObj.get("code")) != 0) {
                // A non-zero code fails the call with 190000, so setSucessPost is skipped.
                throw new FscBusinessException("190000", "推送成本系统上游对账单应付异常");
            }
            setSucessPost(busiReqBo);
        }
    }

    /**
     * Only isCallCost is filled on the update object and only fscOrderId on the condition object,
     * so the single statement with that id is flagged as sent to the cost system.
     */
    private void setSucessPost(FscLianDongCallFscNotContractUpBusiReqBo busiReqBo) {
        FscOrderPO fscOrderPoWhere = new FscOrderPO();
        fscOrderPoWhere.setFscOrderId(busiReqBo.getFscOrderId());
        FscOrderPO fscOrderPoSet = new FscOrderPO();
        fscOrderPoSet.setIsCallCost(FscConstants.IsCallCost.YES);
        fscOrderMapper.updateBy(fscOrderPoSet, fscOrderPoWhere);
    }

    /**
     * Produces one item entry per item row, walking relations in query order and each relation's
     * items in map order; item rows whose acceptance order id matches no relation are left out of
     * the body. Example: relations for acceptance orders 7 and 9 with the map {7:[a,b], 9:[c]}
     * give entries a, b, c, where a and b carry relation 7's order numbers.
     */
    private void setCallBo(FscLianDongCallFscNotContractUpBusiReqBo busiReqBo, List<FscOrderRelationPO> fscOrderRelationMapperList, Map<Long, List<FscOrderItemPO>> fscItemMap, FscCallFscNotContractUpBo fscCallFscNotContractUpBo, List<FscOrderItemCallBo> fscOrderItemCallBoList) {
        fscOrderRelationMapperList.forEach(fscOrderRelationPoModel -> {
            List<FscOrderItemPO> fscOrderItemPoList = fscItemMap.get(fscOrderRelationPoModel.getAcceptOrderId());
            // Every relation must have at least one item; a relation with none stops the whole
            // push with 190000.
            if (CollectionUtils.isEmpty(fscOrderItemPoList)) {
                throw new FscBusinessException("190000", "查询对账单明细信息为空");
            }

            fscOrderItemPoList.forEach(fscOrderItemPoModel -> {
                FscOrderItemCallBo fscOrderItemCallBo = new FscOrderItemCallBo();
                fscOrderItemCallBo.setOrderNo(fscOrderRelationPoModel.getOrderNo());
                fscOrderItemCallBo.setReceivingReportNo(fscOrderRelationPoModel.getAcceptOrderNo());
                fscOrderItemCallBo.setEceivingReportAmount(fscOrderItemPoModel.getAmt());
                // String concatenation turns a null sku id into the text "null" rather than
                // failing.
                fscOrderItemCallBo.setSkuCode(fscOrderItemPoModel.getSkuId() + "");
                fscOrderItemCallBo.setOrderNum(fscOrderItemPoModel.getNum());
                fscOrderItemCallBo.setSalePrice(fscOrderItemPoModel.getPrice());
                fscOrderItemCallBoList.add(fscOrderItemCallBo);
            });
        });

        fscCallFscNotContractUpBo.setFscOrderId(busiReqBo.getFscOrderId());
        fscCallFscNotContractUpBo.setFscOrderNo(busiReqBo.getFscOrderNo());
        fscCallFscNotContractUpBo.setFscOrderSupplierName(busiReqBo.getSupplierName());
        // url is always sent as null.
        fscCallFscNotContractUpBo.setUrl(null);
        fscCallFscNotContractUpBo.setTotalPay(busiReqBo.getTotalAmount());
        fscCallFscNotContractUpBo.setFscOrderItem(fscOrderItemCallBoList);

        // Reads the statement again by id to get the agreement type and planned pay time.
        FscOrderPO fscOrderMapperModelBy = getFscOrderPo(busiReqBo);
        // expectedPayDate is set only for the internal data collection agreement type when a
        // planned pay time exists; otherwise the field stays unset in the body.
        if (fscOrderMapperModelBy.getAgreementLdType() != null && FscConstants.AgreementLdType.INTERNAL_DATA_COLLECTION.equals(fscOrderMapperModelBy.getAgreementLdType())) {
            if(fscOrderMapperModelBy.getPlanPayTime()!= null){
                // A new formatter is built per call, and the pattern keeps only the date part, as
                // year-month-day.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String format = dateFormat.format(fscOrderMapperModelBy.getPlanPayTime());
                fscCallFscNotContractUpBo.setExpectedPayDate(format);
            }
        }


    }

    private FscOrderPO getFscOrderPo(FscLianDongCallFscNotContractUpBusiReqBo busiReqBo) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(busiReqBo.getFscOrderId());
        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderMapperModelBy == null) {
            throw new FscBusinessException("190000", "查询对账单信息为空");
        }
        return fscOrderMapperModelBy;
    }

    /**
     * Keys the item rows by acceptance order id so setCallBo can look them up per relation.
     * Example: rows with ids 7, 7 and 9 give {7: two rows, 9: one row}. Collectors.groupingBy
     * throws NullPointerException for a row whose acceptance order id is null.
     */
    private Map<Long, List<FscOrderItemPO>> getLongListMap(FscLianDongCallFscNotContractUpBusiReqBo busiReqBo) {
        // ORDER uses stored order items; every other type, including null, uses freight fee rows.
        if (FscConstants.FscTransOrderType.ORDER.equals(busiReqBo.getFscTransOrderType())) {
            List<FscOrderItemPO> fscOrderItemMapperList = getFscOrderItemPoList(busiReqBo);
            return fscOrderItemMapperList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getAcceptOrderId));
        } else {
            ArrayList<FscOrderItemPO> fscOrderItemPoList = getFscOrderTransItemPoList(busiReqBo);
            return fscOrderItemPoList.stream().collect(Collectors.groupingBy(FscOrderItemPO::getAcceptOrderId));
        }

    }

    /**
     * Turns each freight fee row into a single-unit item so freight statements share the same body
     * shape. Example: a fee of 50 becomes num 1, price 50 and amt 50 under the fixed sku id 99.
     */
    private ArrayList<FscOrderItemPO> getFscOrderTransItemPoList(FscLianDongCallFscNotContractUpBusiReqBo busiReqBo) {
        FscTransfeeItemPO fscTransfeeItemPo = new FscTransfeeItemPO();
        fscTransfeeItemPo.setFscOrderId(busiReqBo.getFscOrderId());
        log.debug("获取运费对账单明细信息入参{}", fscTransfeeItemPo);
        List<FscTransfeeItemPO> fscTransfeeItemMapperList = fscTransfeeItemMapper.getList(fscTransfeeItemPo);
        log.debug("获取运费对账单明细信息出参{}", fscTransfeeItemMapperList);
        if (CollectionUtils.isEmpty(fscTransfeeItemMapperList)) {
            throw new FscBusinessException("190000", "查询运费明细为空");
        }
        ArrayList<FscOrderItemPO> fscOrderItemPoList = new ArrayList<>();
        fscTransfeeItemMapperList.forEach(transfeeItemPo -> {
            FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
            // The freight row's inspection order id becomes the acceptance order id that grouping
            // and relation matching use.
            fscOrderItemPo.setAcceptOrderId(transfeeItemPo.getInspOrderId());
            fscOrderItemPo.setPrice(transfeeItemPo.getTransFee());
            fscOrderItemPo.setSkuId(99L);
            fscOrderItemPo.setNum(new BigDecimal(1));
            fscOrderItemPo.setAmt(transfeeItemPo.getTransFee());
            fscOrderItemPoList.add(fscOrderItemPo);
        });
        return fscOrderItemPoList;
    }

    /**
     * An empty or missing result throws 190000, so grouping never works on an empty list.
     */
    private List<FscOrderItemPO> getFscOrderItemPoList(FscLianDongCallFscNotContractUpBusiReqBo busiReqBo) {
        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
        fscOrderItemPo.setFscOrderId(busiReqBo.getFscOrderId());
        log.debug("获取对账单明细信息入参{}", fscOrderItemPo);
        List<FscOrderItemPO> fscOrderItemMapperList = fscOrderItemMapper.getList(fscOrderItemPo);
        log.debug("获取对账单明细信息出参{}", fscOrderItemMapperList);
        if (CollectionUtils.isEmpty(fscOrderItemMapperList)) {
            throw new FscBusinessException("190000", "查询对账单明细信息为空");
        }
        return fscOrderItemMapperList;
    }

    /**
     * At least one relation row is required; an empty result throws 190000.
     */
    private List<FscOrderRelationPO> getFscOrderRelationPoList(FscLianDongCallFscNotContractUpBusiReqBo busiReqBo) {
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(busiReqBo.getFscOrderId());
        log.debug("获取对账单关联信息入参{}", fscOrderRelationPo);
        List<FscOrderRelationPO> fscOrderRelationMapperList = fscOrderRelationMapper.getList(fscOrderRelationPo);
        log.debug("获取对账单关联信息出参{}", fscOrderRelationMapperList);
        if (CollectionUtils.isEmpty(fscOrderRelationMapperList)) {
            throw new FscBusinessException("190000", "查询对账单关联信息为空");
        }
        return fscOrderRelationMapperList;
    }

    /**
     * Writes the reply or error text to the cost log entry, always passing CostIsError.NO as the
     * error flag.
     */
    private void logUpdate(Long id, String rspStr) {
        fscCostLogAtomService.logUpdate(id, rspStr, FscConstants.CostIsError.NO);
    }
}
