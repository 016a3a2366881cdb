/*
 * Re-fetches the invoices recorded for an offline invoicing task from the external e-commerce
 * invoice interface and saves them again against a settlement order. dealOfflineReGetInvoice reads
 * the task's result rows, the order's invoice header and its item lines. For each result row it
 * calls createEntity, which first has jdInvoiceItem query the external interface by invoice number
 * and match the returned SKU lines to the order lines. The built invoices go to the offline
 * invoice save service with operator data taken from the task row, and sendMq refreshes the
 * order's invoice index entries only after that save returns "0000". A failed lookup or a
 * non-"0000" response throws FscBusinessException, and every such check runs before the save.
 */
package com.zenronix.fsc.bill.comb.impl;

import cn.hutool.core.convert.Convert;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.fsc.bill.busi.api.JnFscBillOfflineInvoiceSaveBusiService;
import com.zenronix.fsc.bill.busi.bo.JnFscBillOfflineInvoiceSaveBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.JnFscBillOfflineInvoiceSaveBusiRspBO;
import com.zenronix.fsc.bill.comb.api.JnOfflineReGetInvoiceCombService;
import com.zenronix.fsc.bill.comb.bo.JnOfflineReGetInvoiceCombReqBO;
import com.zenronix.fsc.bill.comb.bo.JnOfflineReGetInvoiceCombRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscInvoiceInfoBO;
import com.zenronix.fsc.bo.InvoiceItemBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoItemSkuRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscGetInvoiceInfoListRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscGetInvoiceInfoItemExternalService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceDeleteSyncAbilityService;
import com.zenronix.fsc.common.ability.api.FscComInvoiceSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceDeleteSyncAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComInvoiceListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOfflineInvoiceResultMapper;
import com.zenronix.fsc.dao.FscOfflineInvoiceTaskMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOfflineInvoiceResultPO;
import com.zenronix.fsc.po.FscOfflineInvoiceTaskPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.DateUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Spring service bean that keeps no per-call state; all data moves through method arguments and
 * the injected mappers and services.
 */
@Service
public class JnOfflineReGetInvoiceCombServiceImpl implements JnOfflineReGetInvoiceCombService {

    private static final Logger log = LoggerFactory.getLogger(JnOfflineReGetInvoiceCombServiceImpl.class);

    /**
     * Source of the task's result rows; each row supplies the invoice number that is fetched
     * again.
     */
    @Autowired
    private FscOfflineInvoiceResultMapper fscOfflineInvoiceResultMapper;
    /**
     * External invoice interface, called once per result row for the invoice header and its SKU
     * lines.
     */
    @Autowired
    private FscGetInvoiceInfoItemExternalService fscGetInvoiceInfoItemExternalService;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    @Autowired
    private JnFscBillOfflineInvoiceSaveBusiService jnFscBillOfflineInvoiceSaveBusiService;
    /**
     * Supplies the task row whose operator, company and organization fields become the user data
     * of the save request.
     */
    @Autowired
    private FscOfflineInvoiceTaskMapper fscOfflineInvoiceTaskMapper;
    /**
     * Used only by sendMq, after fscComInvoiceDeleteSyncAbilityService has run for the same order.
     */
    @Autowired
    private FscComInvoiceSyncAbilityService fscComInvoiceSyncAbilityService;
    @Autowired
    private FscComInvoiceDeleteSyncAbilityService fscComInvoiceDeleteSyncAbilityService;



