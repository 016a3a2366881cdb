/*
 * Turns an existing member-fee payment order into a settlement order with its invoice, then pushes
 * the result onward. The endpoint checks the request, loads the payment order (which must be
 * unbilled) and its member-fee pay info, and rejects the request if an active settlement already
 * exists. It then reserves an order number and builds four records (order, item, invoice and
 * relation) from that data. Those records go to the business service, guarded by a marker row that
 * is inserted first and always deleted afterwards. Only a returned order id triggers the push and
 * sync calls.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.fsc.bill.ability.api.FscBillGetYcPersonInfoAbilityService;
import com.zenronix.fsc.bill.ability.api.FscMemInvoiceCreateAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillGetYcPersonInfoAbilityBO;
import com.zenronix.fsc.bill.ability.bo.FscBillGetYcPersonInfoAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillGetYcPersonInfoAbilityRspBO;
import com.zenronix.fsc.bill.ability.bo.FscMemInvoiceCreateAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscMemInvoiceCreateAbilityRspBO;
import com.zenronix.fsc.bill.busi.api.FscMemInvoiceCreateBusiService;
import com.zenronix.fsc.bill.busi.api.FscPushYcMemInvoiceBusiService;
import com.zenronix.fsc.bill.busi.bo.FscMemInvoiceCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscMemInvoiceCreateBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscPushYcMemInvoiceBusiReqBO;
import com.zenronix.fsc.common.ability.api.FscComOrderSyncAbilityService;
import com.zenronix.fsc.common.ability.bo.FscComOrderListSyncAbilityReqBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowEnum;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.dao.FscInvoiceCheckMapper;
import com.zenronix.fsc.dao.FscMemPayInfoMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceCheckPO;
import com.zenronix.fsc.po.FscMemPayInfoPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.util.FscDuplicateCommitLimit;
import com.zenronix.fsc.util.TaxUtils;
import com.zenronix.fsc.utils.MD5Util;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 会员费发票生成API
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscMemInvoiceCreateAbilityService")
public class FscMemInvoiceCreateAbilityServiceImpl implements FscMemInvoiceCreateAbilityService {

    @Autowired
    private FscMemInvoiceCreateBusiService fscMemInvoiceCreateBusiService;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscMemPayInfoMapper fscMemPayInfoMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscComOrderSyncAbilityService fscComOrderSyncAbilityService;

    @Autowired
    private FscInvoiceCheckMapper fscInvoiceCheckMapper;

    @Autowired
    private FscPushYcMemInvoiceBusiService fscPushYcMemInvoiceBusiService;

    @Autowired
    private FscBillGetYcPersonInfoAbilityService fscBillGetYcPersonInfoAbilityService;

    /**
     * Login name sent with agentAccount to the person lookup that fills the yc user and department
     * fields on the new order.
     */
    @Value("${fsc.member.invoice.user:10000000}")
    private String userName;

    /**
     * Used twice: for the person lookup in buildFscOrderInfo and on the push request after
     * creation.
     */
    @Value("${fsc.member.invoice.agentAccount:10000000}")
    private String agentAccount;

    @Value("${fsc.member.invoice.taxCode:3040600000000000000}")
    private String taxCode;

    /**
     * Rate used both for the item's taxRate and for computing its tax amount at scale 2.
     */
    @Value("${fsc.member.invoice.taxRate:0.06}")
    private BigDecimal taxRate;

    @Value("${fsc.member.invoice.orderName:平台服务费}")
    private String orderName;

    /**
     * Compared with the payment order's payee to choose the invoice category.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;

    @FscDuplicateCommitLimit
    @Override
    @PostMapping("dealMemInvoiceCreate")
    public FscMemInvoiceCreateAbilityRspBO dealMemInvoiceCreate(@RequestBody FscMemInvoiceCreateAbilityReqBO reqBO) {
        // Validation failures surface as exceptions thrown from valid.
        FscMemInvoiceCreateAbilityRspBO rspBO = new FscMemInvoiceCreateAbilityRspBO();
        StringBuilder sb = new StringBuilder();
        //校验入参
        valid(reqBO, sb);
        if (!StringUtils.isEmpty(sb.toString())) {
            rspBO.setRespCode("198888");
            rspBO.setRespDesc(sb.toString());
        }

        //查询付款单信息
        FscOrderPO payPo = new FscOrderPO();
        payPo.setFscOrderId(reqBO.getFscOrderId());
        // The lookup result replaces the query object, so a null here means no order matched the
        // id.
        payPo = fscOrderMapper.getModelBy(payPo);
        if (payPo == null) {
            throw new FscBusinessException("198888", "未查询到付款单信息");
        }
        if(!payPo.getOrderState().equals(FscConstants.FscInvoiceOrderState.UNBILLED)){
            throw new FscBusinessException("198888", "只有待开票状态允许开票！");
        }
        //查询会员费信息
        FscMemPayInfoPO payInfoPo = new FscMemPayInfoPO();
        payInfoPo.setFscOrderId(reqBO.getFscOrderId());
        // Pay info supplies the member id, cycle and price used by the item and relation builders.
        payInfoPo = fscMemPayInfoMapper.getModelBy(payInfoPo);

        // Runs before a serial is reserved, so rejected repeats do not consume order numbers.
        check(reqBO.getFscOrderId());

        //生成结算申请单编号
        List<String> serial = getSerial(FscBillInvoiceSerial.MEMBER_FEE_ORDER_NO.getCode(), 1);

        //构造结算申请单数据
        FscOrderPO orderPo = buildFscOrderInfo(serial, payPo, payInfoPo, reqBO);

        // 构造结算申请单明细数据
        FscOrderItemPO itemPo = buildFscOrderItemInfo(payPo, payInfoPo);
        //构造结算申请单发票数据
        FscOrderInvoicePO orderInvoicePo = buildFscOrderInvoiceInfo(reqBO,payPo.getPayeeId());
        //构造结算申请单关系数据
        FscOrderRelationPO orderRelationPo = buildFscOrderRelationInfo(payPo, payInfoPo);
        //构建请求数据
        FscMemInvoiceCreateBusiReqBO busiReqBO = new FscMemInvoiceCreateBusiReqBO();
        // The four records travel together so the business service receives them in one request.
        busiReqBO.setFscOrderPO(orderPo);
        busiReqBO.setFscOrderItemPO(itemPo);
        busiReqBO.setFscOrderInvoicePO(orderInvoicePo);
        busiReqBO.setFscOrderRelationPO(orderRelationPo);

        //插入校验数据以便防重
        String invoiceOrderId = MD5Util.MD5Encode(JSONObject.toJSONString(payPo.getFscOrderId()),null);
        // The catch also takes the FscBusinessException thrown for a zero insert count, so any
        // failure here reaches the caller as the busy message and the business service is never
        // called.
        try {
            FscInvoiceCheckPO invoiceCheckPO = new FscInvoiceCheckPO();
            invoiceCheckPO.setOrderId(invoiceOrderId);
            invoiceCheckPO.setReceiveType(FscConstants.FscOrderReceiveType.SUPPLIER);
            invoiceCheckPO.setCreateTime(new Date());
            invoiceCheckPO.setCreateUserId(reqBO.getUserId());
            int count = fscInvoiceCheckMapper.insert(invoiceCheckPO);
            if(count <= 0){
                throw new FscBusinessException("198888", "插入数据失败！");
            }
        }catch (Exception e){
            e.printStackTrace();
            throw new FscBusinessException("198888","当前系统处理繁忙,请稍后再试！");
        }
        FscMemInvoiceCreateBusiRspBO busiRspBO;
        // The business call runs only after the marker is in place.
        try {
            busiRspBO = fscMemInvoiceCreateBusiService.dealMemInvoiceCreate(busiReqBO);
        } finally {
            // Runs on success and on exception alike, so a failed attempt leaves no marker behind
            // to block a later retry for the same order.
            fscInvoiceCheckMapper.deleteByIdAndType(invoiceOrderId, FscConstants.FscOrderReceiveType.SUPPLIER);
        }

        // A null id means nothing was created, so neither the push nor the sync runs.
        if (busiRspBO.getFscOrderId() != null) {
                FscPushYcMemInvoiceBusiReqBO memInvoiceBusiReqBO = new FscPushYcMemInvoiceBusiReqBO();
                memInvoiceBusiReqBO.setOrderId(busiRspBO.getFscOrderId());
                memInvoiceBusiReqBO.setAgentAccount(this.agentAccount);
                // The configured agent account is sent with the push, the same one used for the
                // person lookup.
                fscPushYcMemInvoiceBusiService.dealPushMemInvoice(memInvoiceBusiReqBO);
                sendMq(busiRspBO.getFscOrderId());
        }
        // A JSON round trip copies the fields whose names match from the business response into
        // the ability response type.
        return JSONObject.parseObject(JSONObject.toJSONString(busiRspBO), FscMemInvoiceCreateAbilityRspBO.class);

    }


    /**
     * 构建结算申请单和会员费关系
     *
     * @param payPo     付款单信息
     * @param payInfoPo 会员费信息
     * @return 结算申请单关系
     */
    private FscOrderRelationPO buildFscOrderRelationInfo(FscOrderPO payPo, FscMemPayInfoPO payInfoPo) {
        // Links the payment order (id and number) to the member record through acceptOrderId.
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setOrderId(payPo.getFscOrderId());
        relationPO.setOrderNo(payPo.getOrderNo());
        relationPO.setAcceptOrderId(payInfoPo.getMemId());
        return relationPO;
    }

    private FscOrderInvoicePO buildFscOrderInvoiceInfo(FscMemInvoiceCreateAbilityReqBO reqBO, Long payeeId) {
        FscOrderInvoicePO orderInvoicePo = new FscOrderInvoicePO();
        orderInvoicePo.setBuyName(reqBO.getBuyName());
        orderInvoicePo.setInvoiceType(reqBO.getInvoiceType());
        // 当收款方是运营机构时，为全部发票
        if(operationOrgId.equals(payeeId)){
            orderInvoicePo.setInvoiceCategory(FscConstants.FscInvoiceCategory.FULL);
        }else{
            // The request category is converted to Integer only in this branch; for the operation
            // org the category is FULL whatever the request says.
            orderInvoicePo.setInvoiceCategory(Integer.valueOf(reqBO.getInvoiceCategory()));
        }
        orderInvoicePo.setTaxNo(reqBO.getTaxNo());
        orderInvoicePo.setBank(reqBO.getBank());
        orderInvoicePo.setAccount(reqBO.getAccount());
        orderInvoicePo.setAddress(reqBO.getAddress());
        orderInvoicePo.setPhone(reqBO.getPhone());
        // Invoice type, tax number, bank and contact fields are taken from the request as given,
        // after valid has checked them.
        orderInvoicePo.setInvoiceId(reqBO.getInvoiceId());
        return orderInvoicePo;
    }

    private void check(Long orderId) {
        FscOrderRelationPO relationPO = new FscOrderRelationPO();
        relationPO.setOrderId(orderId);
        // Newest relation first, so only the most recent settlement decides the outcome.
        relationPO.setOrderBy("id desc");
        //已申请且未取消的会员费
        relationPO.setFscFlag("1");
        List<FscOrderRelationPO> list = fscOrderRelationMapper.getList(relationPO);
        //已有且未退款的不允许再次操作
        if (!CollectionUtils.isEmpty(list) && !FscConstants.FscInvoiceOrderState.REFUND.equals(list.get(0).getOrderState())) {
            throw new FscBusinessException("198888", "该会员费已发起结算，请勿重复发起！");
        }
    }

    /**
     * 构建结算申请单明细
     *
     * @param payPo     付款单数据
     * @param payInfoPo 会员费信息
     * @return 结算申请单明细
     */
    private FscOrderItemPO buildFscOrderItemInfo(FscOrderPO payPo, FscMemPayInfoPO payInfoPo) {
        FscOrderItemPO itemPo = new FscOrderItemPO();
        itemPo.setSkuName("平台服务费");
        itemPo.setUnit("年");
        // intValue drops any fraction of the cycle, e.g. a cycle of 2.5 gives a quantity of 2.
        itemPo.setNum(new BigDecimal(payInfoPo.getMemCycle().intValue()));
        itemPo.setOrderId(payPo.getFscOrderId());
        itemPo.setOrderCode(payPo.getOrderNo());
        // Sale and purchase amounts both equal the payment order's total, and both prices come
        // from the pay info.
        itemPo.setAmt(payPo.getTotalCharge());
        itemPo.setPrice(payInfoPo.getPrice());
        itemPo.setPurchaseAmt(payPo.getTotalCharge());
        itemPo.setPurchasePrice(payInfoPo.getPrice());
        // The member id serves as both item id and accept order id, matching the relation record.
        itemPo.setOrderItemId(payInfoPo.getMemId());
        itemPo.setAcceptOrderId(payInfoPo.getMemId());
        itemPo.setTaxCode(this.taxCode);
        itemPo.setTaxRate(this.taxRate);
        // Tax is derived from the tax-inclusive total at scale 2; untaxed amounts are the total
        // minus that tax, e.g. a total of 100.00 with a tax of 5.66 leaves 94.34.
        itemPo.setTaxAmt(TaxUtils.calTaxAmt(payPo.getTotalCharge(), this.taxRate, 2));
        itemPo.setUntaxAmt(payPo.getTotalCharge().subtract(itemPo.getTaxAmt()));
        itemPo.setPurchaseUntaxAmt(payPo.getTotalCharge().subtract(itemPo.getTaxAmt()));
        // A fixed sku id of 0 is used because the item is not tied to a catalogue product.
        itemPo.setSkuId(0L);
        return itemPo;
    }

    /**
     * 构建结算申请单
     *
     * @param serial     编码
     * @param payPo      付款单数据
     * @param payInfoPo  付款单会员费信息
     * @param reqBO      发票信息
     * @return 结算申请单
     */
    private FscOrderPO buildFscOrderInfo(List<String> serial, FscOrderPO payPo, FscMemPayInfoPO payInfoPo, FscMemInvoiceCreateAbilityReqBO reqBO) {
        FscOrderPO invoicePo = new FscOrderPO();
        invoicePo.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
        invoicePo.setReceiveType(FscConstants.FscOrderReceiveType.SUPPLIER);
        invoicePo.setOrderFlow(FscOrderFlowEnum.MEMBER_FEE_INVOICE.getCode());
        // The flow key is looked up from the string form of the flow code just set, so the two
        // lines must stay in this order.
        invoicePo.setOrderFlowKey(FscOrderFlowProcKeyEnum.getInstance(invoicePo.getOrderFlow().toString()).getDescr());
        // Only the first reserved serial is used; getSerial has already rejected an empty or blank
        // first entry.
        invoicePo.setOrderNo(serial.get(0));
        invoicePo.setPayerId(payPo.getPayerId());
        invoicePo.setPayerName(payPo.getPayerName());
        // The payer is also recorded as the purchaser.
        invoicePo.setPurchaserId(payPo.getPayerId());
        invoicePo.setPurchaserName(payPo.getPayerName());
        invoicePo.setPayeeId(payPo.getPayeeId());
        invoicePo.setPayeeName(payPo.getPayeeName());
        invoicePo.setSupplierId(payPo.getSupplierId());
        invoicePo.setSupplierName(payPo.getSupplierName());
        // The new order carries the payment order's total unchanged, the same total the item's
        // amounts are based on.
        invoicePo.setTotalCharge(payPo.getTotalCharge());
        invoicePo.setProOrgId(payPo.getProOrgId());

        invoicePo.setCreateTime(new Date());
        invoicePo.setUpdateTime(new Date());
        invoicePo.setCreateOperId(reqBO.getUserId());
        invoicePo.setCreateOperName(reqBO.getUserName());
        invoicePo.setCreateCompanyId(reqBO.getCompanyId());
        invoicePo.setCreateCompanyName(reqBO.getCompanyName());
        invoicePo.setCreateOrgId(reqBO.getOrgId());
        invoicePo.setCreateOrgName(reqBO.getOrgName());
        // The operator number reuses the request's user name.
        invoicePo.setCreateOperNo(reqBO.getUserName());

        invoicePo.setOrderName(this.orderName);
        //获取易采云人员信息
        FscBillGetYcPersonInfoAbilityReqBO personInfoAbilityReqBO = new FscBillGetYcPersonInfoAbilityReqBO();
        personInfoAbilityReqBO.setUserName(this.userName);
        personInfoAbilityReqBO.setAgentAccount(this.agentAccount);
        FscBillGetYcPersonInfoAbilityRspBO personInfo = fscBillGetYcPersonInfoAbilityService.getPersonInfo(personInfoAbilityReqBO);
        // A response code other than 0000, or no rows, aborts creation with code 193201 and the
        // lookup's own description.
        if(!"0000".equals(personInfo.getRespCode()) || CollectionUtils.isEmpty(personInfo.getRows())){
            throw new FscBusinessException("193201", personInfo.getRespDesc());
        }
        // Only the first person row is used; userId and deptId are turned into strings, so a row
        // without them throws.
        invoicePo.setYcUserId(personInfo.getRows().get(0).getUserId().toString());
        invoicePo.setYcUserName(personInfo.getRows().get(0).getPersonName());
        invoicePo.setYcDeptId(personInfo.getRows().get(0).getDeptId().toString());
        invoicePo.setYcDeptName(personInfo.getRows().get(0).getDeptName());
        //运营平台种类
        invoicePo.setOrderType(15);
        return invoicePo;
    }

    /**
     * 数据校验
     *
     * @param reqBO 会员费发票入参
     * @param sb    错误信息
     */
    private void valid(FscMemInvoiceCreateAbilityReqBO reqBO, StringBuilder sb) {
        // Each check throws on the first missing field, so only one problem is reported per call,
        // with code 191000.
        if (reqBO.getFscOrderId() == null) {
            throw new FscBusinessException("191000", sb + "入参[fscOrderId]为空");
        }
        if (null == reqBO.getReceiveType()) {
            throw new FscBusinessException("191000", sb + "入参[receiveType]为空");
        }
        if (null == reqBO.getSupplierId()) {
            throw new FscBusinessException("191000", sb + "入参[supplierId]为空");
        }
        if (null == reqBO.getPurchaserId()) {
            throw new FscBusinessException("191000", sb + "入参[purchaserId]为空");
        }
        // taxNo is checked for null here and again for an empty string below; the other text
        // fields use a single empty check that covers both.
        if (null == reqBO.getTaxNo()) {
            throw new FscBusinessException("191000", sb + "入参[taxNo]为空");
        }
        if (StringUtils.isEmpty(reqBO.getBuyName())) {
            throw new FscBusinessException("191000", sb + "入参[buyName]为空");
        }

        // Category must be present even though buildFscOrderInvoiceInfo ignores it when the payee
        // is the operation org.
        if (null == reqBO.getInvoiceCategory()) {
            throw new FscBusinessException("191000", sb + "入参[invoiceCategory]为空");
        }
        if (StringUtils.isEmpty(reqBO.getTaxNo())) {
            throw new FscBusinessException("191000", sb + "入参[taxNo]为空");
        }
        if (StringUtils.isEmpty(reqBO.getAddress())) {
            throw new FscBusinessException("191000", sb + "入参[address]为空");
        }
        if (StringUtils.isEmpty(reqBO.getPhone())) {
            throw new FscBusinessException("191000", sb + "入参[phone]为空");
        }
        if (StringUtils.isEmpty(reqBO.getBank())) {
            throw new FscBusinessException("191000", sb + "入参[bank]为空");
        }
        if (StringUtils.isEmpty(reqBO.getAccount())) {
            throw new FscBusinessException("191000", sb + "入参[account]为空");
        }

        // Invoice type only needs to be non-null and is copied to the invoice as given.
        if (null == reqBO.getInvoiceType()) {
            throw new FscBusinessException("191000", sb + "入参[invoiceType]为空");
        }

    }

    /**
     * Hands the new settlement order id to the order sync ability after the push has run.
     */
    private void sendMq(Long orderId) {
        FscComOrderListSyncAbilityReqBO fscComOrderListSyncAbilityReqBO = new FscComOrderListSyncAbilityReqBO();
        fscComOrderListSyncAbilityReqBO.setFscOrderId(orderId);
        fscComOrderSyncAbilityService.dealComOrderSyncEs(fscComOrderListSyncAbilityReqBO);
    }


    /**
     * 获取编码
     *
     * @param key 编码key
     * @param num 数量
     * @return 编码集合
     */
    private List<String> getSerial(String key, Integer num) {
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        // The rule code is the description of the FscBillInvoiceSerial entry for the given key.
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(FscBillInvoiceSerial.getInstance(key).getDesc());
        encodedSerialGetServiceReqBO.setNum(num);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // A null response, an empty list or a blank first serial all raise 191014.
        if (null == encodedSerialGetServiceRspBO || CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) || StringUtils.isBlank((CharSequence) encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            throw new FscBusinessException("191014", "获取配置流水号异常");
        }
        // The whole list is returned, and callers use entries up to the count they asked for.
        return encodedSerialGetServiceRspBO.getSerialNoList();
    }


}
