/*
 * Starts e-commerce reconciliation requests, either for an explicit list of related orders or for
 * every acceptance order matching a query. In full mode, convertData turns the caller's query into
 * an acceptance-order query, reading company-level switches from the configuration centre through
 * queryConfig. The loop then pages through the results via qry and calls the check-apply busi
 * service once per supplier on each page. In the other mode, supplier ids that are missing are
 * filled in from the same query, and the request is forwarded once. Each call gets a sequence
 * number from Sequence, which is stored on the request and used in the paging logs.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.convert.Convert;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListDetailAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListDetailAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.FscCfcUniteParamQryListDetailRspBO;
import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.FscUocAcceptOrderInfoBO;
import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.FscUocQryAcceptOrderListReqBO;
import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.FscUocQryAcceptOrderListRspBO;
import com.zenronix.fsc.bill.ability.bo.checkApplyWrap.PebExtOrderListQryForFscReqBO;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckApplyBusiService;
import com.zenronix.fsc.bill.busi.api.FscBillEcomCheckApplyWrapBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillEcomCheckApplyBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.checkApplyWrap.FscBillEcomCheckApplyWrapBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.checkApplyWrap.FscBillEcomCheckApplyWrapBusiRspBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscGeneralQueryAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscGeneralQueryAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.exception.FscBusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillEcomCheckApplyWrapBusiServiceImpl implements FscBillEcomCheckApplyWrapBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscBillEcomCheckApplyWrapBusiServiceImpl.class);
    /**
     * Compared against the parsed allowSettle value; 1 means the trade-invoice query gets no extra
     * signed-status restriction.
     */
    private final static Integer ALLOW_UP_NOT_SIGN_DOWN_LAUNCH = 1;
    /**
     * The string "0" is used both as the isprofess value that selects the pro* payment fields and
     * as the settleReq value that turns off the per-user restriction.
     */
    public static final String OPERATE = "0";
    /**
     * Page size for each full-mode query, defaulting to 1000 rows when the property is absent.
     */
    @Value("${qry.pageSize:1000}")
    private Integer pageSize;
    @Autowired
    private FscBillEcomCheckApplyBusiService fscBillEcomCheckApplyBusiService;
    /**
     * 查询配置中心平台
     **/
    @Autowired
    private CfcUniteParamQryListDetailAbilityService cfcUniteParamQryListDetailAbilityService;
    @Autowired
    private FscGeneralQueryAtomService fscGeneralQueryAtomService;

    @Override
    public FscBillEcomCheckApplyWrapBusiRspBO dealEcomCheckApplyWrap(FscBillEcomCheckApplyWrapBusiReqBO reqBO) {
        FscBillEcomCheckApplyWrapBusiRspBO rspBO = new FscBillEcomCheckApplyWrapBusiRspBO();
        FscUocQryAcceptOrderListRspBO qryInfoRsp;

        // MQ发送方流水号
        Long operSn = Sequence.getInstance().nextId();
        // The number is written into the request before branching, so in the non-total branch it
        // is also copied into the busi request by the JSON round trip.
        reqBO.setOperSn(operSn);

        // Any numType other than total, including null, takes the explicit relOrderList branch.
        if (FscConstants.NumType.total.equals(reqBO.getNumType())) {
            // 全量对账需循环推
            FscUocQryAcceptOrderListReqBO qryBO = convertData(reqBO.getQryBO());
            // convertData returns null when the bill_auth rule requires a user id and none was
            // given, so that case also ends here with error 191000.
            if (ObjectUtil.isNull(qryBO)) {
                throw new FscBusinessException("191000", "订单验收单查询条件为空");
            }
            int pageNo = 1;
            // Stops in one of two ways: an empty or missing page returns at once without setting
            // operSn on the response, or the page counter passes the reported total.
            while (true) {
                qryBO.setPageNo(pageNo);
                qryBO.setPageSize(pageSize);
                qryInfoRsp = qry(qryBO);
                if (ObjectUtil.isNull(qryInfoRsp) || CollectionUtil.isEmpty(qryInfoRsp.getRows())) {
                    rspBO.setRespCode("0000");
                    rspBO.setRespDesc("成功");
                    return rspBO;
                }
                // Each page is split per supplier so that every check-apply call covers one
                // supplier only. Collectors.groupingBy rejects a null supplierId, and Long.valueOf
                // below fails on a non-numeric one.
                Map<String, List<FscUocAcceptOrderInfoBO>> suppIdBoMap = qryInfoRsp.getRows().stream().collect(Collectors.groupingBy(FscUocAcceptOrderInfoBO::getSupplierId));
                suppIdBoMap.forEach((supplierId, fscUocAcceptOrderInfoList) -> {
                    FscBillEcomCheckApplyBusiReqBO checkApplyBusiReqBO = new FscBillEcomCheckApplyBusiReqBO();
                    checkApplyBusiReqBO.setCheckEqualsFlag(reqBO.getCheckEqualsFlag());
                    checkApplyBusiReqBO.setSupplierId(Long.valueOf(supplierId));

                    List<RelOrderBO> relOrderList = fscUocAcceptOrderInfoList.stream().map(e -> {
                        RelOrderBO relOrderBO = new RelOrderBO();
                        relOrderBO.setAcceptOrderId(e.getAcceptOrderId());
                        // The same inspection sale fee is used for both myAmount and saleAmount,
                        // so the two sides start out equal.
                        relOrderBO.setMyAmount(e.getInspTotalSalefee());
                        relOrderBO.setOtherNo(e.getSaleOrderNoExt());
                        relOrderBO.setOrderId(e.getOrderId());
                        relOrderBO.setSaleAmount(e.getInspTotalSalefee());
                        relOrderBO.setSupId(Convert.toLong(e.getSupplierId()));
                        relOrderBO.setSupName(e.getSupplierName());
                        return relOrderBO;
                    }).collect(Collectors.toList());
                    checkApplyBusiReqBO.setRelOrderList(relOrderList);
                    fscBillEcomCheckApplyBusiService.dealEcomCheckApply(checkApplyBusiReqBO);
                });
                // The total from the query is treated as a page count, as the log text shows.
                int total = qryInfoRsp.getTotal();
                log.info("全量对账申请mq发送者流水号={}, 总页数={}, 当前页数为={}", operSn, total, pageNo);
                pageNo++;
                // Trace with total=3: pages 1, 2 and 3 are processed, pageNo becomes 4, and 4 > 3
                // stops the loop. With total 0 or 1, only the first page is processed.
                if (total <= 1 || pageNo > total) {
                    rspBO.setOperSn(operSn);
                    break;
                }
            }
        } else {
            // The lookup runs only if at least one entry lacks supId, but it then overwrites supId
            // on every entry from the query result.
            if (reqBO.getRelOrderList().stream().anyMatch(e -> null == e.getSupId())) {
                //查询供应商信息
                FscUocQryAcceptOrderListReqBO fscUocQryAcceptOrderListReqBO = new FscUocQryAcceptOrderListReqBO();
                // The acceptance order ids double as inspection order ids in the lookup query.
                fscUocQryAcceptOrderListReqBO.setInspOrderIdList(reqBO.getRelOrderList().stream().map(RelOrderBO::getAcceptOrderId).collect(Collectors.toList()));
                FscUocQryAcceptOrderListRspBO fscUocQryAcceptOrderListRspBO = qry(fscUocQryAcceptOrderListReqBO);
                if (!CollectionUtils.isEmpty(fscUocQryAcceptOrderListRspBO.getRows())) {
                    // The rows are keyed by acceptOrderId; Collectors.toMap throws
                    // IllegalStateException if two rows share an id.
                    Map<Long, FscUocAcceptOrderInfoBO> acceptOrderInfoBOMap = fscUocQryAcceptOrderListRspBO.getRows().stream().collect(Collectors.toMap(FscUocAcceptOrderInfoBO::getAcceptOrderId, Function.identity()));
                    reqBO.getRelOrderList().forEach(e -> {
                        e.setSupId(Convert.toLong(acceptOrderInfoBOMap.get(e.getAcceptOrderId()).getSupplierId()));
                    });
                }
            }
            // The JSON round trip copies every same-named property of the wrap request into the
            // busi request. Only sendMqOrderIds is carried back into the response.
            FscBillEcomCheckApplyBusiRspBO checkApplyBusiRspBO = fscBillEcomCheckApplyBusiService.dealEcomCheckApply(JSON.parseObject(JSON.toJSONString(reqBO), FscBillEcomCheckApplyBusiReqBO.class));
            rspBO.setSendMqOrderIds(checkApplyBusiRspBO.getSendMqOrderIds());
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private FscUocQryAcceptOrderListReqBO convertData(PebExtOrderListQryForFscReqBO reqBO) {
        // Serialising with propertyFilter turns empty strings into nulls, so blank query fields
        // become nulls instead of empty-string conditions. Properties with matching names are
        // copied as they are, and the explicit setters below map the fields whose names differ.
        FscUocQryAcceptOrderListReqBO uocInspectionDetailsListPageQueryReqBO = JSON.parseObject(JSON.toJSONString(reqBO, propertyFilter), FscUocQryAcceptOrderListReqBO.class);
        this.createBoundVerifyParam(uocInspectionDetailsListPageQueryReqBO, reqBO);
        if (null != reqBO.getInspSaleFeeBegin()) {
            // The amount bounds are scaled by 10000 for the query; for example, 12.5 becomes
            // 125000.0.
            uocInspectionDetailsListPageQueryReqBO.setTotalSaleFeeLongBegin(reqBO.getInspSaleFeeBegin().multiply(new BigDecimal(10000)));
        }
        if (null != reqBO.getInspSaleFeeEnd()) {
            uocInspectionDetailsListPageQueryReqBO.setTotalSaleFeeLongEnd(reqBO.getInspSaleFeeEnd().multiply(new BigDecimal(10000)));
        }
        uocInspectionDetailsListPageQueryReqBO.setSupNo(reqBO.getSupNo());
        uocInspectionDetailsListPageQueryReqBO.setSupName(reqBO.getSupNameWeb());
        uocInspectionDetailsListPageQueryReqBO.setCompanyId(reqBO.getCompanyId());
        uocInspectionDetailsListPageQueryReqBO.setSaleOrderNoExt(reqBO.getOutOrderNo());
        uocInspectionDetailsListPageQueryReqBO.setSaleOrderId(Convert.toStr(reqBO.getSaleVoucherId()));
        // Uses the first non-null of saleOrderNo, saleVoucherNo and purchaseVoucherNo, so 'null,
        // "SV1", "PV1"' gives "SV1".
        uocInspectionDetailsListPageQueryReqBO.setSaleOrderNo(Optional.ofNullable(reqBO.getSaleOrderNo()).orElse(Optional.ofNullable(reqBO.getSaleVoucherNo()).orElse(reqBO.getPurchaseVoucherNo())));
        uocInspectionDetailsListPageQueryReqBO.setInspOrderId(reqBO.getInspectionVoucherId());
        uocInspectionDetailsListPageQueryReqBO.setInspOrderNo(reqBO.getInspectionVoucherCode());
        uocInspectionDetailsListPageQueryReqBO.setInspOrderIdList(reqBO.getInspectionVoucherIdList());
        uocInspectionDetailsListPageQueryReqBO.setInspOrderNoList(reqBO.getInspectionVoucherCodeList());
        uocInspectionDetailsListPageQueryReqBO.setOrderCreateUserType(Convert.toInt(reqBO.getUserType()));
        uocInspectionDetailsListPageQueryReqBO.setOrderCreateOperName(reqBO.getPurPlaceOrderName());
        // Only trade-invoice queries read the individual_settle switch; the relInfo list it
        // produces may be extended further down.
        if (FscConstants.FscRelType.TRADE_INVOICE.equals(reqBO.getRelType())) {
            // 根据中心类型查询是否开启组单标准配置中心开关
            FscCfcUniteParamQryListDetailRspBO dycFscCfcUniteParamQryListDetailRspBO = queryConfig(reqBO, "individual_settle");
            if (StringUtils.isBlank(dycFscCfcUniteParamQryListDetailRspBO.getAllowSettle())) {
                throw new ZTBusinessException("查询配置中心[allowSettle]返回为空");
            }
            // Integer.parseInt throws NumberFormatException if allowSettle is not numeric; the
            // blank case is already rejected above.
            boolean value = ALLOW_UP_NOT_SIGN_DOWN_LAUNCH.equals(Integer.parseInt(dycFscCfcUniteParamQryListDetailRspBO.getAllowSettle()));
            List<String> allowAssemble = isAllowAssemble(value);
            uocInspectionDetailsListPageQueryReqBO.setRelInfo(allowAssemble);
        }
        // FSC公共类型关联配置--[bill_auth:账单是否检验用户授权]
        FscCfcUniteParamQryListDetailRspBO dycFscCfcUniteParamQryListDetailRspBO = queryConfig(reqBO, "bill_auth");
        if (StringUtils.isBlank(dycFscCfcUniteParamQryListDetailRspBO.getSettleReq())) {
            throw new ZTBusinessException("查询配置中心[settleReq]返回为空");
        }
        // For a professional organisation, when settleReq is anything but "0", results are limited
        // to orders created by the requesting user.
        if ("1".equals(reqBO.getIsProfessionalOrgExt()) && !OPERATE.equals(dycFscCfcUniteParamQryListDetailRspBO.getSettleReq())) {
            if (null == reqBO.getUserId()) {
                return null;
            }
            uocInspectionDetailsListPageQueryReqBO.setCreateOperId(reqBO.getUserId().toString());
        }
        // Adds a "state,type" pair such as "1,2" to the relInfo list. It appends to the list from
        // isAllowAssemble when that list is non-empty, and otherwise replaces it, so both
        // restrictions can apply together.
        if (null != reqBO.getRelState() && null != reqBO.getRelType()) {
            // 关联状态+关联类型
            List<String> relInfo = new ArrayList<>(1);
            relInfo.add(reqBO.getRelState() + "," + reqBO.getRelType());
            if (!CollectionUtils.isEmpty(uocInspectionDetailsListPageQueryReqBO.getRelInfo())) {
                uocInspectionDetailsListPageQueryReqBO.getRelInfo().addAll(relInfo);
            } else {
                uocInspectionDetailsListPageQueryReqBO.setRelInfo(relInfo);
            }
        }
        // 有采购账号时按账号查询
        if (null != reqBO.getPurAccount() && !"".equals(reqBO.getPurAccount())) {
            uocInspectionDetailsListPageQueryReqBO.setPurAccountList(Collections.singletonList(reqBO.getPurAccount()));
        }
        return uocInspectionDetailsListPageQueryReqBO;
    }

    /**
     * Applied during serialisation in convertData. String values that are exactly empty are
     * emitted as null, and all other values pass through unchanged. As an instance field it is set
     * during construction, before any call can use it.
     */
    ValueFilter propertyFilter = (object, name, value) -> {
        if (value != null) {
            if (value.getClass().equals(String.class)) {
                if ("".equals(value)) {
                    value = null;
                }
            }
        }
        return value;
    };

    /**
     * @Description 按是否专业机构设置账期相关查询参数
     */
    private void createBoundVerifyParam(FscUocQryAcceptOrderListReqBO uocInspectionDetailsListPageQueryReqBO, PebExtOrderListQryForFscReqBO reqBO) {
        // Any isprofess value other than "0", null included, fills the plain payment fields
        // instead of the pro* ones. Each field is copied only when the source is non-null.
        if (OPERATE.equals(reqBO.getIsprofess())) {
            if (null != reqBO.getPayAccountDay()) {
                uocInspectionDetailsListPageQueryReqBO.setProPayAccountDay(reqBO.getPayAccountDay());
            }
            if (null != reqBO.getPayAccountDayRule()) {
                uocInspectionDetailsListPageQueryReqBO.setProPayAccountDayRule(reqBO.getPayAccountDayRule());
            }
            if (null != reqBO.getPayNodeAccountDay()) {
                // The source field payNodeAccountDay is stored as proPaymentDays; the else branch
                // does the same with paymentDays.
                uocInspectionDetailsListPageQueryReqBO.setProPaymentDays(reqBO.getPayNodeAccountDay());
            }
            if (null != reqBO.getPayNodeRule()) {
                uocInspectionDetailsListPageQueryReqBO.setProPayNodeRule(reqBO.getPayNodeRule());
            }
            if (null != reqBO.getPayRule()) {
                uocInspectionDetailsListPageQueryReqBO.setProPayRule(reqBO.getPayRule());
            }
        } else {
            if (null != reqBO.getPayAccountDay()) {
                uocInspectionDetailsListPageQueryReqBO.setPayAccountDay(reqBO.getPayAccountDay());
            }
            if (null != reqBO.getPayAccountDayRule()) {
                uocInspectionDetailsListPageQueryReqBO.setPayAccountDayRule(reqBO.getPayAccountDayRule());
            }
            if (null != reqBO.getPayNodeAccountDay()) {
                uocInspectionDetailsListPageQueryReqBO.setPaymentDays(reqBO.getPayNodeAccountDay());
            }
            if (null != reqBO.getPayNodeRule()) {
                uocInspectionDetailsListPageQueryReqBO.setPayNodeRule(reqBO.getPayNodeRule());
            }
            if (null != reqBO.getPayRule()) {
                uocInspectionDetailsListPageQueryReqBO.setPayRule(reqBO.getPayRule());
            }
        }
    }

    /**
     * 查询配置中心
     */
    private FscCfcUniteParamQryListDetailRspBO queryConfig(PebExtOrderListQryForFscReqBO reqBO, String cfcParamCodes) {
        // Looks up one parameter code for the "FSC" centre, keyed by the company id converted to a
        // string.
        CfcUniteParamQryListDetailAbilityReqBO cfcUniteParamQryListDetailAbilityReqBO = new CfcUniteParamQryListDetailAbilityReqBO();
        cfcUniteParamQryListDetailAbilityReqBO.setParamCode(cfcParamCodes);
        cfcUniteParamQryListDetailAbilityReqBO.setRelId(String.valueOf(reqBO.getCompanyId()));
        cfcUniteParamQryListDetailAbilityReqBO.setCenter("FSC");
        CfcUniteParamQryListDetailAbilityRspBO cfcUniteParamQryListDetailAbilityRspBO = cfcUniteParamQryListDetailAbilityService.qryListDetail(cfcUniteParamQryListDetailAbilityReqBO);
        // Fails with a business exception when the response, its JSON object or that object's
        // content is missing. The caller still checks the specific field it needs.
        if (null != cfcUniteParamQryListDetailAbilityRspBO && null != cfcUniteParamQryListDetailAbilityRspBO.getJsonObject() && !cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().isEmpty()) {
            // Converts the config JSON into a typed object, so a caller reads only the field it
            // needs, such as allowSettle or settleReq.
            return JSON.parseObject(cfcUniteParamQryListDetailAbilityRspBO.getJsonObject().toJSONString(), FscCfcUniteParamQryListDetailRspBO.class);
        }
        throw new ZTBusinessException("查询配置中心返回为空");
    }

    /**
     * @Description 根据配置中心的组单配置加组单单据状态
     * allowSettle=1 时允许上架未签收组单，否则只允许已签收单据组单
     */
    private List<String> isAllowAssemble(boolean flag) {
        List<String> relInfos = new ArrayList<>();
        if (!flag) {
            relInfos.add(FscConstants.FscRelStatus.SIGN + "," + FscConstants.FscRelType.PRO_INVOICE);
        }
        return relInfos;
    }

    /**
     * Sends the query as JSON through the general query atom service with the count flag off, then
     * parses the returned JSON into the acceptance-order list response.
     */
    private FscUocQryAcceptOrderListRspBO qry(FscUocQryAcceptOrderListReqBO qryInfo) {
        FscGeneralQueryAtomReqBO fscGeneralQueryAtomReqBO = new FscGeneralQueryAtomReqBO();
        fscGeneralQueryAtomReqBO.setQueryCountFlag(false);
        fscGeneralQueryAtomReqBO.setReqParams(JSON.toJSONString(qryInfo));
        FscGeneralQueryAtomRspBO fscGeneralQueryAtomRspBO = fscGeneralQueryAtomService.generalQuery(fscGeneralQueryAtomReqBO);
        return JSON.parseObject(fscGeneralQueryAtomRspBO.getRspJsonStr(), FscUocQryAcceptOrderListRspBO.class);
    }
}
