/*
 * Consumes queue messages that each describe one split of a pre-settlement and turns each message
 * into a settlement order. onMessage loads the pre-invoice row for the message's preId and parses
 * the acceptance ids. It then builds one SplitOrderBO through getOrder and calls dealCreate. On
 * success, updateSuccessInfo marks the split row SUCCESS with the new order id; on any exception,
 * sendUnLockMq resets the related order links and updateFailInfo marks the row FAIL. The message
 * BO is shared state: getOrder's rel orders are stored on it so that the failure path can read
 * them.
 */
package com.zenronix.fsc.bill.consumer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscAutoSettleSaveSplitDataBusiService;
import com.zenronix.fsc.bill.busi.bo.FscAutoSettleSaveSplitDataBusiServiceReqBO;
import com.zenronix.fsc.bill.consumer.bo.FscEcomCheckAndOrderBO;
import com.zenronix.fsc.bo.FscOrderRelUpdateBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.JnFscSettlePreInvoiceMapper;
import com.zenronix.fsc.dao.JnFscSettleSplitInfoMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.JnFscSettlePreInvoicePO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 由mq消费者按拆分结果生成结算单
 *
 */
public class FscEcomCheckAndOrderConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {
    private static final Logger log = LoggerFactory.getLogger(FscEcomCheckAndOrderConsumer.class);
    /**
     * getOrder fails the whole message when this service's response code is not "0000".
     */
    @Autowired
    private FscUocInspectionDetailsListPageQueryService fscUocInspectionDetailsListPageQueryService;
    @Autowired
    private FscBillOrderCreateAbilityService fscBillOrderCreateAbilityService;
    /**
     * Used by both updateSuccessInfo and updateFailInfo to write the split row's status.
     */
    @Autowired
    private FscAutoSettleSaveSplitDataBusiService fscAutoSettleSaveSplitDataBusiService;
    /**
     * Used only by sendUnLockMq to reset order relation state after a failure.
     */
    @Autowired
    private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;
    @Autowired
    private JnFscSettlePreInvoiceMapper jnFscSettlePreInvoiceMapper;
    @Autowired
    private JnFscSettleSplitInfoMapper jnFscSettleSplitInfoMapper;


    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        // Parsing happens before the try block, so a malformed body throws out of onMessage and
        // skips the failure handling below.
        FscEcomCheckAndOrderBO fscEcomCheckAndOrderBO = JSON.parseObject(message.getContent(), FscEcomCheckAndOrderBO.class);
        if (log.isDebugEnabled()) {
            log.debug("生成结算单消费者入参：{}", JSON.toJSONString(fscEcomCheckAndOrderBO));
        }
        try {
            // 拆分结算单之前的发票信息需查询出来设置进入createService
            JnFscSettlePreInvoicePO jnFscSettlePreInvoicePO = qryPreInvoiceInfo(fscEcomCheckAndOrderBO.getPreId());
            // 解析验收单ID
            List<Long> acceptIdList = Arrays.stream(fscEcomCheckAndOrderBO.getSettleInfo().split(",")).map(s -> Long.parseLong(s.trim())).collect(Collectors.toList());
            // settleInfo is split on commas, and each piece is trimmed and parsed as a Long, so
            // "101, 102" gives [101, 102]. A non-numeric piece throws NumberFormatException, which
            // the catch block handles as a failure.
            log.info("生成结算单消费者,验收单ID集合:{}", acceptIdList);
            // 验收单id集合为空，直接返回
            if (CollectionUtils.isEmpty(acceptIdList)) {
                log.error("生成结算单消费者,未获取到验收单ID集合");
                // Returns without creating an order or updating the split row.
                return ProxyConsumerStatus.CONSUME_SUCCESS;
            }
            // 查询验收明细单据数据和金额封装进入结算单
            FscBillOrderCreateAbilityReqBO fscOrderCreateAbilityServiceReqBO = JSONObject.parseObject(JSON.toJSONString(fscEcomCheckAndOrderBO), FscBillOrderCreateAbilityReqBO.class);
            //封装预开票信息
            setInvoiceInfo(fscOrderCreateAbilityServiceReqBO, jnFscSettlePreInvoicePO);
            // 参数设置
            if ("2".equals(fscEcomCheckAndOrderBO.getOrderSource())) {
                // The request was built by serializing the message BO and parsing the JSON as
                // FscBillOrderCreateAbilityReqBO, so fields with matching names were already
                // copied. orderSource "2" selects ELECTRONIC_COMMERCE and "3" selects SUPPLIER;
                // any other value keeps whatever makeType that copy produced.
                fscOrderCreateAbilityServiceReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
            } else if ("3".equals(fscEcomCheckAndOrderBO.getOrderSource())) {
                fscOrderCreateAbilityServiceReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
            }
            fscOrderCreateAbilityServiceReqBO.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
            fscOrderCreateAbilityServiceReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
            fscOrderCreateAbilityServiceReqBO.setOrderSource(fscEcomCheckAndOrderBO.getOrderSource());
            fscOrderCreateAbilityServiceReqBO.setSupplierId(fscEcomCheckAndOrderBO.getSupId());
            fscOrderCreateAbilityServiceReqBO.setSupplierName(fscEcomCheckAndOrderBO.getSupName());
            // getOrder may throw. Its rel orders are stored on the message BO, not on the request,
            // so that sendUnLockMq can reach them from the catch block.
            SplitOrderBO splitOrderBO = getOrder(acceptIdList);
            fscEcomCheckAndOrderBO.setRelOrderList(splitOrderBO.getRelOrderList());
            fscOrderCreateAbilityServiceReqBO.setProOrgId(splitOrderBO.getProId());
            fscOrderCreateAbilityServiceReqBO.setProOrgName(splitOrderBO.getProName());
            fscOrderCreateAbilityServiceReqBO.setTotalCharge(splitOrderBO.getAmount());
            // The request always carries exactly one split order, which holds every acceptance id
            // of this message.
            List<SplitOrderBO> splitOrderBOS = new ArrayList<>(1);
            splitOrderBOS.add(splitOrderBO);
            fscOrderCreateAbilityServiceReqBO.setSplitOrderList(splitOrderBOS);
            //调用服务生成结算单
            FscBillOrderCreateAbilityRspBO fscOrderCreateAbilityServiceRspBO = fscBillOrderCreateAbilityService.dealCreate(fscOrderCreateAbilityServiceReqBO);
            // Any response code other than "0000" becomes a FscBusinessException, so the catch
            // block records the failure and releases the order links.
            if (!"0000".equals(fscOrderCreateAbilityServiceRspBO.getRespCode())) {
                log.error("生成结算单消费者异常，pre_id:{},pre_split_id:{}", fscEcomCheckAndOrderBO.getPreId(), fscEcomCheckAndOrderBO.getPreSplitId());
                throw new FscBusinessException(fscOrderCreateAbilityServiceRspBO.getRespCode(), fscOrderCreateAbilityServiceRspBO.getRespDesc());
            }
            //生成结算单成功，更新拆分表，赋值结算单ID
            updateSuccessInfo(fscEcomCheckAndOrderBO, fscOrderCreateAbilityServiceRspBO.getFscOrderId());
        } catch (Exception e) {
            // Every exception from the try body takes this path: the links are reset first, and
            // then the split row is marked FAIL with the exception message.
            log.error("按拆分结果生成结算单消费者异常", e);
            sendUnLockMq(fscEcomCheckAndOrderBO);
            updateFailInfo(fscEcomCheckAndOrderBO, e.getMessage());
            // CONSUME_SUCCESS is returned on the failure path as well as the success path, so a
            // failure is recorded in the split row rather than through the consumer status.
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * Builds one SplitOrderBO from the inspection detail rows: one RelOrderBO per row, holding the
     * acceptance id, sale order id and inspection purchase fee. orderNum is the row count and
     * amount is the BigDecimal sum of the fees, so fees of 100.00 and 50.50 give orderNum 2 and
     * amount 150.50.
     */
    private SplitOrderBO getOrder(List<Long> acceptIdList) {
        SplitOrderBO splitOrderBO = new SplitOrderBO();
        FscUocInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = new FscUocInspectionDetailsListPageQueryReqBO();
        fscUocInspectionDetailsListPageQueryReqBO.setInspOrderIdList(acceptIdList);
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
        if (!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())) {
            // Fails with code 191034 and the service's own description, which onMessage handles
            // like any other exception.
            throw new FscBusinessException("191034", fscUocInspectionDetailsListPageQueryRspBO.getRespDesc());
        }
        List<RelOrderBO> relOrderBOList = fscUocInspectionDetailsListPageQueryRspBO.getRows().stream().map(bo -> {
            RelOrderBO relOrderBO = new RelOrderBO();
            relOrderBO.setAcceptOrderId(bo.getAcceptOrderId());
            relOrderBO.setOrderId(bo.getSaleOrderId());
            relOrderBO.setAmount(bo.getInspTotalPurchaseFee());
            return relOrderBO;
        }).collect(Collectors.toList());
        // The organisation id and name are taken only from the first row; the other rows' values
        // are not compared.
        splitOrderBO.setProId(fscUocInspectionDetailsListPageQueryRspBO.getRows().get(0).getProId());
        splitOrderBO.setProName(fscUocInspectionDetailsListPageQueryRspBO.getRows().get(0).getProName());
        splitOrderBO.setRelOrderList(relOrderBOList);
        splitOrderBO.setOrderNum(relOrderBOList.size());
        splitOrderBO.setAmount(relOrderBOList.stream().map(bo -> bo.getAmount()).reduce(BigDecimal.ZERO, BigDecimal::add));
        return splitOrderBO;
    }

