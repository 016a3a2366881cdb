/*
 * Serves one POST endpoint that takes a settlement order id and assembles a flat response
 * describing the order, its maker, purchasing and supplying units, related orders and line items
 * with invoice data. The main method loads the order and then calls several helpers. qryOrgInfo
 * resolves the payee, payer and creator's organization, and qryItemUnitMasterCode translates item
 * units into measure codes. For the WN and DF categories, queryItemInfo fetches per-item
 * inspection data, and convertType recodes invoice types on every item. Required lookups throw
 * FscBusinessException when they fail or come back empty, while an empty related-order list only
 * leaves orderRel unset.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.common.util.DateUtils;
import com.zenronix.commodity.common.extension.ability.api.BkUccQryMeasureByFscAbilityService;
import com.zenronix.commodity.common.extension.ability.bo.BkUccQryMeasureByFscAbilityBO;
import com.zenronix.commodity.common.extension.ability.bo.BkUccQryMeasureByFscAbilityReqBO;
import com.zenronix.commodity.common.extension.ability.bo.BkUccQryMeasureByFscAbilityRspBO;
import com.zenronix.dyc.umc.service.corporateOrgInfo.UmcQryCorporateOrgInfoListService;
import com.zenronix.dyc.umc.service.corporateOrgInfo.bo.UmcQryCorporateOrgInfoListReqBo;
import com.zenronix.dyc.umc.service.corporateOrgInfo.bo.UmcQryCorporateOrgInfoListRspBo;
import com.zenronix.fsc.bill.ability.extension.api.FscPushToNcQryOrderAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscOrdeItemBO;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscOrderRelationBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscPushOrderItemByEleItemBo;
import com.zenronix.fsc.bill.ability.extension.bo.FscPushToNcQryOrderAbilityServiceReqBO;
import com.zenronix.fsc.bill.ability.extension.bo.FscPushToNcQryOrderAbilityServiceRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.extension.bo.BkFscItemInvoiceBO;
import com.zenronix.fsc.extension.busibase.atom.api.BkFscOrdItemListQueryAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscOrdItemListQueryAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.BkFscOrdItemListQueryAtomRspBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscQryOrgInfoBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcOrgServiceReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcOrgServiceRspBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcUserServiceReqBO;
import com.zenronix.fsc.extension.busibase.external.api.bo.BkFscUmcUserServiceRspBO;
import com.zenronix.fsc.extension.busibase.external.api.umc.BkFscUmcOrgService;
import com.zenronix.fsc.extension.busibase.external.api.umc.BkFscUmcUserService;
import com.zenronix.fsc.extension.dao.BkFscOrderInvoiceMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderItemMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderMapper;
import com.zenronix.fsc.extension.dao.BkFscOrderRelationMapper;
import com.zenronix.fsc.extension.dao.BkPayStageConfigMappingMapper;
import com.zenronix.fsc.extension.po.BkFscOrderInvoicePO;
import com.zenronix.fsc.extension.po.BkFscOrderItemPO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.extension.po.BkFscOrderRelationPO;
import com.zenronix.fsc.extension.po.BkPayStageConfigMappingPO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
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
 * 账单能力：推送结算单到NC查询接口
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.extension.api.FscPushToNcQryOrderAbilityService")
public class FscPushToNcQryOrderAbilityServiceImpl implements FscPushToNcQryOrderAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscPushToNcQryOrderAbilityServiceImpl.class);

    @Autowired
    private BkFscOrderMapper bkFscOrderMapper;
    @Autowired
    private BkFscOrderRelationMapper bkFscOrderRelationMapper;
    @Autowired
    private BkFscOrderInvoiceMapper bkFscOrderInvoiceMapper;
    @Autowired
    private BkFscOrderItemMapper bkFscOrderItemMapper;
    @Autowired
    private BkFscUmcOrgService bkFscUmcOrgService;
    @Autowired
    private BkFscUmcUserService bkFscUmcUserService;
    /**
     * Prefix for a related order's detail URL; the order id is appended directly, so the
     * configured value must end where the id begins. It has no default, so the property must be
     * defined for the bean to be created.
     */
    @Value("${FSC_AGR_DETAIL_URL}")
    private String agrDetailUrl;
    /**
     * Same role as agrDetailUrl, but chosen when the settlement order's source is "2".
     */
    @Value("${FSC_ELEC_DETAIL_URL}")
    private String elecDetailUrl;
    @Autowired
    private BkUccQryMeasureByFscAbilityService bkUccQryMeasureByFscAbilityService;
    @Autowired
    private UmcQryCorporateOrgInfoListService umcQryCorporateOrgInfoListService;
    /**
     * Corporate org id queried when the order's receive type is not PURCHASE; it falls back to 1
     * when the property is absent.
     */
    @Value("${yunYinFeeBearId:1}")
    private Long yunYinFeeBearId;
    /**
     * Together with yunYinSupName, this replaces the payee-derived supplier when the receive type
     * is PURCHASE and the make type is OPERTION; both fall back to "1" when unset.
     */
    @Value("${yunYinSupCode:1}")
    private String yunYinSupCode;
    @Value("${yunYinSupName:1}")
    private String yunYinSupName;
    @Autowired
    private BkFscOrdItemListQueryAtomService bkFscOrdItemListQueryAtomService;
    @Autowired
    private BkPayStageConfigMappingMapper bkPayStageConfigMappingMapper;

    /**
     * Fields copied from the order row come first, and later setters overwrite any same-named
     * values, so the order of the steps below decides what the caller sees. The request's
     * fscOrderId must match an existing order, and the checks throw rather than return a partly
     * filled response.
     */
    @Override
    @PostMapping("qryFscOrderInfo")
    public FscPushToNcQryOrderAbilityServiceRspBO qryFscOrderInfo(@RequestBody FscPushToNcQryOrderAbilityServiceReqBO reqBO) {
        BkFscOrderPO bkFscOrderPO = new BkFscOrderPO();
        bkFscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        // Only fscOrderId is set on the probe object, so the lookup is by that id alone.
        BkFscOrderPO bkFscOrderPOResult = bkFscOrderMapper.getModelBy(bkFscOrderPO);
        if (bkFscOrderPOResult == null) {
            throw new FscBusinessException("195002","结算单不存在");
        }
        // The JSON round-trip copies each order property whose name matches a response property,
        // giving rspBO its base fields before enrichment.
        FscPushToNcQryOrderAbilityServiceRspBO rspBO = JSON.parseObject(JSON.toJSONString(bkFscOrderPOResult), FscPushToNcQryOrderAbilityServiceRspBO.class);
        BkFscUmcUserServiceReqBO bkFscUmcUserServiceReqBO = new BkFscUmcUserServiceReqBO();
        // The order's creator becomes the bill maker; the creator's account and organization feed
        // the fields below.
        bkFscUmcUserServiceReqBO.setUserId(bkFscOrderPOResult.getCreateOperId());
        BkFscUmcUserServiceRspBO bkFscUmcUserServiceRspBO = bkFscUmcUserService.qryUserInfo(bkFscUmcUserServiceReqBO);
        // A null response and any code other than "0000" are treated the same and stop the
        // request.
        if (bkFscUmcUserServiceRspBO == null || !"0000".equals(bkFscUmcUserServiceRspBO.getRespCode())) {
            throw new FscBusinessException("195002","推送结算单到NC查询用户信息异常");
        }
        //查询机构信息
        List<Long> orgIds = new ArrayList<>();
        // The payee, payer and creator organizations go to qryOrgInfo in one batch; the map it
        // returns is keyed by org id, so each entry is read back separately below.
        orgIds.add(bkFscOrderPOResult.getPayeeId());
        orgIds.add(bkFscOrderPOResult.getPayerId());
        orgIds.add(bkFscUmcUserServiceRspBO.getOrgId());
        Map<Long, BkFscQryOrgInfoBO> orgInfoMap = qryOrgInfo(orgIds);
        rspBO.setBillMaker(bkFscUmcUserServiceRspBO.getCustInfoBo().getRegAccount());
        // A creator organization that is its own company (companyId equal to its org id) sends a
        // blank department. Example: org 100 with companyId 100 gives ""; org 205 with companyId
        // 100 gives org 205's code.
        if (orgInfoMap.get(bkFscUmcUserServiceRspBO.getOrgId()).getCompanyId().equals(bkFscUmcUserServiceRspBO.getOrgId())) {
            rspBO.setBillCreateDept("");
        } else {
            rspBO.setBillCreateDept(orgInfoMap.get(bkFscUmcUserServiceRspBO.getOrgId()).getOrgCode());
        }
        rspBO.setFscOrderNo(bkFscOrderPOResult.getOrderNo());
        // 查询采购单位
        UmcQryCorporateOrgInfoListReqBo umcQryCorporateOrgInfoListReqBo = new UmcQryCorporateOrgInfoListReqBo();
        // 采购场景
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(bkFscOrderPOResult.getReceiveType())) {
            // 归属单位
            umcQryCorporateOrgInfoListReqBo.setCoOrgId(bkFscOrderPOResult.getFeeBearId());
        } else {
            // For every receive type other than PURCHASE, the configured yunYinFeeBearId is
            // queried instead of the order's fee bearer.
            umcQryCorporateOrgInfoListReqBo.setCoOrgId(yunYinFeeBearId);
        }
        UmcQryCorporateOrgInfoListRspBo umcQryCorporateOrgInfoListRspBo = umcQryCorporateOrgInfoListService.qryCorporateOrgInfoList(umcQryCorporateOrgInfoListReqBo);
        // The rest of the build runs only when the code is "0000", the list is non-empty and its
        // first entry has a non-empty pkCoOrg. In any other case the final else throws 8888. Only
        // the first entry is read.
        if ("0000".equals(umcQryCorporateOrgInfoListRspBo.getRespCode())
            && !CollectionUtils.isEmpty(umcQryCorporateOrgInfoListRspBo.getUmcCorporateOrgInfoBos())
                && !StringUtils.isEmpty(umcQryCorporateOrgInfoListRspBo.getUmcCorporateOrgInfoBos().get(0).getPkCoOrg())) {
            rspBO.setPurId(umcQryCorporateOrgInfoListRspBo.getUmcCorporateOrgInfoBos().get(0).getCoOrgCd());
            rspBO.setPurName(umcQryCorporateOrgInfoListRspBo.getUmcCorporateOrgInfoBos().get(0).getCoOrgName());
            // By default the supplier is the payee organization's code and name taken from the
            // batch lookup.
            rspBO.setSupplierId(orgInfoMap.get(bkFscOrderPOResult.getPayeeId()).getOrgCode());
            rspBO.setSupplierName(orgInfoMap.get(bkFscOrderPOResult.getPayeeId()).getOrgName());
            // A purchase order made with make type OPERTION replaces the payee supplier set just
            // above with the configured code and name.
            if (FscConstants.FscOrderReceiveType.PURCHASE.equals(bkFscOrderPOResult.getReceiveType())
                && FscConstants.FscOrderMakeType.OPERTION.equals(bkFscOrderPOResult.getMakeType())) {
                rspBO.setSupplierId(yunYinSupCode);
                rspBO.setSupplierName(yunYinSupName);
            }
            // feeBearId is sent as the corporate org code, the same value as purId, not the
            // order's own fee bearer id.
            rspBO.setFeeBearId(umcQryCorporateOrgInfoListRspBo.getUmcCorporateOrgInfoBos().get(0).getCoOrgCd());
            //是否预存款
            if ("YJ".equals(bkFscOrderPOResult.getCategoryCode())) {
                // Because equals is called on the literal, a null category code falls to the else
                // branch and gives false.
                rspBO.setIsDeposit(true);
            } else {
                rspBO.setIsDeposit(false);
            }
            // Both times are formatted as "yyyy-MM-dd HH:mm:ss" strings; the pay date is the
            // order's repayment time.
            rspBO.setBillCreateTime(DateUtils.dateToStr(bkFscOrderPOResult.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            rspBO.setPayDate(DateUtils.dateToStr(bkFscOrderPOResult.getRepaymentTime(), "yyyy-MM-dd HH:mm:ss"));//付款日期取结算单还款时间
            //查询关联单
            BkFscOrderRelationPO bkFscOrderRelationPO = new BkFscOrderRelationPO();
            bkFscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
            // When this list is null or empty, the block below is skipped and orderRel is not set
            // here.
            List<BkFscOrderRelationPO> bkFscOrderRelationPOS = bkFscOrderRelationMapper.getOrdRelationList(bkFscOrderRelationPO);
            //构建关联单详情URL
            if (!CollectionUtils.isEmpty(bkFscOrderRelationPOS)) {
                BkPayStageConfigMappingPO bkPayStageConfigMappingPo = new BkPayStageConfigMappingPO();
                // Distinct pay stages are collected so that all mappings come back in a single
                // query.
                bkPayStageConfigMappingPo.setPayStageCodeList(bkFscOrderRelationPOS.stream().map(BkFscOrderRelationPO::getPayStage).distinct().collect(Collectors.toList()));
                List<BkPayStageConfigMappingPO> list = bkPayStageConfigMappingMapper.getList(bkPayStageConfigMappingPo);
                // Maps pay stage code to contract stage code. Collectors.toMap throws
                // IllegalStateException if two rows share a pay stage code.
                Map<String, String> collect = list.stream().collect(Collectors.toMap(BkPayStageConfigMappingPO::getPayStageCode, BkPayStageConfigMappingPO::getContractStageCode));
                List<BkFscOrderRelationBO> bkFscOrderRelationBOS = new ArrayList<>(bkFscOrderRelationPOS.size());
                for (BkFscOrderRelationPO po : bkFscOrderRelationPOS) {
                    BkFscOrderRelationBO bo = new BkFscOrderRelationBO();
                    // Properties with matching names are copied first; the URL, transfer point and
                    // pay stage are then rewritten on the copy.
                    BeanUtils.copyProperties(po, bo);
                    bo.setOrderItemId(po.getOrderItemId());
                    // orderSource must be non-null here. Source "2" chooses elecDetailUrl, and
                    // every other source chooses agrDetailUrl; with prefix P and order id 88 the
                    // result is P88.
                    if ("2".equals(bkFscOrderPOResult.getOrderSource().toString())) {
                        bo.setDetailUrl(elecDetailUrl + po.getOrderId());
                    } else {
                        bo.setDetailUrl(agrDetailUrl + po.getOrderId());
                    }
                    // For category "HC", transferPoint becomes the string "true" when the
                    // relation's pay stage equals its transfer point, and "false" when they differ
                    // or the transfer point is null. Other categories send null.
                    if ("HC".equals(bkFscOrderPOResult.getCategoryCode())) {
                        if (po.getTransferPoint() != null) {
                            if (bo.getPayStage().equals(po.getTransferPoint())) {
                                bo.setTransferPoint(String.valueOf(true));
                            } else {
                                bo.setTransferPoint(String.valueOf(false));
                            }
                        } else {
                            bo.setTransferPoint(String.valueOf(false));
                        }
                    } else {
                        bo.setTransferPoint(null);
                    }
                    // This runs after the transfer-point comparison, so that comparison sees the
                    // original pay stage. The stage is then replaced by its mapped contract stage
                    // parsed as an Integer: a mapping "3"→"20" gives 20, and an unmapped stage
                    // gives null. A non-numeric contract code throws NumberFormatException.
                    bo.setPayStage(collect.get(String.valueOf(bo.getPayStage())) == null ? null : Integer.valueOf(collect.get(String.valueOf(bo.getPayStage()))));
                    bkFscOrderRelationBOS.add(bo);
                }
                rspBO.setOrderRel(bkFscOrderRelationBOS);
            }
            BkFscOrderItemPO bkFscOrderItemPO = new BkFscOrderItemPO();
            bkFscOrderItemPO.setFscOrderId(reqBO.getFscOrderId());
            // An order with no item rows is rejected below; items are mandatory in the response.
            List<BkFscOrderItemPO> bkFscOrderItemPOS = bkFscOrderItemMapper.getList(bkFscOrderItemPO);
            if (CollectionUtils.isEmpty(bkFscOrderItemPOS)) {
                throw new FscBusinessException("195002","未查询到结算单明细信息");
            } else {
                // Built once for all items. For source "2" the keys are SKU id strings; for other
                // sources the keys are unit names, matching how the two branches below look units
                // up.
                Map<String, String> unitMap = qryItemUnitMasterCode(bkFscOrderItemPOS,bkFscOrderPOResult.getOrderSource());
                //发票信息
                if ("2".equals(bkFscOrderPOResult.getOrderSource().toString())) {
                    // Source "2" reads a single invoice row for the whole order and applies it to
                    // every item; other sources read one invoice per item.
                    BkFscOrderInvoicePO bkFscOrderInvoicePO = new BkFscOrderInvoicePO();
                    bkFscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
                    bkFscOrderInvoicePO = bkFscOrderInvoiceMapper.getModelBy(bkFscOrderInvoicePO);
                    if (bkFscOrderInvoicePO == null) {
                        throw new FscBusinessException("195002","未查询到结算单发票信息");
                    }
                    List<BkFscOrdeItemBO> bkFscOrdeItemBOList = new ArrayList<>(bkFscOrderItemPOS.size());
                    for (BkFscOrderItemPO po : bkFscOrderItemPOS) {
                        BkFscOrdeItemBO itemBO = new BkFscOrdeItemBO();
                        BeanUtils.copyProperties(po, itemBO);
                        // itemId is the item row's own id, and skuId is taken from skuIdExt here,
                        // unlike the other branch, which uses the numeric SKU id or material code.
                        itemBO.setItemId(po.getId());
                        itemBO.setSkuId(po.getSkuIdExt());
                        itemBO.setSkuName(po.getSkuName());
                        itemBO.setUnTaxAmt(po.getUntaxAmt());
                        // setScale(3) has no rounding mode: 5 becomes 5.000 and 2.5 becomes 2.500,
                        // while a quantity such as 1.2345 throws ArithmeticException because it
                        // would need rounding.
                        itemBO.setExpNum(String.valueOf(po.getNum().setScale(3)));//数量保留三位
                        if(po.getTaxRate() != null) {
                            // String.valueOf uses BigDecimal.toString, which can give exponent
                            // notation for some scales, whereas the other branch uses
                            // toPlainString.
                            itemBO.setTax(String.valueOf(po.getTaxRate()));
                        }
                        itemBO.setInvoiceTitle(bkFscOrderInvoicePO.getBuyName());
                        itemBO.setTaxNo(bkFscOrderInvoicePO.getTaxNo());
                        itemBO.setBank(bkFscOrderInvoicePO.getBank());
                        itemBO.setAccount(bkFscOrderInvoicePO.getAccount());
                        itemBO.setAddr(bkFscOrderInvoicePO.getAddress());
                        itemBO.setPhone(bkFscOrderInvoicePO.getPhone());
                        // Invoice codes outside the six handled by convertType become an empty
                        // string.
                        itemBO.setInvoiceType(convertType(bkFscOrderInvoicePO.getInvoiceType()));
                        if(bkFscOrderInvoicePO.getInvoiceCategory() != null) {
                            itemBO.setInvoiceCatagory(String.valueOf(bkFscOrderInvoicePO.getInvoiceCategory()));
                        }
                        // For order source 2 the unit map is keyed by the SKU id as a string, so
                        // the lookup uses the SKU id converted to a string.
                        itemBO.setUnit(unitMap.get(String.valueOf(po.getSkuId())));
                        if(po.getPayScale() != null) {
                            // The pay scale is a percentage turned into a fraction with four
                            // decimals, half up: 12.5 gives 0.1250, and 33.33333 gives 0.3333.
                            itemBO.setPayRatio(po.getPayScale().divide(new BigDecimal(100), 4, RoundingMode.HALF_UP));
                        }
                        itemBO.setSkuIdExt(po.getSkuIdExt());
                        bkFscOrdeItemBOList.add(itemBO);
                    }
                    rspBO.setOrderItem(bkFscOrdeItemBOList);
                } else {
                    //查询明细发票
                    BkFscOrderInvoicePO bkFscOrderInvoicePO = new BkFscOrderInvoicePO();
                    bkFscOrderInvoicePO.setFscOrderId(reqBO.getFscOrderId());
                    // At least one invoice row must exist; each row is matched to an item through
                    // its orderItemId.
                    List<BkFscOrderInvoicePO> bkFscOrderInvoicePOS = bkFscOrderInvoiceMapper.getList(bkFscOrderInvoicePO);
                    if (CollectionUtils.isEmpty(bkFscOrderInvoicePOS)) {
                        throw new FscBusinessException("195002","未查询到结算单明细发票信息");
                    }
                    List<BkFscOrdeItemBO> bkFscOrdeItemBOList = new ArrayList<>(bkFscOrderItemPOS.size());
                    // Keyed by orderItemId; two invoices for the same order item make toMap throw
                    // IllegalStateException. Each item must have a matching row, because invoicePO
                    // is read without a null check below.
                    Map<Long, BkFscOrderInvoicePO> orderInvoiceMap = bkFscOrderInvoicePOS.stream().collect(Collectors.toMap(BkFscOrderInvoicePO::getOrderItemId, o -> o));
                    Map<Long, BkFscItemInvoiceBO> fscOrderItemInfoMap = null;
                    // 查询es详情需要用到的数据
                    if ("WN".equals(bkFscOrderPOResult.getCategoryCode()) || "DF".equals(bkFscOrderPOResult.getCategoryCode())) {
                        // Only WN and DF orders fetch this data. queryItemInfo already ensures
                        // there is exactly one entry per requested order item id.
                        BkFscOrdItemListQueryAtomRspBO bkFscOrdItemListQueryAtomRspBo = queryItemInfo(bkFscOrderItemPOS.stream().map(BkFscOrderItemPO::getOrderItemId).collect(Collectors.toList()));
                        fscOrderItemInfoMap = bkFscOrdItemListQueryAtomRspBo.getFscOrderItemInfoMap();
                    }
                    for (BkFscOrderItemPO po : bkFscOrderItemPOS) {
                        // Invoices are matched by the item's orderItemId, not by the item row's id
                        // used for itemId.
                        BkFscOrderInvoicePO invoicePO = orderInvoiceMap.get(po.getOrderItemId());
                        BkFscOrdeItemBO itemBO = new BkFscOrdeItemBO();
                        // The price is logged before and after the property copy and once more
                        // after rounding, so scaling changes can be traced.
                        log.info("打印日志单价："+ po.getPrice());
                        BeanUtils.copyProperties(po, itemBO);
                        log.info("打印日志单价2："+ po.getPrice());
                        // 污泥、电费结算单单价保留8位小数，其余保留4位
                        if ("WN".equals(bkFscOrderPOResult.getCategoryCode()) || "DF".equals(bkFscOrderPOResult.getCategoryCode())) {
                            // Example: 1.234567891 becomes 1.23456789 at eight decimals here, and
                            // 1.2346 at four decimals in the else branch; a null price would fail
                            // at setScale.
                            itemBO.setPrice(itemBO.getPrice().setScale(8, RoundingMode.HALF_UP));
                        } else {
                            itemBO.setPrice(itemBO.getPrice().setScale(4, RoundingMode.HALF_UP));
                        }
                        itemBO.setItemId(po.getId());
                        // skuId is sent as a string: the numeric SKU id when present, otherwise
                        // the material code.
                        if (po.getSkuId() != null) {
                            itemBO.setSkuId(String.valueOf(po.getSkuId()));
                        } else {
                            itemBO.setSkuId(po.getMaterialCode());
                        }
                        // skuName为空时取物料名称
                        if (StringUtils.isEmpty(itemBO.getSkuName())) {
                            // This checks the name copied from the row, so a blank as well as a
                            // null SKU name falls back to the material name.
                            itemBO.setSkuName(po.getMaterialName());
                        }
                        itemBO.setUnTaxAmt(po.getUntaxAmt());
                        // Unlike the source "2" branch, the quantity is sent unscaled, as
                        // BigDecimal.toString renders it.
                        itemBO.setExpNum(String.valueOf(po.getNum()));
                        if (po.getTaxRate() != null) {
                            itemBO.setTax(po.getTaxRate().toPlainString());
                        }
                        itemBO.setInvoiceTitle(invoicePO.getBuyName());
                        itemBO.setTaxNo(invoicePO.getTaxNo());
                        itemBO.setBank(invoicePO.getBank());
                        itemBO.setAccount(invoicePO.getAccount());
                        itemBO.setAddr(invoicePO.getAddress());
                        itemBO.setPhone(invoicePO.getPhone());
                        itemBO.setInvoiceType(convertType(invoicePO.getInvoiceType()));
                        if(invoicePO.getInvoiceCategory() != null) {
                            itemBO.setInvoiceCatagory(String.valueOf(invoicePO.getInvoiceCategory()));
                        }
                        // The lookup is by the item's unit name, matching the name-keyed map built
                        // for non-"2" sources; a name with no measure gives null.
                        itemBO.setUnit(unitMap.get(po.getUnit()));
                        if(po.getPayScale() != null) {
                            itemBO.setPayRatio(po.getPayScale().divide(new BigDecimal(100),4, RoundingMode.HALF_UP));
                        }
                        itemBO.setSkuIdExt(po.getSkuIdExt());
                        // 查询es详情需要用到的数据
                        if ("WN".equals(bkFscOrderPOResult.getCategoryCode()) || "DF".equals(bkFscOrderPOResult.getCategoryCode())) {
                            // Every WN or DF item must have inspection data keyed by its
                            // orderItemId, or the whole request fails with 190000.
                            if (fscOrderItemInfoMap == null || fscOrderItemInfoMap.get(po.getOrderItemId()) == null) {
                                throw new FscBusinessException("190000","污泥电费结算单推送业财失败，查询es数据为空！");
                            }
                            BkFscItemInvoiceBO bkFscItemInvoiceBo = fscOrderItemInfoMap.get(po.getOrderItemId());
                            // The inspection month and flag come from the fetched data, not from
                            // the item row.
                            itemBO.setMonthDate(bkFscItemInvoiceBo.getInspYearAndMonth());
                            itemBO.setInspFlagId(bkFscItemInvoiceBo.getInspFlagId());
                            List<FscPushOrderItemByEleItemBo> fscPushOrderItemByEleItemBoList = new ArrayList<>();
                            // Each sub-item is copied field by field into the push shape; when the
                            // list is empty, orderItemByEleItem is left unset on the item.
                            if (!CollectionUtils.isEmpty(bkFscItemInvoiceBo.getEleItemList())) {
                                bkFscItemInvoiceBo.getEleItemList().forEach(o -> {
                                    FscPushOrderItemByEleItemBo fscPushOrderItemByEleItemBo = new FscPushOrderItemByEleItemBo();
                                    fscPushOrderItemByEleItemBo.setInspItemExtId(o.getInspItemExtId());
                                    fscPushOrderItemByEleItemBo.setUseType(o.getUseType());
                                    fscPushOrderItemByEleItemBo.setUseTypeName(o.getUseTypeStr());
                                    fscPushOrderItemByEleItemBo.setAmtByEleItem(o.getSaleFee());
                                    fscPushOrderItemByEleItemBo.setNumByEleItem(o.getPurchaseCount());
                                    fscPushOrderItemByEleItemBo.setTaxAmtByEleItem(o.getTaxSaleFee());
                                    fscPushOrderItemByEleItemBo.setUnTaxAmtByEleItem(o.getInspUnTaxSaleFee());
                                    fscPushOrderItemByEleItemBoList.add(fscPushOrderItemByEleItemBo);
                                });
                                itemBO.setOrderItemByEleItem(fscPushOrderItemByEleItemBoList);
                            }
                        }
                        log.info("打印日志单价："+ itemBO.getPrice());
                        bkFscOrdeItemBOList.add(itemBO);
                    }
                    rspBO.setOrderItem(bkFscOrdeItemBOList);
                }
            }
        } else {
            // Reached when the corporate org lookup does not return a usable first entry, so no
            // response is built.
            throw new FscBusinessException("8888","发送预充值申请接口查询会员法人转换信息失败！");
        }
        return rspBO;
    }

    /**
     * Queries items that are not deleted and are shown, with the WN/DF flag set. The result map
     * must be non-null and hold exactly as many entries as ids were passed. Example: 3 ids with 2
     * entries throws 191014. Two items sharing one order item id also mismatch, because the map's
     * keys are unique.
     */
    private BkFscOrdItemListQueryAtomRspBO queryItemInfo(List<Long> ordItemIdList) {
        BkFscOrdItemListQueryAtomReqBO bkFscOrdItemListQueryAtomReqBo = new BkFscOrdItemListQueryAtomReqBO();
        bkFscOrdItemListQueryAtomReqBo.setFscPayItemIds(ordItemIdList);
        bkFscOrdItemListQueryAtomReqBo.setIsDel(FscConstants.DELETE_TAG.NO_DEL);
        bkFscOrdItemListQueryAtomReqBo.setIsShow(true);
        bkFscOrdItemListQueryAtomReqBo.setIsWnAndDf(true);
        BkFscOrdItemListQueryAtomRspBO bkFscOrdItemListQueryAtomRspBo = bkFscOrdItemListQueryAtomService.query(bkFscOrdItemListQueryAtomReqBo);
        if (null == bkFscOrdItemListQueryAtomRspBo.getFscOrderItemInfoMap()) {
            throw new FscBusinessException("191014", "查询更新结算订单信息为空");
        }
        if (bkFscOrdItemListQueryAtomRspBo.getFscOrderItemInfoMap().size() != ordItemIdList.size()) {
            throw new FscBusinessException("191014", "查询更新结算订单信息结果与入参记录数不一致");
        }
        return bkFscOrdItemListQueryAtomRspBo;
    }

    private Map<Long, BkFscQryOrgInfoBO> qryOrgInfo(List<Long> orgIds) {
        // 查询机构信息
        BkFscUmcOrgServiceReqBO bkFscUmcOrgServiceReqBO = new BkFscUmcOrgServiceReqBO();
        bkFscUmcOrgServiceReqBO.setOrgIds(orgIds);
        // The response code must be "0000" and the org list non-empty; anything else throws
        // 191014.
        BkFscUmcOrgServiceRspBO bkFscUmcOrgServiceRspBO = bkFscUmcOrgService.qryOrgInfo(bkFscUmcOrgServiceReqBO);
        if (!"0000".equals(bkFscUmcOrgServiceRspBO.getRespCode())) {
            throw new FscBusinessException("191014","推送结算单到NC查询机构异常");
        }
        if (CollectionUtils.isEmpty(bkFscUmcOrgServiceRspBO.getOrgInfos())) {
            throw new FscBusinessException("191014","推送结算单到NC查询机构为空");
        }
        // Duplicate org ids in the response make toMap throw IllegalStateException. The caller
        // reads entries without null checks, so every requested id must come back.
        Map<Long, BkFscQryOrgInfoBO> map = bkFscUmcOrgServiceRspBO.getOrgInfos().stream().collect(Collectors.toMap(BkFscQryOrgInfoBO::getOrgId, o -> o));
        return map;
    }

    /**
     * Makes one remote call whose request shape depends on the source. Source "2" sends SKU ids,
     * other sources send unit names, and the source itself is passed along too. The result is a
     * map from that key, as a string, to the measure code.
     */
    private Map<String, String> qryItemUnitMasterCode(List<BkFscOrderItemPO> bkFscOrderItemPOS,Integer orderSource) {
        Map<String, String> unitMap = new HashMap<>();
        BkUccQryMeasureByFscAbilityReqBO measureByFscAbilityReqBO = new BkUccQryMeasureByFscAbilityReqBO();
        // orderSource must be non-null, since toString is called on it both here and below.
        if ("2".equals(orderSource.toString())) {
            List<Long> skuIdList = bkFscOrderItemPOS.stream().map(o -> o.getSkuId()).collect(Collectors.toList());
            measureByFscAbilityReqBO.setSkuIdList(skuIdList);
        } else {
            List<String> unitNameList = bkFscOrderItemPOS.stream().map(o -> o.getUnit()).collect(Collectors.toList());
            measureByFscAbilityReqBO.setMeasureNameList(unitNameList);
        }
        measureByFscAbilityReqBO.setSku_source(orderSource);
        BkUccQryMeasureByFscAbilityRspBO measureByFscAbilityRspBO = bkUccQryMeasureByFscAbilityService.qryMeasureByFsc(measureByFscAbilityReqBO);
        // A failing response is rethrown with its own code and description rather than a fixed
        // one.
        if (!"0000".equals(measureByFscAbilityRspBO.getRespCode())) {
            throw new FscBusinessException(measureByFscAbilityRspBO.getRespCode(), measureByFscAbilityRspBO.getRespDesc());
        }
        if ("2".equals(orderSource.toString())) {
            List<BkUccQryMeasureByFscAbilityBO> measureList = measureByFscAbilityRspBO.getMeasureList();
            // Keys are SKU id strings; if two measures share a SKU, HashMap.put keeps the later
            // one.
            measureList.forEach(bo -> unitMap.put(bo.getSkuId().toString(), bo.getMeasureCode()));
        } else {
            List<BkUccQryMeasureByFscAbilityBO> measureList = measureByFscAbilityRspBO.getMeasureList();
            // Keys are measure names; the last measure with a given name wins.
            measureList.forEach(bo -> unitMap.put(bo.getMeasureName(), bo.getMeasureCode()));
        }
        return unitMap;
    }

    /**
     * 转换票据类型
     */
    private String convertType(String invoiceType) {
        // Exactly six input codes, "00" to "05", are recoded. Comparison uses equals on the
        // literals, so null and any other value return the initial empty string.
        String convertType = "";
        if ("00".equals(invoiceType)) {
            convertType = "11";
        } else if ("01".equals(invoiceType)) {
            convertType = "12";
        } else if ("02".equals(invoiceType)) {
            convertType = "13";
        } else if ("03".equals(invoiceType)) {
            convertType = "14";
        } else if ("04".equals(invoiceType)) {
            convertType = "33";
        } else if ("05".equals(invoiceType)) {
            convertType = "34";
        }
        return convertType;
    }
}