    /**
     * Returns success without writing anything when the task has no result rows. Otherwise every
     * result row must resolve to an external invoice with SKU lines, and the whole batch is saved
     * in one call to the save service. Preconditions: taskId and fscOrderId are set, which
     * valParam enforces, and supplierId is passed on to the external lookup.
     */
    @Override
    public JnOfflineReGetInvoiceCombRspBO dealOfflineReGetInvoice(JnOfflineReGetInvoiceCombReqBO reqBO) {
        // Runs before any query, so a missing id fails with ZTBusinessException before anything is
        // read.
        valParam(reqBO);


        FscOfflineInvoiceResultPO fscOfflineInvoiceResultPO = new FscOfflineInvoiceResultPO();
        fscOfflineInvoiceResultPO.setTaskId(reqBO.getTaskId());
        // The probe object carries only taskId, so the lookup is by task alone.
        List<FscOfflineInvoiceResultPO> resultPOList = fscOfflineInvoiceResultMapper.getList(fscOfflineInvoiceResultPO);

        // A task with no result rows (no batch found an invoice) has nothing to re-fetch: a no-op
        // that succeeds.
        if (CollectionUtils.isEmpty(resultPOList)){
            return com.zenronix.fsc.util.FscRspUtil.getSuccessRspBo(JnOfflineReGetInvoiceCombRspBO.class);
        }
        // 获取主单发票信息
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getFscOrderId());
        // One header per settlement order supplies the invoice type, category, bill time and bill
        // operator for every invoice built below.
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        if (null == fscOrderInvoicePo) {
            throw new FscBusinessException("191031", "查询主单发票为空");
        }
        // 获取主单明细
        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
        fscOrderItemPo.setFscOrderId(reqBO.getFscOrderId());
        fscOrderItemPo.setTaskId(reqBO.getTaskId());
        // These order lines are the targets that the external SKU lines are matched against; with
        // none there is nothing to attach items to, so the run stops here.
        List<FscOrderItemPO> fscOrderItemPos = fscOrderItemMapper.getOfflineListByFscOrderIdNotZero(fscOrderItemPo);
        if (CollectionUtils.isEmpty(fscOrderItemPos)) {
            throw new FscBusinessException("191031", "查询主单明细为空");
        }
        List<FscInvoiceInfoBO> fscInvoiceInfoBos = new ArrayList<>();
        for (FscOfflineInvoiceResultPO po: resultPOList){
            FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO = new FscGetInvoiceInfoListRspBO();
            // Only the invoice number is known at this point; jdInvoiceItem fills in the code,
            // date, amounts and buyer data on this same object before createEntity reads them.
            fscGetInvoiceInfoListRspBO.setInvoiceId(po.getInvoiceNo());
            // 京东发票系统存在发票明细，自己创建实体并获取发票信息
            FscInvoiceInfoBO fscInvoiceInfoBO = createEntity(fscGetInvoiceInfoListRspBO, reqBO, fscOrderInvoicePo, fscOrderItemPos);
            fscInvoiceInfoBos.add(fscInvoiceInfoBO);
        }

        FscOfflineInvoiceTaskPO fscOfflineInvoiceTaskPO = new FscOfflineInvoiceTaskPO();
        fscOfflineInvoiceTaskPO.setTaskId(reqBO.getTaskId());
        // Read after all invoices are built; the operator, company and organization recorded on
        // the task row are reused as the author of the save.
        fscOfflineInvoiceTaskPO = fscOfflineInvoiceTaskMapper.getModelBy(fscOfflineInvoiceTaskPO);
        // 调用业务服务，保存发票和发票明细
        JnFscBillOfflineInvoiceSaveBusiReqBO saveBusiReqBO = new JnFscBillOfflineInvoiceSaveBusiReqBO();
        saveBusiReqBO.setFscInvoiceInfoBOS(fscInvoiceInfoBos);
        saveBusiReqBO.setFscOrderId(reqBO.getFscOrderId());
        saveBusiReqBO.setTaskId(reqBO.getTaskId());
        saveBusiReqBO.setUserId(fscOfflineInvoiceTaskPO.getOperId());
        saveBusiReqBO.setUserName(fscOfflineInvoiceTaskPO.getOperName());
        saveBusiReqBO.setCompanyName(fscOfflineInvoiceTaskPO.getOperCompanyName());
        saveBusiReqBO.setCompanyId(fscOfflineInvoiceTaskPO.getOperCompanyId());
        saveBusiReqBO.setOrgId(fscOfflineInvoiceTaskPO.getOperOrgId());
        saveBusiReqBO.setOrgName(fscOfflineInvoiceTaskPO.getOperOrgName());
        JnFscBillOfflineInvoiceSaveBusiRspBO saveBusiRspBO = jnFscBillOfflineInvoiceSaveBusiService.dealOfflineInvoiceSave(saveBusiReqBO);
        // Any code other than "0000" becomes an exception carrying the service's own description,
        // so the index refresh below never runs after a failed save.
        if (!"0000".equals(saveBusiRspBO.getRespCode())){
            throw new FscBusinessException("191031", saveBusiRspBO.getRespDesc());
        }
        // 删除并重新同步发票ES数据
        sendMq(reqBO.getFscOrderId());
        // The response is built directly with code "0000" instead of through FscRspUtil, which the
        // early return uses.
        JnOfflineReGetInvoiceCombRspBO rspBO = new JnOfflineReGetInvoiceCombRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Checks only that reqBO, taskId and fscOrderId are non-null; supplierId is not checked here.
     */
    private void valParam(JnOfflineReGetInvoiceCombReqBO reqBO) {
        if (reqBO == null) {
            throw new ZTBusinessException("入参不能为空");
        }
        if (reqBO.getTaskId() == null) {
            throw new ZTBusinessException("任务ID不能为空");
        }
        if (reqBO.getFscOrderId() == null) {
            throw new ZTBusinessException("结算单ID不能为空");
        }
    }


