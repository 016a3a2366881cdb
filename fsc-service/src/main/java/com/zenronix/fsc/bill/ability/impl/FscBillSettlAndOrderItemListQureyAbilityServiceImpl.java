/*
 * Serves REST endpoints that list the order or inspection lines tied to a settlement, plus one
 * endpoint that lists a refund's items. The main query works in five steps. It resolves the
 * settlement by id or number, reads one page of relation rows from the database and copies them
 * into response rows. Then, by settlement type, it makes one UOC call for all accept order ids on
 * the page, either the sales-order query or the inspection query, and merges order fields and
 * per-item invoice counters into the rows. In the order branch with isModify set to "1", order
 * items that have no stored line and still have a positive remaining quantity are appended as
 * zero-quantity lines built by buildDate. When a contract id is given, the remark, settle state,
 * due date and attachments are added from the first relation row and from the attachment table.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.api.FscBillSettlAndOrderItemListQueryAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillSettlAndOrderItemListBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSettlAndOrderItemListQueryAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSettlAndOrderItemListQueryAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSettlFscOrderItemBO;
import com.zenronix.fsc.bill.ability.enums.FscSettleStateEnum;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscOrderItemDetailBO;
import com.zenronix.fsc.bo.FscProFscRelInfoBo;
import com.zenronix.fsc.common.ability.bo.FscOrderItemDetailQueryAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscOrderItemDetailQueryAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscSimpleTaxEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRefundMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRefundPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionItemListBO;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebOrderItemAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Each interface method is exposed as a POST endpoint under this mapping path, with the request
 * body bound from JSON into the request BO.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscBillSettlAndOrderItemListQueryAbilityService")
public class FscBillSettlAndOrderItemListQureyAbilityServiceImpl implements FscBillSettlAndOrderItemListQueryAbilityService {
    /**
     * Used only for debug output, which dumps database results and UOC requests and responses as
     * JSON strings.
     */
    private static final Logger log = LogManager.getLogger(FscBillSettlAndOrderItemListQureyAbilityServiceImpl.class);

    /**
     * Supplies the paged relation rows for both settlement queries and the refund relations. Each
     * paged row can carry its stored settlement items in fscOrderItemPOList.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;
    /**
     * Resolves the settlement header, either by fscOrderId or by orderNo, before any relation
     * query runs.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    /**
     * Read only to confirm that the refund exists before its relations and items are listed.
     */
    @Autowired
    private FscOrderRefundMapper fscOrderRefundMapper;
    /**
     * Returns the refund's item rows, which become the detail list of the refund response.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    /**
     * Queried for contract attachments only when the request carries a contractId.
     */
    @Resource
    private FscAttachmentMapper fscAttachmentMapper;
    /**
     * Called once per page in the inspection branch, with every accept order id on that page.
     */
    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;
    /**
     * Called once per page in the order branch, with every accept order id on that page sent as
     * sale voucher ids.
     */
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
    /**
     * Compared with the settlement's settleType through equals, so a null or any other type takes
     * the inspection branch.
     */
    private static final Integer SETTLE_TYPE_ORDER = 1;
    private static final Integer SETTLE_TYPE_INSPECTION = 2;
    /**
     * Only this exact string turns on the appending of order items that have no stored settlement
     * line.
     */
    private static final String IS_MODIFY_ONE = "1";
    /**
     * 查询销售订单列表时使用的前端配置tabId，UOC未提供参数，故写成配置
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;
    /**
     * 验收流程tabId，用于查询验收单列表时使用，UOC未提供参数，故写成配置
     */
    @Value("${acceptOrderTabId:80013}")
    private Integer ACCEPT_ORDER_TAB_ID;

    /**
     * Returns one page of settlement relation rows enriched with UOC data. It throws
     * FscBusinessException when the input is missing, when no settlement is found, or when a UOC
     * call fails.
     */
    @PostMapping("querySettlAndOrderItemList")
    @Override
    public FscBillSettlAndOrderItemListQueryAbilityRspBO querySettlAndOrderItemList(@RequestBody FscBillSettlAndOrderItemListQueryAbilityReqBO reqBO) {
        // Either the id or the number must be present. The lookups below filter only by
        // fscOrderId, which is taken from the settlement found.
        if(reqBO.getFscOrderId() == null && StringUtils.isEmpty(reqBO.getFscOrderNo())){
            // Code 190000 marks bad input. No database or remote lookup has run at this point.
            throw new FscBusinessException("190000","入参结算单Id和结算单编号不能同时为空");
        }
        // The response object is created early, but it is only filled after the settlement lookup
        // succeeds.
        FscBillSettlAndOrderItemListQueryAbilityRspBO rspBO = new FscBillSettlAndOrderItemListQueryAbilityRspBO();

        // The id takes precedence. The number is set as a filter only when the id is null, so a
        // request with both looks up by id alone.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        if(reqBO.getFscOrderId() == null){
            fscOrderPO.setOrderNo(reqBO.getFscOrderNo());
        }
        // A missing settlement aborts the call before any paging query runs.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if(fscOrderPO == null){
            throw new FscBusinessException("191138","查询结算单为空");
        }
        // The resolved id is written back into the request, so a call made by number still filters
        // relations and attachments by id.
        reqBO.setFscOrderId(fscOrderPO.getFscOrderId());

        // 查询结算单关联订单
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        // The other filters are copied from the request as given, including nulls, so the caller
        // can narrow the page by order, contract or inspection numbers.
        fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderRelationPO.setOrderNo(reqBO.getOrderNo());
        fscOrderRelationPO.setContractNo(reqBO.getContractNo());
        // The request's erpInspectionVoucherCode is matched against the relation's erpInspectionNo
        // field.
        fscOrderRelationPO.setErpInspectionNo(reqBO.getErpInspectionVoucherCode());
        fscOrderRelationPO.setAcceptOrderNo(reqBO.getAcceptOrderNo());
        fscOrderRelationPO.setProContractNo(reqBO.getProContractNo());
        fscOrderRelationPO.setContractId(reqBO.getContractId());
        // Paging comes from the request. The mapper fills in the total count and page count on
        // this Page object.
        Page<FscOrderRelationPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // The same mapper query serves querySettlAndOrderOneItemList, which passes different
        // filters.
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getSettlAndOrderItemList(fscOrderRelationPO, page);
        // An empty page returns success with null rows and zero records, and skips the UOC calls
        // and the contract details.
        if (CollectionUtils.isEmpty(fscOrderRelationPOList)) {
            // Rows are set to null rather than to an empty list in this case.
            rspBO.setRows(null);
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setRecordsTotal(0);
            // Total is read from the Page while recordsTotal is forced to 0, and the page number
            // echoes the request rather than the Page.
            rspBO.setTotal(page.getTotalPages());
            // The empty case still reports success, so callers must check rows for null rather
            // than the response code.
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            return rspBO;
        }
        // The stored rows are logged before conversion, so the log shows database values before
        // any UOC enrichment or rounding.
        log.debug("结算关联订单明细列表数据库查询出参：{}", JSON.toJSONString(fscOrderRelationPOList));

        // The relation rows are copied through JSON into response BOs. Later changes to the rows
        // do not touch the source list, which is still used by orderRelationPOMap.
        List<FscBillSettlAndOrderItemListBO> settlAndOrderItemListBOList = JSON.parseArray(JSON.toJSONString(fscOrderRelationPOList), FscBillSettlAndOrderItemListBO.class);

        // The response holds this converted list itself, so the loops below edit the rows in place
        // through rspBO.getRows().
        rspBO.setRows(settlAndOrderItemListBOList);
        // The page number comes back from the Page object, not from the request, unlike the
        // empty-page branch.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setTotal(page.getTotalPages());
        // recordsTotal is the row count across all pages, while total is the page count.
        rspBO.setRecordsTotal(page.getTotalCount());
        // 判断结算类型
        // 结算类型为1时，查订单列表
        if (SETTLE_TYPE_ORDER.equals(fscOrderPO.getSettleType())) {
            // Keyed by acceptOrderId, so each relation row on this page must carry a distinct
            // acceptOrderId; Collectors.toMap throws IllegalStateException on a duplicate key.
            Map<Long, FscOrderRelationPO> orderRelationPOMap = fscOrderRelationPOList.stream().collect(Collectors.toMap(FscOrderRelationPO::getAcceptOrderId, Function.identity()));
            // 调用协同UOC中心订单列表查询接口，查询订单数据
            List<Long> saleVoucherIdList = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
            // One request covers every accept order id on the page, so a page of 20 rows makes a
            // single UOC call with a page size of 20.
            UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
            // 这里按照集合大小来给分页大小，保证一页把数据查询全
            saleDetailsReqBO.setPageSize(saleVoucherIdList.size());
            // The accept order ids are sent as sale voucher ids, and the rows are later matched
            // back on the child order's saleVoucherId.
            saleDetailsReqBO.setSaleVoucherIdList(saleVoucherIdList);
            saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
            log.debug("结算关联订单明细列表查询销售单入参：{}", JSONObject.toJSONString(saleDetailsReqBO));
            // An exception thrown by the remote call itself propagates unchanged. Only the
            // returned response code is checked.
            UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
            // The response code is compared with "0000" on the code object itself, so a null code
            // would throw a NullPointerException.
            if (!saleDetailsRspBO.getRespCode().equals("0000")) {
                // The UOC code is reused as the business error code, and the UOC description is
                // appended to the message.
                throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
            }
            // The success response is logged only after the code check, so failed responses are
            // not logged here.
            log.debug("结算关联订单明细列表查询销售单出参：{}", JSONObject.toJSONString(saleDetailsRspBO));

            // 把订单中的数据转为map
            Map<String, UocPebChildOrderAbilityBO> uocPebChildOrderAbilityBOMap = new HashMap<>(saleDetailsRspBO.getRows().size());
            // Only the first child order of each upper order is used. Its saleVoucherId is a
            // String, so rows are later looked up with acceptOrderId.toString().
            for (UocPebUpperOrderAbilityBO uocPebUpperOrderAbilityBO : saleDetailsRspBO.getRows()) {
                // 获取子订单
                UocPebChildOrderAbilityBO childUocOrderBo = uocPebUpperOrderAbilityBO.getChildOrderList().get(0);
                // 把子订单的数据插入到map
                uocPebChildOrderAbilityBOMap.put(childUocOrderBo.getSaleVoucherId(), childUocOrderBo);
            }

            // A row with no matching child order keeps only the fields copied from its database
            // relation row.
            for (FscBillSettlAndOrderItemListBO row : rspBO.getRows()) {
                // 查询子订单信息
                UocPebChildOrderAbilityBO uocPebChildOrderAbilityBO = uocPebChildOrderAbilityBOMap.get(row.getAcceptOrderId().toString());
                // The lookup result is logged even when it is null, which shows rows that UOC did
                // not return.
                log.debug("销售单子订单信息：{}", JSON.toJSONString(uocPebChildOrderAbilityBO));
                // Every field below is set only for matched rows, so unmatched rows keep their
                // database values in the response.
                if (uocPebChildOrderAbilityBO != null) {
                    // The order's creation time comes from the child order, not from the
                    // settlement relation.
                    row.setOrderCreateTime(uocPebChildOrderAbilityBO.getCreateTime());
                    // 向主单赋值
                    row.setSupNo(uocPebChildOrderAbilityBO.getSupplierNo());
                    // The supplier name comes from the child order and overrides whatever the
                    // relation copy held.
                    row.setSupName(uocPebChildOrderAbilityBO.getSupplierName());
                    // The sale and purchase totals arrive as strings and are rounded to 2
                    // decimals. For example, "12.345" becomes 12.35.
                    row.setInspTotalSaleMoney(new BigDecimal(uocPebChildOrderAbilityBO.getSaleFeeMoney()).setScale(2, RoundingMode.HALF_UP));
                    row.setInspTotalPurchaseMoney(new BigDecimal(uocPebChildOrderAbilityBO.getPurchaseFeeMoney()).setScale(2, RoundingMode.HALF_UP));
                    // payType is set directly here, while the inspection branch may replace it
                    // with the fdPayType value.
                    row.setPayType(uocPebChildOrderAbilityBO.getPayType());
                    row.setPayTypeStr(uocPebChildOrderAbilityBO.getPayTypeStr());
                    // The pay status is parsed without an empty check, unlike proPayStatus below,
                    // so a blank value throws NumberFormatException.
                    row.setPayStatus(Integer.valueOf(uocPebChildOrderAbilityBO.getPayStatus()));
                    // The status text is copied as sent and is not checked against the parsed
                    // payStatus.
                    row.setPayStatusStr(uocPebChildOrderAbilityBO.getPayStatusStr());
                    // The buyer and purchaser fields are copied one to one from the child order.
                    row.setBuynerId(uocPebChildOrderAbilityBO.getBuynerId());
                    row.setBuynerNo(uocPebChildOrderAbilityBO.getBuynerNo());
                    row.setBuynerName(uocPebChildOrderAbilityBO.getBuynerName());
                    row.setPurAccount(uocPebChildOrderAbilityBO.getPurAccount());
                    row.setPurAccountName(uocPebChildOrderAbilityBO.getPurAccountName());
                    row.setPurPlaceOrderName(uocPebChildOrderAbilityBO.getPurPlaceOrderName());
                    // The row's purLogName takes the child order's createOperNo.
                    row.setPurLogName(uocPebChildOrderAbilityBO.getCreateOperNo());
                    // The project pay type and its text come as a pair from the child order.
                    row.setProPayType(uocPebChildOrderAbilityBO.getProPayType());
                    row.setProPayTypeStr(uocPebChildOrderAbilityBO.getProPayTypeStr());
                    // When UOC sends an empty project pay status, the row keeps its earlier value
                    // instead of being reset.
                    if (!StringUtils.isEmpty(uocPebChildOrderAbilityBO.getProPayStatus())) {
                        row.setProPayStatus(Integer.parseInt(uocPebChildOrderAbilityBO.getProPayStatus()));
                    }
                    // The status text is copied even when the numeric status above was skipped.
                    row.setProPayStatusStr(uocPebChildOrderAbilityBO.getProPayStatusStr());
                    // The upstream and downstream relation states and their texts are copied
                    // unchanged.
                    row.setUpRelState(uocPebChildOrderAbilityBO.getUpRelState());
                    row.setUpRelStateStr(uocPebChildOrderAbilityBO.getUpRelStateStr());
                    row.setDownRelState(uocPebChildOrderAbilityBO.getDownRelState());
                    row.setDownRelStateStr(uocPebChildOrderAbilityBO.getDownRelStateStr());
                    // orderType is a string here, while the inspection branch converts a numeric
                    // value to a string.
                    row.setOrderType(uocPebChildOrderAbilityBO.getOrderType());
                    // These are the order's own contract fields. They are replaced just below when
                    // the caller filters by contract id.
                    row.setContractId(uocPebChildOrderAbilityBO.getContractId());
                    row.setContractNo(uocPebChildOrderAbilityBO.getContractNo());
                    // 如果合同ID为空，则走原逻辑
                    if (Objects.nonNull(reqBO.getContractId())) {
                        // When the request carries a contractId, the finance contract replaces the
                        // order's own contract on the row.
                        row.setContractId(uocPebChildOrderAbilityBO.getFinanceContractId());
                        row.setContractNo(uocPebChildOrderAbilityBO.getFinanceContractNo());
                    }
                    // A JSON round trip converts the UOC relation info into FSC FscProFscRelInfoBo
                    // objects.
                    row.setFscRelInfoBos(JSON.parseArray(JSON.toJSONString(uocPebChildOrderAbilityBO.getFscRelInfoBos()), FscProFscRelInfoBo.class));


                    // 创建销售订单子单商品项Map<orderItemId, item>
                    Map<String, UocPebOrderItemAbilityBO> uocPebOrderItemAbilityBOMap = uocPebChildOrderAbilityBO.getOrderItemList().stream().collect(Collectors.toMap(UocPebOrderItemAbilityBO::getOrderItemId, Function.identity()));
                    // 取该单据对应的结算关联记录
                    FscOrderRelationPO orderRelationPO = orderRelationPOMap.get(row.getAcceptOrderId());
                    // The item map just built holds one entry per UOC orderItemId, and toMap
                    // throws on a repeated id. Stored lines are matched against it below and
                    // removed as they match.
                    if (orderRelationPO != null) {
                        // When the stored item list is empty, the row keeps whatever list it
                        // already had.
                        if (!CollectionUtils.isEmpty(orderRelationPO.getFscOrderItemPOList())) {
                            // The stored items are converted through JSON into response item BOs,
                            // so later rounding does not change the relation rows.
                            List<FscBillSettlFscOrderItemBO> settlFscOrderItemBOList = JSON.parseArray(JSON.toJSONString(orderRelationPO.getFscOrderItemPOList()), FscBillSettlFscOrderItemBO.class);
                            // The row's settlement item list is replaced by this converted copy.
                            row.setSettlFscOrderItemBOList(settlFscOrderItemBOList);
                        }
                    }

                    // This reads the settlement lines the row already holds, from the JSON copy of
                    // the relation row or from the block just above. Only lines whose orderItemId
                    // appears in the UOC order are enriched; the rest keep their stored values.
                    for (FscBillSettlFscOrderItemBO settlFscOrderItemBO : row.getSettlFscOrderItemBOList()) {
                        // The Long orderItemId is turned into a String to match the map keys, so
                        // 1001 is looked up as "1001".
                        UocPebOrderItemAbilityBO uocPebOrderItemAbilityBO = uocPebOrderItemAbilityBOMap.get(settlFscOrderItemBO.getOrderItemId().toString());
                        if (uocPebOrderItemAbilityBO != null) {
                            // The invoice counters are copied from UOC as they are, and the
                            // rounding and clamping below then adjust them.
                            settlFscOrderItemBO.setDownInvoicedAmt(uocPebOrderItemAbilityBO.getDownInvoicedAmt());
                            settlFscOrderItemBO.setDownInvoicedNum(uocPebOrderItemAbilityBO.getDownInvoicedNum());
                            settlFscOrderItemBO.setDownInvoiceState(uocPebOrderItemAbilityBO.getDownInvoiceState());
                            settlFscOrderItemBO.setDownLeaveInvoiceNum(uocPebOrderItemAbilityBO.getDownLeaveInvoiceNum());
                            settlFscOrderItemBO.setDownLeaveInvoiceAmt(uocPebOrderItemAbilityBO.getDownLeaveInvoiceAmt());
                            // The upstream counters follow the same pattern as the downstream ones
                            // just above.
                            settlFscOrderItemBO.setUpInvoicedAmt(uocPebOrderItemAbilityBO.getUpInvoicedAmt());
                            settlFscOrderItemBO.setUpInvoicedNum(uocPebOrderItemAbilityBO.getUpInvoicedNum());
                            settlFscOrderItemBO.setUpInvoiceState(uocPebOrderItemAbilityBO.getUpInvoiceState());
                            settlFscOrderItemBO.setUpLeaveInvoiceNum(uocPebOrderItemAbilityBO.getUpLeaveInvoiceNum());
                            settlFscOrderItemBO.setUpLeaveInvoiceAmt(uocPebOrderItemAbilityBO.getUpLeaveInvoiceAmt());
                            // 含税价，按照含税价来
                            settlFscOrderItemBO.setInspSaleMoney(settlFscOrderItemBO.getAmt());
                            // Both inspection monies read the stored amounts before amt is rounded
                            // below, so they keep full precision. The inspection money stays at
                            // 10.005 while amt becomes 10.01.
                            settlFscOrderItemBO.setInspPurchaseMoney(settlFscOrderItemBO.getPurchaseAmt());
                            // The tax rate is stored as a fraction and shown as a percent. For
                            // example, 0.13 × 100 gives 13.00.
                            settlFscOrderItemBO.setTaxPercent(settlFscOrderItemBO.getTaxRate().multiply(new BigDecimal("100")));
                            // Price is kept to 4 decimals with HALF_UP, so 3.14159 becomes 3.1416.
                            settlFscOrderItemBO.setPrice(settlFscOrderItemBO.getPrice().setScale(4, RoundingMode.HALF_UP));
                            // The total is rounded to 2 decimals. For example, 99.995 becomes
                            // 100.00.
                            settlFscOrderItemBO.setTotalAmt(settlFscOrderItemBO.getTotalAmt().setScale(2, RoundingMode.HALF_UP));
                            // The amount is rounded only after both inspection monies have read
                            // the unrounded value.
                            settlFscOrderItemBO.setAmt(settlFscOrderItemBO.getAmt().setScale(2, RoundingMode.HALF_UP));
                            // 给前端数据做保留两位小数处理
                            if (settlFscOrderItemBO.getDownLeaveInvoiceAmt() != null) {
                                // A downstream remaining amount of 5.678 becomes 5.68 before the
                                // sign check below.
                                settlFscOrderItemBO.setDownLeaveInvoiceAmt(settlFscOrderItemBO.getDownLeaveInvoiceAmt().setScale(2, RoundingMode.HALF_UP));
                            }
                            // Rounding comes before the sign check, so an amount of -0.004 becomes
                            // 0.00 and is not clamped. Only a rounded negative value is replaced
                            // by zero.
                            if (settlFscOrderItemBO.getDownLeaveInvoiceAmt() != null && settlFscOrderItemBO.getDownLeaveInvoiceAmt().compareTo(BigDecimal.ZERO) < 0) {
                                // The value is replaced by BigDecimal.ZERO, which has scale 0, not
                                // by 0.00.
                                settlFscOrderItemBO.setDownLeaveInvoiceAmt(BigDecimal.ZERO);
                            }
                            // The remaining quantity is clamped but never rounded, so its decimals
                            // stay as UOC sent them.
                            if (settlFscOrderItemBO.getDownLeaveInvoiceNum() != null && settlFscOrderItemBO.getDownLeaveInvoiceNum().compareTo(BigDecimal.ZERO) < 0) {
                                // A downstream remaining quantity of -1 is shown as 0.
                                settlFscOrderItemBO.setDownLeaveInvoiceNum(BigDecimal.ZERO);
                            }
                            if (settlFscOrderItemBO.getDownInvoicedAmt() != null) {
                                // The invoiced amount is only rounded, because an invoiced value
                                // is not clamped.
                                settlFscOrderItemBO.setDownInvoicedAmt(settlFscOrderItemBO.getDownInvoicedAmt().setScale(2, RoundingMode.HALF_UP));
                            }
                            if (settlFscOrderItemBO.getUpLeaveInvoiceAmt() != null) {
                                // The upstream remaining amount is rounded before its sign check,
                                // in the same way as the downstream one.
                                settlFscOrderItemBO.setUpLeaveInvoiceAmt(settlFscOrderItemBO.getUpLeaveInvoiceAmt().setScale(2, RoundingMode.HALF_UP));
                            }
                            // 可开票金额为负时，自动校准为0
                            if (settlFscOrderItemBO.getUpLeaveInvoiceAmt() != null && settlFscOrderItemBO.getUpLeaveInvoiceAmt().compareTo(BigDecimal.ZERO) < 0) {
                                // Clamping gives BigDecimal.ZERO after rounding, so the caller
                                // never sees a negative upstream balance.
                                settlFscOrderItemBO.setUpLeaveInvoiceAmt(BigDecimal.ZERO);
                            }
                            // The upstream remaining quantity is clamped without rounding, like
                            // the downstream quantity.
                            if (settlFscOrderItemBO.getUpLeaveInvoiceNum() != null && settlFscOrderItemBO.getUpLeaveInvoiceNum().compareTo(BigDecimal.ZERO) < 0) {
                                settlFscOrderItemBO.setUpLeaveInvoiceNum(BigDecimal.ZERO);
                            }
                            if (settlFscOrderItemBO.getUpInvoicedAmt() != null) {
                                // The upstream invoiced amount is rounded to 2 decimals and not
                                // clamped.
                                settlFscOrderItemBO.setUpInvoicedAmt(settlFscOrderItemBO.getUpInvoicedAmt().setScale(2, RoundingMode.HALF_UP));
                            }
                            if (settlFscOrderItemBO.getTaxAmt() != null) {
                                // The stored tax amount is rounded to 2 decimals only when it is
                                // present.
                                settlFscOrderItemBO.setTaxAmt(settlFscOrderItemBO.getTaxAmt().setScale(2, RoundingMode.HALF_UP));
                            }
                            if (settlFscOrderItemBO.getNum() != null) {
                                // The quantity keeps 8 decimals, while prices keep 4 and amounts
                                // keep 2.
                                settlFscOrderItemBO.setNum(settlFscOrderItemBO.getNum().setScale(8, RoundingMode.HALF_UP));
                            }
                            // 是否进项转出
                            if (settlFscOrderItemBO.getIsInputOut() != null) {
                                // Only 1 reads as "是"; any other non-null value, such as 0 or 2,
                                // reads as "否".
                                settlFscOrderItemBO.setIsInputOutStr(settlFscOrderItemBO.getIsInputOut() == 1 ? "是" : "否");
                            }
                            // 是否简易计税
                            if (settlFscOrderItemBO.getIsSimpleTax() != null) {
                                // The enum lookup turns the numeric code into its description text
                                // for display.
                                settlFscOrderItemBO.setIsSimpleTaxStr(FscSimpleTaxEnum.getInstance(settlFscOrderItemBO.getIsSimpleTax()).getDescr());
                            }
                            // 临时保存字段不为空时优先取临时值
                            settlFscOrderItemBO.setProductDescription(StringUtils.isEmpty(settlFscOrderItemBO.getProductDescriptionTemp())?settlFscOrderItemBO.getProductDescription():settlFscOrderItemBO.getProductDescriptionTemp());
                            // The model follows the same rule: a non-empty temporary value wins
                            // over the saved one.
                            settlFscOrderItemBO.setSpecificationsModel(StringUtils.isEmpty(settlFscOrderItemBO.getSpecificationsModelTemp())?settlFscOrderItemBO.getSpecificationsModel():settlFscOrderItemBO.getSpecificationsModelTemp());
                            // 已经存在的明细移除掉
                            uocPebOrderItemAbilityBOMap.remove(settlFscOrderItemBO.getOrderItemId().toString());
                        }
                    }
                    // 允许修改时，把未结算且剩余可开票数量大于0的明细补充进来
                    if (!CollectionUtils.isEmpty(uocPebOrderItemAbilityBOMap) && !StringUtils.isEmpty(reqBO.getIsModify()) && reqBO.getIsModify().equals(IS_MODIFY_ONE)) {
                        // After the removals, the map holds only order items with no stored line.
                        // Iterating keySet gives them in hash order, not in order-item order.
                        for (String key : uocPebOrderItemAbilityBOMap.keySet()) {
                            // A purchase settlement checks the downstream remaining quantity and
                            // an operation settlement the upstream one. With any other receive
                            // type nothing is appended.
                            UocPebOrderItemAbilityBO pebOrderItemAbilityBO = uocPebOrderItemAbilityBOMap.get(key);
                            // 采购结算类型需要判断剩余数量是否大于0
                            if (fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE) && pebOrderItemAbilityBO.getDownLeaveInvoiceNum().compareTo(BigDecimal.ZERO) > 0) {
                                // Each appended line is a fresh BO and is not written to the
                                // database by this query.
                                FscBillSettlFscOrderItemBO settlFscOrderItemBO = new FscBillSettlFscOrderItemBO();
                                // buildDate fills the new line from the UOC item and the child
                                // order and ties it to this settlement's id.
                                this.buildDate(settlFscOrderItemBO, pebOrderItemAbilityBO, fscOrderPO, uocPebChildOrderAbilityBO);
                                // The line is appended after the stored lines, on the same list
                                // the row returns.
                                row.getSettlFscOrderItemBOList().add(settlFscOrderItemBO);
                                // 运营结算类型需要判断剩余数量是否大于0
                            } else if (fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION) && pebOrderItemAbilityBO.getUpLeaveInvoiceNum().compareTo(BigDecimal.ZERO) > 0) {
                                // With receive type OPERATION and an upLeaveInvoiceNum of 3, a
                                // zero-quantity line is added; with 0, it is skipped.
                                FscBillSettlFscOrderItemBO settlFscOrderItemBO = new FscBillSettlFscOrderItemBO();
                                // The same builder is used, and it picks the purchasing price as
                                // the line price for operation settlements.
                                this.buildDate(settlFscOrderItemBO, pebOrderItemAbilityBO, fscOrderPO, uocPebChildOrderAbilityBO);
                                // The line goes on the same row list as in the purchase case.
                                row.getSettlFscOrderItemBOList().add(settlFscOrderItemBO);
                            }
                        }
                    }
                }
            }
        } else {
            // The same single-entry-per-acceptOrderId rule applies here as in the order branch.
            Map<Long, FscOrderRelationPO> orderRelationPOMap = fscOrderRelationPOList.stream().collect(Collectors.toMap(FscOrderRelationPO::getAcceptOrderId, Function.identity()));
            // 结算类型为2时，查验收单
            // 调用UOC中心验收单详情接口，查询验收单明细
            List<Long> inspectionVoucherIdList = fscOrderRelationPOList.stream().map(FscOrderRelationPO::getAcceptOrderId).collect(Collectors.toList());
            // The request lists every accept order id on the page as an inspection voucher id.
            UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
            // The response rows are matched back on their String inspectionVoucherId.
            uocInspectionDetailsListPageQueryReqBO.setInspectionVoucherIdList(inspectionVoucherIdList);
            // 按集合大小设置分页大小，保证一页把数据查询全
            uocInspectionDetailsListPageQueryReqBO.setPageSize(inspectionVoucherIdList.size());
            // The tab id comes from configuration, as in the order branch.
            uocInspectionDetailsListPageQueryReqBO.setTabId(ACCEPT_ORDER_TAB_ID);
            // Inspections are queried with isAfterSales set to false.
            uocInspectionDetailsListPageQueryReqBO.setIsAfterSales(false);
            // The request is logged before the call, so failed calls still leave their input in
            // the debug log.
            log.debug("结算关联订单明细列表查询验收单列表查询入参：{}", JSON.toJSONString(uocInspectionDetailsListPageQueryReqBO));
            // One call returns the inspections and their item lists for the whole page.
            UocInspectionDetailsListPageQueryRspBO uocInspectionDetailsListPageQueryRspBO = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
            // The constant is compared first here, so a null response code counts as a failure and
            // does not throw a NullPointerException.
            if (!"0000".equals(uocInspectionDetailsListPageQueryRspBO.getRespCode())) {
                // Every failure is reported under code 191138 with the UOC description, while the
                // order branch forwards the UOC code itself.
                throw new FscBusinessException("191138",uocInspectionDetailsListPageQueryRspBO.getRespDesc());
            }
            // The success response is logged only after the code check passes.
            log.debug("结算关联订单明细列表查询验收单列表查询出参：{}", JSON.toJSONString(uocInspectionDetailsListPageQueryRspBO));
            // 验收单数据转map
            Map<String, UocInspectionDetailsListBO> inspectionDetailsListBOMap = uocInspectionDetailsListPageQueryRspBO.getRows().stream().collect(Collectors.toMap(UocInspectionDetailsListBO::getInspectionVoucherId, Function.identity()));
            // The inspection map built just above is keyed by String ids and throws on a repeated
            // inspection voucher id, so rows look up with acceptOrderId.toString().
            for (FscBillSettlAndOrderItemListBO row : rspBO.getRows()) {
                // 获取验收单详情
                UocInspectionDetailsListBO uocInspectionDetailsListBO = inspectionDetailsListBOMap.get(row.getAcceptOrderId().toString());
                // A row with no matching inspection keeps only its database fields and gets no
                // item enrichment.
                if (uocInspectionDetailsListBO != null) {
                    // Unlike the order branch, this branch also sets the inspection time.
                    row.setOrderCreateTime(uocInspectionDetailsListBO.getOrderCreateTime());
                    row.setInspectionTime(uocInspectionDetailsListBO.getInspectionTime());
                    row.setSupNo(uocInspectionDetailsListBO.getSupNo());
                    row.setSupName(uocInspectionDetailsListBO.getSupName());
                    // The inspection totals arrive as BigDecimal, so they are rounded directly
                    // without parsing a string.
                    row.setInspTotalSaleMoney(uocInspectionDetailsListBO.getInspTotalSaleMoney().setScale(2, RoundingMode.HALF_UP));
                    // The purchase total is rounded to 2 decimals, like the sale total.
                    row.setInspTotalPurchaseMoney(uocInspectionDetailsListBO.getInspTotalPurchaseMoney().setScale(2, RoundingMode.HALF_UP));
                    // The row-level integral fields are set only in this branch, while the order
                    // branch leaves them unset.
                    row.setSaleMoneyIntegral(uocInspectionDetailsListBO.getSaleMoneyIntegral());
                    row.setPurchaseMoneyIntegral(uocInspectionDetailsListBO.getPurchaseMoneyIntegral());
                    row.setIntegralFee(uocInspectionDetailsListBO.getIntegralFee());
                    // The plain pay type is set first and may be replaced by the fdPayType value
                    // just below.
                    row.setPayType(uocInspectionDetailsListBO.getPayType());
                    row.setPayTypeStr(uocInspectionDetailsListBO.getPayTypeStr());
                    // 有账期支付方式时以其为准
                    if (!StringUtils.isEmpty(uocInspectionDetailsListBO.getFdPayType())) {
                        // fdPayType is a string code parsed to Integer, and it replaces payType
                        // whenever it is non-empty.
                        row.setPayType(Integer.valueOf(uocInspectionDetailsListBO.getFdPayType()));
                        // The text is replaced together with the code, so the two stay consistent.
                        row.setPayTypeStr(uocInspectionDetailsListBO.getFdPayTypeStr());
                    }
                    // payStatus is already numeric here, so no parsing is needed, unlike the order
                    // branch.
                    row.setPayStatus(uocInspectionDetailsListBO.getPayStatus());
                    // The status text is copied unchanged from the inspection.
                    row.setPayStatusStr(uocInspectionDetailsListBO.getPayStatusStr());
                    // The buyer and purchaser fields are copied one to one, as in the order
                    // branch.
                    row.setBuynerId(uocInspectionDetailsListBO.getBuynerId());
                    row.setBuynerNo(uocInspectionDetailsListBO.getBuynerNo());
                    row.setBuynerName(uocInspectionDetailsListBO.getBuynerName());
                    row.setPurAccount(uocInspectionDetailsListBO.getPurAccount());
                    row.setPurAccountName(uocInspectionDetailsListBO.getPurAccountName());
                    row.setPurPlaceOrderName(uocInspectionDetailsListBO.getPurPlaceOrderName());
                    // purLogName comes straight from the inspection's own purLogName field.
                    row.setPurLogName(uocInspectionDetailsListBO.getPurLogName());
                    // The project pay fields are copied without an empty check, because they are
                    // not parsed here.
                    row.setProPayType(uocInspectionDetailsListBO.getProPayType());
                    row.setProPayTypeStr(uocInspectionDetailsListBO.getProPayTypeStr());
                    row.setProPayStatus(uocInspectionDetailsListBO.getProPayStatus());
                    row.setProPayStatusStr(uocInspectionDetailsListBO.getProPayStatusStr());
                    // The relation states and their texts are copied unchanged.
                    row.setUpRelState(uocInspectionDetailsListBO.getUpRelState());
                    row.setUpRelStateStr(uocInspectionDetailsListBO.getUpRelStateStr());
                    row.setDownRelState(uocInspectionDetailsListBO.getDownRelState());
                    row.setDownRelStateStr(uocInspectionDetailsListBO.getDownRelStateStr());
                    // orderType is converted to String, so a null orderType throws a
                    // NullPointerException.
                    row.setOrderType(uocInspectionDetailsListBO.getOrderType().toString());
                    // The inspection's own contract is set first. It is replaced below when the
                    // request carries a contractId.
                    row.setContractId(uocInspectionDetailsListBO.getContractId());
                    row.setContractNo(uocInspectionDetailsListBO.getContractNo());
                    // 如果合同ID为空，则走原逻辑
                    if (Objects.nonNull(reqBO.getContractId())) {
                        // When the request carries a contractId, the finance contract replaces the
                        // inspection's contract, as in the order branch.
                        row.setContractId(uocInspectionDetailsListBO.getFinanceContractId());
                        row.setContractNo(uocInspectionDetailsListBO.getFinanceContractNo());
                    }
                    // A JSON round trip converts the inspection's relation info into FSC
                    // FscProFscRelInfoBo objects.
                    row.setFscRelInfoBos(JSON.parseArray(JSON.toJSONString(uocInspectionDetailsListBO.getFscRelInfoBos()), FscProFscRelInfoBo.class));
                    // 创建商品详情Map<inspectionItemId, item>
                    Map<String, UocInspectionItemListBO> uocInspectionItemListBOMap = uocInspectionDetailsListBO.getInspectionItemInfo().stream().collect(Collectors.toMap(UocInspectionItemListBO::getInspectionItemId, Function.identity()));

                    // 取该单据对应的结算关联记录
                    FscOrderRelationPO orderRelationPO = orderRelationPOMap.get(row.getAcceptOrderId());
                    // The item map just built is keyed by inspectionItemId, and the stored lines
                    // are looked up in it by their orderItemId.
                    if (orderRelationPO != null) {
                        // When no stored items exist, the row keeps its current item list.
                        if (!CollectionUtils.isEmpty(orderRelationPO.getFscOrderItemPOList())) {
                            // The stored items are copied through JSON, so rounding below leaves
                            // the relation rows unchanged.
                            List<FscBillSettlFscOrderItemBO> settlFscOrderItemBOList = JSON.parseArray(JSON.toJSONString(orderRelationPO.getFscOrderItemPOList()), FscBillSettlFscOrderItemBO.class);
                            // 结算订单明细参照验收单订单明细集合给数据
                            row.setSettlFscOrderItemBOList(settlFscOrderItemBOList);
                        }
                    }

                    // Unlike the order branch, this branch adds no missing items, so the isModify
                    // flag has no effect on it.
                    for (FscBillSettlFscOrderItemBO settlFscOrderItemBO : row.getSettlFscOrderItemBOList()) {
                        // 获取结算单关联订单明细
                        UocInspectionItemListBO uocInspectionItemListBO = uocInspectionItemListBOMap.get(settlFscOrderItemBO.getOrderItemId().toString());
                        // Only lines that have a matching inspection item get counters, rounding
                        // and labels.
                        if (uocInspectionItemListBO != null) {
                            // The downstream counters are copied from the inspection item before
                            // rounding.
                            settlFscOrderItemBO.setDownInvoicedAmt(uocInspectionItemListBO.getDownInvoicedAmt());
                            settlFscOrderItemBO.setDownInvoicedNum(uocInspectionItemListBO.getDownInvoicedNum());
                            settlFscOrderItemBO.setDownInvoiceState(uocInspectionItemListBO.getDownInvoiceState());
                            settlFscOrderItemBO.setDownLeaveInvoiceNum(uocInspectionItemListBO.getDownLeaveInvoiceNum());
                            settlFscOrderItemBO.setDownLeaveInvoiceAmt(uocInspectionItemListBO.getDownLeaveInvoiceAmt());
                            // The per-item integral fields are copied only in this branch.
                            settlFscOrderItemBO.setSaleMoneyIntegral(uocInspectionItemListBO.getSaleMoneyIntegral());
                            settlFscOrderItemBO.setPurchaseMoneyIntegral(uocInspectionItemListBO.getPurchaseMoneyIntegral());
                            settlFscOrderItemBO.setIntegralFee(uocInspectionItemListBO.getIntegralFee());
                            // The upstream counters come from the inspection item, as in the order
                            // branch.
                            settlFscOrderItemBO.setUpInvoicedAmt(uocInspectionItemListBO.getUpInvoicedAmt());
                            settlFscOrderItemBO.setUpInvoicedNum(uocInspectionItemListBO.getUpInvoicedNum());
                            settlFscOrderItemBO.setUpInvoiceState(uocInspectionItemListBO.getUpInvoiceState());
                            settlFscOrderItemBO.setUpLeaveInvoiceNum(uocInspectionItemListBO.getUpLeaveInvoiceNum());
                            settlFscOrderItemBO.setUpLeaveInvoiceAmt(uocInspectionItemListBO.getUpLeaveInvoiceAmt());
                            // The welfare counters are set only in this branch and are neither
                            // rounded nor clamped.
                            settlFscOrderItemBO.setUpInvoicedWelfareAmt(uocInspectionItemListBO.getUpInvoicedWelfareAmt());
                            settlFscOrderItemBO.setUpInvoicedWelfareNum(uocInspectionItemListBO.getUpInvoicedWelfareNum());
                            settlFscOrderItemBO.setUpLeaveInvoiceWelfareNum(uocInspectionItemListBO.getUpLeaveInvoiceWelfareNum());
                            settlFscOrderItemBO.setUpLeaveInvoiceWelfareAmt(uocInspectionItemListBO.getUpLeaveInvoiceWelfareAmt());
                            // 含税价，按照含税价来
                            settlFscOrderItemBO.setInspSaleMoney(settlFscOrderItemBO.getAmt());
                            // The inspection monies read the unrounded amounts, as in the order
                            // branch.
                            settlFscOrderItemBO.setInspPurchaseMoney(settlFscOrderItemBO.getPurchaseAmt());
                            settlFscOrderItemBO.setErpInspectionVoucherCode(settlFscOrderItemBO.getErpInspectionVoucherCode());
                            settlFscOrderItemBO.setCreationDate(settlFscOrderItemBO.getCreationDate());
                            settlFscOrderItemBO.setCreationDateList(settlFscOrderItemBO.getCreationDateList());
                            // The tax rate fraction is turned into a percent, as in the order
                            // branch; 0.06 becomes 6.00.
                            settlFscOrderItemBO.setTaxPercent(settlFscOrderItemBO.getTaxRate().multiply(new BigDecimal("100")));
                            // Price is rounded to 4 decimals, total and amount to 2, the same
                            // scales as the order branch.
                            settlFscOrderItemBO.setPrice(settlFscOrderItemBO.getPrice().setScale(4, RoundingMode.HALF_UP));
                            // The total is rounded to 2 decimals with HALF_UP.
                            settlFscOrderItemBO.setTotalAmt(settlFscOrderItemBO.getTotalAmt().setScale(2, RoundingMode.HALF_UP));
                            // amt is rounded after inspSaleMoney has taken its unrounded value.
                            settlFscOrderItemBO.setAmt(settlFscOrderItemBO.getAmt().setScale(2, RoundingMode.HALF_UP));
                            // 给前端数据做保留两位小数处理
                            if (settlFscOrderItemBO.getDownLeaveInvoiceAmt() != null) {
                                // The remaining amount is rounded to 2 decimals before the sign
                                // check that follows.
                                settlFscOrderItemBO.setDownLeaveInvoiceAmt(settlFscOrderItemBO.getDownLeaveInvoiceAmt().setScale(2, RoundingMode.HALF_UP));
                            }
                            // Rounding runs before clamping. A negative remaining amount is
                            // reported as zero so the caller never sees a negative invoiceable
                            // balance.
                            if (settlFscOrderItemBO.getDownLeaveInvoiceAmt() != null && settlFscOrderItemBO.getDownLeaveInvoiceAmt().compareTo(BigDecimal.ZERO) < 0) {
                                // BigDecimal.ZERO replaces a negative rounded remaining amount.
                                settlFscOrderItemBO.setDownLeaveInvoiceAmt(BigDecimal.ZERO);
                            }
                            // The remaining quantity is clamped without rounding.
                            if (settlFscOrderItemBO.getDownLeaveInvoiceNum() != null && settlFscOrderItemBO.getDownLeaveInvoiceNum().compareTo(BigDecimal.ZERO) < 0) {
                                // A negative downstream remaining quantity becomes 0.
                                settlFscOrderItemBO.setDownLeaveInvoiceNum(BigDecimal.ZERO);
                            }
                            if (settlFscOrderItemBO.getDownInvoicedAmt() != null) {
                                // The invoiced amount is rounded to 2 decimals and never clamped.
                                settlFscOrderItemBO.setDownInvoicedAmt(settlFscOrderItemBO.getDownInvoicedAmt().setScale(2, RoundingMode.HALF_UP));
                            }
                            if (settlFscOrderItemBO.getUpLeaveInvoiceAmt() != null) {
                                // The upstream remaining amount is rounded before its sign check.
                                settlFscOrderItemBO.setUpLeaveInvoiceAmt(settlFscOrderItemBO.getUpLeaveInvoiceAmt().setScale(2, RoundingMode.HALF_UP));
                            }
                            // 可开票金额为负时，自动校准为0
                            if (settlFscOrderItemBO.getUpLeaveInvoiceAmt() != null && settlFscOrderItemBO.getUpLeaveInvoiceAmt().compareTo(BigDecimal.ZERO) < 0) {
                                // Clamping happens after rounding, so -0.001 becomes 0.00 and is
                                // left as is.
                                settlFscOrderItemBO.setUpLeaveInvoiceAmt(BigDecimal.ZERO);
                            }
                            if (settlFscOrderItemBO.getUpLeaveInvoiceNum() != null && settlFscOrderItemBO.getUpLeaveInvoiceNum().compareTo(BigDecimal.ZERO) < 0) {
                                // The upstream remaining quantity is clamped only.
                                settlFscOrderItemBO.setUpLeaveInvoiceNum(BigDecimal.ZERO);
                            }
                            if (settlFscOrderItemBO.getUpInvoicedAmt() != null) {
                                // The upstream invoiced amount is rounded to 2 decimals.
                                settlFscOrderItemBO.setUpInvoicedAmt(settlFscOrderItemBO.getUpInvoicedAmt().setScale(2, RoundingMode.HALF_UP));
                            }
                            if (settlFscOrderItemBO.getTaxAmt() != null) {
                                // The tax amount is rounded when present.
                                settlFscOrderItemBO.setTaxAmt(settlFscOrderItemBO.getTaxAmt().setScale(2, RoundingMode.HALF_UP));
                            }
                            if (settlFscOrderItemBO.getNum() != null) {
                                // The quantity keeps 8 decimals, so 1.123456789 becomes
                                // 1.12345679.
                                settlFscOrderItemBO.setNum(settlFscOrderItemBO.getNum().setScale(8, RoundingMode.HALF_UP));
                            }
                            // 是否进项转出
                            if (settlFscOrderItemBO.getIsInputOut() != null) {
                                // Only the value 1 maps to "是"; any other non-null value maps to
                                // "否".
                                settlFscOrderItemBO.setIsInputOutStr(settlFscOrderItemBO.getIsInputOut() == 1 ? "是" : "否");
                            }
                            // 是否简易计税
                            if (settlFscOrderItemBO.getIsSimpleTax() != null) {
                                // The simple-tax code is turned into its description text through
                                // the enum.
                                settlFscOrderItemBO.setIsSimpleTaxStr(FscSimpleTaxEnum.getInstance(settlFscOrderItemBO.getIsSimpleTax()).getDescr());
                            }
                            // 临时保存字段不为空时优先取临时值
                            settlFscOrderItemBO.setProductDescription(StringUtils.isEmpty(settlFscOrderItemBO.getProductDescriptionTemp())?settlFscOrderItemBO.getProductDescription():settlFscOrderItemBO.getProductDescriptionTemp());
                            // The temporary model value wins when it is non-empty, as with the
                            // product description.
                            settlFscOrderItemBO.setSpecificationsModel(StringUtils.isEmpty(settlFscOrderItemBO.getSpecificationsModelTemp())?settlFscOrderItemBO.getSpecificationsModel():settlFscOrderItemBO.getSpecificationsModelTemp());
                        }
                    }

                }
            }
        }
        // 返回中增加协议备注、关联协议的信息
        if (Objects.nonNull(reqBO.getContractId())) {
            // The relation list holds at least one row here because the empty case returned
            // earlier. The remark, state and due date come from the first row of this page only.
            rspBO.setContractRemark(fscOrderRelationPOList.get(0).getContractRemark());
            // The settle state comes from the first relation row on the page.
            rspBO.setSettleState(fscOrderRelationPOList.get(0).getSettleState());
            // The text is looked up only when a state is present.
            if (Objects.nonNull(rspBO.getSettleState())) {
                // The enum maps the settle state code to its description.
                rspBO.setSettleStateStr(FscSettleStateEnum.getCodeDesc(rspBO.getSettleState()));
            }
            // The due date also comes from the first row only.
            rspBO.setPanDueDate(fscOrderRelationPOList.get(0).getPanDueDate());
            // 查询协议附件
            FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
            // Attachments are matched by both the settlement id and the contract id, which is
            // stored as objId.
            fscAttachmentPO.setFscOrderId(reqBO.getFscOrderId());
            // The contract id is stored on the attachment as objId.
            fscAttachmentPO.setObjId(reqBO.getContractId());
            // No attachment list is set when the query returns nothing, so the field stays unset
            // rather than empty.
            List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);
            // Attachments are added only when some are found.
            if (!CollectionUtils.isEmpty(fscAttachmentPOList)) {
                // The attachment records are copied through JSON into AttachmentBO objects for the
                // response.
                rspBO.setAttachmentList(JSON.parseArray(JSON.toJSONString(fscAttachmentPOList), AttachmentBO.class));
            }
        }
        // Success is reported even when some rows found no UOC match and were left unenriched.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // The caller receives the enriched rows and the paging totals.
        return rspBO;
    }

    /**
     * 构造的数据
     *
     * @param settlFscOrderItemBO
     * @param pebOrderItemAbilityBO
     * @param fscOrderPO
     * @param uocPebChildOrderAbilityBO
     */
    private void buildDate(FscBillSettlFscOrderItemBO settlFscOrderItemBO, UocPebOrderItemAbilityBO pebOrderItemAbilityBO, FscOrderPO fscOrderPO, UocPebChildOrderAbilityBO uocPebChildOrderAbilityBO) {
        // This fills a new settlement line for an order item that has no line yet. All amounts,
        // taxes and the quantity start at zero, and only prices, the tax rate and the invoice
        // counters are copied.
        settlFscOrderItemBO.setFscOrderId(fscOrderPO.getFscOrderId());
        // The UOC ids are strings parsed to Long, so a non-numeric id throws
        // NumberFormatException.
        settlFscOrderItemBO.setOrderItemId(Long.valueOf(pebOrderItemAbilityBO.getOrderItemId()));
        // acceptOrderId comes from the child order's saleVoucherId, the same value the row was
        // matched on.
        settlFscOrderItemBO.setAcceptOrderId(Long.valueOf(uocPebChildOrderAbilityBO.getSaleVoucherId()));
        // The accept order code is the child order's sale voucher number.
        settlFscOrderItemBO.setAcceptOrderCode(uocPebChildOrderAbilityBO.getSaleVoucherNo());
        // skuId is parsed from a string to Long, in the same way as the item id.
        settlFscOrderItemBO.setSkuId(Long.valueOf(pebOrderItemAbilityBO.getSkuId()));
        // skuIdExt takes the item's getOutSkuId value.
        settlFscOrderItemBO.setSkuIdExt(pebOrderItemAbilityBO.getOutSkuId());
        // Name, code, spec and model are copied as given by UOC.
        settlFscOrderItemBO.setSkuName(pebOrderItemAbilityBO.getSkuName());
        settlFscOrderItemBO.setSkuNo(pebOrderItemAbilityBO.getSkuCode());
        settlFscOrderItemBO.setSpec(pebOrderItemAbilityBO.getSpec());
        settlFscOrderItemBO.setModel(pebOrderItemAbilityBO.getModel());
        // The price follows the receive type: the selling price for purchase and the purchasing
        // price for operation. With any other type the price stays unset, and line 547 then calls
        // setScale on null.
        if (fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.PURCHASE)) {
            // Example: a sellingPrice of "9.5" gives a price of 9.5, which the rounding at the end
            // turns into 9.5000.
            settlFscOrderItemBO.setPrice(new BigDecimal(pebOrderItemAbilityBO.getSellingPrice()));
        } else if (fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
            // Operation settlements price the line at the purchasing price.
            settlFscOrderItemBO.setPrice(new BigDecimal(pebOrderItemAbilityBO.getPurchasingPrice()));
        }
        // Both the sale and the purchase unit prices are stored whatever the receive type.
        settlFscOrderItemBO.setSalePrice(new BigDecimal(pebOrderItemAbilityBO.getSellingPrice()));
        // The purchase price is parsed from its string form.
        settlFscOrderItemBO.setPurchasePrice(new BigDecimal(pebOrderItemAbilityBO.getPurchasingPrice()));
        // With a zero quantity, every amount, untaxed amount and tax amount starts at zero.
        settlFscOrderItemBO.setAmt(BigDecimal.ZERO);
        settlFscOrderItemBO.setSaleAmt(BigDecimal.ZERO);
        settlFscOrderItemBO.setPurchaseAmt(BigDecimal.ZERO);
        settlFscOrderItemBO.setUntaxAmt(BigDecimal.ZERO);
        settlFscOrderItemBO.setSaleUntaxAmt(BigDecimal.ZERO);
        settlFscOrderItemBO.setPurchaseUntaxAmt(BigDecimal.ZERO);
        // The tax rate comes in as a string fraction, and the percent is derived the same way as
        // in the main loop.
        settlFscOrderItemBO.setTaxRate(new BigDecimal(pebOrderItemAbilityBO.getTax()));
        // Example: a tax string of "0.09" gives a taxPercent of 9.00.
        settlFscOrderItemBO.setTaxPercent(settlFscOrderItemBO.getTaxRate().multiply(new BigDecimal("100")));
        // The tax amounts start at zero like the other amounts.
        settlFscOrderItemBO.setTaxAmt(BigDecimal.ZERO);
        settlFscOrderItemBO.setSaleTaxAmt(BigDecimal.ZERO);
        settlFscOrderItemBO.setPurchaseTaxAmt(BigDecimal.ZERO);
        // The unit name and the tax code are copied from the order item.
        settlFscOrderItemBO.setUnit(pebOrderItemAbilityBO.getUnitName());
        settlFscOrderItemBO.setTaxCode(pebOrderItemAbilityBO.getTaxCode());
        // The new line starts with no quantity, so the caller must enter one before it counts
        // toward the settlement.
        settlFscOrderItemBO.setNum(BigDecimal.ZERO);
        // The inspection money is set to the unit prices, not to amounts, because the quantity
        // starts at zero.
        settlFscOrderItemBO.setInspSaleMoney(new BigDecimal(pebOrderItemAbilityBO.getSellingPrice()));
        // The purchase inspection money is likewise the unit purchasing price.
        settlFscOrderItemBO.setInspPurchaseMoney(new BigDecimal(pebOrderItemAbilityBO.getPurchasingPrice()));
        // The unit rate, settle unit and supplier shop are copied unchanged.
        settlFscOrderItemBO.setSalesUnitRate(pebOrderItemAbilityBO.getSalesUnitRate());
        settlFscOrderItemBO.setSettleUnit(pebOrderItemAbilityBO.getSettleUnit());
        settlFscOrderItemBO.setSupplierShopId(pebOrderItemAbilityBO.getSupplierShopId());
        // sendCount arrives as a string and is parsed to BigDecimal.
        settlFscOrderItemBO.setSendCount(new BigDecimal(pebOrderItemAbilityBO.getSendCount()));
        // The invoice counters are copied from the order item before the rounding and clamping
        // below.
        settlFscOrderItemBO.setDownInvoicedAmt(pebOrderItemAbilityBO.getDownInvoicedAmt());
        settlFscOrderItemBO.setDownInvoicedNum(pebOrderItemAbilityBO.getDownInvoicedNum());
        settlFscOrderItemBO.setDownInvoiceState(pebOrderItemAbilityBO.getDownInvoiceState());
        settlFscOrderItemBO.setDownLeaveInvoiceNum(pebOrderItemAbilityBO.getDownLeaveInvoiceNum());
        // The remaining amount here is the raw UOC value, which is rounded further down.
        settlFscOrderItemBO.setDownLeaveInvoiceAmt(pebOrderItemAbilityBO.getDownLeaveInvoiceAmt());
        settlFscOrderItemBO.setUpInvoicedAmt(pebOrderItemAbilityBO.getUpInvoicedAmt());
        settlFscOrderItemBO.setUpInvoicedNum(pebOrderItemAbilityBO.getUpInvoicedNum());
        settlFscOrderItemBO.setUpInvoiceState(pebOrderItemAbilityBO.getUpInvoiceState());
        settlFscOrderItemBO.setUpLeaveInvoiceNum(pebOrderItemAbilityBO.getUpLeaveInvoiceNum());
        // The upstream remaining amount is also raw until the rounding below.
        settlFscOrderItemBO.setUpLeaveInvoiceAmt(pebOrderItemAbilityBO.getUpLeaveInvoiceAmt());
        // The same rounding and clamping is done here as in the main loop, so added lines look
        // like stored ones.
        settlFscOrderItemBO.setPrice(settlFscOrderItemBO.getPrice().setScale(4, RoundingMode.HALF_UP));
        // amt is already zero, so this only gives it scale 2 (0.00).
        settlFscOrderItemBO.setAmt(settlFscOrderItemBO.getAmt().setScale(2, RoundingMode.HALF_UP));
        // 给前端数据做保留两位小数处理
        if (settlFscOrderItemBO.getDownLeaveInvoiceAmt() != null) {
            // The remaining amount is rounded to 2 decimals before its sign check.
            settlFscOrderItemBO.setDownLeaveInvoiceAmt(settlFscOrderItemBO.getDownLeaveInvoiceAmt().setScale(2, RoundingMode.HALF_UP));
        }
        // A negative rounded remaining amount is reset to zero.
        if (settlFscOrderItemBO.getDownLeaveInvoiceAmt() != null && settlFscOrderItemBO.getDownLeaveInvoiceAmt().compareTo(BigDecimal.ZERO) < 0) {
            settlFscOrderItemBO.setDownLeaveInvoiceAmt(BigDecimal.ZERO);
        }
        // The remaining quantity is clamped only, with no rounding.
        if (settlFscOrderItemBO.getDownLeaveInvoiceNum() != null && settlFscOrderItemBO.getDownLeaveInvoiceNum().compareTo(BigDecimal.ZERO) < 0) {
            settlFscOrderItemBO.setDownLeaveInvoiceNum(BigDecimal.ZERO);
        }
        // The invoiced amount is rounded when present.
        if (settlFscOrderItemBO.getDownInvoicedAmt() != null) {
            settlFscOrderItemBO.setDownInvoicedAmt(settlFscOrderItemBO.getDownInvoicedAmt().setScale(2, RoundingMode.HALF_UP));
        }
        // The upstream remaining amount is rounded before its sign check.
        if (settlFscOrderItemBO.getUpLeaveInvoiceAmt() != null) {
            settlFscOrderItemBO.setUpLeaveInvoiceAmt(settlFscOrderItemBO.getUpLeaveInvoiceAmt().setScale(2, RoundingMode.HALF_UP));
        }
        // 可开票金额为负时，自动校准为0
        if (settlFscOrderItemBO.getUpLeaveInvoiceAmt() != null && settlFscOrderItemBO.getUpLeaveInvoiceAmt().compareTo(BigDecimal.ZERO) < 0) {
            settlFscOrderItemBO.setUpLeaveInvoiceAmt(BigDecimal.ZERO);
        }
        // A negative upstream remaining quantity becomes zero.
        if (settlFscOrderItemBO.getUpLeaveInvoiceNum() != null && settlFscOrderItemBO.getUpLeaveInvoiceNum().compareTo(BigDecimal.ZERO) < 0) {
            settlFscOrderItemBO.setUpLeaveInvoiceNum(BigDecimal.ZERO);
        }
        // The upstream invoiced amount is rounded to 2 decimals.
        if (settlFscOrderItemBO.getUpInvoicedAmt() != null) {
            settlFscOrderItemBO.setUpInvoicedAmt(settlFscOrderItemBO.getUpInvoicedAmt().setScale(2, RoundingMode.HALF_UP));
        }
        // taxAmt is zero here, so the result is 0.00.
        if (settlFscOrderItemBO.getTaxAmt() != null) {
            settlFscOrderItemBO.setTaxAmt(settlFscOrderItemBO.getTaxAmt().setScale(2, RoundingMode.HALF_UP));
        }
        // num is zero here, so this gives zero at scale 8.
        if (settlFscOrderItemBO.getNum() != null) {
            settlFscOrderItemBO.setNum(settlFscOrderItemBO.getNum().setScale(8, RoundingMode.HALF_UP));
        }
    }

    /**
     * 方法描述：获取结算和订单的数据(不查询验收单和销售单列表)
     *
     * @param reqBO
     * @return
     */
    @PostMapping("querySettlAndOrderOneItemList")
    @Override
    public FscBillSettlAndOrderItemListQueryAbilityRspBO querySettlAndOrderOneItemList(@RequestBody FscBillSettlAndOrderItemListQueryAbilityReqBO reqBO) {
        // This has the same input rule as querySettlAndOrderItemList, but it makes no UOC calls
        // and does not enrich the rows.
        if(reqBO.getFscOrderId() == null && StringUtils.isEmpty(reqBO.getFscOrderNo())){
            // Code 190000 marks bad input, as in the main query.
            throw new FscBusinessException("190000","入参结算单Id和结算单编号不能同时为空");
        }
        // This response gets paging totals and contract data but no UOC fields.
        FscBillSettlAndOrderItemListQueryAbilityRspBO rspBO = new FscBillSettlAndOrderItemListQueryAbilityRspBO();
        FscOrderPO fscOrderPO = new FscOrderPO();
        // As in the main query, the id wins over the number when both are given.
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        if(reqBO.getFscOrderId() == null){
            fscOrderPO.setOrderNo(reqBO.getFscOrderNo());
        }
        // The settlement lookup is only used to resolve the id and to reject unknown settlements.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if(fscOrderPO == null){
            throw new FscBusinessException("191138","查询结算单为空");
        }
        // The resolved id is written back, so later filters use the id even when the caller sent a
        // number.
        reqBO.setFscOrderId(fscOrderPO.getFscOrderId());
        // 查询结算单关联订单
        FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
        // The settlement id filter comes from the resolved settlement, and the rest of the filters
        // come from the request.
        fscOrderRelationPO.setFscOrderId(reqBO.getFscOrderId());
        fscOrderRelationPO.setOrderNo(reqBO.getOrderNo());
        fscOrderRelationPO.setContractNo(reqBO.getContractNo());
        // erpInspectionVoucherCode is matched against erpInspectionNo, as in the main query.
        fscOrderRelationPO.setErpInspectionNo(reqBO.getErpInspectionVoucherCode());
        fscOrderRelationPO.setAcceptOrderNo(reqBO.getAcceptOrderNo());
        // This query can also filter by a set of accept order ids. It does not filter by
        // proContractNo or contractId.
        fscOrderRelationPO.setAcceptOrderIds(reqBO.getAcceptOrderIds());
        // Paging is taken from the request, and the mapper fills the totals on this Page.
        Page<FscOrderRelationPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // This is the same mapper query as the main method, with a different set of filters.
        List<FscOrderRelationPO> fscOrderRelationPOList = fscOrderRelationMapper.getSettlAndOrderItemList(fscOrderRelationPO, page);
        // The stored rows are logged before conversion.
        log.debug("结算关联订单明细列表数据库查询出参：{}",JSON.toJSONString(fscOrderRelationPOList));
        // There is no empty-page check, so rows are whatever the JSON copy of the mapper result
        // gives.
        List<FscBillSettlAndOrderItemListBO> settlAndOrderItemListBOList =JSON.parseArray(JSON.toJSONString(fscOrderRelationPOList), FscBillSettlAndOrderItemListBO.class);
        // The rows are returned exactly as converted, with no rounding, labels or appended lines.
        rspBO.setRows(settlAndOrderItemListBOList);
        rspBO.setPageNo(page.getPageNo());
        // Total is the page count and recordsTotal the row count, both read from the Page.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());

        // 返回中增加协议备注、关联协议的信息
        if (Objects.nonNull(reqBO.getContractId()) && !CollectionUtils.isEmpty(fscOrderRelationPOList)) {
            // The emptiness check in the condition guards get(0), because this method has no early
            // return.
            rspBO.setContractRemark(fscOrderRelationPOList.get(0).getContractRemark());
            // The settle state comes from the first row of the page.
            rspBO.setSettleState(fscOrderRelationPOList.get(0).getSettleState());
            if (Objects.nonNull(rspBO.getSettleState())) {
                // The enum maps the state code to its description text.
                rspBO.setSettleStateStr(FscSettleStateEnum.getCodeDesc(rspBO.getSettleState()));
            }
            // The due date is taken from the first row only.
            rspBO.setPanDueDate(fscOrderRelationPOList.get(0).getPanDueDate());
            // 查询协议附件
            FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
            // Attachments are matched by the settlement id and the contract id, which is stored as
            // objId.
            fscAttachmentPO.setFscOrderId(reqBO.getFscOrderId());
            fscAttachmentPO.setObjId(reqBO.getContractId());
            // An empty result leaves the attachment list unset.
            List<FscAttachmentPO> fscAttachmentPOList = fscAttachmentMapper.getList(fscAttachmentPO);
            if (!CollectionUtils.isEmpty(fscAttachmentPOList)) {
                // The attachment records are copied through JSON into AttachmentBO objects.
                rspBO.setAttachmentList(JSON.parseArray(JSON.toJSONString(fscAttachmentPOList), AttachmentBO.class));
            }
        }

        // No response code is set on this path.
        return rspBO;
    }

    /**
     * 方法描述：获取退款单结算和订单的数据(不查询验收单和销售单列表)
     *
     * @param reqBO
     * @return
     */
    @PostMapping("queryRefundSettlAndOrderItemList")
    @Override
    public FscOrderItemDetailQueryAbilityRspBO queryRefundSettlAndOrderItemList(@RequestBody FscOrderItemDetailQueryAbilityReqBO reqBO) {
        // Only the refund id is required; all lookups filter by it.
        if (reqBO.getRefundId() == null ) {
            // Code 190000 marks a missing refund id. No lookup has run yet.
            throw new FscBusinessException("190000", "入参退款单Id不能同时为空");
        }
        // Only the item list is filled on this response.
        FscOrderItemDetailQueryAbilityRspBO rspBO = new FscOrderItemDetailQueryAbilityRspBO();
        FscOrderRefundPO fscOrderPO = new FscOrderRefundPO();
        // The refund record is looked up by its id only.
        fscOrderPO.setRefundId(reqBO.getRefundId());
        fscOrderPO = fscOrderRefundMapper.getModelBy(fscOrderPO);
        if (fscOrderPO == null) {
            // An unknown refund stops the call with code 191138 before any relation query runs.
            throw new FscBusinessException("191138", "查询退款单为空");
        }

        FscOrderRelationPO fscOrderRelationPO2 = new FscOrderRelationPO();
        // The relations are fetched by refund id to map each order id to its order number.
        fscOrderRelationPO2.setRefundId(reqBO.getRefundId());
        List<FscOrderRelationPO> refundList1 = fscOrderRelationMapper.getRefundList(fscOrderRelationPO2);
        // An empty relation list aborts the call before the item query runs.
        if (CollectionUtils.isEmpty(refundList1)) {
            throw new FscBusinessException("191138", "退款单关联订单明细为空");
        }
        // Relations without an orderId are dropped. Each remaining orderId must be unique, or
        // toMap throws.
        Map<Long, String> collect1 = refundList1.stream().filter(e -> Objects.nonNull(e.getOrderId())).collect(Collectors.toMap(FscOrderRelationPO::getOrderId, FscOrderRelationPO::getOrderNo));

        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        // The refund items are fetched by the same refund id.
        fscOrderItemPO.setRefundId(reqBO.getRefundId());
        List<FscOrderItemPO> refundList = fscOrderItemMapper.getRefundList(fscOrderItemPO);
        // A refund with relations but no items still fails, using the same code 191138.
        if (CollectionUtils.isEmpty(refundList)) {
            throw new FscBusinessException("191138", "退款单明细为空");
        }

        // Each stored item is copied through JSON into a detail BO, in the mapper's order.
        List<FscOrderItemDetailBO> fscOrderItemDetailBOS = JSONObject.parseArray(JSONObject.toJSONString(refundList), FscOrderItemDetailBO.class);
        // Items whose orderId has no relation get an empty order number instead of null.
        fscOrderItemDetailBOS.forEach(obj -> obj.setOrderNo(collect1.getOrDefault(obj.getOrderId(),"")));
        // The response holds only this list. The response code and description are not set here.
        rspBO.setFscOrderItemDetailBOS(fscOrderItemDetailBOS);
        return rspBO;
    }
}