    /**
     * Marks the split row identified by preSplitId and preId as SUCCESS and stores the created
     * settlement order id on it.
     */
    private void updateSuccessInfo(FscEcomCheckAndOrderBO fscEcomCheckAndOrderBO, Long fscOrderId) {
        FscAutoSettleSaveSplitDataBusiServiceReqBO fscAutoSettleSaveSplitDataBusiServiceReqBO = new FscAutoSettleSaveSplitDataBusiServiceReqBO();
        fscAutoSettleSaveSplitDataBusiServiceReqBO.setStatus(FscConstants.FSC_PRE_ITEM_STATUS.SUCCESS);
        fscAutoSettleSaveSplitDataBusiServiceReqBO.setPreId(fscEcomCheckAndOrderBO.getPreId());
        fscAutoSettleSaveSplitDataBusiServiceReqBO.setId(fscEcomCheckAndOrderBO.getPreSplitId());
        fscAutoSettleSaveSplitDataBusiServiceReqBO.setFscOrderId(fscOrderId);
        fscAutoSettleSaveSplitDataBusiService.dealSplitInfoUpdate(fscAutoSettleSaveSplitDataBusiServiceReqBO);
    }

    /**
     * Marks the same split row FAIL. failInfo is stored only when non-empty and is cut to its
     * first 256 characters, so a 300-character message keeps characters 0 to 255.
     */
    private void updateFailInfo(FscEcomCheckAndOrderBO fscEcomCheckAndOrderBO, String failInfo) {
        FscAutoSettleSaveSplitDataBusiServiceReqBO fscAutoSettleSaveSplitDataBusiServiceReqBO = new FscAutoSettleSaveSplitDataBusiServiceReqBO();
        fscAutoSettleSaveSplitDataBusiServiceReqBO.setStatus(FscConstants.FSC_PRE_ITEM_STATUS.FAIL);
        fscAutoSettleSaveSplitDataBusiServiceReqBO.setPreId(fscEcomCheckAndOrderBO.getPreId());
        fscAutoSettleSaveSplitDataBusiServiceReqBO.setId(fscEcomCheckAndOrderBO.getPreSplitId());
        if (!StringUtils.isEmpty(failInfo)) {
            if (failInfo.length() > 256) {
                failInfo = failInfo.substring(0, 256);
            }
            fscAutoSettleSaveSplitDataBusiServiceReqBO.setFailInfo(failInfo);
        }
        fscAutoSettleSaveSplitDataBusiService.dealSplitInfoUpdate(fscAutoSettleSaveSplitDataBusiServiceReqBO);
    }

