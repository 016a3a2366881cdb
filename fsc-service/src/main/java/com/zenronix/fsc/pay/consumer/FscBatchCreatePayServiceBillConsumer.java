/*
 * Turns one queued message into one batch service-fee bill and records how the run ended.
 * onMessage parses the JSON content into a request BO and checks that the service-fee payee
 * parameter is configured. When the message carries no accept ids, it pages through the
 * fee-eligible inspection records, removes duplicates, loads the org's account details and rejects
 * records already tied to a service invoice. createPayServiceBillEntity then combines the request,
 * the records, the first account detail and the first payee row into the create request. Whatever
 * happens, the task log row named by the message's objectId is updated with SUCCESS or FAIL.
 */
package com.zenronix.fsc.pay.consumer;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.fsc.bo.FscServiceFeeItemExtBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.busibase.external.api.bo.FscServiceFeeQryListBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocFeeServiceInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocFeeServiceInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocFeeServiceInspectionDetailsListPageQueryService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscOrderTaskMsgLogMapper;
import com.zenronix.fsc.pay.ability.api.FscPayServiceBillCreateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayServiceBillCreateAbilityRspBO;
import com.zenronix.fsc.pay.atom.bo.FscBatchCreatePayServiceBillAtomReqBO;
import com.zenronix.fsc.po.FscAccountDetailsPO;
import com.zenronix.fsc.po.FscAccountPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscOrderTaskMsgLogPO;
import com.zenronix.umc.general.ability.api.UmcOrgQryListByTypeAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryAccountInvoiceListPageAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryInvoiceAddressListAbilityService;
import com.zenronix.umc.general.ability.bo.UmcAccountInvoicePageAbilityBO;
import com.zenronix.umc.general.ability.bo.UmcInvoiceAddressBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;

/**
 * Message consumer whose injected fields are only service and mapper references; per-delivery data
 * lives in onMessage's local variables.
 */
