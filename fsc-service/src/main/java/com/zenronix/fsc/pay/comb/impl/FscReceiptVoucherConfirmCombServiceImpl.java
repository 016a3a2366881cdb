/*
 * Confirms a receipt voucher for one settlement order, choosing the path by the request's
 * operation type. Type "1" runs the general pay confirmation and then stores attachments. Types
 * "2" and "3" load the order and resolve a material code from a dictionary by the order flow. They
 * then record confirmer information, run the service-pay confirmation, push the fee to ERP and log
 * that push, store attachments, and send a fee-payment-complete message. A failed response from
 * any confirmation or attachment step becomes an FscBusinessException, which stops the later
 * steps; the ERP push result is only written to the log.
 */
package com.zenronix.fsc.pay.comb.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.busi.api.FscExtSysLogBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscExtSysFailLogBusiReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscEsbPushServiceFeeExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySupplierInfoCodeReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQrySupplierInfoCodeRspBO;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQrySupplierInfoAbilityService;
import com.zenronix.fsc.common.ability.api.FscExtUtdSendMqAbilityService;
import com.zenronix.fsc.common.ability.bo.FscExtUtdFeePaymentConfirmProcessCompleteAbilityReqBO;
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
import com.zenronix.fsc.pay.busi.api.FscConfirmerInformationCreateBusiService;
import com.zenronix.fsc.pay.busi.api.FscReceiptVoucherConfirmBusiService;
import com.zenronix.fsc.pay.busi.api.FscServiceFeePushTaskBusiService;
import com.zenronix.fsc.pay.busi.bo.FscConfirmerInformationBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscConfirmerInformationBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscReceiptVoucherConfirmBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscReceiptVoucherConfirmBusiRspBO;
import com.zenronix.fsc.pay.busi.bo.FscServiceFeePushTaskBusiRspBO;
import com.zenronix.fsc.pay.comb.api.FscReceiptVoucherConfirmCombService;
import com.zenronix.fsc.pay.comb.bo.FscReceiptVoucherConfirmCombReqBO;
import com.zenronix.fsc.pay.comb.bo.FscReceiptVoucherConfirmCombRspBO;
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
public class FscReceiptVoucherConfirmCombServiceImpl implements FscReceiptVoucherConfirmCombService {

    private static final Logger log = LoggerFactory.getLogger(FscReceiptVoucherConfirmCombServiceImpl.class);
    /**
     * 数据库相关
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired private FscPayConfirmForServicePayAbilityService fscPayConfirmForServicePayAbilityService;
    /**
     *  能力服务
     */
    @Autowired
    private FscPayConfirmAbilityService fscPayConfirmAbilityService;
    @Autowired
    private FscExtSysLogBusiService fscExtSysLogBusiService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscUmcQrySupplierInfoAbilityService fscUmcQrySupplierInfoAbilityService;
    @Autowired
    private  FscReceiptVoucherConfirmBusiService fscReceiptVoucherConfirmBusiService;
    @Autowired
    private FscConfirmerInformationCreateBusiService fscConfirmerInformationCreateBusiService;
    @Autowired
    private FscServiceFeePushTaskBusiService fscServiceFeePushTaskBusiService;
    @Autowired
    private FscExtUtdSendMqAbilityService fscExtUtdSendMqAbilityService;