    /**
     * Resets each related link to UNCOMMITTED for the MATCH_INVOICE relation, with the acceptance
     * order as an INSPECTION object, and sends all links in one dealRelUpdate call with operation
     * type ORDER. Nothing is sent when relOrderList is null or empty, which is the case when the
     * failure comes before getOrder unless the message carried a list itself.
     */
    private void sendUnLockMq(FscEcomCheckAndOrderBO fscEcomCheckAndOrderBO) {
        List<FscOrderRelUpdateBO> fscOrderRelUpdateBOS = new ArrayList<>();
        if (!CollectionUtils.isEmpty(fscEcomCheckAndOrderBO.getRelOrderList())) {
            for (RelOrderBO relOrderBO : fscEcomCheckAndOrderBO.getRelOrderList()) {
                FscOrderRelUpdateBO bo = new FscOrderRelUpdateBO();
                bo.setRelState(FscConstants.FscRelStatus.UNCOMMITTED);
                bo.setRelType(FscConstants.FscRelType.MATCH_INVOICE);
                bo.setObjId(relOrderBO.getAcceptOrderId());
                bo.setOrderId(relOrderBO.getOrderId());
                bo.setObjType(FscConstants.ORDER_OBJ_TYPE.INSPECTION);
                fscOrderRelUpdateBOS.add(bo);
            }
            FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
            fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.ORDER);
            fscUocOrderRelUpdateCombReqBO.setFscOrderRelUpdateBOS(fscOrderRelUpdateBOS);
            fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
            return;
        }
    }

    /**
     * Builds a probe with only preId set and returns whatever row the mapper finds for it.
     */
    private JnFscSettlePreInvoicePO qryPreInvoiceInfo(Long preId) {
        JnFscSettlePreInvoicePO jnFscSettlePreInvoicePO = new JnFscSettlePreInvoicePO();
        jnFscSettlePreInvoicePO.setPreId(preId);
        return jnFscSettlePreInvoicePO = jnFscSettlePreInvoiceMapper.getModelBy(jnFscSettlePreInvoicePO);

    }

    /**
     * Copies the buyer, tax number, invoice type and category, address, phone, bank, account,
     * region names and codes, and receiver contact fields onto the request. This runs after the
     * JSON copy, so these values replace any same-named fields taken from the message.
     */
    private void setInvoiceInfo(FscBillOrderCreateAbilityReqBO reqBO, JnFscSettlePreInvoicePO jnFscSettlePreInvoicePO) {
        reqBO.setBuyName(jnFscSettlePreInvoicePO.getBuyName());
        reqBO.setTaxNo(jnFscSettlePreInvoicePO.getTaxNo());
        reqBO.setInvoiceType(jnFscSettlePreInvoicePO.getInvoiceType());
        reqBO.setInvoiceCategory(jnFscSettlePreInvoicePO.getInvoiceCategory());
        reqBO.setAddress(jnFscSettlePreInvoicePO.getAddress());
        reqBO.setPhone(jnFscSettlePreInvoicePO.getPhone());
        reqBO.setBank(jnFscSettlePreInvoicePO.getBank());
        reqBO.setAccount(jnFscSettlePreInvoicePO.getAccount());
        reqBO.setProvince(jnFscSettlePreInvoicePO.getProvince());
        reqBO.setCity(jnFscSettlePreInvoicePO.getCity());
        reqBO.setTown(jnFscSettlePreInvoicePO.getTown());
        reqBO.setArea(jnFscSettlePreInvoicePO.getArea());
        reqBO.setProvinceCode(jnFscSettlePreInvoicePO.getProvinceCode());
        reqBO.setCityCode(jnFscSettlePreInvoicePO.getCityCode());
        reqBO.setAreaCode(jnFscSettlePreInvoicePO.getAreaCode());
        reqBO.setTownCode(jnFscSettlePreInvoicePO.getTownCode());
        reqBO.setReceiveAddr(jnFscSettlePreInvoicePO.getReceiveAddr());
        reqBO.setReceiveEmail(jnFscSettlePreInvoicePO.getReceiveEmail());
        reqBO.setReceivePhone(jnFscSettlePreInvoicePO.getReceivePhone());
        reqBO.setReceiveName(jnFscSettlePreInvoicePO.getReceiveName());
    }

}