@Slf4j
public class FscBatchCreatePayServiceBillConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    @Autowired
    private UmcOrgQryListByTypeAbilityService umcOrgQryListByTypeAbilityService;
    @Autowired
    private FscPayServiceBillCreateAbilityService fscPayServiceBillCreateAbilityService;
    @Autowired
    private UmcQryAccountInvoiceListPageAbilityService umcQryAccountInvoiceListPageAbilityService;
    @Autowired
    private FscUocFeeServiceInspectionDetailsListPageQueryService fscUocFeeServiceInspectionDetailsListPageQueryService;
    @Autowired
    private UmcQryInvoiceAddressListAbilityService umcQryInvoiceAddressListAbilityService;
    @Autowired
    private FscAccountMapper fscAccountMapper;
    @Autowired
    private FscOrderTaskMsgLogMapper fscOrderTaskMsgLogMapper;
    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Page size for each inspection-details query, 10000 when the property is absent; a smaller
     * value means more round trips for the same records.
     */
    @Value("${serviceFeePageSize:10000}")
    private Integer serviceFeePageSize;


    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {
        String content = proxyMessage.getContent();
        log.info("批量创建成交服务费消费者入参:{}", content);
        //转换后
        FscBatchCreatePayServiceBillAtomReqBO fscBatchCreatePayServiceBillAtomReqBO = JSON.parseObject(content, FscBatchCreatePayServiceBillAtomReqBO.class);
        log.info("转换后出参:{}", fscBatchCreatePayServiceBillAtomReqBO);
        // Only run result, failure reason and id are set on this log object before it is passed to
        // updateById.
        FscOrderTaskMsgLogPO fscOrderTaskMsgLogPO = new FscOrderTaskMsgLogPO();
        try {
            //如果运营中心提现配置未配置就不作处理

            CfcUniteParamQryListPageAbilityReqBO payerAccountInfoReq = new CfcUniteParamQryListPageAbilityReqBO();
            // Looks up the unite parameter by the SERVICE_FEE trade-model id; the first returned
            // row later supplies the payee account number, name and bank.
            payerAccountInfoReq.setId(FscConstants.TRADE_MODEL.SERVICE_FEE);
            CfcUniteParamQryListPageAbilityRspBO payerAccountInfo = cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(payerAccountInfoReq);
            log.info("获取运营提现配置出参:{}", JSON.toJSONString(payerAccountInfo.getRows()));

            // No rows means no payee is configured; the exception jumps to the catch block, which
            // records FAIL with this message.
            if (ObjectUtil.isEmpty(payerAccountInfo.getRows())) {
                log.info("YY009未配置");
                throw new ZTBusinessException("成交服务费未配置收款账户");
            }

            //首先判断入参中是否带有需要处理的服务费数据
            if (ObjectUtil.isEmpty(fscBatchCreatePayServiceBillAtomReqBO.getAcceptIds())) {
                List<FscServiceFeeQryListBO> fscUocInspectionDetailsListBOList = new ArrayList<>();
                List<FscServiceFeeQryListBO> fscUocInspectionDetailsListBOListDistinct = new ArrayList<>();
                //没有带着就分页查询
                //查询分页条件
                Long supId = Long.parseLong(fscBatchCreatePayServiceBillAtomReqBO.getSupNo());
                // The JSON round trip copies every same-named field of the message into the query
                // BO before the filters below override some of them.
                FscUocFeeServiceInspectionDetailsListPageQueryReqBO fscUocInspectionDetailsListPageQueryReqBO = JSON.parseObject(JSON.toJSONString(fscBatchCreatePayServiceBillAtomReqBO), FscUocFeeServiceInspectionDetailsListPageQueryReqBO.class);
                // queryParam is a JSON string nested in the message; when it yields nothing,
                // isNotEmpty is false and each queryParam override is skipped.
                FscUocFeeServiceInspectionDetailsListPageQueryReqBO queryParam = JSON.parseObject(fscBatchCreatePayServiceBillAtomReqBO.getQueryParam(), FscUocFeeServiceInspectionDetailsListPageQueryReqBO.class);
                if (ObjectUtil.isNotEmpty(queryParam)) {
                    fscUocInspectionDetailsListPageQueryReqBO.setAcceptTimeStart(queryParam.getAcceptTimeStart());
                    fscUocInspectionDetailsListPageQueryReqBO.setAcceptTimeEnd(queryParam.getAcceptTimeEnd());
                    fscUocInspectionDetailsListPageQueryReqBO.setSaleVoucherNo(queryParam.getSaleVoucherNo());
                    fscUocInspectionDetailsListPageQueryReqBO.setReceiverName(queryParam.getReceiverName());
                    fscUocInspectionDetailsListPageQueryReqBO.setPorNoList(queryParam.getPorNoList());
                    fscUocInspectionDetailsListPageQueryReqBO.setPurPlaceOrderName(queryParam.getPurPlaceOrderName());
                }

                // Arrays.asList with one argument gives a one-element list holding the whole
                // string "0,2", not two elements.
                fscUocInspectionDetailsListPageQueryReqBO.setRelInfoList(Arrays.asList("0,2"));
                fscUocInspectionDetailsListPageQueryReqBO.setRelType(2);
                // When queryParam is present the single supplier filter is cleared and its own
                // supplier list is used instead. When it is absent the supplier id from the
                // message is used as the filter.
                fscUocInspectionDetailsListPageQueryReqBO.setSupNo(ObjectUtil.isEmpty(queryParam)?supId:null);
                fscUocInspectionDetailsListPageQueryReqBO.setSupNoList(ObjectUtil.isEmpty(queryParam)? Arrays.asList(supId):queryParam.getSupNoList());
                fscUocInspectionDetailsListPageQueryReqBO.setCanSettleChng(true);
                fscUocInspectionDetailsListPageQueryReqBO.setPayServiceCode("953317067065413638");
                if (ObjectUtil.isNotEmpty(queryParam)) {
                    fscUocInspectionDetailsListPageQueryReqBO.setQrySysTenantId(queryParam.getQrySysTenantId());
                    fscUocInspectionDetailsListPageQueryReqBO.setSupplierShortName(queryParam.getSupplierShortName());
                }

                // Falls back to currency 0 when the message has no orderCurrency; otherwise the
                // value is converted with intValue.
                fscUocInspectionDetailsListPageQueryReqBO.setCurrency(ObjectUtil.isNotEmpty(fscBatchCreatePayServiceBillAtomReqBO.getOrderCurrency())?fscBatchCreatePayServiceBillAtomReqBO.getOrderCurrency().intValue():0);
                if (ObjectUtil.isNotEmpty(queryParam)) {
                    fscUocInspectionDetailsListPageQueryReqBO.setOrderCreateSourceType(queryParam.getOrderCreateSourceType());
                }
                // pageTotal starts at 2 so the first page is always fetched; after each page it is
                // replaced by the response total and the loop runs while pageNo <= that value.
                // Example: total 1 stops after page 1, since pageNo is then 2; total 3 fetches
                // pages 1, 2 and 3.
                Integer pageNo = 1;
                Integer pageTotal = 2;
                while (pageNo <= pageTotal){

                    // Post-increment sends the current page number and advances the counter for
                    // the next pass.
                    fscUocInspectionDetailsListPageQueryReqBO.setPageNo(pageNo++);
                    fscUocInspectionDetailsListPageQueryReqBO.setPageSize(serviceFeePageSize);
                    //分页查询
                    log.info("供应商id:{},成交服务费查询入参:{}",supId,JSON.toJSONString(fscUocInspectionDetailsListPageQueryReqBO));
                    FscUocFeeServiceInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = fscUocFeeServiceInspectionDetailsListPageQueryService.getInspectionDetailsList(fscUocInspectionDetailsListPageQueryReqBO);
                    //返回结果处理
                    if (!"0000".equals(fscUocInspectionDetailsListPageQueryRspBO.getRespCode())) {
                        log.info("供应商id:{},成交服务费待形成单据查询失败",supId);
                        throw new ZTBusinessException("供应商id:"+supId+",成交服务费待形成单据查询失败");
                    }
                    //添加数据返回
                    log.info("供应商id:{},成交服务费查询出参数量:{}",supId,fscUocInspectionDetailsListPageQueryRspBO.getRows().size());
                    // An empty page, including an empty first page, counts as a failure, so a
                    // supplier with nothing to bill ends with FAIL.
                    if (ObjectUtil.isEmpty(fscUocInspectionDetailsListPageQueryRspBO.getRows())) {
                        log.info("供应商id:{},成交服务费待形成单据查询为空",supId);
                        throw new ZTBusinessException("供应商id:"+supId+",成交服务费待形成单据查询为空");
                    }

                    pageTotal = fscUocInspectionDetailsListPageQueryRspBO.getTotal();
                    // Rows accumulate across pages in the order they arrive.
                    fscUocInspectionDetailsListBOList.addAll(fscUocInspectionDetailsListPageQueryRspBO.getRows());
                }
                //去重
                fscUocInspectionDetailsListBOListDistinct.addAll(fscUocInspectionDetailsListBOList.stream().distinct().collect(Collectors.toList()));
                //查询收款账户
                FscAccountPO fscAccountPO = new FscAccountPO();
                // The account lookup is by the message's orgId, not by supplier; only the first
                // returned detail row is used later.
                fscAccountPO.setOrgId(fscBatchCreatePayServiceBillAtomReqBO.getOrgId());
                List<FscAccountDetailsPO> fscAccountDetailsPOList = fscAccountMapper.getDetailsList(fscAccountPO);
                if (ObjectUtil.isEmpty(fscAccountDetailsPOList)) {
                    log.info("供应商id:{},付款信息查询为空",supId);
                    throw new ZTBusinessException("供应商id:"+supId+",付款信息查询为空");
                }

                // If any collected inspection order id already has a SERVICE_INVOICE relation, the
                // whole batch is rejected, so an inspection already linked to a service invoice is
                // not put into a new bill.
                if (!CollectionUtils.isEmpty(fscUocInspectionDetailsListBOListDistinct)){
                    FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
                    fscOrderRelationPo.setRelType(FscConstants.FscRelType.SERVICE_INVOICE);
                    fscOrderRelationPo.setAcceptOrderIds(fscUocInspectionDetailsListBOListDistinct.stream().map(FscServiceFeeQryListBO::getInspOrderId).collect(Collectors.toList()));
                    List<FscOrderRelationPO> FscOrderRelationPOList = fscOrderRelationMapper.getList(fscOrderRelationPo);
                    if (!CollectionUtils.isEmpty(FscOrderRelationPOList)) {
                        throw new ZTBusinessException("供应商id:"+supId + "，已有服务费的验收单");
                    }
                }

                // Invoice info and invoice address are passed as null; createPayServiceBillEntity
                // does not read either parameter.
                FscPayServiceBillCreateAbilityReqBO fscPayServiceBillCreateAbilityReqBO = createPayServiceBillEntity(fscBatchCreatePayServiceBillAtomReqBO, fscUocInspectionDetailsListBOListDistinct, null, null, fscAccountDetailsPOList.get(0),payerAccountInfo);
                //设置为批量操作
                fscPayServiceBillCreateAbilityReqBO.setIsBatchOper(true);

                log.info("供应商id:{},创建成交服务费入参个数:{}",supId,fscUocInspectionDetailsListBOListDistinct.size());
                FscPayServiceBillCreateAbilityRspBO fscPayServiceBillCreateAbilityRspBO = fscPayServiceBillCreateAbilityService.dealPayServiceOrdCreate(fscPayServiceBillCreateAbilityReqBO);
                //返回结果处理
                if (!"0000".equals(fscPayServiceBillCreateAbilityRspBO.getRespCode())) {
                    log.info("供应商id:{},成交服务费创建失败",supId);
                    throw new ZTBusinessException("供应商id:"+supId+",成交服务费创建失败");
                }
                fscOrderTaskMsgLogPO.setRunResult(FscConstants.RUN_RESULT_TYPE.SUCCESS);
            }
            fscOrderTaskMsgLogPO.setRunResult(FscConstants.RUN_RESULT_TYPE.SUCCESS);
        } catch (Exception e) {
            // The task log keeps the run result and reason, while the stack trace goes only to
            // standard error.
            e.printStackTrace();
            fscOrderTaskMsgLogPO.setRunResult(FscConstants.RUN_RESULT_TYPE.FAIL);
            String failureReason = e.getLocalizedMessage();
            // Keeps at most the first 1000 characters of the message, e.g. a 1500-character
            // message keeps characters 0 to 999; a null message stays null.
            fscOrderTaskMsgLogPO.setFailureReason(failureReason == null ? null : failureReason.substring(0, Math.min(failureReason.length(), 1000)));
        } finally {
            // objectId from the message identifies the log row; it is set in finally so the update
            // happens on both the success and the failure path.
            fscOrderTaskMsgLogPO.setId(fscBatchCreatePayServiceBillAtomReqBO.getObjectId());
            fscOrderTaskMsgLogMapper.updateById(fscOrderTaskMsgLogPO);
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
    }

    /**
     * Requires a non-empty record list because the supplier and company fields come from element
     * 0; onMessage guarantees this, since an empty page throws before this call.
     */
    private FscPayServiceBillCreateAbilityReqBO createPayServiceBillEntity(FscBatchCreatePayServiceBillAtomReqBO fscBatchCreatePayServiceBillAtomReqBO, List<FscServiceFeeQryListBO> fscUocInspectionDetailsListBOList, UmcAccountInvoicePageAbilityBO invoiceInfo, UmcInvoiceAddressBO invoiceReceiveInfo, FscAccountDetailsPO fscAccountDetailsPO, CfcUniteParamQryListPageAbilityRspBO payerAccountInfo) {

        // Starts from a JSON copy of the message, so same-named fields such as name, userId and
        // userName carry over and the setters below override the rest.
        FscPayServiceBillCreateAbilityReqBO reqBO = JSON.parseObject(JSON.toJSONString(fscBatchCreatePayServiceBillAtomReqBO), FscPayServiceBillCreateAbilityReqBO.class);
        reqBO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
        reqBO.setReceiveType(FscConstants.FscOrderReceiveType.SUPPLIER);
        reqBO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        // Sums serPriceMoney from BigDecimal.ZERO, e.g. 12.50 + 7.50 gives 20.00; each record
        // needs a non-null serPriceMoney or the add throws.
        BigDecimal totalCharge = fscUocInspectionDetailsListBOList.stream().map(FscServiceFeeQryListBO::getSerPriceMoney).reduce(BigDecimal.ZERO, BigDecimal::add);
        reqBO.setTotalCharge(totalCharge);
        // The account detail's orgId is a string and must parse as a long.
        reqBO.setProOrgId(Long.parseLong(fscAccountDetailsPO.getOrgId()));
        reqBO.setProOrgName(fscAccountDetailsPO.getLegalOrgName());
        //收款账户信息
        reqBO.setPayeeBankAccount(((JSONObject)payerAccountInfo.getRows().get(0)).get("payeeAccountNo").toString());
        reqBO.setPayeeAccountName(((JSONObject)payerAccountInfo.getRows().get(0)).get("payeeAccountName").toString());
        reqBO.setPayeeBankName(((JSONObject)payerAccountInfo.getRows().get(0)).get("payeeBankName").toString());
        reqBO.setCompanyName(fscUocInspectionDetailsListBOList.get(0).getSupName());
        List<RelOrderBO> relOrderBOList = new ArrayList<>();
        // One RelOrderBO per record, in the same order as the deduplicated list.
        for (FscServiceFeeQryListBO item : fscUocInspectionDetailsListBOList) {
            RelOrderBO relOrderBO = new RelOrderBO();
            relOrderBO.setAcceptOrderId(item.getInspOrderId());
            relOrderBO.setOrderId(item.getOrderId());
            //商品信息
            List<FscServiceFeeItemExtBO> ls = JSON.parseArray(JSON.toJSONString(item.getOrderItem()), FscServiceFeeItemExtBO.class);
            relOrderBO.setOrderItem(ls);
            relOrderBO.setOrderTotalCharge(item.getTotalPurchaseFee());
            relOrderBO.setSysTenantId(item.getSysTenantId());
            relOrderBO.setSysTenantName(item.getSysTenantName());
            // The purchaser id is parsed only when purCompanyId is non-empty; otherwise it stays
            // null.
            relOrderBO.setPurchaserId(ObjectUtil.isNotEmpty(item.getPurCompanyId()) ? Long.valueOf(Long.parseLong(item.getPurCompanyId())) : null);
            relOrderBO.setPurchaserName(item.getPurCompanyName());
            relOrderBO.setAcceptOrderNo(item.getInspOrderNo());
            relOrderBO.setOrderNo(item.getSaleOrderNo());
            relOrderBO.setExtOrderNo(item.getSaleOrderNoExt());
            relOrderBO.setSupId(item.getSupNo());
            relOrderBO.setSupName(item.getSupName());
            relOrderBO.setOrderCreateTime(item.getCreateTime());
            relOrderBO.setSerPriceMoney(item.getSerPriceMoney());
            relOrderBO.setOrderCreateOperId(ObjectUtil.isNotEmpty(item.getPurUserId()) ? Long.valueOf(Long.parseLong(item.getPurUserId())) : null);
            // Appends the user name in parentheses when present, e.g. purName "Buyer" and
            // purUserName "b01" give "Buyer(b01)"; otherwise only purName is used.
            relOrderBO.setOrderCreateOperName(item.getPurName() + (ObjectUtil.isNotEmpty(item.getPurUserName()) ? "(" + item.getPurUserName() + ")" : ""));
            relOrderBOList.add(relOrderBO);
        }

        reqBO.setRelOrderBOList(relOrderBOList);
        //用于判断是否是待办发起
        reqBO.setTaskFlag(false);
        reqBO.setTradeUserTypeSelectCook("1");
        reqBO.setMemUserType("4");

        // "自动生成" is used only when the copied message supplied no name.
        if (ObjectUtil.isEmpty(reqBO.getName())) {
            reqBO.setName("自动生成");
        }
        reqBO.setUserId(fscBatchCreatePayServiceBillAtomReqBO.getUserId());
        reqBO.setUserName(fscBatchCreatePayServiceBillAtomReqBO.getUserName());
        // The supplier id, name and short name of the bill header come from the first record only.
        reqBO.setSupplierId(fscUocInspectionDetailsListBOList.get(0).getSupNo());
        reqBO.setSupplierName(fscUocInspectionDetailsListBOList.get(0).getSupName());
        reqBO.setShorName(fscUocInspectionDetailsListBOList.get(0).getSupplierShortName());
        reqBO.setIsProfessionalOrgExt(fscBatchCreatePayServiceBillAtomReqBO.getIsprofess());

        return reqBO;
    }
}
