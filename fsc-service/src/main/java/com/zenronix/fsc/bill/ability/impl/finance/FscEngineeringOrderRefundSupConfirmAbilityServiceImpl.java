/*
 * Confirms an engineering-order refund over HTTP POST. After the required request fields are
 * checked, a red-invoice confirmation replaces the request's red invoice list with validated rows
 * read from the invoice temp table by tempId. For every confirm type, red-invoice attachments
 * stored under the same tempId are copied onto the refund with new ids. The enriched request is
 * copied into the business request by a JSON round trip and handed to the business service. On
 * response code 0000, refund, invoice and settlement order data are resynchronised to ES.
 */
package com.zenronix.fsc.bill.ability.impl.finance;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.fsc.bill.ability.api.finance.FscEngineeringOrderRefundSupConfirmAbilityService;
import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringOrderRefundSupConfirmAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.finance.FscEngineeringOrderRefundSupConfirmAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.finance.FscEngineeringOrderRefundSupConfirmBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringOrderRefundSupConfirmBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscEngineeringOrderRefundSupConfirmBusiRspBO;
import com.zenronix.fsc.bo.FscAttachmentBO;
import com.zenronix.fsc.bo.InvoiceBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComRefundSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComRefundSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentTempMapper;
import com.zenronix.fsc.dao.FscInvoiceTempMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import com.zenronix.fsc.po.FscInvoiceTempPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.finance.FscEngineeringOrderRefundSupConfirmAbilityService")
public class FscEngineeringOrderRefundSupConfirmAbilityServiceImpl implements FscEngineeringOrderRefundSupConfirmAbilityService {

    @Autowired
    private FscEngineeringOrderRefundSupConfirmBusiService fscEngineeringOrderRefundSupConfirmBusiService;

    @Autowired
    private FscComRefundSyncAbilityService fscComRefundSyncAbilityService;

    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscInvoiceTempMapper fscInvoiceTempMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Resource
    private FscAttachmentTempMapper fscAttachmentTempMapper;