    @Override
    public FscReceiptVoucherConfirmCombRspBO dealReceiptVoucherConfirm(FscReceiptVoucherConfirmCombReqBO reqBo) {
        // The single order ID is wrapped in a one-element list because both confirmation request
        // objects take a list of order IDs.
        Long fscOrderId = reqBo.getFscOrderId();
        List<Long> fscOrderIds = new ArrayList<>();
        fscOrderIds.add(fscOrderId);
        if ("1".equals(reqBo.getOptType())) {

            // 组装入参
            FscPayConfirmAbilityReqBO fscPayConfirmAbilityReqBo = new FscPayConfirmAbilityReqBO();
            // Matching properties are copied from the request first, so the pay flag and ID list
            // set after this override anything copied.
            BeanUtils.copyProperties(reqBo,fscPayConfirmAbilityReqBo);
            fscPayConfirmAbilityReqBo.setPayFlag(true);
            fscPayConfirmAbilityReqBo.setFscOrderIds(fscOrderIds);
            FscPayConfirmAbilityRspBO rspBo = fscPayConfirmAbilityService.dealPayConfirm(fscPayConfirmAbilityReqBo);
            // A failed confirmation throws here, before attachments are stored, so attachments are
            // saved only after a successful confirmation.
            if (FscRspUtil.isFailed(rspBo.getRespCode())) {
                throw new FscBusinessException(rspBo.getRespCode(),rspBo.getRespDesc());
            }

            insertAttachments(reqBo);
            // The combined response reuses the confirmation's code and description.
            return FscRspUtil.getRspBo(rspBo.getRespCode(),rspBo.getRespDesc(), FscReceiptVoucherConfirmCombRspBO.class);
        } else if (Arrays.asList("2","3").contains(reqBo.getOptType())) {

            FscOrderPO qryOrder = new FscOrderPO();
            qryOrder.setFscOrderId(fscOrderId);
            // The order is loaded first because its order flow, confirmer fields, payer and amount
            // feed every later step; a missing order throws 191140 before any write happens.
            FscOrderPO modelBy = fscOrderMapper.getModelBy(qryOrder);
            if (modelBy == null) {
                throw new FscBusinessException("191140","根据单据ID未查询到数据");
            }
            // The order flow maps to an enum whose mat code is the key into the dictionary
            // FSC_EXT_PUSH_CM_MATERIAL_CODE; if the dictionary has no entry for that key, get
            // returns null and the method throws before anything is confirmed.
            FscOrderFlowToMaterialCodeEnum materialCodeEnum = FscOrderFlowToMaterialCodeEnum.getInstance(modelBy.getOrderFlow());
            Map<String, String> materialCodeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_EXT_PUSH_CM_MATERIAL_CODE");
            String materialCode = materialCodeMap.get(materialCodeEnum.getMatCode());
            if (materialCode == null) {
                throw new FscBusinessException("191140","成交服务费平台使用费的物料编码未配置");
            }

            //添加单位之间的对应关系
            FscConfirmerInformationBusiReqBO confirmerInformationBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBo),FscConfirmerInformationBusiReqBO.class);
            confirmerInformationBusiReqBO.setPayConfirmId(modelBy.getPayConfirmId());
            confirmerInformationBusiReqBO.setPayConfirmName(modelBy.getPayConfirmName());
            FscConfirmerInformationBusiRspBO informationBusiRspBO = fscConfirmerInformationCreateBusiService.dealConfirmerInformation(confirmerInformationBusiReqBO);
            if (FscRspUtil.isFailed(informationBusiRspBO.getRespCode())) {
                throw new FscBusinessException(informationBusiRspBO.getRespCode(),informationBusiRspBO.getRespDesc());
            }

            // This follows the same pattern as type "1" but calls the service-pay confirmation,
            // which runs only after the confirmer information was recorded.
            FscPayConfirmForServicePayAbilityReqBO servicePayReqBo = new FscPayConfirmForServicePayAbilityReqBO();
            BeanUtils.copyProperties(reqBo, servicePayReqBo);
            servicePayReqBo.setPayFlag(true);
            servicePayReqBo.setFscOrderIds(fscOrderIds);
            FscPayConfirmForServicePayAbilityRspBO rspBo = fscPayConfirmForServicePayAbilityService.dealPayConfirmForServicePay(servicePayReqBo);
            if (FscRspUtil.isFailed(rspBo.getRespCode())) {
                throw new FscBusinessException(rspBo.getRespCode(),rspBo.getRespDesc());
            }