    /**
     * Builds one invoice BO for one invoice number. The order of steps matters: jdInvoiceItem runs
     * first because it fills invoiceItemBOList and copies the external header fields into
     * fscGetInvoiceInfoListRspBO, and the setters below read those fields. Type, category, create
     * time and creator come from the order's invoice header; code, number, date, amounts, buyer
     * data and file come from the external invoice.
     */
    private FscInvoiceInfoBO createEntity(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO,
                                          JnOfflineReGetInvoiceCombReqBO reqBO,
                                          FscOrderInvoicePO fscOrderInvoicePo,
                                          List<FscOrderItemPO> fscOrderItemPos) {
        // A new formatter is created per call, so SimpleDateFormat, which is not thread-safe, is
        // never shared; the bill date is stored as a yyyy-MM-dd string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        FscInvoiceInfoBO fscInvoiceInfoBO = new FscInvoiceInfoBO();
        List<InvoiceItemBO> invoiceItemBOList = new ArrayList<>();

        // 京东电商协议发票
        jdInvoiceItem(fscGetInvoiceInfoListRspBO, reqBO, fscOrderItemPos, invoiceItemBOList);

        fscInvoiceInfoBO.setInvoiceItemBOS(invoiceItemBOList);
        // 主订单ID
        fscInvoiceInfoBO.setFscOrderId(reqBO.getFscOrderId());
        fscInvoiceInfoBO.setInvoiceType(fscOrderInvoicePo.getInvoiceType());
        fscInvoiceInfoBO.setInvoiceCategory(fscOrderInvoicePo.getInvoiceCategory());
        fscInvoiceInfoBO.setCreateTime(fscOrderInvoicePo.getBillTime());
        fscInvoiceInfoBO.setCreateOperId(fscOrderInvoicePo.getBillOperId());
        fscInvoiceInfoBO.setCreateOperName(fscOrderInvoicePo.getBillOperName());
        fscInvoiceInfoBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        fscInvoiceInfoBO.setInvoiceNo(fscGetInvoiceInfoListRspBO.getInvoiceId());
        fscInvoiceInfoBO.setVerificationCode(fscGetInvoiceInfoListRspBO.getVerificationCode());

        fscInvoiceInfoBO.setBillDate(simpleDateFormat.format(fscGetInvoiceInfoListRspBO.getInvoiceDate()));
        // 小计
        fscInvoiceInfoBO.setUntaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceNakedAmount());
        // 税率
        fscInvoiceInfoBO.setTax(fscGetInvoiceInfoListRspBO.getInvoiceTaxRate());
        // 合计税额
        fscInvoiceInfoBO.setTaxAmt(fscGetInvoiceInfoListRspBO.getInvoiceTaxAmount());
        // 含税金额
        fscInvoiceInfoBO.setAmt(fscGetInvoiceInfoListRspBO.getInvoiceAmount());
        // For electronic invoices the untaxed total and the tax total are recomputed as sums over
        // the matched item lines, replacing the header values set just above. For example, lines
        // with untaxed amounts 100.00 and 50.00 give 150.00, and no matched lines give zero. The
        // tax-inclusive amount keeps the header value.
        if (FscConstants.InvoiceCategory.ELECTRON.equals(fscOrderInvoicePo.getInvoiceCategory())){
            fscInvoiceInfoBO.setUntaxAmt(invoiceItemBOList.stream().map(InvoiceItemBO::getUntaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add));
            fscInvoiceInfoBO.setTaxAmt(invoiceItemBOList.stream().map(InvoiceItemBO::getTaxAmt).reduce(BigDecimal.ZERO, BigDecimal::add));
        }
        fscInvoiceInfoBO.setBuyName(fscGetInvoiceInfoListRspBO.getTitle());
        fscInvoiceInfoBO.setTaxNo(fscGetInvoiceInfoListRspBO.getEnterpriseTaxpayer());
        fscInvoiceInfoBO.setAddress(fscGetInvoiceInfoListRspBO.getAddress());
        fscInvoiceInfoBO.setPhone(fscGetInvoiceInfoListRspBO.getTel());
        fscInvoiceInfoBO.setAccount(fscGetInvoiceInfoListRspBO.getAccount());
        fscInvoiceInfoBO.setBank(fscGetInvoiceInfoListRspBO.getBank());