    /**
     * Validation always runs first, so every later step can rely on refundId, confirmType and
     * tempId being non-null; any exception thrown before the business call stops the request
     * before the business service runs.
     */
    @FscDuplicateCommitLimit
    @PostMapping("dealEngineeringOrderRefundSupConfirm")
    public FscEngineeringOrderRefundSupConfirmAbilityRspBO dealEngineeringOrderRefundSupConfirm(@RequestBody FscEngineeringOrderRefundSupConfirmAbilityReqBO reqBO) {

        //入参校验
        valid(reqBO);
        //如果传红票信息则查询对应数据
        if (FscConstants.RefundSupConfirmType.RED.equals(reqBO.getConfirmType())) {
            FscInvoiceTempPO fscInvoiceTempPO = new FscInvoiceTempPO();
            fscInvoiceTempPO.setTempId(reqBO.getTempId());
            // The query filters only by tempId, and an empty result is an error because a red
            // confirmation cannot go ahead without at least one red invoice row.
            List<FscInvoiceTempPO> fscInvoiceTempPOList = fscInvoiceTempMapper.getList(fscInvoiceTempPO);
            if(CollectionUtils.isEmpty(fscInvoiceTempPOList)){
                throw new FscBusinessException("198888","未查询到红票信息，请检查是否选择红票！");
            }
            // Both dictionaries are loaded once, before the loop, and passed to valTempData, which
            // only tests whether each code is present as a key.
            Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");
            Map<String, String> invoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
            //组装入参
            reqBO.setRedInvoiceList(new ArrayList<>());
            // The list is replaced just before this loop, so any red invoices sent by the caller
            // are discarded and only temp-table rows reach the business service; one failing row
            // aborts the whole request, even if earlier rows passed.
            for(FscInvoiceTempPO invoiceTempPO:fscInvoiceTempPOList){
                //数据校验
                valTempData(invoiceTempPO, invoiceTypeMap, invoiceCategoryMap);
                InvoiceBO invoiceBO = JUtil.js(invoiceTempPO, InvoiceBO.class);
                // The temp row's preInvoiceId becomes the invoice id, and the settlement order id
                // is cleared so that no order id copied from the temp row reaches the business
                // request.
                invoiceBO.setInvoiceId(invoiceTempPO.getPreInvoiceId());
                invoiceBO.setFscOrderId(null);
                reqBO.getRedInvoiceList().add(invoiceBO);
            }
        }
        //红票附件查询
        FscAttachmentTempPO fscAttachmentTempPO = new FscAttachmentTempPO();
        // This lookup sits outside the red branch, so it runs for every confirm type; the tempId
        // is matched against the attachments' fscOrderId column.
        fscAttachmentTempPO.setFscOrderId(reqBO.getTempId());
        fscAttachmentTempPO.setAttachmentType(FscConstants.AttachmentType.REFUND_RED_INVOICE);
        List<FscAttachmentTempPO> attachmentTempList = fscAttachmentTempMapper.getList(fscAttachmentTempPO);
        // When nothing is found, redAttachmentList is left exactly as the caller sent it rather
        // than being cleared.
        if(!CollectionUtils.isEmpty(attachmentTempList)){
            List<FscAttachmentBO> attachmentList = new ArrayList<>();
            for(FscAttachmentTempPO attachmentTempPO:attachmentTempList){
                FscAttachmentBO fscAttachmentBO = JUtil.js(attachmentTempPO, FscAttachmentBO.class);
                // Each copy is re-pointed from the temp id to the refund and takes a new id from
                // Sequence instead of keeping the temp row's id.
                fscAttachmentBO.setFscOrderId(reqBO.getRefundId());
                //附件id处理
                fscAttachmentBO.setAttachmentId(Sequence.getInstance().nextId());
                attachmentList.add(fscAttachmentBO);
            }
            reqBO.setRedAttachmentList(attachmentList);
        }
        // Properties are copied by name through JSON, so request fields with no matching name in
        // the business request type do not reach it.
        FscEngineeringOrderRefundSupConfirmBusiReqBO busiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscEngineeringOrderRefundSupConfirmBusiReqBO.class);
        FscEngineeringOrderRefundSupConfirmBusiRspBO busiRspBO = fscEngineeringOrderRefundSupConfirmBusiService.dealEngineeringOrderRefundSupConfirm(busiReqBO);
        //ES同步
        if (busiRspBO.getRespCode().equals("0000")) {
            // fscOrderId is taken from the business response, not the request, and it drives the
            // red-invoice and settlement-order syncs.
            sendMq(reqBO.getRefundId(), busiRspBO.getFscOrderId());
        }
        return JSON.parseObject(JSON.toJSONString(busiRspBO), FscEngineeringOrderRefundSupConfirmAbilityRspBO.class);
    }

    /**
     * 临时表数据校验
     *
     * @param invoiceTempPO
     */
    private void valTempData(FscInvoiceTempPO invoiceTempPO, Map<String, String> invoiceTypeMap, Map<String, String> invoiceCategoryMap) {
        //不为空的校验
        if(null==invoiceTempPO.getInvoiceCategory()){
            throw new FscBusinessException("198888","入参[invoiceCategory]不能为空！");
        }
        // The category is looked up by its string form, so a numeric category such as 2 must
        // appear in the dictionary as key "2".
        if(invoiceCategoryMap.get(invoiceTempPO.getInvoiceCategory().toString())==null){
            throw new FscBusinessException("198888","未获取到红字发票类别!");
        }
        if(null==invoiceTempPO.getInvoiceType()){
            throw new FscBusinessException("198888","入参[invoiceType]不能为空！");
        }
        // Unlike the category, the type is used as the map key directly, without toString.
        if(invoiceTypeMap.get(invoiceTempPO.getInvoiceType())==null){
            throw new FscBusinessException("198888","未获取到红字发票类型!");
        }
        // The required number length depends on the category: a FULL_ELECTRON invoice needs
        // exactly 20 characters and any other category exactly 8, so, for example, a 10-character
        // number fails in either branch.
        if (FscConstants.InvoiceCategory.FULL_ELECTRON.equals(invoiceTempPO.getInvoiceCategory())) {
            if (invoiceTempPO.getInvoiceNo().length() != 20) {
                throw new FscBusinessException("198888", "全电票 发票号码位数错误,请重新更新模板上传!");
            }
        } else {
            // 判断发票号码位数不为8位
            if (invoiceTempPO.getInvoiceNo().length() != 8) {
                throw new FscBusinessException("198888", "发票号码位数错误,请重新更新模板上传");
            }
        }
    }

    /**
     * ES同步
     * @param refundId
     * @param fscOrderId
     */
    private void sendMq(Long refundId, Long fscOrderId) {
        //生成应退信息es同步
        FscComRefundSyncAbilityReqBO syncAbilityReqBO = new FscComRefundSyncAbilityReqBO();
        // Four syncs run in this order: the refund itself, invoices under the settlement order,
        // invoices under the refund, and then the settlement order. If one call throws, the later
        // calls are skipped.
        syncAbilityReqBO.setRefundIds(Collections.singletonList(refundId));
        fscComRefundSyncAbilityService.syncRefund(syncAbilityReqBO);
        //红冲发票信息es同步
        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
        //应退单发票信息es同步
        FscComInvoiceListSyncAbilityReqBO refundInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        // This uses the same request type as the call above, but it is keyed by refundId with sync
        // type REFUND, whereas the earlier call leaves the sync type unset.
        refundInvoiceListSyncAbilityReqBO.setFscOrderId(refundId);
        refundInvoiceListSyncAbilityReqBO.setSyncType(FscConstants.FscSyncType.REFUND);
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(refundInvoiceListSyncAbilityReqBO);
        //结算单状态es同步
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }

    /**
     * 入参校验
     *
     * @param reqBO
     */
    private void valid(FscEngineeringOrderRefundSupConfirmAbilityReqBO reqBO) {
        // Checks stop at the first missing field, so the error names only one field even when
        // several are absent.
        if (Objects.isNull(reqBO)) {
            throw new FscBusinessException("198888", "入参不能为空！");
        }

        if (Objects.isNull(reqBO.getRefundId())) {
            throw new FscBusinessException("198888", "入参[refundId]不能为空！");
        }
        if (Objects.isNull(reqBO.getConfirmType())) {
            throw new FscBusinessException("198888", "入参[confirmType]不能为空！");
        }
        // tempId is required for every confirm type because the attachment lookup uses it
        // regardless of the type.
        if (Objects.isNull(reqBO.getTempId())) {
            throw new FscBusinessException("198888", "入参[tempId]不能为空！");
        }
    }
}
