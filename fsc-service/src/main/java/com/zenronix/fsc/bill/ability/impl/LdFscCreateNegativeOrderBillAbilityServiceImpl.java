/*
 * Exposes a REST endpoint that turns each requested negative acceptance item into a financial bill
 * creation request and hands it to FscBillOrderCreateAbilityService.dealCreate. For every item,
 * setReqBo fills fixed identity and rule settings, then fetches one acceptance order row over HTTP
 * through getInspOrder, getInspectionList and commonQry. It builds a single split order holding a
 * single related order from that row. It picks the upstream/downstream mode and amounts from the
 * item's make and receive types. In one mode it also copies invoice data found through the two
 * mappers in setInvoice.
 */
package com.zenronix.fsc.bill.ability.impl;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillOrderCreateAbilityService;
import com.zenronix.fsc.bill.ability.api.LdFscCreateNegativeOrderBillAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderCreateAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscNegativeCreateFscOrderBo;
import com.zenronix.fsc.bill.ability.bo.LdFscCreateNegativeOrderBillAbilityReqBo;
import com.zenronix.fsc.bill.ability.bo.LdFscCreateNegativeOrderBillAbilityRspBo;
import com.zenronix.fsc.bill.ability.bo.LdUocAcceptOrderInfoBO;
import com.zenronix.fsc.bill.ability.bo.LdUocQryAcceptOrderListReqBo;
import com.zenronix.fsc.bill.ability.bo.LdUocQryAcceptOrderListRspBo;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderRelationPO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 自动创建财务订单API
 **/
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.LdFscCreateNegativeOrderBillAbilityService")
public class LdFscCreateNegativeOrderBillAbilityServiceImpl implements LdFscCreateNegativeOrderBillAbilityService {

    /**
     * Used only by the acceptance query helpers to log the outgoing request and the raw response
     * text.
     */
    private final static Logger log = LoggerFactory.getLogger(LdFscCreateNegativeOrderBillAbilityServiceImpl.class);

    /**
     * Receives every assembled request; its response code decides whether processing continues.
     */
    @Autowired
    private FscBillOrderCreateAbilityService fscBillOrderCreateAbilityService;

    /**
     * 查询条件不自动生成
     */
    private final static Integer QUERY_CONDITION_GENERATION_NO = 0;
    /**
     * 不拆单
     */
    private final static Integer GROUPWAY_NOSPLIT = 0;
    /**
     * 下游
     */
    private final static Integer DOWN_ECOMMERCE = 1;
    /**
     * 上游
     */
    private final static Integer UPSTREAM_ECOMMERCE = 0;
    /**
     * 三方
     */
    private final static Integer TRIPARTITE_TRANSACTION = 2;

    /**
     * Endpoint of the general query service, read from property qry.url with a built-in default;
     * commonQry posts every acceptance lookup here.
     */
    @Value("${qry.url:http://203.0.113.10:10220/query}")
    private String generalQueryUrl;

    /**
     * Put on every related order built here, marking it as negative rather than positive.
     */
    private static final String NEGATIVE = "-1";

    /**
     * Used only by setInvoice, to map the acceptance row's sale order to a bill id.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    /**
     * Used only by setInvoice, to load the invoice record of that bill.
     */
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    /**
     * Processes items one by one in list order; a null item list fails with NullPointerException
     * before anything is sent.
     */
    @Override
    @PostMapping("createNegativeOrder")
    public LdFscCreateNegativeOrderBillAbilityRspBo createNegativeOrder(@RequestBody LdFscCreateNegativeOrderBillAbilityReqBo ldFscCreateNegativeOrderBillAbilityReqBo) {
        ldFscCreateNegativeOrderBillAbilityReqBo.getFscNegativeCreateFscOrderBoList().forEach(fscNegativeCreateFscOrderBo -> {
            // A JSON round trip copies every same-named field from the item onto a fresh request,
            // and setReqBo then sets or overrides the rest.
            FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBo = JSONObject.parseObject(JSONObject.toJSONString(fscNegativeCreateFscOrderBo), FscBillOrderCreateAbilityReqBO.class);
            setReqBo(fscNegativeCreateFscOrderBo, fscBillOrderCreateAbilityReqBo);
            FscBillOrderCreateAbilityRspBO fscBillOrderCreateAbilityRspBO = fscBillOrderCreateAbilityService.dealCreate(fscBillOrderCreateAbilityReqBo);
            // Any code other than "0000" throws at once, so items earlier in the list have already
            // been sent to dealCreate and later ones are never processed.
            if (!"0000".equals(fscBillOrderCreateAbilityRspBO.getRespCode())) {
                throw new FscBusinessException(fscBillOrderCreateAbilityRspBO.getRespCode(), fscBillOrderCreateAbilityRspBO.getRespDesc());
            }
        });
        // Reached only when every item succeeded; an empty list also returns "0000" without
        // calling dealCreate.
        LdFscCreateNegativeOrderBillAbilityRspBo ldFscCreateNegativeOrderBillAbilityRspBo = new LdFscCreateNegativeOrderBillAbilityRspBo();
        ldFscCreateNegativeOrderBillAbilityRspBo.setRespCode("0000");
        ldFscCreateNegativeOrderBillAbilityRspBo.setRespDesc("成功");
        return ldFscCreateNegativeOrderBillAbilityRspBo;
    }

