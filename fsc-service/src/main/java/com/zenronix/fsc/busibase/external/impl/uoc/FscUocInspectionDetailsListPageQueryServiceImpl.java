/*
 * Pages through acceptance orders and presents them in the inspection-detail shape its callers
 * read. The main query maps the request onto the sale-order acceptance query and, when configured,
 * overwrites each row's payment settings with fixed defaults. It then converts the answer by a
 * JSON round trip and copies item counts, prices, ids and names from the acceptance-order fields
 * into the inspection-named fields. A second query passes a welfare inspection-list request
 * straight to the order centre's ability service and converts its answer the same way, without
 * renaming anything.
 */
package com.zenronix.fsc.busibase.external.impl.uoc;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.busibase.atom.api.FscUocProQryAcceptOrderListAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscQryAcceptOrderListRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocAcceptOrderInfoBO;
import com.zenronix.fsc.busibase.atom.bo.FscUocQryAcceptOrderListReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionDetailsListPageQueryRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUocInspectionItemListBO;
import com.zenronix.fsc.busibase.external.api.uoc.FscUocInspectionDetailsListPageQueryService;
import com.zenronix.fsc.exception.FscBusinessException;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;
import cn.hutool.core.util.ObjectUtil;
import lombok.extern.slf4j.Slf4j;
@Service
public class FscUocInspectionDetailsListPageQueryServiceImpl implements FscUocInspectionDetailsListPageQueryService {

    private static final Logger log = LoggerFactory.getLogger(FscUocInspectionDetailsListPageQueryServiceImpl.class);

    @Autowired
    private FscUocProQryAcceptOrderListAtomService fscUocProQryAcceptOrderListAtomService;

    /**
     * When qryInspOrder.isHavePayConf is true, the payment fields of every returned row are
     * replaced by the defaults bound below. The setting defaults to false.
     */
    @Value("${qryInspOrder.isHavePayConf:false}")
    private Boolean isHavePayCong;
    /**
     * Each cur/pro pair below supplies the value for a row's plain payment field and for its
     * pro-prefixed twin, and every one defaults to 2 when unset. This first field is bound from
     * the purDefaultPayType key, not a cur-named one.
     */
    @Value("${qryInspOrder.purDefaultPayType:2}")
    private Integer curDefaultPayType;
    @Value("${qryInspOrder.proDefaultPayType:2}")
    private Integer proDefaultPayType;
    @Value("${qryInspOrder.curDefaultPayAccountDayRule:2}")
    private Integer curDefaultPayAccountDayRule;
    @Value("${qryInspOrder.proDefaultPayAccountDayRule:2}")
    private Integer proDefaultPayAccountDayRule;
    @Value("${qryInspOrder.curDefaultPaymentDays:2}")
    private Integer curDefaultPaymentDays;
    @Value("${qryInspOrder.proDefaultPaymentDays:2}")
    private Integer proDefaultPaymentDays;
    @Value("${qryInspOrder.curDefaultPayAccountDay:2}")
    private Integer curDefaultPayAccountDay;
    @Value("${qryInspOrder.proDefaultPayAccountDay:2}")
    private Integer proDefaultPayAccountDay;
    /**
     * The break-scale defaults are BigDecimal, so the property text 2 is bound as the decimal 2.
     */
    @Value("${qryInspOrder.curDefaultPayBreakScale:2}")
    private BigDecimal curDefaultPayBreakScale;
    @Value("${qryInspOrder.proDefaultPayBreakScale:2}")
    private BigDecimal proDefaultPayBreakScale;
    @Value("${qryInspOrder.curDefaultPayNodeRule:2}")
    private Integer curDefaultPayNodeRule;
    @Value("${qryInspOrder.proDefaultPayNodeRule:2}")
    private Integer proDefaultPayNodeRule;
    @Value("${qryInspOrder.curDefaultPayRule:2}")
    private Integer curDefaultPayRule;
    @Value("${qryInspOrder.proDefaultPayRule:2}")
    private Integer proDefaultPayRule;

