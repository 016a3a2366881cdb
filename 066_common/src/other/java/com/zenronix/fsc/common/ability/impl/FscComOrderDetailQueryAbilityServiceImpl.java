/*
 * Builds the full detail view of one settlement order for a REST caller, starting from the order
 * row and adding related records. The order is loaded first, and when archiving is enabled and the
 * live lookup finds nothing, it is looked up again under a year suffix taken from the order id.
 * That suffix is then passed to the child queries for invoices, attachments, pay items, relations
 * and check results. Codes are turned into display text through the payment-instruction service
 * and dictionaries. The related-order count is written up to three times, and the last applicable
 * step wins: pay items or the relation count, then the cancellation history, then yearly order
 * statistics.
 */
package com.zenronix.fsc.common.ability.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.dyc.base.core.approve.repository.api.ApproveRepository;
import com.zenronix.dyc.base.core.dictionary.utils.DictFrameworkUtils;
import com.zenronix.dyc.base.utils.JUtil;
import com.zenronix.dyc.pro.base.core.dictionary.enums.DmcCommManageCatalogInfoMaterialType;
import com.zenronix.dyc.pro.base.core.dictionary.utils.DictionaryFrameworkUtils;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderExtFieldBo;
import com.zenronix.fsc.bo.InvoicePostBO;
import com.zenronix.fsc.bo.OrderInvoiceBO;
import com.zenronix.fsc.bo.OrderPayBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscPebExtOrdStatisticRspBO;
import com.zenronix.fsc.busibase.external.api.pay.FscPayTransPayInsService;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsReqBo;
import com.zenronix.fsc.busibase.external.api.pay.bo.FscPayTransPayInsRspBo;
import com.zenronix.fsc.busibase.external.api.uoc.FscPebExtOrdStatisticAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderDetailQueryAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscComOrderDetailQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePostMapper;
import com.zenronix.fsc.dao.FscOrderExtFieldMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationHistoryMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.UocApprovalObjMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePostPO;
import com.zenronix.fsc.po.FscOrderExtFieldPo;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationHistoryPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.utils.BigDecimalConvert;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * FSC 公共能力-订单单查服务
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscComOrderDetailQueryAbilityService")
public class FscComOrderDetailQueryAbilityServiceImpl implements FscComOrderDetailQueryAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderRelationHistoryMapper fscOrderRelationHistoryMapper;
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscInvoicePostMapper fscInvoicePostMapper;
    @Autowired
    private FscPayTransPayInsService fscPayTransPayInsService;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private UocApprovalObjMapper uocApprovalObjMapper;
    @Autowired
    private FscOrderExtFieldMapper fscOrderExtFieldMapper;
    @Autowired
    private FscPebExtOrdStatisticAbilityService fscPebExtOrdStatisticAbilityService;
    @Autowired
    private ApproveRepository approveRepository;

    /**
     * Time-of-day parts appended to the yyyy-MM-dd strings built in qryYearServiceFeeOrderNum, so
     * the window runs from the first second of its start day to the last second of its end day.
     */
    private static final String YEAR_FIRST_TIME = "00:00:00";
    private static final String YEAR_LAST_TIME = "23:59:59";

    /**
     * Defaults to false, which skips the archive fallback. The suffix then stays null for every
     * child query.
     */
    @Value("${fsc.dataAchiveFlag:false}")
    private Boolean dataAchiveFlag;

    /**
     * A null request or a null orderId throws before any query runs. An id that matches no order
     * returns an empty response instead of throwing.
     */
    @BigDecimalConvert(2)
    @Override
    @PostMapping("qryOrderDetail")
    public FscComOrderDetailQueryAbilityRspBO qryOrderDetail(@RequestBody FscComOrderDetailQueryAbilityReqBO reqBO) {
        // 基础入参校验
        if (null == reqBO) {
            throw new FscBusinessException("191000", "入参对象为空");
        }
        // 校验入参orderId不为空
        if (null == reqBO.getOrderId()) {
            throw new FscBusinessException("191000", "入参OrderId为空");
        }
        // 查询订单信息
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo);
        // 通过雪花算法ID获取生成时间得到年份
        String dataAchiveTabSuffix = null;
        if (dataAchiveFlag && Objects.isNull(fscOrderPo)) {
            // The id is shifted right by 22 bits and the constant is added, giving a millisecond
            // value that SimpleDateFormat turns into a four-digit year. The suffix then has the
            // form "_" plus that year. It is set only in this branch, so orders found in the live
            // table query their child tables with a null suffix.
            dataAchiveTabSuffix = "_" + new SimpleDateFormat("yyyy").format(((reqBO.getOrderId() >> 22) + 1480166465631L));
            FscOrderPO fscOrderPo1 = new FscOrderPO();
            fscOrderPo1.setFscOrderId(reqBO.getOrderId());
            fscOrderPo1.setDataAchiveTabSuffix(dataAchiveTabSuffix);
            fscOrderPo = fscOrderMapper.getModelBy(fscOrderPo1);
        }
        // The order is still missing after the optional archive retry, so an empty response object
        // is returned rather than an error.
        if (null == fscOrderPo) {
            return new FscComOrderDetailQueryAbilityRspBO();
        }

        FscOrderExtFieldPo fscOrderExtFieldPo = new FscOrderExtFieldPo();
        fscOrderExtFieldPo.setFscOrderId(fscOrderPo.getFscOrderId());
        fscOrderExtFieldPo = fscOrderExtFieldMapper.getModelBy(fscOrderExtFieldPo);

        // A fastjson round trip copies every same-named property from the order row into the
        // response. All later steps only add to or overwrite this copy.
        FscComOrderDetailQueryAbilityRspBO rspBO = JSON.parseObject(JSON.toJSONString(fscOrderPo), FscComOrderDetailQueryAbilityRspBO.class);

        if (null != fscOrderExtFieldPo) {
            rspBO.setFscOrderExtFieldBo(JUtil.js(fscOrderExtFieldPo, FscOrderExtFieldBo.class));
        }
        // If getInstance finds no enum entry for the order flow, requireNonNull throws a
        // NullPointerException and the whole query fails.
        rspBO.setOrderFlowStr(Objects.requireNonNull(FscOrderFlowEnum.getInstance(rspBO.getOrderFlow())).getDescr());
        // 付款渠道转义
        if (!StringUtils.isEmpty(rspBO.getPayChannel())) {
            FscPayTransPayInsReqBo fscPayTransPayInsReqBo = new FscPayTransPayInsReqBo();
            // The pay channel is stored as text and parsed to a Long for the request, so
            // non-numeric text throws NumberFormatException. The returned maps are still read with
            // the original string key.
            fscPayTransPayInsReqBo.setPaymentInsId(Collections.singletonList(Long.parseLong(rspBO.getPayChannel())));
            FscPayTransPayInsRspBo fscPayTransPayInsRspBo = fscPayTransPayInsService.tranPayIns(fscPayTransPayInsReqBo);
            // Spring's StringUtils.isEmpty(Object) only tests for null or an empty string here. A
            // non-null map that has no entry for the key therefore passes, and get simply returns
            // null.
            if (!StringUtils.isEmpty(fscPayTransPayInsRspBo)) {
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayInsMap())) {
                    rspBO.setPayChannelStr(fscPayTransPayInsRspBo.getPayInsMap().get(rspBO.getPayChannel()));
                }
                if (!StringUtils.isEmpty(fscPayTransPayInsRspBo.getPayMethodMap())) {
                    rspBO.setPayMethodStr(fscPayTransPayInsRspBo.getPayMethodMap().get(rspBO.getPayMethod()));
                }
            }
        }
        // 转义订单状态
        if (0 == fscOrderPo.getOrderFlow()) {
            rspBO.setOrderStateStr(DictFrameworkUtils.getDictDataByCode("FSC", "FSC_ORDER_LIST_STATE", String.valueOf(rspBO.getOrderState())) == null
                    ? null
                    : (DictFrameworkUtils.getDictDataByCode("FSC", "FSC_ORDER_LIST_STATE", String.valueOf(rspBO.getOrderState()))).getValue());
        } else {
            rspBO.setOrderStateStr(DictFrameworkUtils.getDictDataByCode("FSC", "FSC_ORDER_SERVICE_LIST_STATE", String.valueOf(rspBO.getOrderState())) == null
                    ? null
                    : (DictFrameworkUtils.getDictDataByCode("FSC", "FSC_ORDER_SERVICE_LIST_STATE", String.valueOf(rspBO.getOrderState()))).getValue());
        }

        DictFrameworkUtils.translateByAnnotation(rspBO);
        // 查询开票信息
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(reqBO.getOrderId());
        fscOrderInvoicePo.setDataAchiveTabSuffix(dataAchiveTabSuffix);
        fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);

        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        fscInvoicePO.setDataAchiveTabSuffix(dataAchiveTabSuffix);
        List<FscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePO);
        // This starts as an empty object and serves as the shared template for every invoice entry
        // below. When no order-invoice record exists, the template copied into each entry stays
        // empty.
        OrderInvoiceBO orderInvoiceBO = new OrderInvoiceBO();
        // 获取签收信息
        if (fscOrderInvoicePo!=null){
            rspBO.setSignOperName(fscOrderInvoicePo.getSignOperName());
            rspBO.setSignTime(fscOrderInvoicePo.getSignTime());
            rspBO.setInvoiceMemo(fscOrderInvoicePo.getMemo());
            // The order-level invoice record is copied by a JSON round trip, and its annotated
            // codes are translated before the record is reused as the template.
            orderInvoiceBO = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePo), OrderInvoiceBO.class);
            DictFrameworkUtils.translateByAnnotation(orderInvoiceBO);
        }

        // 获取开票信息
        if (!CollectionUtils.isEmpty(fscInvoicePOS)) {
            // One response entry is built for each invoice record. Each entry gets the shared
            // template fields, then that invoice's code, number and bill date, and the region and
            // memo from the order-level record when that record exists.
            List<OrderInvoiceBO> orderInvoiceBOS = new ArrayList<>(fscInvoicePOS.size());
            for (FscInvoicePO invoicePO : fscInvoicePOS) {
                OrderInvoiceBO orderInvoiceBO1 = new OrderInvoiceBO();
                BeanUtils.copyProperties(orderInvoiceBO, orderInvoiceBO1);
                orderInvoiceBO1.setInvoiceCode(invoicePO.getInvoiceCode());
                orderInvoiceBO1.setInvoiceNo(invoicePO.getInvoiceNo());
                orderInvoiceBO1.setBillDate(invoicePO.getBillDate());
                if (fscOrderInvoicePo != null) {
                    orderInvoiceBO1.setProvince(fscOrderInvoicePo.getProvince());
                    orderInvoiceBO1.setCity(fscOrderInvoicePo.getCity());
                    orderInvoiceBO1.setArea(fscOrderInvoicePo.getArea());
                    // A blank town is stored as an empty string rather than null.
                    orderInvoiceBO1.setTown(StrUtil.isBlank(fscOrderInvoicePo.getTown()) ? "" : fscOrderInvoicePo.getTown());
                    orderInvoiceBO1.setInvoiceMemo(fscOrderInvoicePo.getMemo());
                }
                orderInvoiceBOS.add(orderInvoiceBO1);
            }
            rspBO.setOrderInvoiceInfo(orderInvoiceBOS);
            // 查询快递信息
            List<Long> mailIds = fscInvoicePOS.stream().map(FscInvoicePO::getMailId).collect(Collectors.toList());
            // Express records are looked up by the mail ids of all invoices together, and each
            // record found becomes one post entry.
            List<FscInvoicePostPO> fscInvoicePostList = fscInvoicePostMapper.getListByIds(mailIds);
            if (!CollectionUtils.isEmpty(fscInvoicePostList)) {
                List<InvoicePostBO> invoicePostList = fscInvoicePostList.stream().map(fscInvoicePostPO -> {
                    InvoicePostBO invoicePostBO = new InvoicePostBO();
                    invoicePostBO.setSendCompany(fscInvoicePostPO.getSendCompany());
                    invoicePostBO.setSendDate(fscInvoicePostPO.getSendDate());
                    // The send date is also given as text in yyyy-MM-dd form, next to the raw
                    // date.
                    invoicePostBO.setSendDateStr(DateUtil.format(fscInvoicePostPO.getSendDate(), "yyyy-MM-dd"));
                    invoicePostBO.setSendOperName(fscInvoicePostPO.getSendOperName());
                    invoicePostBO.setSendOrder(fscInvoicePostPO.getSendOrder());
                    invoicePostBO.setSendPhone(fscInvoicePostPO.getSendPhone());
                    return invoicePostBO;
                }).collect(Collectors.toList());
                rspBO.setInvoicePostList(invoicePostList);
            }
            // The response bill date is taken from the first invoice in the order the mapper
            // returned them.
            rspBO.setBillDate(fscInvoicePOS.get(0).getBillDate());
        } else {
            // With no invoice records, the order-level invoice data alone still yields a single
            // entry. This isEmpty call works only as a null check on the record.
            if (!StringUtils.isEmpty(fscOrderInvoicePo)) {
                rspBO.setOrderInvoiceInfo(Collections.singletonList(orderInvoiceBO));
            }
        }
        // 查询附件
        FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
        fscAttachmentPo.setFscOrderId(reqBO.getOrderId());
        fscAttachmentPo.setDataAchiveTabSuffix(dataAchiveTabSuffix);
        List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(fscAttachmentPo);
        // 组装附件信息及urls
        if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
            // The URL list holds one entry per attachment, in the same order as the attachment
            // list.
            List<String> attUrls = new ArrayList<>(fscAttachmentPOS.size());
            for (FscAttachmentPO fscAttachmentPO : fscAttachmentPOS) {
                attUrls.add(fscAttachmentPO.getAttachmentUrl());
            }
            List<AttachmentBO> attachmentBOS = JSON.parseArray(JSON.toJSONString(fscAttachmentPOS), AttachmentBO.class);
            rspBO.setAttachmentList(attachmentBOS);
            rspBO.setPayEvidenceUrls(attUrls);
        }
        // Invoice and service-fee flows also show the attachments of the pay stage. These are
        // appended after the order's own attachments, or stand alone when the order has none.
        if (isServiceFeeOrInvoice(fscOrderPo)) {
            // 如果是服务费或开票单，追加付款阶段附件
            List<FscAttachmentPO> payFscAttachmentPOS = fscAttachmentMapper.getPayAttach(fscOrderPo.getFscOrderId());
            if (CollectionUtil.isNotEmpty(payFscAttachmentPOS)) {
                List<AttachmentBO> attachmentBOS = JSON.parseArray(JSON.toJSONString(payFscAttachmentPOS), AttachmentBO.class);
                if(CollectionUtil.isEmpty(rspBO.getAttachmentList())){
                    rspBO.setAttachmentList(attachmentBOS);
                } else {
                    rspBO.getAttachmentList().addAll(attachmentBOS);
                }
            }
        }
        // 查询订单与应付单关系
        FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
        fscOrderPayItemPO.setFscOrderId(reqBO.getOrderId());
        fscOrderPayItemPO.setDataAchiveTabSuffix(dataAchiveTabSuffix);
        List<FscShouldPayPO> fscShouldPayPOS = null;
        // Each pay item links this order to one should-pay record with the amount this order pays
        // toward it.
        List<FscOrderPayItemPO> fscOrderPayItemMapperList = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
        // 关联金额map
        Map<Long, BigDecimal> fscOrderPayItemPOMap = null;
        if (!CollectionUtils.isEmpty(fscOrderPayItemMapperList)) {
            // 获取map <ShouldPayId,PayAmount>
            fscOrderPayItemPOMap = fscOrderPayItemMapperList.stream().collect(Collectors.toMap(FscOrderPayItemPO::getShouldPayId, FscOrderPayItemPO::getPayAmount));
            // 通过应付ids查询应付单表
            List<Long> shouldPayIds = fscOrderPayItemMapperList.stream().map(FscOrderPayItemPO::getShouldPayId).collect(Collectors.toList());
            // 查询应付单信息
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayIds(shouldPayIds);
            fscShouldPayPOS = fscShouldPayMapper.getList(fscShouldPayPO);
        }

        if (!CollectionUtils.isEmpty(fscShouldPayPOS)) {
            List<OrderPayBO> orderPayBOS = JSON.parseArray(JSON.toJSONString(fscShouldPayPOS), OrderPayBO.class);
            if (!CollectionUtils.isEmpty(fscOrderPayItemPOMap)) {
                for (OrderPayBO orderPayBO : orderPayBOS) {
                    // Each should-pay entry shows this order's own share, not the should-pay
                    // total. For example, an item with shouldPayId 10 and payAmount 50 sets 50 on
                    // the entry for id 10.
                    orderPayBO.setPayAmount(fscOrderPayItemPOMap.get(orderPayBO.getShouldPayId()));
                }
            }
            rspBO.setOrderPayList(orderPayBOS);
        }
        // 查询订单关系
        // 获取关联数量
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getOrderId());
        fscOrderRelationPo.setDataAchiveTabSuffix(dataAchiveTabSuffix);
        // For pay orders the count is the number of pay items. When there are none, orderNum keeps
        // the value copied from the order row.
        if (FscConstants.OrderFlow.PAY.equals(rspBO.getOrderFlow())) {
            // 付款订单的关联数量由订单与应付关系获取
            FscOrderPayItemPO fscOrderPayItem = new FscOrderPayItemPO();
            fscOrderPayItem.setFscOrderId(reqBO.getOrderId());
            fscOrderPayItem.setDataAchiveTabSuffix(dataAchiveTabSuffix);
            List<FscOrderPayItemPO> fscOrderPayItemList = fscOrderPayItemMapper.getList(fscOrderPayItem);
            if (!CollectionUtils.isEmpty(fscOrderPayItemList)) {
                rspBO.setOrderNum(fscOrderPayItemList.size());
            }
        } else {
            // All other flows take the count from the relation mapper's getCheckBy query.
            Integer orderNum = fscOrderRelationMapper.getCheckBy(fscOrderRelationPo);
            rspBO.setOrderNum(orderNum);
        }
        // 主单作废时，关联数量需要在关系历史表中查询
        if(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode().equals(rspBO.getOrderState())){
            // Page number 1 with size 1 keeps the returned rows to one. Only the total count that
            // the paged query writes into page is read afterwards.
            Page<FscOrderRelationHistoryPO> page = new Page<>();
            page.setPageNo(1);
            page.setPageSize(1);
            FscOrderRelationHistoryPO qryPO = new FscOrderRelationHistoryPO();
            qryPO.setFscOrderId(reqBO.getOrderId());
            // 获取实际查询数量
            fscOrderRelationHistoryMapper.getListPage(qryPO,page );
            rspBO.setOrderNum(page.getTotalCount());
        }
        // 获取验收单Id
        fscOrderRelationPo = fscOrderRelationMapper.getModelByLimit(fscOrderRelationPo);
        // 查询验收结果
        if (null!=fscOrderRelationPo&&null != fscOrderRelationPo.getAcceptOrderId()) {
            FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
            fscCheckResultPO.setAcceptOrderId(fscOrderRelationPo.getAcceptOrderId());
            fscCheckResultPO.setDataAchiveTabSuffix(dataAchiveTabSuffix);
            List<FscCheckResultPO> fscCheckResultPOS = fscCheckResultMapper.getList(fscCheckResultPO);
            if (!CollectionUtils.isEmpty(fscCheckResultPOS)) {
                // The check operator name comes from the first check result only.
                rspBO.setCheckOperName(fscCheckResultPOS.get(0).getOperName());
            }
        }

        // This runs last among the count steps, so for yearly service-fee flows the remote
        // statistic replaces any count set above.
        qryYearServiceFeeOrderNum(fscOrderPo, rspBO);

        // 翻译字段物料类型
        if(rspBO.getMaterialType() != null){
            // The material type code is looked up in the dictionary named after the simple class
            // name of the material-type enum.
            rspBO.setMaterialTypeStr(DictionaryFrameworkUtils.getDicDataByCode(DmcCommManageCatalogInfoMaterialType.class
                    .getSimpleName(),rspBO.getMaterialType().toString()));
        }

        return rspBO;
    }

    /**
     * Only the two yearly service-fee flows are handled here. The order's serviceFeeCycle must
     * hold at least four comma-separated parts, start month, start day, end month and end day, and
     * fewer parts throw ArrayIndexOutOfBoundsException.
     */
    private void qryYearServiceFeeOrderNum(FscOrderPO fscOrderPo, FscComOrderDetailQueryAbilityRspBO rspBO) {
        if (FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPo.getOrderFlow())
            || FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE.equals(fscOrderPo.getOrderFlow())) {
            String serviceFeeCycle = fscOrderPo.getServiceFeeCycle();
            String[] cycles = serviceFeeCycle.split(",");
            // The cycle ends in the year the bill was made and starts in that year only when its
            // start comes before its end; otherwise it starts a year earlier.
            Integer year = DateUtil.year(fscOrderPo.getCreateTime());
            // Padding makes the month and day two digits each, so the four-character month-day
            // strings compare correctly as text.
            String firstCycleMonth = cycles[0].length() < 2 ? "0" + cycles[0] : cycles[0];
            String firstCycleDay = cycles[1].length() < 2 ? "0" + cycles[1] : cycles[1];
            String lastCycleMonth = cycles[2].length() < 2 ? "0" + cycles[2] : cycles[2];
            String lastCycleDay = cycles[3].length() < 2 ? "0" + cycles[3] : cycles[3];

            // For example, cycle "7,1,6,30" on an order created in year Y compares "0701" with
            // "0630". Because "0701" is not smaller, the window runs from (Y-1)-07-01 00:00:00 to
            // Y-06-30 23:59:59. Cycle "1,1,12,31" instead stays within Y.
            String firstDayStr = ((firstCycleMonth + firstCycleDay).compareTo(lastCycleMonth + lastCycleDay) < 0 ? year : year - 1) + "-" + firstCycleMonth + "-" + firstCycleDay + " " + YEAR_FIRST_TIME;
            String lastDayStr = year + "-" + lastCycleMonth + "-" + lastCycleDay + " " + YEAR_LAST_TIME;

            // The accept-based fee flow counts acceptances, and the order-based fee flow counts
            // orders.
            Integer searchType = FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE.equals(fscOrderPo.getOrderFlow())
                ? FscConstants.SearchType.ACCEPT : FscConstants.SearchType.ORDER;

            FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = qryYearOrdInfo(
                    fscOrderPo.getSupplierId(), searchType, firstDayStr, lastDayStr);
            // The remote total count becomes the related-order count shown for the fee order.
            rspBO.setOrderNum(fscPebExtOrdStatisticRspBO.getTotalCount());
        }
    }

    /**
     * 查询订单统计数量
     *
     * @param supId      供应商Id
     * @param searchType 统计类型（下单量/验收量）
     * @param effTime    创建时间起
     * @param expTime    创建时间止
     */
    private FscPebExtOrdStatisticRspBO qryYearOrdInfo(Long supId, Integer searchType, String effTime, String expTime) {
        // The supplier id is sent as text in the supplier-number field, and the two time strings
        // bound the creation time.
        FscPebExtOrdStatisticReqBO fscPebExtOrdStatisticReqBO = new FscPebExtOrdStatisticReqBO();
        fscPebExtOrdStatisticReqBO.setSupNo(supId.toString());
        fscPebExtOrdStatisticReqBO.setSearchType(searchType);
        fscPebExtOrdStatisticReqBO.setCreateTimeEff(effTime);
        fscPebExtOrdStatisticReqBO.setCreateTimeExp(expTime);
        FscPebExtOrdStatisticRspBO fscPebExtOrdStatisticRspBO = fscPebExtOrdStatisticAbilityService
            .queryOrdStatisticInfo(fscPebExtOrdStatisticReqBO);
        // Any response code other than "0000" throws error 193111 with the remote description,
        // which aborts the whole detail query.
        if (!"0000".equals(fscPebExtOrdStatisticRspBO.getRespCode())) {
            throw new FscBusinessException("193111", fscPebExtOrdStatisticRspBO.getRespDesc());
        }
        return fscPebExtOrdStatisticRspBO;
    }

    private static boolean isServiceFeeOrInvoice(FscOrderPO fscOrderPo) {
        // The five flows listed here are the invoice flow and the service-fee flows. The check
        // compares the order's flow against them with equals through List.contains.
        return Arrays.asList(FscConstants.OrderFlow.INVOICE, FscConstants.OrderFlow.MONTH_SERVICE_FEE,
                FscConstants.OrderFlow.YEAR_ORDER_SERVICE_FEE, FscConstants.OrderFlow.PL_SERVICE_FEE,
                FscConstants.OrderFlow.YEAR_ACCEPT_SERVICE_FEE).contains(fscOrderPo.getOrderFlow());
    }

}