        // The attachment list is set only when the external invoice has a non-blank file URL;
        // otherwise it is left unset on the BO.
        if (!StringUtils.isBlank(fscGetInvoiceInfoListRspBO.getFileUrl())) {
            List<AttachmentBO> attachmentBos = new ArrayList<>();
            AttachmentBO attachmentBo = new AttachmentBO();
            attachmentBo.setAttachmentType(FscConstants.AttachmentType.INVOICE);
            attachmentBo.setAttachmentUrl(fscGetInvoiceInfoListRspBO.getFileUrl());
            attachmentBos.add(attachmentBo);
            fscInvoiceInfoBO.setAttachmentList(attachmentBos);
        }
        return fscInvoiceInfoBO;
    }

    /**
     * 调用京东发票接口，获取明细信息，并把发票明细数据(含税控码)入参发票bo
     */
    private void jdInvoiceItem(FscGetInvoiceInfoListRspBO fscGetInvoiceInfoListRspBO,
                               JnOfflineReGetInvoiceCombReqBO reqBO,
                               List<FscOrderItemPO> fscOrderItemPos,
                               List<InvoiceItemBO> invoiceItemBOList){
        // 获取结算单与外部单对照关系
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        // Maps each order id to its relation row so order lines can be keyed by the external order
        // number; when two rows share an order id, the later row wins.
        Map<Long, FscOrderRelationPO> orderRelationPOMap = fscOrderRelationPOS.stream().collect(Collectors.toMap(FscOrderRelationPO::getOrderId, Function.identity(), (old, cur) -> cur));
        // 调用电商获取明细接口
        FscGetInvoiceInfoItemReqBO fscGetInvoiceInfoItemReqBO = new FscGetInvoiceInfoItemReqBO();
        fscGetInvoiceInfoItemReqBO.setInvoiceCode(fscGetInvoiceInfoListRspBO.getInvoiceCode());
        fscGetInvoiceInfoItemReqBO.setInvoiceId(fscGetInvoiceInfoListRspBO.getInvoiceId());
        // The supplier id is sent as its String.valueOf form, together with the code and number
        // currently held on the list object.
        fscGetInvoiceInfoItemReqBO.setSupplierId(String.valueOf(reqBO.getSupplierId()));
        FscGetInvoiceInfoItemRspBO invoiceInfoItem = fscGetInvoiceInfoItemExternalService.getInvoiceInfoItem(fscGetInvoiceInfoItemReqBO);

        // A non-"0000" response aborts the whole re-fetch and uses the external description as the
        // message.
        if (!"0000".equals(invoiceInfoItem.getRespCode())){
            throw new FscBusinessException("191031", invoiceInfoItem.getRespDesc());
        }
        List<FscGetInvoiceInfoItemSkuRspBO> skuEntity = invoiceInfoItem.getResult().getSkuEntity();

        // An invoice with no SKU lines cannot be matched to order lines, so it is rejected instead
        // of being saved without items.
        if (CollectionUtils.isEmpty(skuEntity)){
            throw new FscBusinessException("191031", "获取电商发票Sku列表为空");
        }

        // Writes the external header onto the caller's object; createEntity depends on these
        // values, including the date parsed by DateUtil.strToDate.
        fscGetInvoiceInfoListRspBO.setInvoiceCode(invoiceInfoItem.getResult().getInvoiceCode());
        fscGetInvoiceInfoListRspBO.setInvoiceDate(DateUtil.strToDate(invoiceInfoItem.getResult().getInvoiceDate()));
        fscGetInvoiceInfoListRspBO.setInvoiceNakedAmount(invoiceInfoItem.getResult().getInvoiceNakedAmount());
        fscGetInvoiceInfoListRspBO.setInvoiceTaxRate(invoiceInfoItem.getResult().getInvoiceTaxRate());
        fscGetInvoiceInfoListRspBO.setInvoiceTaxAmount(invoiceInfoItem.getResult().getInvoiceTaxAmount());
        fscGetInvoiceInfoListRspBO.setInvoiceAmount(invoiceInfoItem.getResult().getInvoiceAmount());
        fscGetInvoiceInfoListRspBO.setFileUrl(invoiceInfoItem.getResult().getFileUrl());
        fscGetInvoiceInfoListRspBO.setTitle(invoiceInfoItem.getResult().getTitle());
        fscGetInvoiceInfoListRspBO.setEnterpriseTaxpayer(invoiceInfoItem.getResult().getEnterpriseTaxpayer());
        fscGetInvoiceInfoListRspBO.setBank(invoiceInfoItem.getResult().getBank());
        fscGetInvoiceInfoListRspBO.setAccount(invoiceInfoItem.getResult().getAccount());
        fscGetInvoiceInfoListRspBO.setTel(invoiceInfoItem.getResult().getTel());
        fscGetInvoiceInfoListRspBO.setAddress(invoiceInfoItem.getResult().getAddress());

        // Keys each SKU line by supplier order, then external SKU id, then quantity scaled to five
        // places with HALF_UP. For example, "A1" + "100" + 2 gives "A11002.00000". The scaling
        // makes 2, 2.0 and 2.00 produce the same key. Lines with equal keys collapse to the first
        // one, so the map can hold fewer entries than skuEntity.
        Map<String, FscGetInvoiceInfoItemSkuRspBO> extInvoiceItemMap = skuEntity.stream().collect(
                Collectors.toMap(extSku -> extSku.getSupplierOrder() + extSku.getExtSkuId() + Convert.toStr(extSku.getNum().setScale(5, RoundingMode.HALF_UP)), v -> v, (old, cur) -> old));
        /*发票明细数量 >= 行项目数量*/
        if (!CollectionUtils.isEmpty(extInvoiceItemMap) && extInvoiceItemMap.size() >= fscOrderItemPos.size()){
            // A map built from a non-empty list is never empty, so exactly one of this block and
            // the next runs, chosen by comparing distinct SKU keys with order lines. With 3 keys
            // and 2 order lines this block walks the order lines; with 2 keys and 3 order lines
            // the next block walks the SKU lines. In this block the unit, quantity, amounts, tax
            // rate and tax code come from the SKU line, and the ids, name, spec, model and price
            // come from the order line.
            fscOrderItemPos.forEach(fscOrderItemPo -> {
                // Builds the same key from the order side, using the external order number from
                // the relation map in place of supplierOrder, so both sides line up. The order
                // must have a relation row, otherwise the chained getter call throws
                // NullPointerException. An order line whose key is not in the SKU map is skipped.
                String extKey = orderRelationPOMap.get(fscOrderItemPo.getOrderId()).getExtOrderNo() +
                        fscOrderItemPo.getSkuIdExt() +
                        Convert.toStr(fscOrderItemPo.getNum().setScale(5, RoundingMode.HALF_UP));
                if (!extInvoiceItemMap.containsKey(extKey)) {
                    return;
                }
                InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                invoiceItemBO.setFscOrderId(fscOrderItemPo.getFscOrderId());
                invoiceItemBO.setAcceptOrderId(fscOrderItemPo.getAcceptOrderId());
                invoiceItemBO.setOrderId(fscOrderItemPo.getOrderId());
                invoiceItemBO.setOrderItemId(fscOrderItemPo.getOrderItemId());
                invoiceItemBO.setSkuId(fscOrderItemPo.getSkuId());
                invoiceItemBO.setSkuName(fscOrderItemPo.getSkuName());
                invoiceItemBO.setSpec(fscOrderItemPo.getSpec());
                invoiceItemBO.setModel(fscOrderItemPo.getModel());
                invoiceItemBO.setPrice(fscOrderItemPo.getPrice());
                // Order lines without their key in the SKU map were skipped above, so each lookup
                // below finds its line.
                invoiceItemBO.setTaxRate(Convert.toBigDecimal(extInvoiceItemMap.get(extKey).getTax()));
                invoiceItemBO.setTaxAmt(extInvoiceItemMap.get(extKey).getTaxAmount());
                invoiceItemBO.setUnit(extInvoiceItemMap.get(extKey).getSettleUnit());
                /*开票明细的税控码*/
                invoiceItemBO.setTaxCode(extInvoiceItemMap.get(extKey).getTaxId());
                invoiceItemBO.setNum(extInvoiceItemMap.get(extKey).getNum());
                invoiceItemBO.setAmt(extInvoiceItemMap.get(extKey).getAmount());
                invoiceItemBO.setUntaxAmt(extInvoiceItemMap.get(extKey).getAmountUnTax());
                invoiceItemBOList.add(invoiceItemBO);
            });
        }
        /*发票明细数量 < 行项目数量*/
        if (!CollectionUtils.isEmpty(extInvoiceItemMap) && extInvoiceItemMap.size() < fscOrderItemPos.size()){

            // Matching in the opposite direction: order lines are keyed the same way, using the
            // external order number, and when keys are equal the first order line is kept.
            Map<String, FscOrderItemPO> fscOrderItemMap = fscOrderItemPos.stream().collect(
                    Collectors.toMap(e -> orderRelationPOMap.get(e.getOrderId()).getExtOrderNo() + e.getSkuIdExt() + Convert.toStr(e.getNum().setScale(5, RoundingMode.HALF_UP)), o -> o, (old, cur) -> old));

            // Walks the distinct SKU lines, each looked up by its own key, so an order line that
            // no SKU line points to produces no item.
            extInvoiceItemMap.values().forEach(fscGetInvoiceInfoItemSkuRspBO -> {
                String key = fscGetInvoiceInfoItemSkuRspBO.getSupplierOrder() + fscGetInvoiceInfoItemSkuRspBO.getExtSkuId() + Convert.toStr(fscGetInvoiceInfoItemSkuRspBO.getNum().setScale(5, RoundingMode.HALF_UP));
                FscOrderItemPO fscOrderItemPO = fscOrderItemMap.get(key);
                InvoiceItemBO invoiceItemBO = new InvoiceItemBO();
                invoiceItemBO.setFscOrderId(fscOrderItemPO.getFscOrderId());
                invoiceItemBO.setAcceptOrderId(fscOrderItemPO.getAcceptOrderId());
                invoiceItemBO.setOrderId(fscOrderItemPO.getOrderId());
                invoiceItemBO.setOrderItemId(fscOrderItemPO.getOrderItemId());
                invoiceItemBO.setSkuId(fscOrderItemPO.getSkuId());
                invoiceItemBO.setSkuName(fscOrderItemPO.getSkuName());
                invoiceItemBO.setSpec(fscOrderItemPO.getSpec());
                invoiceItemBO.setModel(fscOrderItemPO.getModel());
                invoiceItemBO.setPrice(fscOrderItemPO.getPrice());
                // In this block the tax rate comes from the order line, unlike the block above,
                // which converts it from the SKU line's tax field.
                invoiceItemBO.setTaxRate(fscOrderItemPO.getTaxRate());
                invoiceItemBO.setTaxAmt(fscGetInvoiceInfoItemSkuRspBO.getTaxAmount());
                invoiceItemBO.setUnit(fscGetInvoiceInfoItemSkuRspBO.getSettleUnit());
                /*开票明细的税控码*/
                invoiceItemBO.setTaxCode(fscGetInvoiceInfoItemSkuRspBO.getTaxId());
                invoiceItemBO.setNum(fscGetInvoiceInfoItemSkuRspBO.getNum());
                invoiceItemBO.setAmt(fscGetInvoiceInfoItemSkuRspBO.getAmount());
                invoiceItemBO.setUntaxAmt(fscGetInvoiceInfoItemSkuRspBO.getAmountUnTax());
                invoiceItemBOList.add(invoiceItemBO);
            });
        }
    }

    /**
     * @param fscOrderId 结算单ID
     */
    private void sendMq(Long fscOrderId) {

        // Both calls carry the same settlement order id; the delete runs first, so the list sync
        // works on an order whose old entries have already been removed.
        FscComInvoiceDeleteSyncAbilityReqBO fscComInvoiceDeleteSyncAbilityReqBO = new FscComInvoiceDeleteSyncAbilityReqBO();
        fscComInvoiceDeleteSyncAbilityReqBO.setFscOrderId(fscOrderId);

        fscComInvoiceDeleteSyncAbilityService.deleteComInvoiceSyncEs(fscComInvoiceDeleteSyncAbilityReqBO);

        FscComInvoiceListSyncAbilityReqBO fscComInvoiceListSyncAbilityReqBO = new FscComInvoiceListSyncAbilityReqBO();
        fscComInvoiceListSyncAbilityReqBO.setFscOrderId(fscOrderId);
        fscComInvoiceListSyncAbilityReqBO.setCreateTime(new Date());
        // The sync request records this class's name as its sender and the current time as its
        // create time.
        fscComInvoiceListSyncAbilityReqBO.setSendService(this.getClass().getName());
        fscComInvoiceSyncAbilityService.dealComOrderSyncEs(fscComInvoiceListSyncAbilityReqBO);
    }
}