            // The ERP push runs only after confirmation succeeds. A failed push is logged, not
            // thrown, but a missing payer ID or customer code throws from getSupplierCode.
            initDataPushErp(modelBy, materialCode, modelBy.getOrderFlow());

            insertAttachments(reqBo);

            // The completion message is sent last, after attachments are stored, so it goes out
            // only when every earlier step has passed.
            dealUtdFeePaymentConfirmProcessComplete(reqBo,modelBy);

            return FscRspUtil.getRspBo(rspBo.getRespCode(),rspBo.getRespDesc(), FscReceiptVoucherConfirmCombRspBO.class);
        } else {
            // Unknown types change nothing and return a freshly constructed response.
            log.debug("未知操作类型：{}",reqBo.getOptType());
            return new FscReceiptVoucherConfirmCombRspBO();
        }
    }

    private void dealUtdFeePaymentConfirmProcessComplete(FscReceiptVoucherConfirmCombReqBO reqBo, FscOrderPO modelBy) {
        FscExtUtdFeePaymentConfirmProcessCompleteAbilityReqBO abilityReqBo = JSON.parseObject(JSON.toJSONString(reqBo),FscExtUtdFeePaymentConfirmProcessCompleteAbilityReqBO.class);
        // The order ID is taken from the loaded order, which was looked up by the request's own
        // ID.
        abilityReqBo.setFscOrderId(modelBy.getFscOrderId());
        fscExtUtdSendMqAbilityService.dealUtdFeePaymentConfirmProcessComplete(abilityReqBo);
    }

    /**
     * 填充附件
     * @param reqBo
     */
    private void insertAttachments(FscReceiptVoucherConfirmCombReqBO reqBo){
        //添加附件
        FscReceiptVoucherConfirmBusiReqBO busiReqBo = JSON.parseObject(JSON.toJSONString(reqBo),FscReceiptVoucherConfirmBusiReqBO.class);
        // On failure the exception carries the fixed code 191140 and a fixed message, not the
        // description returned by the attachment service.
        FscReceiptVoucherConfirmBusiRspBO busiRspBo = fscReceiptVoucherConfirmBusiService.dealReceiptAttachment(busiReqBo);
        if (FscRspUtil.isFailed(busiRspBo.getRespCode())) {
            throw new FscBusinessException("191140","附件处理异常");
        }
    }

    /**
     * 服务费/平台费推送ERP
     *
     * @param fscOrderPo 入参对象
     */
    private void initDataPushErp(FscOrderPO fscOrderPo, String materialCode,Integer orderFlow) {

        // Builds the ERP push request from fields of the stored order plus the resolved material
        // code and the order count.
        Long fscOrderId = fscOrderPo.getFscOrderId();
        FscEsbPushServiceFeeExternalReqBO reqJsonData = new FscEsbPushServiceFeeExternalReqBO();
        //服务费单ID
        reqJsonData.setFscOrderId(String.valueOf(fscOrderId));
        //销售组织编码
        reqJsonData.setExtSaleOrgCode(fscOrderPo.getExtSaleOrgCode());
        //客户编码
        reqJsonData.setCustomerCode(getSupplierCode(fscOrderPo.getPayerId()));

        // 外部合同号
        reqJsonData.setExtContractNo(fscOrderPo.getExtContractNo());
        // 外部合同名称
        reqJsonData.setExtContractName(fscOrderPo.getExtContractName());
        // 外部寻源编号
        reqJsonData.setExtCmContractNo(fscOrderPo.getExtCmContractNo());

        reqJsonData.setMaterialCode(materialCode);
        // 订单数
        reqJsonData.setOrderNum(getOrderNum(fscOrderId));
        //服务费
        reqJsonData.setFeeAmt(fscOrderPo.getActualAmount().setScale(2, RoundingMode.HALF_UP).toPlainString());
        //备注
        reqJsonData.setRemark("");
        // The order flow PL_SERVICE_FEE is labelled 平台使用费; every other flow is labelled 成交服务费.
        if (FscConstants.OrderFlow.PL_SERVICE_FEE.equals(orderFlow)) {
            reqJsonData.setRemark("平台使用费");
        } else {
            reqJsonData.setRemark("成交服务费");
        }
        // The push response is used only to choose the log status below.
        FscServiceFeePushTaskBusiRspBO pushTaskBusiRspBo = fscServiceFeePushTaskBusiService.dealServiceFeePush(reqJsonData);

        // A log record is written whether or not the push succeeded. It stores the request JSON
        // with business type "3", and status "2" on success or "3" otherwise.
        FscExtSysFailLogBusiReqBO reqBo = new FscExtSysFailLogBusiReqBO();
        reqBo.setReqJson(JSON.toJSONString(reqJsonData));
        reqBo.setObjId(fscOrderId);
        reqBo.setIntfName("服务费/平台费推送ERP");
        reqBo.setBusiType("3");
        if (FscRspUtil.isSuccess(pushTaskBusiRspBo.getRespCode())) {
            reqBo.setDealStatus("2");
            reqBo.setDealResultDesc("推送成功");
        } else {
            reqBo.setDealStatus("3");
            reqBo.setDealResultDesc("推送失败");
        }
        fscExtSysLogBusiService.dealInsert(reqBo);
    }


    /**
     * Checks for a null ID, a failed response and a blank code, in that order, and throws on each.
     * hasText also rejects an empty or whitespace-only code; that exception carries the response's
     * own code.
     */
    private String getSupplierCode(Long payerId) {
        if (payerId == null) {
            throw new FscBusinessException("191140","付款方ID不能为空");
        }
        FscUmcQrySupplierInfoCodeReqBO reqBo = new FscUmcQrySupplierInfoCodeReqBO();
        reqBo.setSupplierId(payerId);
        FscUmcQrySupplierInfoCodeRspBO rspBo = fscUmcQrySupplierInfoAbilityService.qrySupplierInfoCode(reqBo);
        if (FscRspUtil.isFailed(rspBo.getRespCode())) {
            throw new FscBusinessException(rspBo.getRespCode(),"查询客户编码异常：" + rspBo.getRespDesc());
        }
        if (!StringUtils.hasText(rspBo.getSupplierCode())) {
            throw new FscBusinessException(rspBo.getRespCode(),"供应商[" + payerId + "]客户编码查询为空");
        }
        return rspBo.getSupplierCode();
    }

    private String getOrderNum(Long fscOrderId) {
        // 应该查中间表 FscOrderRelationMapper
        List<Long> fscOrderIds = new ArrayList<>();
        fscOrderIds.add(fscOrderId);

        // Relation rows are queried grouped by order ID, and each row carries an order count.
        FscOrderRelationPO qryOrderRelation = new FscOrderRelationPO();
        qryOrderRelation.setFscOrderIds(fscOrderIds);
        List<FscOrderRelationPO> pos = fscOrderRelationMapper.getCheckByFscOrderIdGroupBy(qryOrderRelation);

        if (!CollectionUtil.isEmpty(pos)) {
            // If an order ID appears twice, the merge function keeps the first count; for example,
            // rows (5, 3) and (5, 4) give 5 → 3.
            Map<Long, Integer> map = pos.stream().collect(Collectors.toMap(FscOrderRelationPO::getFscOrderId, FscOrderRelationPO::getOrderCount, (o, n) -> o));
            Integer count = map.get(fscOrderId);
            if (count != null) {
                return count.toString();
            }
        }
        // This is reached when there are no rows, or no count for this ID. The method then logs an
        // error and returns "1" instead of throwing.
        log.error("获取服务费主单[{}]对应订单数量异常：订单数量为空",fscOrderId);
        return "1";
    }
}
