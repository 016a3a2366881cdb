/*
 * Builds the detail view of one settlement order from its id. The main order row is loaded and
 * copied by a JSON round-trip into the response. That response is then filled in section by
 * section: state and approval labels, invoice header and receiver data chosen by order source,
 * mailing records, item count, related orders, payment records, name overrides and workflow task
 * data. Each section runs its own mapper query keyed by the order id. Absent data leaves that
 * response field unset instead of failing. The workflow steps run in sequence, so later lookups
 * overwrite process fields set by earlier ones.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.extension.api.FscOrderDetailQueryAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscInvoicePostBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscOrderRelationBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscPayInfoBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscOrderDetailQueryAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscOrderDetailQueryAbilityServiceRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.bo.BkOrderInvoiceBO;
import com.zenronix.fsc.extension.constants.FscOrderStateConvertEnum;
import com.zenronix.fsc.extension.dao.BkFscInvoiceMapper;
import com.zenronix.fsc.extension.dao.BkFscInvoicePostMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderInvoiceMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderReceiveMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderRelationMapper;
import com.zenronix.fsc.extension.dao.BkFscPayInfoMapper;
import com.zenronix.fsc.extension.dao.BkFscPrechargeInfoMapper;
import com.zenronix.fsc.extension.po.BkFscInvoicePO;
import com.zenronix.fsc.extension.po.BkFscInvoicePostPO;
import com.zenronix.fsc.extension.po.BkFscOrderInvoicePO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.extension.po.BkFscOrderReceivePO;
import com.zenronix.fsc.extension.po.BkFscOrderRelationPO;
import com.zenronix.fsc.extension.po.BkFscPayInfoPO;
import com.zenronix.fsc.extension.po.EacRuTaskPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import com.zenronix.fsc.extension.dao.BkFscReceiveInfoMapper;
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscOrderDetailQueryAbilityService")
public class FscOrderDetailQueryAbilityServiceImpl implements FscOrderDetailQueryAbilityService {

    @Autowired
    private BkFscOrderMapper bkFscOrderMapper;

    @Autowired
    private BkFscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Autowired
    private BkFscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;

    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private BkFscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private BkFscInvoicePostMapper fscInvoicePostMapper;

    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;

    @Autowired
    private BkFscPayInfoMapper bkFscPayInfoMapper;

    @Autowired
    private BkFscOrderReceiveMapper bkFscOrderReceiveMapper;

    @Autowired
    private BkFscPrechargeInfoMapper bkFscPrechargeInfoMapper;

    @BigDecimalConvert
    @PostMapping(value = "qryOrderDetail")
    @Override
    public FscOrderDetailQueryAbilityServiceRspBO qryOrderDetail(@RequestBody FscOrderDetailQueryAbilityServiceReqBO reqBO) {
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        // An id of 0 is rejected the same way as a missing id.
        if (reqBO.getOrderId() == null || reqBO.getOrderId() == 0) {
            throw new FscBusinessException("191000", "入参" + "OrderId" + "为空");
        }
        //1.查询订单主表
        BkFscOrderPO fscOrderPo = new BkFscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo = bkFscOrderMapper.getModelBy(fscOrderPo);
        // An id with no matching order yields an empty response rather than an error.
        if (null == fscOrderPo) {
            return new FscOrderDetailQueryAbilityServiceRspBO();
        }
        // The stored task id is cleared before copying, so the response's task id comes only from
        // the workflow lookup further down.
        fscOrderPo.setTaskId(null);
        FscOrderDetailQueryAbilityServiceRspBO rspBO = JSON.parseObject(JSON.toJSONString(fscOrderPo), FscOrderDetailQueryAbilityServiceRspBO.class);
        // The JSON copy maps fields by name, and the order number lives under a different name, so
        // it is set by hand.
        rspBO.setFscOrderNo(fscOrderPo.getOrderNo());
        //2.查询订单状态名称
        rspBO.setOrderStateStr(FscOrderStateConvertEnum.getInstance(rspBO.getOrderState()).getDescr());
        // The three dictionary maps are loaded once and shared by both invoice branches. Their
        // keys are strings, so numeric codes are converted with String.valueOf or toString before
        // lookup.
        Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
        Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");
        Map<String, String> approvalStateMap = fscDictionaryBusiService.queryBypCodeBackMap("APPROVAL_STATE");
        if (rspBO.getApprovalState() != null && approvalStateMap != null) { //审批状态名称
            rspBO.setApprovalStateStr(approvalStateMap.get(rspBO.getApprovalState().toString()));
        }
        //3.查询订单发票表
        if ("2".equals(fscOrderPo.getOrderSource().toString())) { //订单来源2
            BkFscOrderInvoicePO fscOrderInvoicePo = new BkFscOrderInvoicePO();
            fscOrderInvoicePo.setFscOrderId(reqBO.getOrderId());
            fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
            BkOrderInvoiceBO orderInvoiceBO = new BkOrderInvoiceBO();
            // Spring's StringUtils.isEmpty(Object) is true only for null or an empty string, so
            // for this row object it acts as a null check.
            if (!StringUtils.isEmpty(fscOrderInvoicePo)) {
                orderInvoiceBO = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePo), BkOrderInvoiceBO.class);
                if (!StringUtils.isEmpty(fscOrderInvoicePo.getInvoiceCategory())) {
                    orderInvoiceBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscOrderInvoicePo.getInvoiceCategory())));
                }
                if (!StringUtils.isEmpty(fscOrderInvoicePo.getInvoiceType())) {
                    orderInvoiceBO.setInvoiceTypeStr(invoiceTypeMap.get(fscOrderInvoicePo.getInvoiceType()));
                }
                //发票主表收票人信息
                BkFscOrderReceivePO bkFscOrderReceivePO = new BkFscOrderReceivePO();
                bkFscOrderReceivePO.setFscOrderId(reqBO.getOrderId());
                bkFscOrderReceivePO = bkFscOrderReceiveMapper.getModelBy(bkFscOrderReceivePO);
                if (bkFscOrderReceivePO != null) {
                    // Spring's copyProperties copies every same-named property from the receiver
                    // row, null values included. Receiver values therefore overwrite any matching
                    // fields already taken from the invoice row.
                    BeanUtils.copyProperties(bkFscOrderReceivePO, orderInvoiceBO);
                }
            }
            if (!StringUtils.isEmpty(fscOrderInvoicePo)) {
                rspBO.setOrderInvoiceInfo(Collections.singletonList(orderInvoiceBO));
            }
        } else if ("1".equals(fscOrderPo.getOrderSource().toString())) {//订单来源1，取第一条发票信息
            BkFscOrderInvoicePO fscOrderInvoicePo = new BkFscOrderInvoicePO();
            fscOrderInvoicePo.setFscOrderId(reqBO.getOrderId());
            List<BkFscOrderInvoicePO> fscOrderInvoicePOS = fscOrderInvoiceMapper.getList(fscOrderInvoicePo);
            if (!CollectionUtils.isEmpty(fscOrderInvoicePOS)) {
                List<BkOrderInvoiceBO> orderInvoiceBOS = new ArrayList<>();
                // Only the first row is used, so which invoice appears depends on the order
                // getList returns.
                BkOrderInvoiceBO bkOrderInvoiceBO = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePOS.get(0)), BkOrderInvoiceBO.class);
                if (!StringUtils.isEmpty(fscOrderInvoicePOS.get(0).getInvoiceCategory())) {
                    bkOrderInvoiceBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscOrderInvoicePOS.get(0).getInvoiceCategory())));
                }
                if (!StringUtils.isEmpty(fscOrderInvoicePOS.get(0).getInvoiceType())) {
                    bkOrderInvoiceBO.setInvoiceTypeStr(invoiceTypeMap.get(fscOrderInvoicePOS.get(0).getInvoiceType()));
                }
                //发票主表收票人信息
                BkFscOrderReceivePO bkFscOrderReceivePO = new BkFscOrderReceivePO();
                bkFscOrderReceivePO.setFscOrderId(reqBO.getOrderId());
                bkFscOrderReceivePO = bkFscOrderReceiveMapper.getModelBy(bkFscOrderReceivePO);
                if (bkFscOrderReceivePO != null) {
                    BeanUtils.copyProperties(bkFscOrderReceivePO, bkOrderInvoiceBO);
                }
                orderInvoiceBOS.add(bkOrderInvoiceBO);
                rspBO.setOrderInvoiceInfo(orderInvoiceBOS);
            }
        }

        //查询邮寄信息
        BkFscInvoicePO fscInvoicePO = new BkFscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        List<BkFscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePO);
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            // One mail id is collected per invoice row, duplicates included, and all posts are
            // fetched in a single batch call.
            List<Long> mailIds = fscInvoicePOS.stream().map(item -> item.getMailId()).collect(Collectors.toList());
            List<BkFscInvoicePostPO> fscInvoicePostList = fscInvoicePostMapper.getListByIds(mailIds);
            if(!CollectionUtils.isEmpty(fscInvoicePostList)){
                List<BkFscInvoicePostBO> invoicePostList = JSON.parseArray(JSON.toJSONString(fscInvoicePostList), BkFscInvoicePostBO.class);
                rspBO.setInvoicePostList(invoicePostList);
            }
        }

        // This query object is shared by the count query and the related-order list query below.
        BkFscOrderRelationPO fscOrderRelationPo = new BkFscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getOrderId());

        //4.查询明细数量
        if (FscConstants.OrderFlow.PAY.equals(fscOrderPo.getOrderFlow())) {
            FscOrderPayItemPO fscOrderPayItem = new FscOrderPayItemPO();
            fscOrderPayItem.setFscOrderId(reqBO.getOrderId());
            List<FscOrderPayItemPO> fscOrderPayItemList = fscOrderPayItemMapper.getList(fscOrderPayItem);
            if (!CollectionUtils.isEmpty(fscOrderPayItemList)) {
                rspBO.setOrderNum(fscOrderPayItemList.size());
            }
        } else {
            Integer orderNum = fscOrderRelationMapper.getCheckBy(fscOrderRelationPo);
            rspBO.setOrderNum(orderNum);
        }


        List<BkFscOrderRelationPO> fscOrderRelationPOs = fscOrderRelationMapper.getList(fscOrderRelationPo);
        if (!CollectionUtils.isEmpty(fscOrderRelationPOs)) {
            List<BkFscOrderRelationBO> relOrderList = fscOrderRelationPOs.stream().map(bo -> {
                BkFscOrderRelationBO relOrderBO = new BkFscOrderRelationBO();
                relOrderBO.setAcceptOrderId(bo.getAcceptOrderId());
                relOrderBO.setOrderId(bo.getOrderId());
                relOrderBO.setOrderNo(bo.getOrderNo());
                relOrderBO.setOrderItemId(bo.getOrderItemId());
                // A non-null pay stage is parsed with Integer.valueOf, which throws
                // NumberFormatException on a non-numeric value.
                relOrderBO.setPayStage(bo.getPayStage() == null ? null : Integer.valueOf(bo.getPayStage()));
                return relOrderBO;
            }).collect(Collectors.toList());
            rspBO.setBkFscOrderRelationBOS(relOrderList);
        }

        //用款信息
        List<BkFscPayInfoBO> bkFscPayInfoBOList = new ArrayList<>();
        List<BkFscPayInfoPO> bkFscPayInfoPOS = null;
        // The same ascending settledate ordering is passed to both payment queries.
        String orderBy = "  settledate asc"; //付款时间升序
        //采购方类型为2、运营开票且采购方收票时，查询专用用款信息
        if ("2".equals(fscOrderPo.getPurchaserType())
                && FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPo.getMakeType())
                && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())
        ) {
            BkFscPayInfoPO bkFscPayInfoPO = new BkFscPayInfoPO();
            bkFscPayInfoPO.setFscOrderId(fscOrderPo.getFscOrderId());
            bkFscPayInfoPO.setOrderBy(orderBy);
            bkFscPayInfoPOS = bkFscPayInfoMapper.getSpecPayInfoList(bkFscPayInfoPO);
        } else {
            //其余情况按结算单查询用款信息
            BkFscPayInfoPO bkFscPayInfoPO = new BkFscPayInfoPO();
            bkFscPayInfoPO.setFscOrderId(fscOrderPo.getFscOrderId());
            bkFscPayInfoPO.setOrderBy(orderBy);
            bkFscPayInfoPOS = bkFscPayInfoMapper.getPayInfoList(bkFscPayInfoPO);
        }

        if (bkFscPayInfoPOS != null && !CollectionUtils.isEmpty(bkFscPayInfoPOS)) {
            // Serial numbers start at 1 in the returned order; for example, three payment rows get
            // 1, 2 and 3.
            int i = 1;
            for (BkFscPayInfoPO po : bkFscPayInfoPOS
                    ) {
                BkFscPayInfoBO bo = new BkFscPayInfoBO();
                bo.setSerialNo(i++);
                bo.setApplyName(po.getBillmaker());
                bo.setPayTime(po.getSettledate());
                bo.setMoney(po.getMoney());
                bo.setAccount(po.getPayaccount());
                bkFscPayInfoBOList.add(bo);
            }
            rspBO.setPayInfoList(bkFscPayInfoBOList);
        }

        // Both overrides read the copied proOrgName. A supplier-made invoice received by
        // operations shows it as purchaser, and an operation-made invoice shows it as supplier.
        if (FscConstants.FscOrderMakeType.SUPPLIER.equals(rspBO.getMakeType())
                && FscConstants.FscOrderReceiveType.OPERATION.equals(rspBO.getReceiveType())) {
            rspBO.setPurchaserName(rspBO.getProOrgName());
        }
        //运营开票时供应商名称取开票机构名称
        if (FscConstants.FscOrderMakeType.OPERTION.equals(rspBO.getMakeType())) {
            rspBO.setSupplierName(rspBO.getProOrgName());
        }

        EacRuTaskPO ruTaskPo = new EacRuTaskPO();
        // The ids are concatenated to strings, so a null user id becomes the text "null".
        ruTaskPo.setUserId(reqBO.getUserId() + "");
        ruTaskPo.setBusinessId(reqBO.getOrderId() + "");
        EacRuTaskPO eacRuTaskPo = bkFscPrechargeInfoMapper.selectEac(ruTaskPo);
        if (eacRuTaskPo != null) {
            rspBO.setTaskId(eacRuTaskPo.getTaskId());
            rspBO.setProcInstId(eacRuTaskPo.getProcInstId());
            rspBO.setTacheCode(eacRuTaskPo.getTacheCode());
        }

        // When task rows exist, the first row's process and stage values replace those set from
        // selectEac, and every row's task id goes into taskIdList.
        List<EacRuTaskPO> taskPoList = bkFscPrechargeInfoMapper.selectTask(reqBO.getOrderId());
        if (!CollectionUtils.isEmpty(taskPoList)) {
            rspBO.setProcInstId(taskPoList.get(0).getProcInstId());
            rspBO.setTacheCode(taskPoList.get(0).getTacheCode());
            List<Long> taskIdList = taskPoList.stream().map(EacRuTaskPO::getTaskId).collect(Collectors.toList());
            rspBO.setTaskIdList(taskIdList);
        }

        // Runs as a last resort, only when neither earlier lookup filled the process instance id.
        if (StringUtils.isEmpty(rspBO.getProcInstId())) {
            rspBO.setProcInstId(bkFscPrechargeInfoMapper.selectProcInstId(reqBO.getOrderId()));
        }
        return rspBO;
    }

    @Autowired
    private BkFscReceiveInfoMapper bkFscReceiveInfoMapper;
}