    @Override
    public FscUocInspectionDetailsListPageQueryRspBO getInspectionDetailsList(FscUocInspectionDetailsListPageQueryReqBO reqBO) {
        // The request is first copied onto the atom query by matching JSON field names. The query
        // takes page size under a different name, so it is set explicitly afterwards.
        FscUocQryAcceptOrderListReqBO fscUocQryAcceptOrderListReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscUocQryAcceptOrderListReqBO.class);

        fscUocQryAcceptOrderListReqBO.setSize(reqBO.getPageSize());
        // the callers name the acceptance (sale) orders asked for inspectionVoucherIdList; the sale-order query reads inspOrderIdList
        if (fscUocQryAcceptOrderListReqBO.getInspOrderIdList() == null) {
            // The caller's inspectionVoucherIdList is used only when the JSON copy left
            // inspOrderIdList null, so a list the copy already set takes precedence.
            fscUocQryAcceptOrderListReqBO.setInspOrderIdList(reqBO.getInspectionVoucherIdList());
        }

        log.info("查询验收单信息入参：{}", JSON.toJSONString(fscUocQryAcceptOrderListReqBO));
        FscQryAcceptOrderListRspBO fscQryAcceptOrderListRspBO = fscUocProQryAcceptOrderListAtomService.qryAcceptOrderList(fscUocQryAcceptOrderListReqBO);
        log.info("查询验收单信息出参：{}", JSON.toJSONString(fscQryAcceptOrderListRspBO));

        // Any answer code other than "0000" stops here with error 198888 and a fixed message; the
        // remote description is not passed on.
        if (!"0000".equals(fscQryAcceptOrderListRspBO.getRespCode())) {
            throw new FscBusinessException("198888", "查询验收单异常");
        }

        // 配置开启时，用默认付款配置覆盖每条验收单
        if (isHavePayCong) {
            // The loop reads getRows() directly, so while the setting is on, the answer has to
            // carry a non-null row list.
            for (FscUocAcceptOrderInfoBO row : fscQryAcceptOrderListRspBO.getRows()) {
                // Each setter pairs a plain field with its pro-prefixed twin. For example, with no
                // properties set, payType and proPayType both become 2.
                row.setPayType(curDefaultPayType);
                row.setProPayType(proDefaultPayType);
                row.setPayAccountDayRule(curDefaultPayAccountDayRule);
                row.setProPayAccountDayRule(proDefaultPayAccountDayRule);
                row.setPaymentDays(curDefaultPaymentDays);
                row.setProPaymentDays(proDefaultPaymentDays);
                row.setPayAccountDay(curDefaultPayAccountDay);
                row.setProPayAccountDay(proDefaultPayAccountDay);
                row.setPayBreakScale(curDefaultPayBreakScale);
                row.setProPayBreakScale(proDefaultPayBreakScale);
                row.setPayNodeRule(curDefaultPayNodeRule);
                row.setProPayNodeRule(proDefaultPayNodeRule);
                row.setPayRule(curDefaultPayRule);
                row.setProPayRule(proDefaultPayRule);
            }
        }

