/*
 * Creates invoice settlement orders from accepted inspection vouchers through a single POST
 * endpoint, dealCreate. The request is validated, and its split orders are checked against order
 * data that is either fetched by voucher id or supplied by the caller. The splits are then
 * regrouped by order source, pay rule, currency and business type into the splits that become
 * settlement orders. A fastjson copy of the request is filled with serial numbers, purchaser,
 * payer/payee and goods-deduction offsets, then passed to the business service. Afterwards
 * relations are committed, MQ/ES syncs run, suppliers are notified and a PDF preview is attempted.
 * The check helpers share the static upPrefix, which each one sets before it builds its messages.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.authority.busi.api.SelectAlreadyUser;
import com.zenronix.authority.busi.bo.HasUserListBO;
import com.zenronix.authority.busi.bo.SelectAlreadyAndNorUsersReqBO;
import com.zenronix.cfc.ability.api.CfcUpdateFinancialTypeUseAbleAbilityService;
import com.zenronix.cfc.ability.bo.CfcUpdateFinancialTypeUseAbleAbilityReqBO;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderPrintPreviewAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderPrintPreviewAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillOrderCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bo.FscGoodsDeductionRecordOrderBO;
import com.zenronix.fsc.bo.FscGoodsDeductionRecordRelBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendInvoiceMessageAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendMessageAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocOrderRelUpdateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageBO;
import com.zenronix.fsc.busibase.atom.bo.SendMessageReceiverBO;
import com.zenronix.fsc.busibase.comb.api.FscUocOrderRelUpdateCombService;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombReqBO;
import com.zenronix.fsc.busibase.comb.bo.FscUocOrderRelUpdateCombRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscCfcUniteParamQryListDetailExternalRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.busibase.external.api.umc.FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscBillStatus;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.dao.FscCheckResultMapper;
import com.zenronix.fsc.dao.FscGoodsDeductionRecordMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscCheckResultPO;
import com.zenronix.fsc.po.FscGoodsDeductionRecordPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.utils.BigDecimalConvert;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.umc.general.ability.api.UmcQrySupplierLinkManAbilityService;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierLinkManAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcQrySupplierLinkManAbilityRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 开票主单创建接口
 *
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService")
public class FscBillOrderCreateAbilityServiceImpl implements FscBillOrderCreateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscBillOrderCreateAbilityServiceImpl.class);
    @Autowired
    private FscBillOrderCreateBusiService fscBillOrderCreateBusiService;
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    /**
     * Deal description passed to the business service with every creation request.
     */
    private final static String DEAL_DESC = "开票主单创建";
    @Autowired
    private FscCheckResultMapper fscCheckResultMapper;
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    @Autowired
    private FscGoodsDeductionRecordMapper fscGoodsDeductionRecordMapper;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    /**
     * Topic and tag of the e-commerce invoice-apply message sent by sendMq; when the property is
     * absent, the topic defaults to its own name and the tag to "*".
     */
    @Value("${FSC_INVOICE_APLLY_TOPIC:FSC_INVOICE_APLLY_TOPIC}")
    private String FSC_INVOICE_APLLY_TOPIC;
    @Value("${FSC_INVOICE_APPLY_TAG:*}")
    private String FSC_INVOICE_APPLY_TAG;

    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC:FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TOPIC;
    @Value("${FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG:*}")
    private String FSC_DOWN_TAKE_UP_ORDER_CREATE_TAG;

    /**
     * Producer bean picked by name; it carries the invoice-apply message built in sendMq.
     */
    @Resource(name = "fscInvoiceApplyProvider")
    private ProxyMessageProducer fscInvoiceApplyProvider;

    @Resource(name = "fscDownTakeUpOrderCreateProvider")
    private ProxyMessageProducer fscDownTakeUpOrderCreateProvider;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    /**
     * Used after creation to render a print preview for each new order; its failures are logged
     * and never fail the request.
     */
    @Autowired
    private FscBillOrderPrintPreviewAbilityService fscBillOrderPrintPreviewAbilityService;

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Autowired
    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService;

    @Autowired
    private CfcUpdateFinancialTypeUseAbleAbilityService cfcUpdateFinancialTypeUseAbleAbilityService;
    @Autowired
    private FscUocOrderRelUpdateCombService fscUocOrderRelUpdateCombService;

    private final static String ALLOW_DOWN_CREATE_FSC_ORDER = "1";
    /**
     * 拆分订单类型 合单
     */
    private final static Integer GROUPWAY_NOSPLIT = 0;
    /**
     * 异常提示前缀
     */
    private static String upPrefix;
    @Autowired
    private FscSendInvoiceMessageAtomService fscSendInvoiceMessageAtomService;
    @Autowired
    private UmcQrySupplierLinkManAbilityService umcQrySupplierLinkManAbilityService;
    @Autowired
    private SelectAlreadyUser selectAlreadyUser;
    /**
     * Tenant id bound from HK.sysTenantId with a numeric default; requests from this tenant skip
     * the tax number, buyer name and invoice-field checks in checkReqParam.
     */
    @Value("${HK.sysTenantId:1104853665419067393}")
    private Long hkSysTenantId;

    @Value("${JD_SUP_ID:100055}")
    private Long JD_SUP_ID;

    /**
     * Runs the creation in a fixed order. First come the parameter checks, the per-split amount
     * and voucher-id checks and the duplicate-settlement check. Then order data is loaded, checked
     * for cross-order consistency and amounts, the splits are regrouped, and the deadline and
     * reconciliation checks run. Last, the business request is built, created and followed by
     * syncs and notices. Every check throws FscBusinessException, so nothing is created unless all
     * pass. The response code is preset to success, and a failure propagates as an exception
     * rather than a failure response.
     */
    @Override
    @BigDecimalConvert
    @FscDuplicateCommitLimit
    @PostMapping("dealCreate")
    public FscBillOrderCreateAbilityRspBO dealCreate(@RequestBody FscBillOrderCreateAbilityReqBO reqBO) {
        FscBillOrderCreateAbilityRspBO rspBO = new FscBillOrderCreateAbilityRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        //校验入参 true标识 代表带动上游开票
        checkReqParam(reqBO, false);
        // Only fills a missing request value; the business request later gets
        // FscConstants.OrderFlow.INVOICE whatever this holds.
        if(null == reqBO.getOrderFlow()){
            reqBO.setOrderFlow(FscOrderFlowEnum.INVOICE.getCode());
        }
        log.info("拆分后结算单生成入参:{}",JSON.toJSONString(reqBO));
        //验收单id集合
        List<Long> inspectionVoucherIdList = new ArrayList<>();
        //电商类型的验收单id集合
        List<Long> ecomInspOrderIdList = new ArrayList<>();
        //对入参金额进行校验
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            if (null == splitOrderBO.getAmount()){
                throw new FscBusinessException("191014","拆分订单金额为空");
            }
            // compareTo >= 0 rejects zero and negative amounts: 0.00 and -5 both throw, 0.01
            // passes.
            if(BigDecimal.ZERO.compareTo(splitOrderBO.getAmount()) >= 0){
                throw new FscBusinessException("191014","拆分订单金额必须大于0");
            }
            splitOrderBO.getRelOrderList().forEach(relOrderBO -> {
                if (null == relOrderBO.getAcceptOrderId()){
                    throw new FscBusinessException("191014","验收单ID为空");
                }
                // Every related voucher id is collected, duplicates included. A repeated
                // acceptOrderId later fails the map-size check, because the order map holds one
                // entry per id: ids [11, 11] give a list of size 2 but a map of size 1.
                inspectionVoucherIdList.add(relOrderBO.getAcceptOrderId());
                // Uses the orderSource the caller put on the split, before it is overwritten from
                // order data further down.
                if("2".equals(splitOrderBO.getOrderSource())){
                    ecomInspOrderIdList.add(relOrderBO.getAcceptOrderId());
                }
            });
        }
        //校验是否已经存在已有结算单了
        checkOrderBillStatus(reqBO,inspectionVoucherIdList);

        // This query request is used only when the caller does not supply the order map itself.
        FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
        fscAcceptOrderListQueryAtomReqBO.setInspOrderIdList(inspectionVoucherIdList);
        //传递接收类型
        fscAcceptOrderListQueryAtomReqBO.setReceiveType(reqBO.getReceiveType());
        //确定关系类型
        Integer relType = FscConstants.FscRelType.TRADE_INVOICE;
        // Relation type: OPERATION receiver gives PRO_INVOICE; PURCHASE receiver with any maker
        // except OPERTION gives MATCH_INVOICE; PURCHASE from the OPERTION maker and every other
        // receiver keep TRADE_INVOICE.
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
            relType = FscConstants.FscRelType.PRO_INVOICE;
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
            if (!FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())){
                relType = FscConstants.FscRelType.MATCH_INVOICE;
            }
        }
        FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = new FscAcceptOrderListQueryAtomRspBO();
        // getIsAutoCreateOrder is unboxed, so it must be non-null. When it is true, the caller's
        // own fscOrderInfoBoMap is used and the query service is skipped.
        if(reqBO.getIsAutoCreateOrder()){
            fscAcceptOrderListQueryAtomRspBO.setFscOrderInfoBoMap(reqBO.getFscOrderInfoBoMap());
        }else{
            fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
        }
        // The map must hold exactly one entry per collected id. A missing order fails here, and so
        // does a duplicated voucher id, because duplicates inflate the list size but not the map
        // size.
        if(null == fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap() || fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap().size() != inspectionVoucherIdList.size()){
            throw new FscBusinessException("191014", "调用订单中心查询订单信息为空");
        }
        log.info("FscOrderInfoBoMap:{}",JSON.toJSONString(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap()));
        // checkOrderParam validates all orders together and returns the order of the first split's
        // first voucher. That order supplies the supplier, purchaser, project org, account set and
        // pay type copied into the business request below.
        FscOrderInfoBO fscOrderInfoBO = checkOrderParam(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(),reqBO,false);
        Map<Long,FscOrderInfoBO> fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
        // Normalises each split before grouping. The amount is rounded half-up to 2 places, so
        // 100.005 becomes 100.01. Currency (null becomes 0), supplierId and orderSource are
        // replaced with the values of the split's first voucher order, so the grouping below works
        // on order data rather than request data. Each split needs at least one related order, or
        // get(0) throws.
        reqBO.getSplitOrderList().forEach(splitOrderBO1 -> {
            //将拆单完的金额做一次四舍五入
            splitOrderBO1.setAmount(splitOrderBO1.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
            FscOrderInfoBO fscOrderInfoBO2 = fscOrderInfoBoMap.get(splitOrderBO1.getRelOrderList().get(0).getAcceptOrderId());
            Integer currency = fscOrderInfoBO2.getCurrency();
            splitOrderBO1.setCurrency((null == currency ? 0 : currency));
            //将供应商ID进行拆单
            splitOrderBO1.setSupplierId(fscOrderInfoBO2.getSupplierId());
            splitOrderBO1.setOrderSource(fscOrderInfoBO2.getOrderSource());
        });
        List<String> orderBusiTypeList = new ArrayList<>();
        //对电商、供应商开票 进行拆分操作 按照拆单后的入库单生成结算单
        if(reqBO.getIsConfig()){
           orderBusiTypeList = this.splitOrderByOrderBusiType(reqBO);
        }else{
            orderBusiTypeList = this.splitOrderByOrderBusiTypeOld(reqBO);
        }
        // Only members with memUserType "1" get the billing-deadline check; the same value also
        // exempts them from the taxNo requirement in checkReqParam.
        if("1".equals(reqBO.getMemUserType())){
            verifyIsExtPersonal(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap(), reqBO);
        }

        //电商订单校验对账结果
        if(ObjectUtil.isNotEmpty(ecomInspOrderIdList)){
            checkResult(reqBO, ecomInspOrderIdList);
        }


        // The fastjson round trip builds the business request as a copy of reqBO, matched by
        // property name. The copy carries the already merged split list, and later edits to its
        // splits (deduction offsets, serial numbers) do not touch reqBO's objects.
        FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO =JSONObject.parseObject(JSON.toJSONString(reqBO), FscBillOrderCreateBusiReqBO.class);
        fscBillOrderCreateBusiReqBO.setRelType(relType);
        fscBillOrderCreateBusiReqBO.setSupplierName(fscOrderInfoBO.getSupplierName());
        fscBillOrderCreateBusiReqBO.setProOrgName(fscOrderInfoBO.getProOrgName());
        // The purchaser is the project org only when the maker is SUPPLIER or ELECTRONIC_COMMERCE
        // and the receiver is OPERATION. Every other pair uses the representative order's company:
        // SUPPLIER→OPERATION gives the project org, SUPPLIER→PURCHASE gives the company.
        if (!(FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()) || FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) || (!FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType()))){
            fscBillOrderCreateBusiReqBO.setPurchaserName(fscOrderInfoBO.getCompanyName());
            fscBillOrderCreateBusiReqBO.setPurchaserId(fscOrderInfoBO.getCompanyId());
        }else {
            fscBillOrderCreateBusiReqBO.setPurchaserName(fscOrderInfoBO.getProOrgName());
            // proOrgId is held as a string on the order and must parse as a long, otherwise
            // NumberFormatException propagates; a blank value leaves purchaserId unset.
            if (!StringUtils.isBlank(fscOrderInfoBO.getProOrgId())) {
                fscBillOrderCreateBusiReqBO.setPurchaserId(Long.parseLong(fscOrderInfoBO.getProOrgId()));
            }
        }
        fscBillOrderCreateBusiReqBO.setAccountSetId(fscOrderInfoBO.getAccountSetId());
        fscBillOrderCreateBusiReqBO.setAccountSetName(fscOrderInfoBO.getAccountSetName());
        // setPayInfo later reads this proOrgId and the proOrgName for OPERTION makers and
        // OPERATION receivers, so both must be set before that call.
        if (!StringUtils.isBlank(fscOrderInfoBO.getProOrgId())) {
            fscBillOrderCreateBusiReqBO.setProOrgId(Long.parseLong(fscOrderInfoBO.getProOrgId()));
        }
        fscBillOrderCreateBusiReqBO.setPayType(fscOrderInfoBO.getPayType());

        fscBillOrderCreateBusiReqBO.setFscOrderInfoBoMap(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap());
        fscBillOrderCreateBusiReqBO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        fscBillOrderCreateBusiReqBO.setBusiName(FscOrderFlowEnum.INVOICE.getDescr());
        fscBillOrderCreateBusiReqBO.setBusiCode(FscOrderFlowEnum.INVOICE.getCode().toString());
        fscBillOrderCreateBusiReqBO.setDealDesc(DEAL_DESC);
        // supplierFlag depends on make and receive type. The make-type branches below exclude each
        // other, so at most one value is stored. SUPPLIER with any receiver other than PURCHASE or
        // OPERATION gets no flag, and so does OPERTION with any receiver other than PURCHASE.
        Map<String,Object> paramMap = new HashMap<>(4);
        if(FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())){
            if(FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())) {
                paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.PURCHASE_START);
            } else if (FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                paramMap.put("supplierFlag",FscConstants.BillOrderSupplieFlag.NOT_CHECK);
            }
        }
        //服务商自动创建明细
        if(FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())){
            // Attaches goods-deduction offsets to the copy's splits. It reads the copy's
            // fscOrderInfoBoMap, so it has to stay after that setter.
            this.getBoodsRecord(fscBillOrderCreateBusiReqBO);
        }
        //运营方->采购方
        if(FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())&&FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())){
            //采购方需要设置电商标识
            paramMap.put("supplierFlag",FscConstants.BillOrderSupplieFlag.ELECTRONIC);
            //查询采购组织下 财务岗下的运营人员
            SelectAlreadyAndNorUsersReqBO umcReqBO = new SelectAlreadyAndNorUsersReqBO();
            //财务岗
            umcReqBO.setRoleId(1068606837863706624L);
            //采购组织
            umcReqBO.setOrgId(305775845729763327L);
            // Takes the first user returned for the fixed role and org as the operation user. If
            // the lookup returns null or no users, the operation user stays unset and creation
            // goes on.
            HasUserListBO hasUserListBO = selectAlreadyUser.selectAlreadyDistributeUser(umcReqBO);
            if(null!=hasUserListBO && ObjectUtil.isNotEmpty(hasUserListBO.getAllUser())){
                fscBillOrderCreateBusiReqBO.setOperationUserName(hasUserListBO.getAllUser().get(0).getName());
                fscBillOrderCreateBusiReqBO.setOperationUserId(hasUserListBO.getAllUser().get(0).getUserId());
            }
        }
        //如果是电商单
        if(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())){
            paramMap.put("supplierFlag",FscConstants.BillOrderSupplieFlag.ELECTRONIC);

        }
        fscBillOrderCreateBusiReqBO.setParamMap(paramMap);
        // Replaces the copy's split list with the same split objects regrouped by orderSource,
        // each now carrying its fscOrderNo, so the offsets set by getBoodsRecord are kept.
        this.getSerial(reqBO, fscBillOrderCreateBusiReqBO);
        //回显付款组织、收款组织
        setPayInfo(fscBillOrderCreateBusiReqBO);
        FscBillOrderCreateAbilityReqBO upReqBO = null;
        log.info("入参用户id:{}",fscBillOrderCreateBusiReqBO.getUserId());
        // The business service creates the settlement orders. A code other than "0000" becomes an
        // exception with the service's description, before any status sync, MQ or notice runs.
        FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO = fscBillOrderCreateBusiService.dealCreate(fscBillOrderCreateBusiReqBO);
        log.info("结算单回显参数:{}",JSON.toJSONString(fscBillOrderCreateBusiReqBO));
        if (!"0000".equals(fscBillOrderCreateBusiRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscBillOrderCreateBusiRspBO.getRespDesc());
        }
        //同步更新订单状态
        syncOrderStatus(fscBillOrderCreateBusiRspBO.getFscOrderIds(), reqBO.getMakeType(),reqBO);
        //通知配置中心同步财务类型
        if (!ObjectUtils.isEmpty(orderBusiTypeList) && orderBusiTypeList.size()>0) {
            // Sent only when the grouping reported business-type codes. The list is passed as is
            // and can contain repeats and empty strings.
            CfcUpdateFinancialTypeUseAbleAbilityReqBO cfcUpdateFinancialTypeUseAbleAbilityReqBO = new CfcUpdateFinancialTypeUseAbleAbilityReqBO();
            cfcUpdateFinancialTypeUseAbleAbilityReqBO.setFinancialTypeCodes(orderBusiTypeList);
            cfcUpdateFinancialTypeUseAbleAbilityReqBO.setRemark("通知配置中心");
            cfcUpdateFinancialTypeUseAbleAbilityService.qryFinancialTypeReturnByTree(cfcUpdateFinancialTypeUseAbleAbilityReqBO);
        }
        // Runs after the relations are committed, using the ids returned by the business service.
        sendMq(fscBillOrderCreateBusiRspBO, reqBO, upReqBO);
        // One notice per new order. The order is re-read by id and tenant, so the message uses the
        // stored order number, purchaser and supplier.
        for (Long id:fscBillOrderCreateBusiRspBO.getFscOrderIds()){
            //发结算单到代办发送邮箱
            //通过结算单id查询结算单信息
            FscOrderPO fscOrderSendMessgaePO = new FscOrderPO();
            fscOrderSendMessgaePO.setFscOrderId(id);
            fscOrderSendMessgaePO.setSysTenantId(reqBO.getSysTenantId());
            fscOrderSendMessgaePO = fscOrderMapper.getModelBy(fscOrderSendMessgaePO);
            //发送邮箱
            sendMessage(fscOrderSendMessgaePO);
        }
        //系统提交时需要生成PDF
        try {
            // The PDF preview is best effort: any exception is logged and swallowed, so creation
            // still succeeds. Because the whole loop is inside the try, the first failure skips
            // the remaining ids.
            fscBillOrderCreateBusiRspBO.getFscOrderIds().forEach(fscOrderId -> {
                FscBillOrderPrintPreviewAbilityReqBO fscBillOrderPrintPreviewAbilityReqBO = new FscBillOrderPrintPreviewAbilityReqBO();
                fscBillOrderPrintPreviewAbilityReqBO.setFscOrderId(fscOrderId);
                fscBillOrderPrintPreviewAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
                fscBillOrderPrintPreviewAbilityService.orderPrintPreview(fscBillOrderPrintPreviewAbilityReqBO);
                });
        } catch (Exception e) {
            log.info("结算单生成PDF失败:{}",e.getLocalizedMessage());
        }

        rspBO.setFscOrderIds(fscBillOrderCreateBusiRspBO.getFscOrderIds());
        rspBO.setFscOrderNo(fscBillOrderCreateBusiRspBO.getFscOrderNos());
        return rspBO;
    }

    /**
     * Regroups the split orders and returns business-type codes. A missing payRule defaults to 1.
     * Splits are grouped by orderSource (empty for the OPERTION maker), payRule and currency. Each
     * group becomes one split with a summed amount and the concatenated related orders, and its
     * descriptive fields come from the group's first member. The inner keys of the form
     * type-itemType only supply the reported codes.
     */
    public List<String> splitOrderByOrderBusiType(FscBillOrderCreateAbilityReqBO reqBO) {
        reqBO.getSplitOrderList().forEach(item->{
            if(ObjectUtils.isEmpty(item.getPayRule())){
                item.setPayRule(1);
            }
        });
        // Source "2", payRule 1 and currency 0 give the key "2-1-0"; for the OPERTION maker the
        // same split gives "-1-0", so orders of every source merge.
        Map<String, List<SplitOrderBO>> splitListMap = reqBO.getSplitOrderList().stream().collect(Collectors.groupingBy(bo -> ((FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()))?"":bo.getOrderSource()) + "-" +  bo.getPayRule() + "-" + bo.getCurrency()));

        List<String> orderBusiTypeList = new ArrayList<>();
        List<SplitOrderBO> copySplitOrderBoList = new ArrayList<>();
        splitListMap.forEach((k,v)->{
            log.info("账期支付类型：{}", k);
            List<SplitOrderBO> splitOrderBOListAll = v;
            Map<String,List<SplitOrderBO>> stringListMap = new HashMap<>();
            //判断传入的业务分类
            if(ObjectUtil.isEmpty(reqBO.getFinancialType())){
                if(reqBO.getMakeType()==1){
                    stringListMap = splitOrderBOListAll.stream().collect(Collectors.groupingBy(o1 -> o1.getOrderBusiType()+"-"+o1.getOrderItemBusiType()));
                }else if(reqBO.getMakeType()==2){
                    stringListMap = splitOrderBOListAll.stream().collect(Collectors.groupingBy(o1 -> o1.getInspectionBusiType()+"-"+o1.getOrderItemBusiType()));
                } else{
                    if(!ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getInspectionBusiType())){
                        stringListMap = splitOrderBOListAll.stream().collect(Collectors.groupingBy(o1 -> o1.getInspectionBusiType()+"-"+o1.getOrderItemBusiType()));
                    }
                    if(!ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getOrderBusiType())){
                        stringListMap = splitOrderBOListAll.stream().collect(Collectors.groupingBy(o1 -> o1.getOrderBusiType()+"-"+o1.getOrderItemBusiType()));
                    }
                    if(ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getInspectionBusiType())
                            && ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getOrderBusiType())){
                        // When neither type is set, orderBusiTypeStr is blanked on every member,
                        // and that blank later lands on the merged split's label fields.
                        splitOrderBOListAll.stream().forEach(item->{
                            item.setOrderBusiTypeStr("");
                        });
                        stringListMap = splitOrderBOListAll.stream().collect(Collectors.groupingBy(o1 -> o1.getOrderBusiType()+"-"+o1.getOrderItemBusiType()));
                    }
                }
            }else{
                // With a financialType the whole group stays together under keys built from its
                // first member only. In the third branch both the inspection key and the order key
                // can be added, each mapped to the same full list, so one group can report two
                // codes.
                if(reqBO.getMakeType()==1){
                    stringListMap.put(splitOrderBOListAll.get(0).getOrderBusiType()+"-"+splitOrderBOListAll.get(0).getOrderItemBusiType(),splitOrderBOListAll);
                }else if(reqBO.getMakeType()==2){
                    stringListMap.put(splitOrderBOListAll.get(0).getInspectionBusiType()+"-"+splitOrderBOListAll.get(0).getOrderItemBusiType(),splitOrderBOListAll);
                }else{
                    if(!ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getInspectionBusiType())){
                        stringListMap.put(splitOrderBOListAll.get(0).getInspectionBusiType()+"-"+splitOrderBOListAll.get(0).getOrderItemBusiType(),splitOrderBOListAll);
                    }
                    if(!ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getOrderBusiType())){
                        stringListMap.put(splitOrderBOListAll.get(0).getOrderBusiType()+"-"+splitOrderBOListAll.get(0).getOrderItemBusiType(),splitOrderBOListAll);
                    }
                    if(ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getInspectionBusiType())
                            && ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getOrderBusiType())){
                        splitOrderBOListAll.stream().forEach(item->{
                            item.setOrderBusiTypeStr("");
                        });
                        stringListMap.put(splitOrderBOListAll.get(0).getOrderBusiType()+"-"+splitOrderBOListAll.get(0).getOrderItemBusiType(),splitOrderBOListAll);
                    }
                }
            }
            //按照流程 找到对应的流程
            if(null==stringListMap || stringListMap.size()==0){
                return ;
            }
            // busiTypeIndex is the list size before this group adds its codes, so
            // get(busiTypeIndex) returns the first code this group contributed, in HashMap
            // iteration order. If the group added none, the size guard below falls back to "".
            final int busiTypeIndex = orderBusiTypeList.size();
            stringListMap.forEach((key,value)->{
                if (!ObjectUtils.isEmpty(key) && key.split("-").length>0) {
                    // Only the part before the first "-" is reported: key "A01-B02" adds "A01",
                    // while "-B02" adds "" because split yields an empty first element.
                    orderBusiTypeList.add(ObjectUtils.isEmpty(key.split("-")[0])?"":key.split("-")[0]);
                }
            });
            //拼接数据 并拷贝出所有数据
            SplitOrderBO splitOrderBO = new SplitOrderBO();
            List<SplitOrderBO> tempSplitOrderBoList = splitOrderBOListAll;
            List<RelOrderBO> tempRelOrderBOList = new ArrayList<>();
            BigDecimal amount =BigDecimal.ZERO;
            String fscBusiTypeName = "";
            //遍历同一账期支付类型下 拆单，然后合并数据
            for (SplitOrderBO item: tempSplitOrderBoList){
                amount = amount.add(item.getAmount());
                tempRelOrderBOList.addAll(item.getRelOrderList());
            }
            splitOrderBO.setAmount(amount);
            splitOrderBO.setPayRule(v.get(0).getPayRule());
            //电商开票
            if(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())){
                splitOrderBO.setOrderBusiType(orderBusiTypeList.size() <= busiTypeIndex?"":orderBusiTypeList.get(busiTypeIndex));
                splitOrderBO.setOrderBusiTypeStr(tempSplitOrderBoList.get(0).getOrderBusiTypeStr());
                splitOrderBO.setFscBusiTypeName(tempSplitOrderBoList.get(0).getOrderBusiTypeStr());
                splitOrderBO.setFscBusiTypeItemName(tempSplitOrderBoList.get(0).getOrderItemBusiTypeStr());
                splitOrderBO.setOrderItemBusiTypeStr(tempSplitOrderBoList.get(0).getOrderItemBusiTypeStr());
                splitOrderBO.setOrderItemBusiType(tempSplitOrderBoList.get(0).getOrderItemBusiType());

                //供应商开票
            }else if(FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())){
                splitOrderBO.setOrderBusiType(tempSplitOrderBoList.get(0).getOrderBusiType());
                splitOrderBO.setOrderBusiTypeStr(tempSplitOrderBoList.get(0).getOrderBusiTypeStr());
                splitOrderBO.setInspectionBusiType(orderBusiTypeList.size() <= busiTypeIndex?"":orderBusiTypeList.get(busiTypeIndex));
                splitOrderBO.setInspectionBusiTypeStr(tempSplitOrderBoList.get(0).getInspectionBusiTypeStr());
                splitOrderBO.setFscBusiTypeName(tempSplitOrderBoList.get(0).getInspectionBusiTypeStr());
                splitOrderBO.setFscBusiTypeItemName(tempSplitOrderBoList.get(0).getOrderItemBusiTypeStr());
                splitOrderBO.setOrderItemBusiTypeStr(tempSplitOrderBoList.get(0).getOrderItemBusiTypeStr());
                splitOrderBO.setOrderItemBusiType(tempSplitOrderBoList.get(0).getOrderItemBusiType());
                //运营方开票
            }else{
                // For the operator, both types and labels are copied from the first member with
                // nulls turned into "", and the display name prefers the inspection label, falling
                // back to the order label.
                splitOrderBO.setInspectionBusiType(ObjectUtils.isEmpty(tempSplitOrderBoList.get(0).getInspectionBusiType()) ? "" : tempSplitOrderBoList.get(0).getInspectionBusiType());
                splitOrderBO.setInspectionBusiTypeStr(ObjectUtils.isEmpty(tempSplitOrderBoList.get(0).getInspectionBusiTypeStr()) ? "" : tempSplitOrderBoList.get(0).getInspectionBusiTypeStr());
                splitOrderBO.setOrderBusiType(ObjectUtils.isEmpty(tempSplitOrderBoList.get(0).getOrderBusiType()) ? "" : tempSplitOrderBoList.get(0).getOrderBusiType());
                splitOrderBO.setOrderBusiTypeStr(ObjectUtils.isEmpty(tempSplitOrderBoList.get(0).getOrderBusiTypeStr())?"":tempSplitOrderBoList.get(0).getOrderBusiTypeStr());
                splitOrderBO.setFscBusiTypeName(ObjectUtils.isEmpty(tempSplitOrderBoList.get(0).getInspectionBusiTypeStr()) ? tempSplitOrderBoList.get(0).getOrderBusiTypeStr() : tempSplitOrderBoList.get(0).getInspectionBusiTypeStr());
                splitOrderBO.setFscBusiTypeItemName(tempSplitOrderBoList.get(0).getOrderItemBusiTypeStr());
                splitOrderBO.setOrderItemBusiTypeStr(tempSplitOrderBoList.get(0).getOrderItemBusiTypeStr());
                splitOrderBO.setOrderItemBusiType(tempSplitOrderBoList.get(0).getOrderItemBusiType());
            }
            // Currency and orderSource are part of the group key, so every member shares them.
            // supplierId is not part of the key and is taken from the first member only.
            splitOrderBO.setRelOrderList(tempRelOrderBOList);
            splitOrderBO.setSupplierId(tempSplitOrderBoList.get(0).getSupplierId());
            splitOrderBO.setCurrency(tempSplitOrderBoList.get(0).getCurrency());
            splitOrderBO.setOrderSource(tempSplitOrderBoList.get(0).getOrderSource());
            copySplitOrderBoList.add(splitOrderBO);
        });

        // From here on reqBO carries one merged split per outer group; dealCreate's JSON copy
        // relies on this replacement having happened.
        reqBO.setSplitOrderList(copySplitOrderBoList);
        return orderBusiTypeList;
    }

    /**
     * Grouping used when isConfig is false. It differs from the newer variant in three ways:
     * supplierId is part of the outer key, business types are used directly as map keys, and one
     * merged split is built for every inner key rather than per outer group. A group with two
     * business types therefore yields two splits. It is static and touches no instance state.
     */
    public static List<String> splitOrderByOrderBusiTypeOld(FscBillOrderCreateAbilityReqBO reqBO) {
        reqBO.getSplitOrderList().forEach(item->{
            if(ObjectUtils.isEmpty(item.getPayRule())){
                item.setPayRule(1);
            }
        });
        // Source "2", supplier 9, payRule 1 and currency 0 give the key "2-9-1-0"; the OPERTION
        // maker gives "-1-0".
        Map<String, List<SplitOrderBO>> splitListMap = reqBO.getSplitOrderList().stream().collect(Collectors.groupingBy(bo -> ((FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()))?"":bo.getOrderSource()+"-"+bo.getSupplierId()) + "-" +  bo.getPayRule() + "-" + bo.getCurrency()));

        List<String> orderBusiTypeList = new ArrayList<>();
        List<SplitOrderBO> copySplitOrderBoList = new ArrayList<>();
        splitListMap.forEach((k,v)->{
            log.info("账期支付类型：{}", k);
            List<SplitOrderBO> splitOrderBOListAll = v;
            Map<String,List<SplitOrderBO>> stringListMap = new HashMap<>();
            //判断传入的业务分类
            if(ObjectUtil.isEmpty(reqBO.getFinancialType())){
                if(reqBO.getMakeType()==1){
                    stringListMap = splitOrderBOListAll.stream().collect(Collectors.groupingBy(SplitOrderBO::getOrderBusiType));
                }else if(reqBO.getMakeType()==2){
                    stringListMap = splitOrderBOListAll.stream().collect(Collectors.groupingBy(SplitOrderBO::getInspectionBusiType));
                } else{
                    if(!ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getInspectionBusiType())){
                        stringListMap = splitOrderBOListAll.stream().collect(Collectors.groupingBy(SplitOrderBO::getInspectionBusiType));
                    }
                    if(!ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getOrderBusiType())){
                        stringListMap = splitOrderBOListAll.stream().collect(Collectors.groupingBy(SplitOrderBO::getOrderBusiType));
                    }
                    if(ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getInspectionBusiType())
                            && ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getOrderBusiType())){
                        splitOrderBOListAll.stream().forEach(item->{
                            item.setOrderBusiTypeStr("");
                        });
                        stringListMap = splitOrderBOListAll.stream().collect(Collectors.groupingBy(SplitOrderBO::getOrderBusiTypeStr));
                    }
                }
            }else{
                // With a financialType the whole group is placed under one or two keys taken from
                // its first member, each key mapped to the full group.
                if(reqBO.getMakeType()==1){
                    stringListMap.put(splitOrderBOListAll.get(0).getOrderBusiType(),splitOrderBOListAll);
                }else if(reqBO.getMakeType()==2){
                    stringListMap.put(splitOrderBOListAll.get(0).getInspectionBusiType(),splitOrderBOListAll);
                }else{
                    if(!ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getInspectionBusiType())){
                        stringListMap.put(splitOrderBOListAll.get(0).getInspectionBusiType(),splitOrderBOListAll);
                    }
                    if(!ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getOrderBusiType())){
                        stringListMap.put(splitOrderBOListAll.get(0).getOrderBusiType(),splitOrderBOListAll);
                    }
                    if(ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getInspectionBusiType())
                            && ObjectUtils.isEmpty(splitOrderBOListAll.get(0).getOrderBusiType())){
                        splitOrderBOListAll.stream().forEach(item->{
                            item.setOrderBusiTypeStr("");
                        });
                        stringListMap.put(splitOrderBOListAll.get(0).getOrderBusiTypeStr(),splitOrderBOListAll);
                    }
                }
            }
            //按照流程 找到对应的流程
            if(null==stringListMap || stringListMap.size()==0){
                return ;
            }
            // Each key is both reported and turned into a merged split. The key itself becomes
            // orderBusiType for e-commerce makers and inspectionBusiType for supplier makers.
            stringListMap.forEach((key,value)->{
                orderBusiTypeList.add(key);
                //拼接数据 并拷贝出所有数据
                SplitOrderBO splitOrderBO = new SplitOrderBO();
                List<SplitOrderBO> tempSplitOrderBoList = value;
                List<RelOrderBO> tempRelOrderBOList = new ArrayList<>();
                BigDecimal amount =BigDecimal.ZERO;
                String fscBusiTypeName = "";
                //遍历同一账期支付类型下 拆单，然后合并数据
                for (SplitOrderBO item: tempSplitOrderBoList){
                    amount = amount.add(item.getAmount());
                    fscBusiTypeName = item.getFscBusiTypeName();
                    tempRelOrderBOList.addAll(item.getRelOrderList());
                }
                splitOrderBO.setAmount(amount);
                splitOrderBO.setPayRule(v.get(0).getPayRule());
                //电商开票
                if(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())){
                    splitOrderBO.setOrderBusiType(key);
                    splitOrderBO.setOrderBusiTypeStr(tempSplitOrderBoList.get(0).getOrderBusiTypeStr());
                    splitOrderBO.setFscBusiTypeName(tempSplitOrderBoList.get(0).getOrderBusiTypeStr());
                    //供应商开票
                }else if (FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType())){
                    splitOrderBO.setOrderBusiType(tempSplitOrderBoList.get(0).getOrderBusiType());
                    splitOrderBO.setOrderBusiTypeStr(tempSplitOrderBoList.get(0).getOrderBusiTypeStr());
                    splitOrderBO.setInspectionBusiType(key);
                    splitOrderBO.setInspectionBusiTypeStr(tempSplitOrderBoList.get(0).getInspectionBusiTypeStr());
                    splitOrderBO.setFscBusiTypeName(tempSplitOrderBoList.get(0).getInspectionBusiTypeStr());
                    //运营方开票
                }else{
                    splitOrderBO.setInspectionBusiType(ObjectUtils.isEmpty(tempSplitOrderBoList.get(0).getInspectionBusiType()) ? "" : tempSplitOrderBoList.get(0).getInspectionBusiType());
                    splitOrderBO.setInspectionBusiTypeStr(ObjectUtils.isEmpty(tempSplitOrderBoList.get(0).getInspectionBusiTypeStr()) ? "" : tempSplitOrderBoList.get(0).getInspectionBusiTypeStr());
                    splitOrderBO.setOrderBusiType(ObjectUtils.isEmpty(tempSplitOrderBoList.get(0).getOrderBusiType()) ? "" : tempSplitOrderBoList.get(0).getOrderBusiType());
                    splitOrderBO.setOrderBusiTypeStr(ObjectUtils.isEmpty(tempSplitOrderBoList.get(0).getOrderBusiTypeStr())?"":tempSplitOrderBoList.get(0).getOrderBusiTypeStr());
                    splitOrderBO.setFscBusiTypeName(ObjectUtils.isEmpty(tempSplitOrderBoList.get(0).getInspectionBusiTypeStr()) ? tempSplitOrderBoList.get(0).getOrderBusiTypeStr() : tempSplitOrderBoList.get(0).getInspectionBusiTypeStr());
                }
                splitOrderBO.setOrderItemBusiTypeStr(tempSplitOrderBoList.get(0).getOrderItemBusiTypeStr());
                splitOrderBO.setOrderItemBusiType(tempSplitOrderBoList.get(0).getOrderItemBusiType());

                splitOrderBO.setRelOrderList(tempRelOrderBOList);
                splitOrderBO.setSupplierId(tempSplitOrderBoList.get(0).getSupplierId());
                splitOrderBO.setCurrency(tempSplitOrderBoList.get(0).getCurrency());
                splitOrderBO.setOrderSource(tempSplitOrderBoList.get(0).getOrderSource());
                copySplitOrderBoList.add(splitOrderBO);
            });
        });

        reqBO.setSplitOrderList(copySplitOrderBoList);
        return orderBusiTypeList;
    }

    /**
     * Checks required request fields and throws code 191000 on the first one missing; isUp only
     * picks the prefix stored in upPrefix for the messages. Tax number, buyer name, invoice
     * category and invoice type are required except for the hkSysTenantId tenant, and the tax
     * number is also waived for memUserType "1". Electronic invoices need a receive email; paper
     * invoices need a full address with codes, plus receiver name and phone.
     */
    private void checkReqParam(FscBillOrderCreateAbilityReqBO reqBO, boolean isUp) {
        if(isUp){
            upPrefix = "下游带动上游开票时，";
        }else {
            upPrefix = "";
        }
        if (null == reqBO) {
            throw new FscBusinessException("191000", upPrefix + "入参对象为空");
        }
        if(null == reqBO.getMakeType()){
            throw new FscBusinessException("191000", upPrefix + "入参[makeType]为空");
        }
        if(!(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()) || FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) || FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()))){
            throw new FscBusinessException("191000", upPrefix + "开票方只能为电商、供应商、运营方");
        }
        if (null == reqBO.getReceiveType()){
            throw new FscBusinessException("191000", upPrefix + "入参[receiveType]为空");
        }
        if (null == reqBO.getSupplierId()){
            throw new FscBusinessException("191000", upPrefix + "入参[supplierId]为空");
        }
        if (null == reqBO.getPurchaserId()){
            throw new FscBusinessException("191000", upPrefix + "入参[purchaserId]为空");
        }

        if (StringUtils.isBlank(reqBO.getOrderSource())){
            throw new FscBusinessException("191000", upPrefix + "入参[orderSource]为空");
        }
        if(CollectionUtils.isEmpty(reqBO.getSplitOrderList())){
            throw new FscBusinessException("191000", upPrefix + "入参[splitOrderList]为空");
        }

        // equals with a null sysTenantId is false, so a request without a tenant id gets the full
        // checks.
        if (!(hkSysTenantId.equals(reqBO.getSysTenantId()))) {
            if (!"1".equals(reqBO.getMemUserType())) {
                if (null == reqBO.getTaxNo()) {
                    throw new FscBusinessException("191000", upPrefix + "入参[taxNo]为空");
                }
            }
            if (null == reqBO.getBuyName()){
                throw new FscBusinessException("191000", upPrefix + "入参[buyName]为空");
            }
            if (null == reqBO.getInvoiceCategory()){
                throw new FscBusinessException("191000", upPrefix + "入参[invoiceCategory]为空");
            }
            // invoiceType goes through hutool isEmpty, so an empty string is rejected too, while
            // buyName and invoiceCategory only reject null.
            if(ObjectUtil.isEmpty(reqBO.getInvoiceType())){
                throw new FscBusinessException("191000", upPrefix + "入参[invoiceType]为空");
            }
        }


        // ruleType is required for every tenant.
        if (null == reqBO.getRuleType()){
            throw new FscBusinessException("191000", upPrefix + "入参[ruleType]为空");
        }

        //校验收票邮箱
        if (FscConstants.InvoiceCategory.ELECTRON.equals(reqBO.getInvoiceCategory())){
            if (StringUtils.isBlank(reqBO.getReceiveEmail())){
                throw new FscBusinessException("191000", upPrefix + "提交电票时，收票邮箱不能为空");
            }
        }
        //校验收票地址等信息
        if (FscConstants.InvoiceCategory.PAPER.equals(reqBO.getInvoiceCategory())){
            if (StringUtils.isBlank(reqBO.getProvince())){
                throw new FscBusinessException("191000", upPrefix + "提交纸票时，入参[province]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getProvinceCode())){
                throw new FscBusinessException("191000", upPrefix + "提交纸票时，入参[provinceCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getCity())){
                throw new FscBusinessException("191000", upPrefix + "提交纸票时，入参[city]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getCityCode())){
                throw new FscBusinessException("191000", upPrefix + "提交纸票时，入参[cityCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getArea())){
                throw new FscBusinessException("191000", upPrefix + "提交纸票时，入参[area]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getAreaCode())){
                throw new FscBusinessException("191000", upPrefix + "提交纸票时，入参[areaCode]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceiveAddr())){
                throw new FscBusinessException("191000", upPrefix + "提交纸票时，入参[receiveAddr]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceiveName())){
                throw new FscBusinessException("191000", upPrefix + "提交纸票时，入参[receiveName]不能为空");
            }
            if (StringUtils.isBlank(reqBO.getReceivePhone())){
                throw new FscBusinessException("191000", upPrefix + "提交纸票时，入参[receivePhone]不能为空");
            }
        }
    }



    /**
     * 判断是否超过开票时限
     *
     * @param fscOrderInfoBoMap 订单信息
     */
    private void verifyIsExtPersonal(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap,FscBillOrderCreateAbilityReqBO reqBO) {
        /**
         * 外部个人可开具发票时限，从验收日起按配置天数计算
         */
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // getConfiguration throws unless the response code is "0000", and billingTime must parse
        // as an integer day count or Integer.parseInt throws.
        FscCfcUniteParamQryListDetailExternalRspBO configuration = getConfiguration("ext_person_billing_time", reqBO.getSysTenantId());
        String billingTime = configuration.getBillingTime();

        //取验收时间最早的作为计算依据
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.values().stream().min(Comparator.comparing(FscOrderInfoBO::getInspectionTime)).get();
        Calendar cal = new GregorianCalendar();
        cal.setTime(fscOrderInfoBO.getInspectionTime());
        // With billingTime "30" and an earliest inspection at time T, the deadline is T plus 30
        // calendar days at the same time of day.
        cal.add(Calendar.DAY_OF_MONTH, Integer.parseInt(billingTime));
        //可接受的最晚开票日期
        Date latestBillDate = cal.getTime();
        String latestBillDateStr = simpleDateFormat.format(latestBillDate);

        if (log.isDebugEnabled()) {
            log.debug("外部个人可开具发票时限，从验收日起：{} 天内", billingTime);
            log.debug("订单最早验收时间：{} ", fscOrderInfoBO.getInspectionTime());
            log.debug("订单开具发票时限：{} ", latestBillDateStr);
        }
        // Compared with the current system time in milliseconds: a request after the deadline
        // throws, while one exactly at the deadline passes.
        if (latestBillDate.getTime() < System.currentTimeMillis()) {
            throw new FscBusinessException("191014", StrUtil.format("订单[{}]超过可开具发票时限：{}, 最晚开票时间为订单验收日起 {} 天内。", fscOrderInfoBO.getOrderNo(), latestBillDateStr, billingTime));
        }

    }

    /**
     * 查询开票权限配置
     *
     * @param abilityReqBO
     */
    private void verifyPayAuth(FscBillOrderCreateAbilityReqBO abilityReqBO) {
        getConfiguration("bill_auth", abilityReqBO.getSysTenantId());
    }

    /**
     * 校验对账单状态
     * @param reqBO
     * @param inspectionVoucherIdList
     */
    private void checkResult(FscBillOrderCreateAbilityReqBO reqBO, List<Long> inspectionVoucherIdList) {
        //电商开票 或 运营方开给采购方 时校验对账结果
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()) || (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()))) {
            // Counts the check results with status EQUALS among the given voucher ids for the
            // tenant; both make-type branches below set that same status.
            FscCheckResultPO fscCheckResultPO = new FscCheckResultPO();
            fscCheckResultPO.setAcceptOrderIds(inspectionVoucherIdList);
            fscCheckResultPO.setSysTenantId(reqBO.getSysTenantId());
            if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()))
                fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
            if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()))
                fscCheckResultPO.setStatus(FscConstants.BillCheck.EQUALS);
            //查询对账一致的数量，须与验收单数量相同
            Integer checkCount = fscCheckResultMapper.getCheckBy(fscCheckResultPO);
            log.info("对账一致数量:{}",checkCount);
            // Every e-commerce voucher needs a matching result: 3 ids with only 2 EQUALS results
            // throw "对账不一致，无法开票".
            if (!checkCount.equals(inspectionVoucherIdList.size())) {
                throw new FscBusinessException("191014", "对账不一致，无法开票");
            }
        }
    }

    /**
     * Queries one config parameter for the tenant and returns the raw response. A non-"0000" code
     * throws with the service's description, so callers read fields without checking the code
     * again.
     */
    private FscCfcUniteParamQryListDetailExternalRspBO getConfiguration(String cfcParamCodes, Long sysTenantId) {
        FscCfcUniteParamQryListDetailExternalReqBO fscCfcUniteParamQryListDetailExternalReqBO = new FscCfcUniteParamQryListDetailExternalReqBO();
        fscCfcUniteParamQryListDetailExternalReqBO.setParamCode(cfcParamCodes);
        fscCfcUniteParamQryListDetailExternalReqBO.setSysTenantId(sysTenantId);
        FscCfcUniteParamQryListDetailExternalRspBO fscCfcUniteParamQryListDetailExternalRspBO = fscCfcUniteParamQryListDetailExternalService.qryListDetail(fscCfcUniteParamQryListDetailExternalReqBO);
        if (!"0000".equals(fscCfcUniteParamQryListDetailExternalRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscCfcUniteParamQryListDetailExternalRspBO.getRespDesc());
        }
        return fscCfcUniteParamQryListDetailExternalRspBO;
    }

    /**
     * Assigns one settlement number to every split. Splits are grouped by orderSource, and each
     * source sends one serial request for as many numbers as it has splits; numbers are handed out
     * in the order returned. The copy's split list is rebuilt group by group, so its order can
     * differ from the input.
     */
    private void getSerial(FscBillOrderCreateAbilityReqBO reqBO, FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO) {
        List<SplitOrderBO> splitOrderBOList = new ArrayList<>();
        //因为按照订单来源和订单生成单号的配置来获取流水号库存，所以订单来源也需要作为key
        Deque<String> serialNoDeque = new ArrayDeque<>();
        Map<String, List<SplitOrderBO>> sourceGroupMap = fscBillOrderCreateBusiReqBO.getSplitOrderList().stream().collect(Collectors.groupingBy(bo -> bo.getOrderSource()));
        sourceGroupMap.forEach((orderSource, splitList) -> {
            StringBuilder keySb = new StringBuilder();
            keySb.append(reqBO.getReceiveType());
            // Rule key is receiveType, then TRADE or MATCHING, then orderSource. TRADE is used
            // when the maker is OPERTION or the receiver is OPERATION. The joined string is looked
            // up in FscBillInvoiceSerial to get the encoding rule code.
            if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType()) || FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                keySb.append(FscConstants.FscBusiModel.TRADE);
            } else {
                keySb.append(FscConstants.FscBusiModel.MATCHING);
            }
            keySb.append(orderSource);
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setOrgType("-1");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(keySb.toString()).getDesc());
            encodedSerialGetServiceReqBO.setNum(splitList.size());
            encodedSerialGetServiceReqBO.setSysTenantId(reqBO.getSysTenantId());
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            // A null response, an empty list or a blank first number throws "获取配置流水号异常". pop takes
            // numbers from the head of the deque, and ArrayDeque.pop throws NoSuchElementException
            // if fewer numbers arrive than the group has splits.
            if (null != encodedSerialGetServiceRspBO && !CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) && !StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
                serialNoDeque.addAll(encodedSerialGetServiceRspBO.getSerialNoList());
                splitList.forEach(bo -> {
                    bo.setFscOrderNo(serialNoDeque.pop());
                });
                splitOrderBOList.addAll(splitList);
                return;
            }
            throw new FscBusinessException("191014", "获取配置流水号异常");
        });
        fscBillOrderCreateBusiReqBO.setSplitOrderList(splitOrderBOList);
    }

    /**
     * Only the e-commerce maker sends the invoice-apply message: one JSON body with all new order
     * ids and the tenant id and name, on the configured topic and tag. Every maker then triggers
     * an ES sync for each order id.
     */
    private void sendMq(FscBillOrderCreateBusiRspBO fscBillOrderCreateBusiRspBO, FscBillOrderCreateAbilityReqBO reqBO, FscBillOrderCreateAbilityReqBO upReqBO) {
        //发送MQ给到电商发票申请接口
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) {
            JSONObject fscOrderIdJson = new JSONObject();
            fscOrderIdJson.put("orderIds", fscBillOrderCreateBusiRspBO.getFscOrderIds());
            fscOrderIdJson.put("sysTenantId", reqBO.getSysTenantId());
            fscOrderIdJson.put("sysTenantName", reqBO.getSysTenantName());
            fscInvoiceApplyProvider.send(new ProxyMessage(FSC_INVOICE_APLLY_TOPIC, FSC_INVOICE_APPLY_TAG, fscOrderIdJson.toJSONString()));
        }
        //结算开票同步订单状态es
        for (Long fscOrderId : fscBillOrderCreateBusiRspBO.getFscOrderIds()) {
            FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
            fscComOrderListSyncAbilityReqBO.setFscOrderId(fscOrderId);
            fscComOrderListSyncAbilityReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscComOrderListSyncAbilityReqBO.setSysTenantName(reqBO.getSysTenantName());
            fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
        }
    }

    private void syncOrderStatus(List<Long> fscOrderIds) {
        fscOrderIds.forEach(fscOrderId -> {
            FscUocOrderRelUpdateAtomReqBO fscUocOrderRelUpdateAtomReqBO = new FscUocOrderRelUpdateAtomReqBO();
            fscUocOrderRelUpdateAtomReqBO.setFscOrderId(fscOrderId);
            //已提交
            fscUocOrderRelUpdateAtomReqBO.setRelState(FscConstants.orderRelState.submitted);
            fscUocOrderRelUpdateAtomReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.ORDER);
            fscUocOrderRelUpdateAtomService.dealRelUpdate(fscUocOrderRelUpdateAtomReqBO);
        });
    }


    /**
     * Validates the loaded orders and returns the representative order (first split's first
     * voucher), which is also the reference every other order is compared against. Each inspection
     * total must be above zero and pay types must match. Period-pay orders need rule-specific
     * fields, and purchase receivers need the same company and account set. Each split's amount
     * must equal the server-side sum to the cent.
     */
    private FscOrderInfoBO checkOrderParam(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillOrderCreateAbilityReqBO reqBO,boolean isUp) {
        if(isUp){
            upPrefix = "下游带动上游开票时，";
        }else {
            upPrefix = "";
        }
        FscOrderInfoBO fscOrderInfoBO = fscOrderInfoBoMap.get(reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId());
        if(null == fscOrderInfoBO){
            throw new FscBusinessException("191014",  upPrefix + "查询订单验收单["+reqBO.getSplitOrderList().get(0).getRelOrderList().get(0).getAcceptOrderId()+"]信息为空");
        }
        final BigDecimal[] totalCharge = {BigDecimal.ZERO};
        fscOrderInfoBoMap.forEach((acceptOrderId,fscOrderInfo)->{
            //订单的验收金额是否大于0
            if(BigDecimal.ZERO.compareTo(fscOrderInfo.getInspTotalMoney())>= 0){
                throw new FscBusinessException("191014",  upPrefix + "查询订单验收单["+fscOrderInfo.getAcceptOrderNo()+"]金额为0，无需结算");
            }
            totalCharge[0] = totalCharge[0].add(fscOrderInfo.getInspTotalMoney());
            //订单付款方式
            if(!fscOrderInfoBO.getPayType().equals(fscOrderInfo.getPayType()) ){
                throw new FscBusinessException("191014",  upPrefix + "订单付款方式不一致，不允许一起开票");
            }

            // For period payment, the reference payRule picks the required fields. The
            // business-node rule needs the node rule and day count on both orders; the specify
            // rule needs the day rule and day count. Any other rule is rejected, naming the sale
            // order number for MATCHING trade mode and the purchase order number otherwise.
            if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderInfo.getPayType())){
                if(null==fscOrderInfoBO.getPayRule() || null==fscOrderInfo.getPayType()){
                    throw new FscBusinessException("191014",  upPrefix + "订单账期支付结算规则返回为空");
                }
                if(FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(fscOrderInfoBO.getPayRule())){
                    if(null == fscOrderInfoBO.getPayNodeRule() || null == fscOrderInfo.getPayNodeRule()){
                        throw new FscBusinessException("191014",  upPrefix + "订单账期起算特定业务节点为空");
                    }
                    if(null == fscOrderInfoBO.getPayAccountDay() || null == fscOrderInfo.getPayAccountDay()){
                        throw new FscBusinessException("191014",  upPrefix + "订单账期天数为空");
                    }
                }else if(FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(fscOrderInfoBO.getPayRule())) {
                    if(null == fscOrderInfoBO.getPayAccountDayRule() || null == fscOrderInfo.getPayAccountDayRule()){
                        throw new FscBusinessException("191014",  upPrefix + "订单账期日结算订单规则为空");
                    }
                    if(null == fscOrderInfoBO.getPayAccountDay() || null == fscOrderInfo.getPayAccountDay()){
                        throw new FscBusinessException("191014",  upPrefix + "订单指定账期日为空");
                    }

                }else {
                    String orderNo = fscOrderInfo.getPurchaseOrderNo();
                    if (FscConstants.FscBusiModel.MATCHING.equals(fscOrderInfo.getTradeMode())){
                        orderNo = fscOrderInfo.getSaleOrderNo();
                    }
                    throw new FscBusinessException("191014",  upPrefix + "订单【"+orderNo+"】账期支付结算规则【"+fscOrderInfoBO.getPayRule()+"】错误，不允许开票");
                }
            }
            if(FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType())){
                if(!fscOrderInfoBO.getCompanyId().equals(fscOrderInfo.getCompanyId())){
                    throw new FscBusinessException("191014",  upPrefix + "收票方为采购单位时，只能选择相同采购单位的订单");
                }
                // The account set is compared only when the reference order has one; a reference
                // without an account set accepts orders of any account set.
                if(null!=fscOrderInfoBO.getAccountSetId() && !fscOrderInfoBO.getAccountSetId().equals(fscOrderInfo.getAccountSetId())){
                    throw new FscBusinessException("191014",  upPrefix + "收票方为采购单位时，只能选择相同账套的订单");
                }

            }
        });
        // amount is reset for each split and sums one money field per related order. Purchase
        // money is used when the maker is E-commerce or SUPPLIER and the receiver is OPERATION,
        // when the receiver is PURCHASE with an e-commerce maker, or whenever isUp is true; sale
        // money is used otherwise.
        final BigDecimal[] amount = {BigDecimal.ZERO};
            reqBO.getSplitOrderList().forEach(splitOrderBO->{
                amount[0] = BigDecimal.ZERO;
                splitOrderBO.getRelOrderList().forEach(relOrderBO->{
                    if((FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType()) || FscConstants.FscOrderMakeType.SUPPLIER.equals(reqBO.getMakeType()))&&(FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType()))) {
                        amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalPurchaseMoney());
                    }else if((FscConstants.FscOrderReceiveType.PURCHASE.equals(reqBO.getReceiveType()))&&(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(reqBO.getMakeType())) || isUp) {
                        amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalPurchaseMoney());
                    }else{
                        amount[0] = amount[0].add(fscOrderInfoBoMap.get(relOrderBO.getAcceptOrderId()).getInspTotalSaleMoney());
                    }
                });

                log.info(splitOrderBO.getFscBusiTypeName()+",amount[0]="+amount[0]+"-----splitOrderBO.getAmount()="+splitOrderBO.getAmount());
                //比较拆单结算金额
                if((amount[0].setScale(2, RoundingMode.HALF_UP).compareTo(splitOrderBO.getAmount().setScale(2, RoundingMode.HALF_UP)) != 0) ){

                    throw new FscBusinessException("191014",  upPrefix + "提交订单金额与后端不一致");
                }

            });

        return fscOrderInfoBO;
    }

    /**
     * Sets the payee from the maker and the payer from the receiver, reading ids and names already
     * set on the business request. OPERTION makers are paid to the project org and every other
     * maker to the supplier. OPERATION receivers pay from the project org, PURCHASE from the
     * purchaser and SUPPLIER from the supplier; any other receiver leaves the payer unset.
     */
    private void setPayInfo(FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO) {
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscBillOrderCreateBusiReqBO.getMakeType())){
            //运营方-收款方：项目
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getProOrgName());
        }else{
            fscBillOrderCreateBusiReqBO.setPayeeId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayeeName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscBillOrderCreateBusiReqBO.getReceiveType())){
            //付款方：项目
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getProOrgId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getProOrgName());
        }
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscBillOrderCreateBusiReqBO.getReceiveType())){
            //付款方：采购
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getPurchaserId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getPurchaserName());
        }
        if (FscConstants.FscOrderReceiveType.SUPPLIER.equals(fscBillOrderCreateBusiReqBO.getReceiveType())){
            //付款方：供应商
            fscBillOrderCreateBusiReqBO.setPayerId(fscBillOrderCreateBusiReqBO.getSupplierId());
            fscBillOrderCreateBusiReqBO.setPayerName(fscBillOrderCreateBusiReqBO.getSupplierName());
        }
    }

    private FscBillOrderCreateAbilityReqBO calAutoBillParam(FscBillOrderCreateAbilityReqBO reqBO, Map<Long, FscOrderInfoBO> fscOrderInfoBoMap) {
        ArrayList<FscOrderInfoBO> fscOrderInfoBOS = new ArrayList<>(fscOrderInfoBoMap.values());
        FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBO = new FscBillOrderCreateAbilityReqBO();
        //筛选存在未提交的上游开票关系的数据
        Map<Long, FscOrderInfoBO> fscOrderInfoMap = new HashMap<>(16);
        fscOrderInfoBoMap.forEach((acceptOrderId,fscOrderInfoBO) -> {
            fscOrderInfoBO.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
                if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType())&&
                        FscConstants.FscRelStatus.UNCOMMITTED.equals(fscProFscRelInfoBo.getRelState())){
                    fscOrderInfoMap.put(acceptOrderId,fscOrderInfoBO);
                }
            });
        });
        if(CollectionUtils.isEmpty(fscOrderInfoMap)){
            fscBillOrderCreateAbilityReqBO.setAotuBillEnable(false);
            return fscBillOrderCreateAbilityReqBO;
        }

        //判断开票信息是否为空
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = checkInvoiceParam(fscOrderInfoBOS.get(0).getProOrgId());
        fscBillOrderCreateAbilityReqBO.setUserId(reqBO.getUserId());
        fscBillOrderCreateAbilityReqBO.setName(reqBO.getName());
        fscBillOrderCreateAbilityReqBO.setOrgId(reqBO.getOrgId());
        fscBillOrderCreateAbilityReqBO.setOrgName(reqBO.getOrgName());
        fscBillOrderCreateAbilityReqBO.setCompanyId(reqBO.getCompanyId());
        fscBillOrderCreateAbilityReqBO.setCompanyName(reqBO.getCompanyName());
        //合单
        fscBillOrderCreateAbilityReqBO.setRuleType(GROUPWAY_NOSPLIT);
        fscBillOrderCreateAbilityReqBO.setOrderFlow(reqBO.getOrderFlow());
        if("2".equals(reqBO.getOrderSource())){
            fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE);
        }else {
            fscBillOrderCreateAbilityReqBO.setMakeType(FscConstants.FscOrderMakeType.SUPPLIER);
        }
        fscBillOrderCreateAbilityReqBO.setReceiveType(FscConstants.FscOrderReceiveType.OPERATION);
        fscBillOrderCreateAbilityReqBO.setOrderSource(reqBO.getOrderSource());
        fscBillOrderCreateAbilityReqBO.setSupplierName(reqBO.getSupplierName());
        fscBillOrderCreateAbilityReqBO.setSupplierId(reqBO.getSupplierId());
        fscBillOrderCreateAbilityReqBO.setPurchaserId(reqBO.getPurchaserId());
        fscBillOrderCreateAbilityReqBO.setMaxCharge(reqBO.getMaxCharge());
        fscBillOrderCreateAbilityReqBO.setMaxOrderCount(reqBO.getMaxOrderCount());
        fscBillOrderCreateAbilityReqBO.setBuyName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceTitle());
        fscBillOrderCreateAbilityReqBO.setInvoiceType(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceType());
        fscBillOrderCreateAbilityReqBO.setInvoiceCategory(Integer.valueOf(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getInvoiceClass()));
        fscBillOrderCreateAbilityReqBO.setTaxNo(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getTaxpayerId());
        fscBillOrderCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
        fscBillOrderCreateAbilityReqBO.setBank(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getBank());
        fscBillOrderCreateAbilityReqBO.setAccount(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAccount());
        fscBillOrderCreateAbilityReqBO.setAddress(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getAddress());
        fscBillOrderCreateAbilityReqBO.setPhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO().getPhone());
        fscBillOrderCreateAbilityReqBO.setReceiveName(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getContactNameWeb());
        fscBillOrderCreateAbilityReqBO.setReceiveAddr(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getAddrDesc());
        fscBillOrderCreateAbilityReqBO.setReceivePhone(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTel());
        fscBillOrderCreateAbilityReqBO.setReceiveEmail(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getElcInvoiceEmail());
        fscBillOrderCreateAbilityReqBO.setTownCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownId());
        fscBillOrderCreateAbilityReqBO.setTown(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getTownName());
        fscBillOrderCreateAbilityReqBO.setAreaCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyId());
        fscBillOrderCreateAbilityReqBO.setArea(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCountyName());
        fscBillOrderCreateAbilityReqBO.setCityCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityId());
        fscBillOrderCreateAbilityReqBO.setCity(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getCityName());
        fscBillOrderCreateAbilityReqBO.setProvinceCode(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceId());
        fscBillOrderCreateAbilityReqBO.setProvince(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO().getProvinceName());


        fscBillOrderCreateAbilityReqBO.setSplitOrderList(reqBO.getSplitOrderList());
        List<SplitOrderBO> splitOrderList = new ArrayList<>();
        BigDecimal totalPurAmt = fscOrderInfoMap.values().stream()
                .map(FscOrderInfoBO::getInspTotalPurchaseMoney)
                .reduce(BigDecimal.ZERO, BigDecimal::add);

        SplitOrderBO splitOrderBO = new SplitOrderBO();
        splitOrderBO.setAmount(totalPurAmt);
        splitOrderBO.setOrderNum(fscOrderInfoMap.size());

        List<RelOrderBO> relOrderList = new ArrayList<>();
        for (FscOrderInfoBO fscOrderInfoBO : fscOrderInfoMap.values()) {
            RelOrderBO relOrderBO = new RelOrderBO();
            relOrderBO.setOrderId(fscOrderInfoBO.getOrderId());
            relOrderBO.setAcceptOrderId(fscOrderInfoBO.getAcceptOrderId());
            relOrderList.add(relOrderBO);
        }
        splitOrderBO.setRelOrderList(relOrderList);
        splitOrderList.add(splitOrderBO);
        fscBillOrderCreateAbilityReqBO.setSplitOrderList(splitOrderList);
        //校验入参
        checkReqParam(fscBillOrderCreateAbilityReqBO, true);
        if (log.isDebugEnabled()) {
            log.debug("带动上游开票上游入参：{}", JSON.toJSONString(fscBillOrderCreateAbilityReqBO, SerializerFeature.WriteMapNullValue));
        }
        //校验订单信息
        if (!CollectionUtils.isEmpty(fscOrderInfoMap)) {
            checkOrderParam(fscOrderInfoMap, fscBillOrderCreateAbilityReqBO, true);
            fscBillOrderCreateAbilityReqBO.setAotuBillEnable(true);
        }
        return fscBillOrderCreateAbilityReqBO;
    }


    private FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO checkInvoiceParam(String orgId) {
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO = new FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO();
        fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO.setOrgId(Long.valueOf(orgId));
        FscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO = fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdAbilityService.qryMain(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdReqBO);
        if (!"0000".equals(fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespCode())) {
            throw new FscBusinessException("191014", fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getRespDesc());
        }
        if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getAccountInvoiceBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认发票不能为空");
        }
        if (null == fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO.getUmcInvoiceAddressBO()) {
            throw new FscBusinessException("191014", "下游带动上游开票时，上游默认收票地址不能为空");
        }
        return fscUmcQryMainAccountInvocieAndInvoiceAddressByOrgIdRspBO;
    }

    /**
     * 校验订单状态
     * @param reqBO
     * @param inspectionVoucherIdList
     */
    private void checkOrderBillStatus(FscBillOrderCreateAbilityReqBO reqBO, List<Long> inspectionVoucherIdList) {
        // Rejects an empty id list before any query is made.
        if(ObjectUtils.isEmpty(inspectionVoucherIdList)){
            throw new FscBusinessException("191014","验收单id不能为空");
        }

        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        fscOrderRelationPO.setAcceptOrderIds(inspectionVoucherIdList);
        fscOrderRelationPO.setSysTenantId(reqBO.getSysTenantId());
        // Finds the existing relations of these vouchers, then loads their invoice-flow settlement
        // orders for the tenant, passing the cancellation code as the removeState filter.
        List<FscOrderRelationPO> fscOrderRelationPOS = fscOrderRelationMapper.getList(fscOrderRelationPO);
        if(!CollectionUtils.isEmpty(fscOrderRelationPOS)){
            Set<Long> fscOrderIds = fscOrderRelationPOS.stream().map(FscOrderRelationPO::getFscOrderId).collect(Collectors.toSet());
            if(!CollectionUtils.isEmpty(fscOrderIds)){
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderIds(new ArrayList<>(fscOrderIds));
                fscOrderPO.setRemoveState(FscBillStatus.MAIN_ORDER_CANCELLATION.getCode());
                fscOrderPO.setOrderFlow(FscConstants.OrderFlow.INVOICE);
                fscOrderPO.setSysTenantId(reqBO.getSysTenantId());
                List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
                if(!CollectionUtils.isEmpty(fscOrderPOS)){
                    fscOrderPOS.forEach(fscOrder -> {
                        // Only an existing order with the same receive type and make type blocks
                        // creation. Vouchers already invoiced by a supplier to the operator can
                        // still be invoiced by the operator to the purchaser.
                        if (reqBO.getReceiveType().equals(fscOrder.getReceiveType()) && reqBO.getMakeType().equals(fscOrder.getMakeType())){
                            throw new FscBusinessException("191014","存在订单已发起结算单，不能重复发起订单结算");
                        }
                    });
                }
            }
        }
    }

    /**
     * 同步更新订单状态
     *
     * @param fscOrderIds
     * @param makeType
     */
    private void syncOrderStatus(List<Long> fscOrderIds, Integer makeType,FscBillOrderCreateAbilityReqBO reqBO) {
        // Marks each new settlement order's relations COMMITTED through the comb service, passing
        // the make type and tenant. The first non-"0000" reply throws code 193207, and the
        // remaining ids are not processed.
        fscOrderIds.forEach(fscOrderId -> {
            FscUocOrderRelUpdateCombReqBO fscUocOrderRelUpdateCombReqBO = new FscUocOrderRelUpdateCombReqBO();
            fscUocOrderRelUpdateCombReqBO.setFscOrderId(fscOrderId);
            fscUocOrderRelUpdateCombReqBO.setRelState(FscConstants.FscRelStatus.COMMITTED);
            fscUocOrderRelUpdateCombReqBO.setOperType(FscConstants.FscRelUpdateAtomOperType.FSC_ORDER);
            fscUocOrderRelUpdateCombReqBO.setMakeType(makeType);
            fscUocOrderRelUpdateCombReqBO.setSysTenantId(reqBO.getSysTenantId());
            fscUocOrderRelUpdateCombReqBO.setSysTenantName(reqBO.getSysTenantName());
            FscUocOrderRelUpdateCombRspBO fscUocOrderRelUpdateCombRspBO = fscUocOrderRelUpdateCombService.dealRelUpdate(fscUocOrderRelUpdateCombReqBO);
            if(!"0000".equals(fscUocOrderRelUpdateCombRspBO.getRespCode())){
                throw new FscBusinessException("193207", StrUtil.format("同步更新订单出错：{}", fscUocOrderRelUpdateCombRspBO.getRespDesc()));
            }
        });
    }

    /**
     * Matches last month's unprocessed goods-deduction records of the supplier to the item lines
     * of each split. It stores on the split the fully covered records, the per-item deduction
     * relations and a negative adjustAmount. The matching key is sku, price and tax rate at 2
     * places, plus unit. A record applies only when its whole summaryNum fits in the remaining
     * quantity; bigger records are skipped, not split. With no records, the splits stay unchanged.
     */
    private void getBoodsRecord(FscBillOrderCreateBusiReqBO fscBillOrderCreateBusiReqBO){
        log.info("fscBillOrderCreateBusiReqBO:{}",JSONObject.toJSONString(fscBillOrderCreateBusiReqBO));
        FscGoodsDeductionRecordPO fscGoodsDeductionRecordPo = new FscGoodsDeductionRecordPO();
        fscGoodsDeductionRecordPo.setStatus(FscConstants.GoodsRecordStatus.NO_DEAL);
        fscGoodsDeductionRecordPo.setSupplierId(fscBillOrderCreateBusiReqBO.getSupplierId());
        Calendar curDate = Calendar.getInstance();
        curDate.setTime(new Date());
        // The query period is the month before now. Calling in March looks up month "02", parsed
        // to 2; in January Calendar rolls back to December of the previous year, and the year
        // string follows.
        curDate.add(Calendar.MONTH,-1);
        fscGoodsDeductionRecordPo.setEditYear(DateUtil.dateToStr(curDate.getTime(),"yyyy"));
        fscGoodsDeductionRecordPo.setEditMonth(Long.parseLong(DateUtil.dateToStr(curDate.getTime(),"MM")));
        List<FscGoodsDeductionRecordPO> goodsRecordPOList = fscGoodsDeductionRecordMapper.getList(fscGoodsDeductionRecordPo);
        //存在未处理的冲抵明细，去匹配其商品明细
        Map<String, List<FscGoodsDeductionRecordPO>> itemGroupMap = goodsRecordPOList.stream().collect(Collectors.groupingBy(bo ->
                bo.getSkuCode() + "-" + bo.getPrice().setScale(2, BigDecimal.ROUND_HALF_UP) + "-" + bo.getTaxRate().setScale(2, BigDecimal.ROUND_HALF_UP) + "-" + bo.getUnit()));
        // Record keys and item keys share one format: sku "A1", price 10.005, tax 0.13 and unit
        // "box" give "A1-10.01-0.13-box". Items fill the same positions with skuNo and
        // purchasePrice.
        if(ObjectUtil.isNotEmpty(goodsRecordPOList)){
            for (SplitOrderBO splitOrderBO : fscBillOrderCreateBusiReqBO.getSplitOrderList()) {
                List<FscOrderItemBO> fscOrderItemBOS = new ArrayList<>();
                List<FscGoodsDeductionRecordOrderBO> goodsRecordOrderBOList = new ArrayList<>();
                List<FscGoodsDeductionRecordRelBO> goodsRecordRelBOList = new ArrayList<>();
                for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                    // Items are copied through fastjson, so quantities can be consumed below
                    // without changing the order data in the shared map. Each copy is stamped with
                    // its voucher's inspection time for ordering.
                    List<FscOrderItemBO> fscOrderItemBOS1 = JSONObject.parseArray(JSONObject.toJSONString(fscBillOrderCreateBusiReqBO.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId()).getFscOrderItemBOS()), FscOrderItemBO.class);
                    Date inspectionTime = fscBillOrderCreateBusiReqBO.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId()).getInspectionTime();
                    fscOrderItemBOS1.forEach(bo -> {
                        bo.setInspectionTime(inspectionTime);
                    });
                    fscOrderItemBOS.addAll(fscOrderItemBOS1);
                }
                //只处理一个拆分单下的数据确定明细关系
                Map<String, List<FscOrderItemBO>> fscOrderItemBOMap = fscOrderItemBOS.stream().collect(Collectors.groupingBy(bo -> bo.getSkuNo() + "-" + bo.getPurchasePrice().setScale(2, BigDecimal.ROUND_HALF_UP) + "-" + bo.getTaxRate().setScale(2, BigDecimal.ROUND_HALF_UP) + "-" + bo.getUnit()));
                log.info("fscOrderItemBOMap:{}",JSONObject.toJSONString(fscOrderItemBOMap));
                log.info("itemGroupMap:{}",JSONObject.toJSONString(itemGroupMap));
                // Sums the applied records' summaryAmount over all keys of this split; the total
                // is stored negated.
                BigDecimal adjustAmount = BigDecimal.ZERO;
                for (String skukey : fscOrderItemBOMap.keySet()) {
                    List<FscGoodsDeductionRecordPO> recordPOList = itemGroupMap.get(skukey);
                    if(ObjectUtil.isEmpty(recordPOList)){
                        continue;
                    }
                    List<FscOrderItemBO> fscOrderItemBOList = fscOrderItemBOMap.get(skukey);
                    // purchareNum is the total item quantity for the key and stays fixed;
                    // purchareResidueNum shrinks as records are applied.
                    BigDecimal purchareNum = fscOrderItemBOList.stream().map(FscOrderItemBO::getNum).reduce(BigDecimal.ZERO,BigDecimal::add);
                    List<FscOrderItemBO> fscOrderItemBOSortList = fscOrderItemBOList.stream().sorted(Comparator.comparing(FscOrderItemBO::getInspectionTime)).collect(Collectors.toList());
                    BigDecimal purchareResidueNum = purchareNum;
                    //冲抵明细按汇总数量倒序处理
                    List<FscGoodsDeductionRecordPO> recordPOSortList = recordPOList.stream().sorted(Comparator.comparing(FscGoodsDeductionRecordPO::getSummaryNum).reversed()).collect(Collectors.toList());
                    log.info("recordPOSortList:{}",JSONObject.toJSONString(recordPOSortList));
                    log.info("recordPOList:{}",JSONObject.toJSONString(recordPOList));
                    log.info("residueNum:{}",purchareResidueNum) ;
                    // Items of 5 (earlier inspection) and 3 give 8, and records of 6 and 4 are
                    // tried in that order. 6 ≤ 8 applies: it takes 5 from the first item and 1
                    // from the second, leaving 2. Then 4 > 2 is skipped.
                    for (FscGoodsDeductionRecordPO fscGoodsDeductionRecordPO : recordPOSortList) {
                        //首先明确能对应上的 完整满足的冲抵明细
                        if(fscGoodsDeductionRecordPO.getSummaryNum().compareTo(purchareResidueNum) <=0){
                            FscGoodsDeductionRecordOrderBO fscGoodsDeductionRecordOrderBO = new FscGoodsDeductionRecordOrderBO();
                            BeanUtils.copyProperties(fscGoodsDeductionRecordPO,fscGoodsDeductionRecordOrderBO);
                            //实际对应上的数量使用结算单实际数量
                            fscGoodsDeductionRecordOrderBO.setNextAcceptNum(purchareNum);
                            fscGoodsDeductionRecordOrderBO.setStatus(FscConstants.GoodsRecordStatus.DEALED);
                            goodsRecordOrderBOList.add(fscGoodsDeductionRecordOrderBO);
                            //结算金额是冲抵金额总和
                            adjustAmount = adjustAmount.add(fscGoodsDeductionRecordPO.getSummaryAmount());

                            // Consumes item quantities earliest inspection first. Each touched
                            // item yields one relation with the record's adjustSummaryId and the
                            // quantity taken, and the reduced quantities carry over to later
                            // records of the same key.
                            BigDecimal goodsRecordResidueNum = fscGoodsDeductionRecordPO.getSummaryNum();
                            for (FscOrderItemBO fscOrderItemBO : fscOrderItemBOSortList) {
                                //将订单明细数量逐步吸收
                                if(fscOrderItemBO.getNum().compareTo(BigDecimal.ZERO) > 0 && goodsRecordResidueNum.compareTo(BigDecimal.ZERO) > 0){
                                    FscGoodsDeductionRecordRelBO goodsRecordRelBO = new FscGoodsDeductionRecordRelBO();
                                    BeanUtils.copyProperties(fscOrderItemBO,goodsRecordRelBO);
                                    BigDecimal deductionNum = fscOrderItemBO.getNum();
                                    //当前数量大于剩余满足数量
                                    if(fscOrderItemBO.getNum().compareTo(goodsRecordResidueNum) > 0){
                                        deductionNum = goodsRecordResidueNum;
                                        fscOrderItemBO.setNum(fscOrderItemBO.getNum().subtract(goodsRecordResidueNum));
                                        goodsRecordResidueNum = BigDecimal.ZERO;
                                    } else{
                                        goodsRecordResidueNum = goodsRecordResidueNum.subtract(fscOrderItemBO.getNum());
                                        fscOrderItemBO.setNum(BigDecimal.ZERO);
                                    }
                                    goodsRecordRelBO.setAdjustSummaryId(fscGoodsDeductionRecordPO.getAdjustSummaryId());
                                    goodsRecordRelBO.setDeductionNum(deductionNum);
                                    goodsRecordRelBOList.add(goodsRecordRelBO);
                                }
                            }
                            purchareResidueNum = purchareResidueNum.subtract(fscGoodsDeductionRecordPO.getSummaryNum());
                        }
                    }
                }

                // Once any records exist, every split gets these fields, even when nothing
                // matched: empty lists and an adjustAmount of zero.
                splitOrderBO.setGoodsRecordOrderBOList(goodsRecordOrderBOList);
                splitOrderBO.setAdjustAmount(BigDecimal.ZERO.subtract(adjustAmount));
                splitOrderBO.setGoodsRecordRelBOList(goodsRecordRelBOList);
            }
        }
    }

    /**
     * 发送邮箱
     *
     * @param fscOrderPO
     */
    private void sendMessage(FscOrderPO fscOrderPO) {
        // Builds one invoice-application notice for a single settlement order, sent from a fixed
        // system sender to the supplier member found by the link-man lookup. If the lookup returns
        // nothing, the receiver id, name and email stay empty strings and the notice is still
        // sent.
        FscSendMessageAtomReqBO fscSendMessageAtomReqBO = new FscSendMessageAtomReqBO();
        List<SendMessageBO> sendMessageBOList = new ArrayList<>();
        SendMessageBO sendMessageBO = new SendMessageBO();
        sendMessageBO.setFscOrderNo(fscOrderPO.getOrderNo());
        sendMessageBO.setPurchaserName(fscOrderPO.getPurchaserName());
        sendMessageBO.setTaskCode("INVOICE_APPLICATION_NOTICE");
        sendMessageBO.setSendId("1");
        sendMessageBO.setSendName("系统管理员");
        //根据供应商id查询供应商会员信息
        String receiverId = "";
        String email = "";
        String createOperName = "";
        UmcQrySupplierLinkManAbilityReqBO umcReqBo = new UmcQrySupplierLinkManAbilityReqBO();
        umcReqBo.setSupplierId(fscOrderPO.getSupplierId());
        log.info("查询供应商会员信息入参：{}", JSON.toJSONString(umcReqBo));
        UmcQrySupplierLinkManAbilityRspBO umcRspBo = umcQrySupplierLinkManAbilityService.qrySupplierLinkMan(umcReqBo);
        log.info("查询供应商会员信息出参：{}",JSON.toJSONString(umcRspBo));
        if (ObjectUtil.isNotEmpty(umcRspBo) && !ObjectUtil.isEmpty(umcRspBo.getUmcMemberBO())) {
            // String.valueOf turns a null memId into the text "null" rather than an empty id.
            receiverId = String.valueOf(umcRspBo.getUmcMemberBO().getMemId());
            createOperName = umcRspBo.getUmcMemberBO().getMemName2();
            email = umcRspBo.getUmcMemberBO().getRegEmail();
        }
        List<SendMessageReceiverBO> sendMessageReceiverBOList = new ArrayList<>();
        SendMessageReceiverBO sendMessageReceiverBO = new SendMessageReceiverBO();
        sendMessageReceiverBO.setReceiverId(receiverId);
        sendMessageReceiverBO.setReceiverName(createOperName);
        sendMessageReceiverBO.setEMail(email);
        sendMessageReceiverBOList.add(sendMessageReceiverBO);
        sendMessageBO.setReceiverBOList(sendMessageReceiverBOList);
        sendMessageBOList.add(sendMessageBO);
        fscSendMessageAtomReqBO.setSendMessageBOList(sendMessageBOList);
        log.info("发送站内信入参:{}",JSON.toJSONString(fscSendMessageAtomReqBO));
        fscSendInvoiceMessageAtomService.sendMessageAtomService(fscSendMessageAtomReqBO);
        
    }
}
