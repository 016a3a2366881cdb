/*
 * Creates an engineering-service settlement through a POST endpoint. The request is validated,
 * copied by a JSON round trip into the business-layer request, and enriched with the account set
 * found for the buyer number. The business service then creates the settlement. After that, the
 * request's settlement ID is synced to ES and WeChat template messages are sent for the created
 * orders. Any failure in messaging is logged and never fails the call, and the business response
 * is copied back by JSON into the ability response.
 */
package com.zenronix.fsc.bill.ability.impl.finance;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.api.finance.FscEngineeringInvoiceCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringInvoiceCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringInvoiceCreateAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.finance.FscEngineeringInvoiceCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringInvoiceCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringInvoiceCreateBusiRspBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscWechatTemplateMsgSendAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgDataFieldBO;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgSendReqBO;
import com.zenronix.fsc.common.ability.bo.FscWechatTemplateMsgSendRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.umcext.ability.account.UmcQryEnterpriseAccountListAbilityService;
import com.zenronix.umc.general.ability.bo.UmcQryEnterpriseAccountListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryEnterpriseAccountListAbilityRspBO;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscEngineeringInvoiceCreateAbilityService")
public class FscEngineeringInvoiceCreateAbilityServiceImpl implements FscEngineeringInvoiceCreateAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscEngineeringInvoiceCreateAbilityServiceImpl.class);

    @Autowired
    private FscEngineeringInvoiceCreateBusiService fscEngineeringInvoiceCreateBusiService;
    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;
    @Autowired
    private UmcQryEnterpriseAccountListAbilityService umcQryEnterpriseAccountListAbilityService;
    /**
     * Used only to re-read each created settlement order before deciding whether to send it a
     * message.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscWechatTemplateMsgSendAbilityService fscWechatTemplateMsgSendAbilityService;

    @FscDuplicateCommitLimit
    @PostMapping("dealEngineeringInvoiceCreate")
    @Override
    public FscEngineeringInvoiceCreateAbilityRspBO dealEngineeringInvoiceCreate(@RequestBody FscEngineeringInvoiceCreateAbilityReqBO reqBO) {
        checkInput(reqBO);
        // The JSON round trip copies only fields whose names match between the two request types.
        FscEngineeringInvoiceCreateBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscEngineeringInvoiceCreateBusiReqBO.class);

        // 查询账套信息
        UmcQryEnterpriseAccountListAbilityReqBO accountListAbilityReqBO = new UmcQryEnterpriseAccountListAbilityReqBO();
        accountListAbilityReqBO.setBuyerNoList(Collections.singletonList(reqBO.getBuynerNo()));
        // Page 1 with size 1 asks for at most one account row for the single buyer number.
        accountListAbilityReqBO.setPageNo(1);
        accountListAbilityReqBO.setPageSize(1);
        UmcQryEnterpriseAccountListAbilityRspBO accountListAbilityRspBO =umcQryEnterpriseAccountListAbilityService.qryEnterpriseAccountList(accountListAbilityReqBO);
        // An error is raised only when a response came back with a code other than 0000.
        if(Objects.nonNull(accountListAbilityRspBO) && !"0000".equals(accountListAbilityRspBO.getRespCode())){
            throw new FscBusinessException("190000", "查询账套信息异常："+accountListAbilityRspBO.getRespDesc());
        }
        // Only the first returned row is used, so the query is expected to return at least one
        // row.
        busiReqBO.setAccountSetId(accountListAbilityRspBO.getRows().get(0).getAccountId());
        busiReqBO.setAccountSetName(accountListAbilityRspBO.getRows().get(0).getAccountName());

        FscEngineeringInvoiceCreateBusiRspBO rspBO = fscEngineeringInvoiceCreateBusiService.dealEngineeringInvoiceCreate(busiReqBO);

        // 同步数据到es
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        // The sync uses the request's settlement ID, not the IDs returned by the business service.
        fscComOrderListSyncAbilityReqBO.setFscOrderId(reqBO.getFscOrderId());
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);

        // Messaging runs after creation and sync. Wrapping it here means a send error cannot fail
        // the request, and only the exception message is logged.
        try {
            // 调用微信模板消息发送
            sendWechatTemplateMsg(rspBO);
        }catch (Exception e){
            log.error("工程服务结算单创建|微信模板消息发送异常: " + e.getMessage());
        }

        // The business response is converted field by field through JSON into the ability response
        // type.
        return JSON.parseObject(JSON.toJSONString(rspBO), FscEngineeringInvoiceCreateAbilityRspBO.class);
    }

    /**
     * The checks run in order and the first failure throws, always with code 191000.
     */
    private void checkInput(FscEngineeringInvoiceCreateAbilityReqBO reqBO) {
        if (Objects.isNull(reqBO)) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if (Objects.isNull(reqBO.getFscOrderId())) {
            throw new FscBusinessException("191000", "入参结算单ID为空");
        }

        if (null == reqBO.getSupplierId()) {
            throw new FscBusinessException("191000", "入参[supplierId]为空");
        }
        if (null == reqBO.getSupplierErpNo()) {
            throw new FscBusinessException("191000", "入参[supplierErpNo]为空");
        }
        if (null == reqBO.getPurchaserId()) {
            throw new FscBusinessException("191000", "入参[purchaserId]为空");
        }
        // isEmpty rejects only null or "", so a whitespace-only buyName or phone passes. The
        // paper-invoice fields below use isBlank, which also rejects whitespace.
        if (StringUtils.isEmpty(reqBO.getBuyName())) {
            throw new FscBusinessException("191000", "入参[buyName]为空");
        }
        if (StringUtils.isEmpty(reqBO.getPhone())) {
            throw new FscBusinessException("191000", "入参[phone]为空");
        }

        // The category must equal one of the three constants. A null category matches none of them
        // and is rejected here.
        if (!FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory()) && !FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory()) && !FscConstants.InvoiceCategory.FULL_ELECTRON.equals(reqBO.getInvoiceCategory())) {
            throw new FscBusinessException("191000", "入参[invoiceCategory]发票类别只能为1或2或3");
        }
        // Only paper invoices need the full province, city, area and recipient details. Electronic
        // categories skip all of these checks.
        if (FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory())) {
            if (StringUtils.isBlank(reqBO.getProvince())) {
                throw new FscBusinessException("191000", "提交纸票时，入参[province]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getProvinceCode())) {
                throw new FscBusinessException("191000", "提交纸票时，入参[provinceCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getCity())) {
                throw new FscBusinessException("191000", "提交纸票时，入参[city]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getCityCode())) {
                throw new FscBusinessException("191000", "提交纸票时，入参[cityCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getArea())) {
                throw new FscBusinessException("191000", "提交纸票时，入参[area]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getAreaCode())) {
                throw new FscBusinessException("191000", "提交纸票时，入参[areaCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceiveAddr())) {
                throw new FscBusinessException("191000", "提交纸票时，入参[receiveAddr]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceiveName())) {
                throw new FscBusinessException("191000", "提交纸票时，入参[receiveName]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceivePhone())) {
                throw new FscBusinessException("191000", "提交纸票时，入参[receivePhone]不能为空");
            }
        }
        if (null == reqBO.getInvoiceType()) {
            throw new FscBusinessException("191000", "入参[invoiceType]为空");
        }
        if(StringUtils.isEmpty(reqBO.getCwOrgId())){
            throw new FscBusinessException("191000","erp编码[cwOrgid]不能空");
        }
    }

    /**
     * 创建结算单后，调用微信模板消息发送接口
     */
    private void sendWechatTemplateMsg(FscEngineeringInvoiceCreateBusiRspBO busiRspBO){
        // Sends one message per settlement ID that the business service returned, skipping IDs
        // that fail any filter.
        log.info("工程服务结算单创建|微信模板消息发送|开始");

        for (Long fscOrderId : busiRspBO.getFscOrderIds()) {
            FscOrderPO qryFscOrder = new FscOrderPO();
            qryFscOrder.setFscOrderId(fscOrderId);
            FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(qryFscOrder);
            // Each skip logs the settlement ID and moves on, so one bad order does not stop
            // messages for the rest.
            if(ObjectUtil.isEmpty(fscOrderPO)){
                log.error("工程服务结算单创建|微信模板消息发送|获取销售单为空|结算单ID: " + fscOrderId);
                continue;
            }

            // Only orders whose invoice maker is the supplier get a message.
            if(!FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderPO.getMakeType())){
                log.error("统一结算主单创建|微信模板消息发送|开票方类型非供应商|结算单ID: " + fscOrderId);
                continue;
            }

            // Only orders still in the unbilled state get a message.
            if(!FscConstants.FscInvoiceOrderState.UNBILLED.equals(fscOrderPO.getOrderState())){
                log.error("工程服务结算单创建|微信模板消息发送|结算单状态非待开票|结算单ID: " + fscOrderId);
                continue;
            }

            List<FscWechatTemplateMsgDataFieldBO> templateFieldList = new ArrayList<>(1);
            addWechatTemplateMsg(templateFieldList, "character_string9", fscOrderPO.getOrderNo());
            // The total is rounded to two decimals with HALF_UP, so 12.345 becomes "12.35".
            // toPlainString keeps it out of exponent form. An exception here leaves the loop, and
            // the caller logs it, so later orders get no message.
            addWechatTemplateMsg(templateFieldList, "amount4", fscOrderPO.getTotalCharge().setScale(2, RoundingMode.HALF_UP).toPlainString());

            // 发送微信模板消息
            FscWechatTemplateMsgSendReqBO fscWechatTemplateMsgSendReqBO = new FscWechatTemplateMsgSendReqBO();
            fscWechatTemplateMsgSendReqBO.setTemplateId("WECHAT_TEMPLATE_ID_PLACEHOLDER");
            fscWechatTemplateMsgSendReqBO.setTemplateFieldList(templateFieldList);
            fscWechatTemplateMsgSendReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
            FscWechatTemplateMsgSendRspBO fscWechatTemplateMsgSendRspBO = fscWechatTemplateMsgSendAbilityService.dealSendWechatTemplateMsg(fscWechatTemplateMsgSendReqBO);
            // A response code other than 0000 is only logged, and the loop goes on to the next
            // order.
            if(!"0000".equals(fscWechatTemplateMsgSendRspBO.getRespCode())){
                log.error("工程服务结算单创建|调用微信模板消息发送接口|微信模板消息发送失败");
            }
        }
    }

    /**
     * 微信模板消息字段赋值
     */
    private void addWechatTemplateMsg(List<FscWechatTemplateMsgDataFieldBO> templateFieldList, String fieldName, String fieldValue){
        // Appends one name/value pair, and the list keeps the pairs in call order.
        FscWechatTemplateMsgDataFieldBO templateField = new FscWechatTemplateMsgDataFieldBO();
        templateField.setFieldName(fieldName);
        templateField.setFieldValue(fieldValue);
        templateFieldList.add(templateField);
    }
}
