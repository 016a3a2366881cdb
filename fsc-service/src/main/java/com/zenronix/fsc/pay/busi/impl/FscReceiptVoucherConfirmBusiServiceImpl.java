/*
 * Records a receipt voucher confirmation for one settlement order. dealReceiptVoucherConfirm picks
 * a path by operation type. Type "1" runs the general pay confirmation. Types "2" and "3" resolve
 * the order's material code, run the service-pay confirmation, push the fee to ERP through
 * FscServiceFeePushTaskBusiService and write a log row for the outcome. Both confirming paths save
 * the request's attachments only after the confirmation succeeds, while dealReceiptAttachment
 * saves attachments alone. The ERP payload is built from the order, a supplier code lookup for the
 * payer and an order count taken from the order relations.
 */
package com.zenronix.fsc.pay.busi.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.atom.api.FscAttachmentAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAttachmentAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAttachmentAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscExtSysLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysFailLogBusiReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbPushServiceFeeExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySupplierInfoCodeReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySupplierInfoCodeRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQrySupplierInfoAbilityService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowToMaterialCodeEnum;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscPayConfirmAbilityService;
import com.zenronix.fsc.pay.ability.api.FscPayConfirmForServicePayAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmForServicePayAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscPayConfirmForServicePayAbilityRspBO;
import com.zenronix.fsc.pay.busi.api.FscReceiptVoucherConfirmBusiService;
import com.zenronix.fsc.pay.busi.api.FscServiceFeePushTaskBusiService;
import com.zenronix.fsc.pay.busi.bo.FscReceiptVoucherConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscReceiptVoucherConfirmBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeePushTaskBusiRspBO;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class FscReceiptVoucherConfirmBusiServiceImpl implements FscReceiptVoucherConfirmBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscReceiptVoucherConfirmBusiServiceImpl.class);

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscPayConfirmForServicePayAbilityService fscPayConfirmForServicePayAbilityService;

    @Autowired
    private FscPayConfirmAbilityService fscPayConfirmAbilityService;

    @Autowired
    private FscExtSysLogBusiService fscExtSysLogBusiService;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private FscUmcQrySupplierInfoAbilityService fscUmcQrySupplierInfoAbilityService;

    @Autowired
    private FscAttachmentAtomService fscAttachmentAtomService;

    @Autowired
    private FscServiceFeePushTaskBusiService fscServiceFeePushTaskBusiService;

    @Deprecated
    @Override
    public FscReceiptVoucherConfirmBusiRspBO dealReceiptVoucherConfirm(FscReceiptVoucherConfirmBusiReqBO reqBo) {
        // The single order ID is wrapped in a list because both confirmation services take a list
        // of order IDs.
        Long fscOrderId = reqBo.getFscOrderId();
        List<Long> fscOrderIds = new ArrayList<>();
        fscOrderIds.add(fscOrderId);
        if ("1".equals(reqBo.getOptType())) {
            FscPayConfirmAbilityReqBO fscPayConfirmAbilityReqBo = new FscPayConfirmAbilityReqBO();
            // Properties with matching names are copied from the request first, then the pay flag
            // and the ID list are set, so these two values override anything copied.
            BeanUtils.copyProperties(reqBo, fscPayConfirmAbilityReqBo);
            fscPayConfirmAbilityReqBo.setPayFlag(true);
            fscPayConfirmAbilityReqBo.setFscOrderIds(fscOrderIds);
            FscPayConfirmAbilityRspBO rspBo = fscPayConfirmAbilityService.dealPayConfirm(fscPayConfirmAbilityReqBo);
            // A failed confirmation throws with the callee's code and description, so attachments
            // are never written for an order that was not confirmed.
            if (FscRspUtil.isFailed(rspBo.getRespCode())) {
                throw new FscBusinessException(rspBo.getRespCode(), rspBo.getRespDesc());
            }
            insertAttachments(reqBo, fscOrderId);
            return FscRspUtil.getRspBo(rspBo.getRespCode(), rspBo.getRespDesc(), FscReceiptVoucherConfirmBusiRspBO.class);
        } else if (Arrays.asList("2", "3").contains(reqBo.getOptType())) {
            // 查询订单对应订单流向
            FscOrderPO qryOrder = new FscOrderPO();
            qryOrder.setFscOrderId(fscOrderId);
            FscOrderPO modelBy = fscOrderMapper.getModelBy(qryOrder);
            if (modelBy == null) {
                throw new FscBusinessException("191140", "根据单据ID未查询到数据");
            }
            // 获取对应的物料编码
            FscOrderFlowToMaterialCodeEnum materialCodeEnum = FscOrderFlowToMaterialCodeEnum.getInstance(modelBy.getOrderFlow());
            Map<String, String> materialCodeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_EXT_PUSH_CM_MATERIAL_CODE");
            String materialCode = materialCodeMap.get(materialCodeEnum.getMatCode());
            // Checked before the service-pay confirmation, so a missing dictionary entry stops the
            // request before anything is confirmed.
            if (materialCode == null) {
                throw new FscBusinessException("191140", "成交服务费平台使用费的物料编码未配置");
            }

            FscPayConfirmForServicePayAbilityReqBO servicePayReqBo = new FscPayConfirmForServicePayAbilityReqBO();
            BeanUtils.copyProperties(reqBo, servicePayReqBo);
            servicePayReqBo.setPayFlag(true);
            servicePayReqBo.setFscOrderIds(fscOrderIds);
            FscPayConfirmForServicePayAbilityRspBO rspBo = fscPayConfirmForServicePayAbilityService.dealPayConfirmForServicePay(servicePayReqBo);
            if (FscRspUtil.isFailed(rspBo.getRespCode())) {
                throw new FscBusinessException(rspBo.getRespCode(), rspBo.getRespDesc());
            }
            // 推送ERP并记录推送日志
            initDataPushErp(modelBy, materialCode, modelBy.getOrderFlow());

            insertAttachments(reqBo, fscOrderId);

            return FscRspUtil.getRspBo(rspBo.getRespCode(), rspBo.getRespDesc(), FscReceiptVoucherConfirmBusiRspBO.class);
        } else {
            // Any other operation type confirms nothing, saves no attachments and returns an empty
            // response object.
            log.debug("未知操作类型：{}", reqBo.getOptType());
        }
        // 回参
        return new FscReceiptVoucherConfirmBusiRspBO();
    }

    /**
     * 票据凭证信息保存
     *
     * @param reqBo
     */
    @Override
    public FscReceiptVoucherConfirmBusiRspBO dealReceiptAttachment(FscReceiptVoucherConfirmBusiReqBO reqBo) {
        // The response code and description are taken straight from the batch insert result.
        FscAttachmentAtomRspBO fscAttachmentAtomRspBO = insertAttachments(reqBo, reqBo.getFscOrderId());
        return FscRspUtil.getRspBo(fscAttachmentAtomRspBO.getRespCode(), fscAttachmentAtomRspBO.getRespDesc(), FscReceiptVoucherConfirmBusiRspBO.class);
    }

    /**
     * Builds one attachment row per request attachment, each with a fresh ID from Sequence, object
     * type RECEIPT and the order ID as both object ID and order ID, then inserts them in one
     * batch; an empty attachment list gives an empty batch.
     */
    private FscAttachmentAtomRspBO insertAttachments(FscReceiptVoucherConfirmBusiReqBO reqBo, Long fscOrderId) {
        // 保存附件列表
        List<FscAttachmentPO> attachmentPos = new ArrayList<>();
        reqBo.getAttachmentBos().forEach(fscAttachmentBO -> {
            FscAttachmentPO po = new FscAttachmentPO();
            po.setAttachmentId(Sequence.getInstance().nextId());
            po.setAttachmentName(fscAttachmentBO.getAttachmentName());
            po.setAttachmentType(fscAttachmentBO.getAttachmentType());
            po.setAttachmentUrl(fscAttachmentBO.getAttachmentUrl());
            po.setObjType(FscConstants.FscAttachmentObjType.RECEIPT);
            po.setObjId(fscOrderId);
            po.setFscOrderId(fscOrderId);
            attachmentPos.add(po);
        });
        FscAttachmentAtomReqBO attachmentAtomReqBo = new FscAttachmentAtomReqBO();
        attachmentAtomReqBo.setAddList(attachmentPos);
        return fscAttachmentAtomService.dealInsertBatch(attachmentAtomReqBo);
    }

    /**
     * 推送成交服务费/平台使用费到ERP，并记录推送结果日志
     *
     * @param fscOrderPo   订单数据
     * @param materialCode 物料编码
     */
    private void initDataPushErp(FscOrderPO fscOrderPo, String materialCode, Integer orderFlow) {
        Long fscOrderId = fscOrderPo.getFscOrderId();
        FscEsbPushServiceFeeExternalReqBO reqJsonData = new FscEsbPushServiceFeeExternalReqBO();
        reqJsonData.setFscOrderId(String.valueOf(fscOrderId));
        reqJsonData.setExtSaleOrgCode(fscOrderPo.getExtSaleOrgCode());
        // The payer ID is resolved to its supplier code, which is sent as the customer code; the
        // lookup throws if the payer ID is null or the code comes back blank.
        reqJsonData.setCustomerCode(getSupplierCode(fscOrderPo.getPayerId()));
        reqJsonData.setExtContractNo(fscOrderPo.getExtContractNo());
        reqJsonData.setExtContractName(fscOrderPo.getExtContractName());
        reqJsonData.setExtCmContractNo(fscOrderPo.getExtCmContractNo());
        reqJsonData.setMaterialCode(materialCode);
        // The order count is read from the order relations, falling back to "1".
        reqJsonData.setOrderNum(getOrderNum(fscOrderId));
        // The fee is rounded half-up to two decimals and rendered without exponent notation, so
        // 12.345 becomes "12.35" and 12 becomes "12.00".
        reqJsonData.setFeeAmt(fscOrderPo.getActualAmount().setScale(2, RoundingMode.HALF_UP).toPlainString());
        reqJsonData.setRemark("");
        // Orders with the platform-fee flow get the platform usage fee remark, and every other
        // flow gets the transaction service fee remark.
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(orderFlow)) {
            reqJsonData.setRemark("平台使用费");
        } else {
            reqJsonData.setRemark("成交服务费");
        }
        // dealServiceFeePush validates the required fields of this payload before calling the
        // external push service.
        FscServiceFeePushTaskBusiRspBO pushTaskBusiRspBo = fscServiceFeePushTaskBusiService.dealServiceFeePush(reqJsonData);
        // 新增日志
        FscExtSysFailLogBusiReqBO reqBo = new FscExtSysFailLogBusiReqBO();
        // The request is serialised as FscEsbPushServiceFeeExternalReqBO, the same type the push
        // task parses back from reqJson when it replays a business type "3" row.
        reqBo.setReqJson(JSON.toJSONString(reqJsonData));
        reqBo.setObjId(fscOrderId);
        reqBo.setIntfName("服务费/平台费推送ERP");
        reqBo.setBusiType("3");
        // Success writes status "2" with the success text and anything else writes "3" with the
        // failure text, the same values the push task uses for its own results.
        if (FscRspUtil.isSuccess(pushTaskBusiRspBo.getRespCode())) {
            reqBo.setDealStatus("2");
            reqBo.setDealResultDesc("推送成功");
        } else {
            reqBo.setDealStatus("3");
            reqBo.setDealResultDesc("推送失败");
        }
        fscExtSysLogBusiService.dealInsert(reqBo);
    }

    private String getSupplierCode(Long payerId) {
        if (payerId == null) {
            throw new FscBusinessException("191140", "付款方ID不能为空");
        }
        FscUmcQrySupplierInfoCodeReqBO reqBo = new FscUmcQrySupplierInfoCodeReqBO();
        reqBo.setSupplierId(payerId);
        FscUmcQrySupplierInfoCodeRspBO rspBo = fscUmcQrySupplierInfoAbilityService.qrySupplierInfoCode(reqBo);
        // A failed lookup keeps the service's response code and prefixes its description; a blank
        // supplier code also throws, so the returned value always has text.
        if (FscRspUtil.isFailed(rspBo.getRespCode())) {
            throw new FscBusinessException(rspBo.getRespCode(), "查询客户编码异常：" + rspBo.getRespDesc());
        }
        if (!StringUtils.hasText(rspBo.getSupplierCode())) {
            throw new FscBusinessException(rspBo.getRespCode(), "供应商[" + payerId + "]客户编码查询为空");
        }
        return rspBo.getSupplierCode();
    }

    /**
     * 订单数量
     *
     * @param fscOrderId
     * @return
     */
    private String getOrderNum(Long fscOrderId) {
        // 订单数量从fsc_order_relation按结算单分组查询
        List<Long> fscOrderIds = new ArrayList<>();
        fscOrderIds.add(fscOrderId);
        FscOrderRelationPO qryOrderRelation = new FscOrderRelationPO();
        qryOrderRelation.setFscOrderIds(fscOrderIds);
        // Grouped count query for this one order. toMap keeps the first count if an order ID
        // repeats. Example: rows [(7, 3)] for order 7 return "3"; no rows, or none for order 7,
        // log an error and return "1".
        List<FscOrderRelationPO> pos = fscOrderRelationMapper.getCheckByFscOrderIdGroupBy(qryOrderRelation);
        if (!CollectionUtil.isEmpty(pos)) {
            Map<Long, Integer> map = pos.stream().collect(Collectors.toMap(FscOrderRelationPO::getFscOrderId, FscOrderRelationPO::getOrderCount, (o, n) -> o));
            Integer count = map.get(fscOrderId);
            if (count != null) {
                return count.toString();
            }
        }
        log.error("获取服务费主单[{}]对应订单数量异常：订单数量为空", fscOrderId);
        return "1";
    }

}