        // The payment overrides are applied before this round trip, so they carry into the
        // inspection response.
        FscUocInspectionDetailsListPageQueryRspBO rspBO = JSON.parseObject(JSON.toJSONString(fscQryAcceptOrderListRspBO), FscUocInspectionDetailsListPageQueryRspBO.class);
        // The sale-order answer carries the items and the id under the acceptance-order names; the callers read the inspection names
        rspBO.getRows().forEach(row -> {
            // The items are rebuilt from the acceptance-order commodity list by a JSON round trip,
            // so inspectionItemInfo has the same length and order as acceptOrderCommodityInfo.
            // That is what lets the loop below pair the two lists by index.
            row.setInspectionItemInfo(JSON.parseArray(JSON.toJSONString(row.getAcceptOrderCommodityInfo()), FscUocInspectionItemListBO.class));
            // the sale order's items carry their counts, prices and unit as acceptCount, deliveryCount,
            // salePrice, purchasePrice and saleUnit; the inspection items' readers take them under these names
            // (and the stock operation reads the goods' accepted count as inspCount)
            for (int i = 0; row.getInspectionItemInfo() != null && i < row.getInspectionItemInfo().size(); i++) {
                // The loop does not run when the converted item list is null. Because that list
                // was built from the commodity list, index i is valid in both.
                FscUocInspectionItemListBO item = row.getInspectionItemInfo().get(i);
                // The commodity's inspCount is set from its acceptCount. The commodity stays on
                // the row, so this value also reaches the response.
                row.getAcceptOrderCommodityInfo().get(i).setInspCount(row.getAcceptOrderCommodityInfo().get(i).getAcceptCount());
                // Quantities and prices pass through plain(), so a BigDecimal such as 1E+2 reaches
                // the caller as the string "100" rather than in exponent form, and a null stays
                // null.
                item.setInspectionCount(plain(row.getAcceptOrderCommodityInfo().get(i).getAcceptCount()));
                item.setSendCount(plain(row.getAcceptOrderCommodityInfo().get(i).getDeliveryCount()));
                item.setSellingPrice(plain(row.getAcceptOrderCommodityInfo().get(i).getSalePrice()));
                item.setPurchasingPrice(plain(row.getAcceptOrderCommodityInfo().get(i).getPurchasePrice()));
                item.setUnitName(row.getAcceptOrderCommodityInfo().get(i).getSaleUnit());
            }
            // The acceptance-order id becomes the voucher id as a string; for example, 1001
            // becomes "1001".
            row.setInspectionVoucherId(String.valueOf(row.getAcceptOrderId()));
            row.setInspectionVoucherCode(row.getAcceptOrderNo());
            row.setSaleVoucherNo(row.getSaleOrderNo());
            row.setSupNo(row.getSupplierId());
            row.setSupName(row.getSupplierName());
            row.setInspTotalSaleMoney(row.getInspTotalSalefee());
            row.setInspTotalPurchaseMoney(row.getInspTotalPurchaseFee());
            // the purchasing unit and the project's organisation, as the readers of purNo and proNo take them
            row.setPurNo(row.getPurOrgId() == null ? null : String.valueOf(row.getPurOrgId()));
            // As with purNo above, a null proId stays null instead of becoming the text "null"
            // that String.valueOf would produce. For example, proId 305 gives proNo "305".
            row.setProNo(row.getProId() == null ? null : String.valueOf(row.getProId()));
        });
        return rspBO;
    }

    /**
     * Writes a decimal as a string without an exponent and passes null through. For example, 2.50
     * stays "2.50", keeping its scale.
     */
    private static String plain(BigDecimal value) {
        return value == null ? null : value.toPlainString();
    }

    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;

    /**
     * Welfare inspection lists skip the sale-order query. The request goes to the order centre
     * through a JSON round trip, and the answer comes back the same way, with no payment override
     * and no field renaming.
     */
    @Override
    public FscUocInspectionDetailsListPageQueryRspBO getInspectionWelfareDetailsList(FscUocInspectionDetailsListPageQueryReqBO reqBO) {
        UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = JSONObject.parseObject(JSON.toJSONString(reqBO), UocInspectionDetailsListPageQueryReqBO.class);
        // The JSON text is built only when debug logging is on, so its serialisation cost is
        // avoided otherwise.
        if (log.isDebugEnabled()) {
            log.debug("验收单列表查询订单中心入参:{}", JSON.toJSONString(uocInspectionDetailsListPageQueryReqBO));
        }
        UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionWelfareDetailsList(uocInspectionDetailsListPageQueryReqBO);
        if (log.isDebugEnabled()) {
            log.debug("验收单列表查询订单中心出参:{}", JSON.toJSONString(uocInspectionDetailsListPageQueryRspBO));
        }

        //转换BO 数据字段一样
        FscUocInspectionDetailsListPageQueryRspBO fscUocInspectionDetailsListPageQueryRspBO = JSONObject.parseObject(JSON.toJSONString(uocInspectionDetailsListPageQueryRspBO), FscUocInspectionDetailsListPageQueryRspBO.class);
        return fscUocInspectionDetailsListPageQueryRspBO;
    }

    private static final Logger LOG = LoggerFactory.getLogger(FscUocInspectionDetailsListPageQueryServiceImpl.class);
}