    /**
     * Mutates the passed request in place and throws FscBusinessException when the acceptance
     * lookup returns no rows.
     */
    private void setReqBo(FscNegativeCreateFscOrderBo fscNegativeCreateFscOrderBo, FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBo) {
        // Fixed settings: manual (non-automatic) creation, very high caps on charge and order
        // count, and fixed company, user and organisation identities all with id 1.
        fscBillOrderCreateAbilityReqBo.setIsAutoCreateOrder(false);
        fscBillOrderCreateAbilityReqBo.setMaxCharge(new BigDecimal("100000000000"));
        fscBillOrderCreateAbilityReqBo.setMaxOrderCount(10000);
        fscBillOrderCreateAbilityReqBo.setCompanyId(1L);
        fscBillOrderCreateAbilityReqBo.setCompanyName("示例企业");
        fscBillOrderCreateAbilityReqBo.setUserId(1L);
        fscBillOrderCreateAbilityReqBo.setName("系统管理员");
        fscBillOrderCreateAbilityReqBo.setUserName("系统管理员");
        fscBillOrderCreateAbilityReqBo.setOrderFlow(FscConstants.OrderFlow.INVOICE);
        fscBillOrderCreateAbilityReqBo.setOrgId(1L);
        fscBillOrderCreateAbilityReqBo.setOrgName("示例企业");
        fscBillOrderCreateAbilityReqBo.setProOrgId(1L);
        fscBillOrderCreateAbilityReqBo.setProOrgName("示例企业");
        fscBillOrderCreateAbilityReqBo.setQueryConditionGeneration(QUERY_CONDITION_GENERATION_NO);
        //不拆单
        fscBillOrderCreateAbilityReqBo.setRuleType(GROUPWAY_NOSPLIT);

        // Set to "0" as text, unlike the Integer constants used around it.
        fscBillOrderCreateAbilityReqBo.setTradeUserTypeSelectCook("0");
        //销售单ID
        fscBillOrderCreateAbilityReqBo.setSaleOrderId(fscNegativeCreateFscOrderBo.getSaleOrderId());
        //售后ID
        fscBillOrderCreateAbilityReqBo.setAfterOrderId(fscNegativeCreateFscOrderBo.getAfterOrderId());
        //查询验收单信息
        LdUocQryAcceptOrderListRspBo inspOrder = getInspOrder(fscNegativeCreateFscOrderBo.getInspOrderId());
        //查询为空时返回异常
        if (CollectionUtils.isEmpty(inspOrder.getRows())) {
            // The request asks for page size 1, so the lookup gives zero or one row, and all later
            // reads use row 0.
            throw new FscBusinessException("190000", "查询验收单信息为空");
        }
        // Exactly one split order is built, with supplier, purchaser and order counts each fixed
        // at 1.
        List<SplitOrderBO> splitOrderBoList = new ArrayList<>();
        SplitOrderBO splitOrderBo = new SplitOrderBO();
        // The supplier id goes through Long.valueOf before being turned into text.
        splitOrderBo.setSupplierId(String.valueOf(Long.valueOf(inspOrder.getRows().get(0).getSupplierId())));
        splitOrderBo.setSupplierNum(1);
        splitOrderBo.setPurchaserNum(1);
        splitOrderBo.setOrderNum(1);
        splitOrderBo.setPurchaserId(inspOrder.getRows().get(0).getPurCompanyId());
        splitOrderBo.setPurchaserName(inspOrder.getRows().get(0).getPurCompanyName());
        // Appending "" turns the org id into text; a null id becomes the text "null".
        splitOrderBo.setDepartmentCode(inspOrder.getRows().get(0).getPurOrgId() + "");
        splitOrderBo.setDepartmentName(inspOrder.getRows().get(0).getPurOrgName());
        splitOrderBo.setProjectCode(inspOrder.getRows().get(0).getBelongProjectCode());
        splitOrderBo.setProjectName(inspOrder.getRows().get(0).getBelongProjectName());
        splitOrderBo.setContractNo(inspOrder.getRows().get(0).getPlanNo());
        List<RelOrderBO> relOrderBoList = new ArrayList<>();
        RelOrderBO relOrderBo = new RelOrderBO();
        //支付方式
        relOrderBo.setPayType(Integer.valueOf(inspOrder.getRows().get(0).getPayType()));
        //验收单id
        relOrderBo.setAcceptOrderId(fscNegativeCreateFscOrderBo.getInspOrderId());
        //合同编号
        relOrderBo.setContractNo(inspOrder.getRows().get(0).getPlanNo());
        //执行科室编码
        relOrderBo.setDepartmentCode(inspOrder.getRows().get(0).getPurOrgId() + "");
        //执行科室名称
        relOrderBo.setDepartmentName(inspOrder.getRows().get(0).getPurOrgName());
        //开票单位编码
        relOrderBo.setInvoiceCode(inspOrder.getRows().get(0).getOrgDepid());
        //开票单位名称
        relOrderBo.setInvoiceName(inspOrder.getRows().get(0).getOrgFullName());
        //操作员ID
        relOrderBo.setOperId("1");
        //操作员名称
        relOrderBo.setOperName("示例企业");
        //订单号
        relOrderBo.setOrderId(inspOrder.getRows().get(0).getOrderId());
        //正负标识
        relOrderBo.setPositiveOrNegative(NEGATIVE);
        //其他单号
        relOrderBo.setOtherNo(inspOrder.getRows().get(0).getSaleOrderNoExt());
        //用户类型
        relOrderBo.setUserType(inspOrder.getRows().get(0).getUserType());
        //项目编码
        relOrderBo.setProjectCode(inspOrder.getRows().get(0).getBelongProjectCode());
        //项目名称
        relOrderBo.setProjectName(inspOrder.getRows().get(0).getBelongProjectName());
        //采购用户ID
        relOrderBo.setPurchaserId(inspOrder.getRows().get(0).getPurCompanyId());
        //采购用户名称
        relOrderBo.setPurchaserName(inspOrder.getRows().get(0).getPurCompanyName());
        //供应商编码
        relOrderBo.setSupplierCode(inspOrder.getRows().get(0).getSupplierId());

        // The three mode checks are separate ifs, not else-ifs. If several match, the last one
        // wins, and if none matches the mode, amounts and supplier names stay unset.
        // Supplier-made, purchase-received bills are tripartite and use the sale-side fee and
        // purchase-side supplier name.
        if (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscNegativeCreateFscOrderBo.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscNegativeCreateFscOrderBo.getReceiveType())) {
            //上下游关系  三方
            fscBillOrderCreateAbilityReqBo.setUpstreamOrDownstream(TRIPARTITE_TRANSACTION);
            //订单总金额
            relOrderBo.setAmount(inspOrder.getRows().get(0).getTrueInvoicingSaleFee());
            //供应商名称
            splitOrderBo.setSupplierName(inspOrder.getRows().get(0).getSupplierNamePurchase());
            //供应商名称
            relOrderBo.setSupplierName(inspOrder.getRows().get(0).getSupplierNamePurchase());
            //拆单金额
            splitOrderBo.setAmount(inspOrder.getRows().get(0).getTrueInvoicingSaleFee());
        }
        // Operation-received bills are upstream and use the purchase-side fee and plain supplier
        // name. This is the only branch that also copies invoice details from the matching
        // positive bill.
        if (FscConstants.FscOrderReceiveType.OPERATION.equals(fscNegativeCreateFscOrderBo.getReceiveType())) {
            //上下游关系  上游
            fscBillOrderCreateAbilityReqBo.setUpstreamOrDownstream(UPSTREAM_ECOMMERCE);
            //订单总金额
            relOrderBo.setAmount(inspOrder.getRows().get(0).getTrueInvoicingPurchaseFee());
            //供应商名称
            splitOrderBo.setSupplierName(inspOrder.getRows().get(0).getSupplierName());
            //供应商名称
            relOrderBo.setSupplierName(inspOrder.getRows().get(0).getSupplierName());
            //拆单金额
            splitOrderBo.setAmount(inspOrder.getRows().get(0).getTrueInvoicingPurchaseFee());
            //发票信息
            setInvoice(fscBillOrderCreateAbilityReqBo, inspOrder);
        }
        // Operation-made, purchase-received bills are downstream and, like the tripartite case,
        // use the sale-side fee and purchase-side supplier name.
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscNegativeCreateFscOrderBo.getMakeType()) && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscNegativeCreateFscOrderBo.getReceiveType())) {
            //上下游关系  下游
            fscBillOrderCreateAbilityReqBo.setUpstreamOrDownstream(DOWN_ECOMMERCE);
            //订单总金额
            relOrderBo.setAmount(inspOrder.getRows().get(0).getTrueInvoicingSaleFee());
            //供应商名称
            splitOrderBo.setSupplierName(inspOrder.getRows().get(0).getSupplierNamePurchase());
            //供应商名称
            relOrderBo.setSupplierName(inspOrder.getRows().get(0).getSupplierNamePurchase());
            //拆单金额
            splitOrderBo.setAmount(inspOrder.getRows().get(0).getTrueInvoicingSaleFee());
        }
        // Nests the single related order inside the split order, then the split order inside the
        // request. The amounts and names above must be set first.
        relOrderBoList.add(relOrderBo);
        splitOrderBo.setRelOrderList(relOrderBoList);
        splitOrderBoList.add(splitOrderBo);
        fscBillOrderCreateAbilityReqBo.setSplitOrderList(splitOrderBoList);
    }

    /**
     * 查询负数验收单对应的正数验收单,中间表中记录的对账单信息，查询对账单的发票信息设置为负数的发票信息
     *
     * @param fscBillOrderCreateAbilityReqBo
     * @param inspOrder
     */
    private void setInvoice(FscBillOrderCreateAbilityReqBO fscBillOrderCreateAbilityReqBo, LdUocQryAcceptOrderListRspBo inspOrder) {
        // Resolves negative acceptance → its sale order → the bill recorded for it → that bill's
        // invoice. Either missing link throws error 190000.
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setSaleOrderId(inspOrder.getRows().get(0).getSaleOrderId());
        // The mapper returns one bill id despite its name, or null when no bill is recorded for
        // the sale order.
        Long fscOrderId = fscOrderRelationMapper.getListByNegative(fscOrderRelationPo);
        if (fscOrderId == null) {
            throw new FscBusinessException("190000", "查询负数验收单对应的正数验收单的对账单信息为空");
        }
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(fscOrderId);
        FscOrderInvoicePO fscOrderInvoiceMapperModelBy = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        if (fscOrderInvoiceMapperModelBy == null) {
            throw new FscBusinessException("190000", "查询负数验收单对应的正数验收单的对账单的发票信息为空");
        }
        // Spring copies every same-named readable/writable property from the invoice record onto
        // the request, nulls included. Any such field set earlier in setReqBo is overwritten here.
        BeanUtils.copyProperties(fscOrderInvoiceMapperModelBy, fscBillOrderCreateAbilityReqBo);
    }

    /**
     * 获取验收单信息
     *
     * @return
     */
    private LdUocQryAcceptOrderListRspBo getInspOrder(Long inspOrderId) {
        log.debug("查询所选择销售单所有的发货单是否已验收轮询开始");
        // Asks for page 1 with size 1 filtered by the acceptance id, so at most one row comes
        // back.
        LdUocQryAcceptOrderListReqBo reqBO = new LdUocQryAcceptOrderListReqBo();
        reqBO.setPageNo(1);
        reqBO.setPageSize(1);
        reqBO.setInspOrderId(inspOrderId);
        // 查验收单
        LdUocQryAcceptOrderListRspBo inspectionList = getInspectionList(reqBO);
        return inspectionList;
    }

    /**
     * 查验收单接口调用
     *
     * @return
     */
    private LdUocQryAcceptOrderListRspBo getInspectionList(LdUocQryAcceptOrderListReqBo qryAcceptOrderListReqBO) {
        // The request object is serialized to JSON text and wrapped by commonQry. The raw response
        // is logged before parsing so failed lookups can be traced.
        String rspJsonStr = commonQry(JSON.toJSONString(qryAcceptOrderListReqBO));
        log.info("验收单查询出参：{}", rspJsonStr);
        // Parses the response body directly into the list response; the caller reads only its
        // rows.
        LdUocQryAcceptOrderListRspBo qryAcceptOrderListRspBo = JSON.parseObject(rspJsonStr, LdUocQryAcceptOrderListRspBo.class);
        return qryAcceptOrderListRspBo;
    }

    /**
     * 通用查询接口调用
     *
     * @param reqJsonStr
     * @return
     */
    private String commonQry(String reqJsonStr) {
        // The query service receives the request as a JSON string inside reqParams, so it is
        // encoded twice. The queryCountFlag false setting is sent with every call.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("queryCountFlag", false);
        jsonObject.put("reqParams", reqJsonStr);
        log.info("验收单查询入参：{}", jsonObject.toJSONString());
        // Hutool posts the body with a 6000 ms timeout and returns the response body as text.
        return HttpUtil.post(generalQueryUrl, jsonObject.toJSONString(), 6000);
    }

}
