/*
 * Submits a settlement order to the tax-control invoicing endpoint and records the invoices it
 * reports back. InvoicSubmit loads the order, writes a business log row, then initPostStr reads
 * the order's items and invoice header and builds the JSON request. The request is posted over
 * SSLClient, and resolveRsp parses the reply, inserts one invoice row per returned item and may
 * advance the order's invoice status. Any failed lookup, validation or negative reply ends the
 * call with an exception. The success response is returned only when every step completes.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.cfc.ability.api.CrcQryDealServiceFeeAbilityService;
import com.zenronix.cfc.ability.bo.CrcQryDealServiceFeeAbilityReqBO;
import com.zenronix.cfc.ability.bo.CrcQryDealServiceFeeAbilityRspBO;
import com.zenronix.dyc.base.exception.BaseBusinessException;
import com.zenronix.fsc.bill.busi.api.FscCrcInvoicSubmitBusiService;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoicSubmitBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoicSubmitBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoicSubmitReturnBO;
import com.zenronix.fsc.bill.busi.bo.FscCrcInvoicSubmitReturnItemBO;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscLogOrdBusiMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscLogOrdBusiPO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.utils.SSLClient;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class FscCrcInvoicSubmitBusiServiceImpl implements FscCrcInvoicSubmitBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscCrcInvoicSubmitBusiServiceImpl.class);

    /**
     * Generates the primary keys for the invoice rows that resolveRsp inserts.
     */
    private Sequence sequence = Sequence.getInstance();

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    /**
     * Endpoint that receives the JSON built by initPostStr.
     */
    @Value("${ESB_SEND_INVOIC_SUBMIT_URL}")
    private String ESB_SEND_INVOIC_SUBMIT_URL;

    /**
     * Sent as callbackUrl in every request so the tax-control side knows where to report results.
     */
    @Value("${ESB_INVOIC_CALL_BACK_URL}")
    private String ESB_INVOIC_CALL_BACK_URL;

    @Value("${drawer}")
    private String drawer;

    /**
     * Seller bank account, copied into each request unchanged.
     */
    @Value("${sellerBankAcc}")
    private String sellerBankAcc;

    /**
     * Seller address and telephone, copied into each request unchanged.
     */
    @Value("${sellerAddressAndTel}")
    private String sellerAddressAndTel;

    @Autowired
    private FscLogOrdBusiMapper fscLogOrdBusiMapper;

    @Autowired
    private CrcQryDealServiceFeeAbilityService crcQryDealServiceFeeAbilityService;

    @Autowired
    private FscOrderMapMapper fscOrderMapMapper;

    @Override
    public FscCrcInvoicSubmitBusiRspBO InvoicSubmit(FscCrcInvoicSubmitBusiReqBO reqBO) {
        FscCrcInvoicSubmitBusiRspBO rspBO = new FscCrcInvoicSubmitBusiRspBO();
        // Preset to success; every failure path throws instead of changing these values.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        FscOrderPO temp = new FscOrderPO();
        temp.setFscOrderId(reqBO.getOrderId());
        // This first lookup filters only by order id, with no tenant id.
        FscOrderPO fscOrderPO = fscOrderMapper.getModelBy(temp);
        if (fscOrderPO == null) {
            throw new BaseBusinessException("8888", "没有id为：" + reqBO.getOrderId() + "的结算单");
        }

        //写业务日志
        writeLog(reqBO);

        // The upper bound is exclusive, so the suffix is always four digits from 1000 to 9999. For
        // example, order "SO100" may become "SO100-4821".
        int number = ThreadLocalRandom.current().nextInt(1000, 10000);
        String orderNo = fscOrderPO.getOrderNo() + "-" + number;
        String reqStr = initPostStr(reqBO, fscOrderPO, orderNo);

        log.info("税控开票提交请求地址:{}", ESB_SEND_INVOIC_SUBMIT_URL);
        log.info("税控开票提交请求参数:{}", reqStr);
        String returnString = SSLClient.doPost(ESB_SEND_INVOIC_SUBMIT_URL, reqStr);
        log.info("调用ESB接口税控提交响应报文:{}", returnString);

        // An empty reply is rejected here so that resolveRsp only ever parses a non-empty string.
        if (ObjectUtil.isEmpty(returnString)) {
            throw new BaseBusinessException("8888", "调用ESB接口税控提交响应报文为空");
        }

        resolveRsp(returnString, reqBO);

        return rspBO;
    }

    /**
     * Builds the request body from the order, its items and its invoice header. Buyer fields are
     * added only when non-empty. The service-fee flag decides both the total and whether the
     * detail lines are the items themselves or one service-fee line.
     */
    private String initPostStr(FscCrcInvoicSubmitBusiReqBO reqBO, FscOrderPO fscOrderPO, String orderNo) {
        //查询结算单明细
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(reqBO.getOrderId());
        fscOrderItemPO.setSysTenantId(reqBO.getSysTenantId());
        // At least one item is required even on the service-fee path, because that path takes its
        // rowId from the first item.
        List<FscOrderItemPO> fscOrderItemPOList = fscOrderItemMapper.getList(fscOrderItemPO);
        if (CollectionUtils.isEmpty(fscOrderItemPOList)) {
            throw new FscBusinessException("8888", "结算单明细查询结果为空");
        }
        //查询结算单发票信息
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(reqBO.getOrderId());
        fscOrderInvoicePO.setSysTenantId(reqBO.getSysTenantId());
        // Only one invoice header is read per order and tenant; it supplies the buyer fields, the
        // memo and the invoice type.
        FscOrderInvoicePO orderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if (orderInvoicePO == null) {
            throw new FscBusinessException("8888", "结算单发票信息查询结果为空");
        }
        JSONObject reqJson = new JSONObject();
        //收票方地址
        if (!StringUtils.isEmpty(orderInvoicePO.getAddress())) {
            reqJson.put("buyerAddr", orderInvoicePO.getAddress());
        }
        //收票方开户行名称
        if (!StringUtils.isEmpty(orderInvoicePO.getBank())) {
            reqJson.put("buyerBankName", orderInvoicePO.getBank());
        }
        //收票方银行账号
        if (!StringUtils.isEmpty(orderInvoicePO.getAccount())) {
            reqJson.put("buyerBankNum", orderInvoicePO.getAccount());
        }
        //收票方名称
        if (!StringUtils.isEmpty(orderInvoicePO.getBuyName())) {
            reqJson.put("buyerName", orderInvoicePO.getBuyName());
        }
        //收票方省份
        if (!StringUtils.isEmpty(orderInvoicePO.getProvince())) {
            reqJson.put("buyerProvince", orderInvoicePO.getProvince());
        }
        //收票方识别号
        if (!StringUtils.isEmpty(orderInvoicePO.getTaxNo())) {
            reqJson.put("buyerTaxNo", orderInvoicePO.getTaxNo());
        }
        //收票方电话
        if (!StringUtils.isEmpty(orderInvoicePO.getPhone())) {
            reqJson.put("buyerTele", orderInvoicePO.getPhone());
        }
        //收票方类型 固定为企业
        reqJson.put("buyerType", "01");
        //开票人
        reqJson.put("drawer", reqBO.getName());
        //唯一标识 订单号-随机数
        reqJson.put("orderNo", orderNo);
        //备注验证
        if (!ObjectUtil.isEmpty(orderInvoicePO.getMemo()) && orderInvoicePO.getMemo().length() > 200) {
            throw new ZTBusinessException("发票备注长度不大于200字符");
        }
        //备注
        reqJson.put("remarks", ObjectUtil.isEmpty(orderInvoicePO.getMemo()) ? "" : orderInvoicePO.getMemo());
        //销售方银行账户
        reqJson.put("sellerBankAcc", sellerBankAcc);
        //销售方地址电话
        reqJson.put("sellerAddressAndTel", sellerAddressAndTel);

        //开票金额是否传输平台服务费
        if(reqBO.getServiceFee()){
            reqJson.put("totalAmountTax", fscOrderPO.getActualAmount().setScale(2,BigDecimal.ROUND_HALF_UP).toString());
        }else {
            reqJson.put("totalAmountTax", fscOrderPO.getTotalCharge());
        }

        //发票种类
        if ("00".equals(orderInvoicePO.getInvoiceType())) {
            //增值税普通发票
            reqJson.put("kind", 83);
        } else if ("01".equals(orderInvoicePO.getInvoiceType())) {
            //增值税专用发票
            reqJson.put("kind", 82);
        } else {
            throw new FscBusinessException("8888", "推送税控错误：没有对应的发票类型：" + JSON.toJSONString(orderInvoicePO));
        }
        //发票模式
        reqJson.put("invoiceModality", 1);
        //客户端回调地址
        reqJson.put("callbackUrl", ESB_INVOIC_CALL_BACK_URL);
        //跳页标识
        reqJson.put("dkflags", 0);
        //拆分类型
        reqJson.put("splitType", 0);
        //发票是否可拆
        reqJson.put("isSplit", true);
        //商品明细
        JSONArray manualOrderDetails = new JSONArray();

        // The service-fee path replaces all item lines with a single line whose amount equals the
        // rounded actualAmount sent as the total.
        if(reqBO.getServiceFee()){
            //重新查询结算单
            FscOrderPO sFeefscOrderPO = new FscOrderPO();
            sFeefscOrderPO.setFscOrderId(reqBO.getOrderId());
            sFeefscOrderPO.setSysTenantId(reqBO.getSysTenantId());
            // The order is read again, this time filtered by tenant as well, to get the supplier
            // id for the fee lookup.
            sFeefscOrderPO = fscOrderMapper.getModelBy(sFeefscOrderPO);
            //查询平台服务费
            CrcQryDealServiceFeeAbilityReqBO crcQryDealServiceFeeAbilityReqBO = new CrcQryDealServiceFeeAbilityReqBO();

            //从结算单中获取供应商Id
            crcQryDealServiceFeeAbilityReqBO.setSupplierId(sFeefscOrderPO.getSupplierId());

            // Supplies the tax catalog code and the tax rate used on the service-fee line.
            CrcQryDealServiceFeeAbilityRspBO rspBO =  crcQryDealServiceFeeAbilityService.qryDealServiceFee(crcQryDealServiceFeeAbilityReqBO);
            JSONObject jsonObject = new JSONObject();
            //订单金额
            jsonObject.put("amount", fscOrderPO.getActualAmount().setScale(2, RoundingMode.HALF_UP).toString());
            //发票性质,0,正常行为,1,折扣行('折扣行' and '被折扣行',必须同时存在否则提交不成功,商品名称为折扣行时,金额,税额为负数,商品名称为 被折扣行时,金额,税额为正数)
            jsonObject.put("invoiceNature", 0);
            //商品名称
            jsonObject.put("itemName", "平台服务费");
            //商品数量
            jsonObject.put("itemNum", "1");
            //商品单价 这个区别于其他商品，传空
            jsonObject.put("itemPrice", "");
            //商品税商编码
            jsonObject.put("itemTaxCode", rspBO.getTaxCatalog());
            //计量单位
            jsonObject.put("itemUnit", "");
            //规格型号
            jsonObject.put("specMode", "");
            //税额
            jsonObject.put("tax", "");
            //含税标志
            jsonObject.put("taxIncluded", "1");
            //税率
            jsonObject.put("taxRate", new BigDecimal(rspBO.getTaxRate()).divide(new BigDecimal(100)).setScale(2).toString());
            //享受优惠政策标识
            jsonObject.put("yhzcbs", "0");
            //商品明细行id
            jsonObject.put("rowId", fscOrderItemPOList.get(0).getId().toString());
            manualOrderDetails.add(jsonObject);
        }else {
            //商品明细处理
            for (FscOrderItemPO each : fscOrderItemPOList) {
                JSONObject jsonObject;
                // Items whose quantity or amount is missing, zero or negative are left out. If
                // every item is left out, an empty detail array is still sent.
                if (ObjectUtil.isEmpty(each.getNum()) || each.getNum().compareTo(BigDecimal.ZERO) <= 0 || ObjectUtil.isEmpty(each.getAmt()) || each.getAmt().compareTo(BigDecimal.ZERO) <= 0) {
                    continue;
                } else {
                    jsonObject = new JSONObject();
                }

                //订单金额
                jsonObject.put("amount", each.getAmt().toString());
                //发票性质,0,正常行为,1,折扣行('折扣行' and '被折扣行',必须同时存在否则提交不成功,商品名称为折扣行时,金额,税额为负数,商品名称为 被折扣行时,金额,税额为正数)
                jsonObject.put("invoiceNature", 0);
                //商品名称，按长度截断
                if (!StringUtils.isEmpty(each.getSkuName())) {
                    // The truncated name is written back onto the item, so the error message below
                    // also shows the shortened name.
                    each.setSkuName(limitLength(each.getSkuName(), 92));
                }
                jsonObject.put("itemName", each.getSkuName());
                //商品数量
                jsonObject.put("itemNum", each.getNum().toString());
                //商品单价
                jsonObject.put("itemPrice", each.getPrice().toString());
                //商品税商编码
                if (!StringUtils.isEmpty(each.getTaxCode())) {
                    jsonObject.put("itemTaxCode", each.getTaxCode());
                } else {
                    // A missing tax classification code on any kept item stops the whole request.
                    throw new FscBusinessException("8888", each.getSkuName() + "，此商品没有税收分类编码");
                }
                //计量单位
                jsonObject.put("itemUnit", each.getUnit());
                //规格型号，超过40字节截断
                if (!StringUtils.isEmpty(each.getSpec()) && !StringUtils.isEmpty(each.getModel())) {
                    // Spec and model are joined as "spec/model" and cut to the first 40 UTF-8
                    // bytes. The cut is made at a character boundary, so no character is split.
                    // If only one of spec or model is set, specMode is left out entirely.
                    if ((each.getSpec() + "/" + each.getModel()).getBytes(StandardCharsets.UTF_8).length > 40) {
                        String specMode = each.getSpec() + "/" + each.getModel();
                        int end = specMode.length();
                        // Each pass drops one character until the prefix fits in 40 bytes. For
                        // example, 15 three-byte characters plus "/" and a model shrink to 13
                        // characters (39 bytes), since 14 would be 42. The surrogate test also
                        // stops the cut from ending on the first half of a pair.
                        while (end > 0 && (specMode.substring(0, end).getBytes(StandardCharsets.UTF_8).length > 40 || Character.isHighSurrogate(specMode.charAt(end - 1)))) {
                            end--;
                        }
                        jsonObject.put("specMode", specMode.substring(0, end));
                    } else {
                        jsonObject.put("specMode", each.getSpec() + "/" + each.getModel());
                    }
                }
                //税额
                jsonObject.put("tax", each.getTaxAmt().toString());
                //含税标志
                jsonObject.put("taxIncluded", "1");
                //税率
                jsonObject.put("taxRate", each.getTaxRate().setScale(2).toString());
                //享受优惠政策标识
                jsonObject.put("yhzcbs", "0");
                //商品明细行id
                jsonObject.put("rowId", each.getId().toString());
                manualOrderDetails.add(jsonObject);
            }
        }
        reqJson.put("manualOrderDetails", manualOrderDetails);
        // Only the serialized string is returned; the JSON object itself is not kept.
        return reqJson.toString();
    }

    /**
     * Accepts the reply only when it parses, its operateCode is exactly "S" and datas is
     * non-empty. It then stores one invoice per returned item and, for orders whose invStatus is
     * 2, sets the order's status to 4.
     */
    private void resolveRsp(String returnString, FscCrcInvoicSubmitBusiReqBO reqBO) {
        FscCrcInvoicSubmitReturnBO fscCrcInvoicSubmitReturnBO;
        try {
            fscCrcInvoicSubmitReturnBO = JSONObject.parseObject(returnString, FscCrcInvoicSubmitReturnBO.class);
        } catch (Exception e) {
            log.error("转换系统响应报文出错：" + e.getMessage());
            // A parse failure is logged and rethrown as an unchecked exception that carries the
            // parser's message.
            throw new RuntimeException("转换系统响应报文出错：" + e.getMessage());
        }
        // A null, empty or any other operateCode counts as failure, and the peer's message is
        // passed on in the exception.
        if (StringUtils.isEmpty(fscCrcInvoicSubmitReturnBO.getOperateCode()) || !fscCrcInvoicSubmitReturnBO.getOperateCode().equals("S")) {
            throw new BaseBusinessException("8888", "调用ESB接口税控提交对端报错：" + fscCrcInvoicSubmitReturnBO.getMessage());
        }
        if (CollectionUtils.isEmpty(fscCrcInvoicSubmitReturnBO.getDatas())) {
            throw new BaseBusinessException("8888", "调用ESB接口税控提交对端返回datas为空");
        }
        List<FscInvoicePO> list = new ArrayList<>();
        // One timestamp is shared by every row in the batch.
        Date createTime = new Date(System.currentTimeMillis());
        List<FscCrcInvoicSubmitReturnItemBO> datas = fscCrcInvoicSubmitReturnBO.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setInvoiceId(sequence.nextId());
            fscInvoicePO.setFscOrderId(reqBO.getOrderId());
            fscInvoicePO.setCreateTime(createTime);
            // Each new invoice starts with callback status 1; invoiceOutNo holds the number the
            // peer returned for it.
            fscInvoicePO.setCallBackStatus(1);
            fscInvoicePO.setInvoiceOutNo(datas.get(i).getOrderNo());
            //设置基础信息
            fscInvoicePO.setCreateOperId(reqBO.getUserId().toString());
            fscInvoicePO.setCreateOperName(reqBO.getName());
            fscInvoicePO.setSysTenantId(reqBO.getSysTenantId());
            fscInvoicePO.setSysTenantName(reqBO.getSysTenantName());
            list.add(fscInvoicePO);
        }

        // All rows go in one batch insert, and only after every item has been mapped.
        fscInvoiceMapper.insertBatch(list);

        //更新订单的发票状态
        if (reqBO.getInvStatus() == 2) {
            FscOrderPO setOrderPO = new FscOrderPO();
            setOrderPO.setInvStatus(4);
            FscOrderPO whereOrderPO = new FscOrderPO();
            whereOrderPO.setFscOrderId(reqBO.getOrderId());
            whereOrderPO.setSysTenantId(reqBO.getSysTenantId());
            fscOrderMapper.updateBy(setOrderPO,whereOrderPO);
        }
    }

    /**
     * Cuts a string to a weighted length. Characters in the range below count as 3 and all others
     * as 1, and it stops before the character that would pass the limit. With a limit of 92,
     * thirty such characters weigh 90, and the thirty-first would make 93, so the result keeps
     * thirty.
     */
    private String limitLength(String value, int length) {
        int valueLength = 0;
        StringBuilder newValue = new StringBuilder("");
        // Covers the span from U+0391 to U+FFE5, which takes in CJK and full-width characters
        // along with others.
        String chinese = "[\u0391-\uFFE5]";
        for (int i = 0; i < value.length(); i++) {
            String temp = value.substring(i, i + 1);
            if (temp.matches(chinese)) {
                valueLength += 3;
            } else {
                valueLength += 1;
            }
            // The check comes after adding the current character's weight but before appending it,
            // so the result never weighs more than the limit.
            if (valueLength > length) {
                return newValue.toString();
            }
            newValue.append(temp);
        }
        return newValue.toString();
    }

    /**
     * Records the push attempt as a business log row of type 99, copying the caller, organization
     * and tenant from the request.
     */
    private void writeLog(FscCrcInvoicSubmitBusiReqBO reqBO) {
        //业务日志数据存储 begin
        FscLogOrdBusiPO fscLogOrdBusiPO = new FscLogOrdBusiPO();
        fscLogOrdBusiPO.setFscOrderId(reqBO.getOrderId());
        fscLogOrdBusiPO.setBusiName("销售结算单推送税控");
        fscLogOrdBusiPO.setBusiType(99);
        fscLogOrdBusiPO.setCreateTime(new Date());
        fscLogOrdBusiPO.setCreateOperId(reqBO.getUserId());
        fscLogOrdBusiPO.setCreateOperName(reqBO.getUserName());
        fscLogOrdBusiPO.setCreateCompanyId(reqBO.getOrgId());
        fscLogOrdBusiPO.setCreateOrgId(reqBO.getOrgId());
        //公司名称
        fscLogOrdBusiPO.setCreateCompanyName(reqBO.getCompanyName());
        //部门名称取公司名称
        fscLogOrdBusiPO.setCreateOrgName(reqBO.getCompanyName());
        fscLogOrdBusiPO.setSysTenantId(reqBO.getSysTenantId());
        fscLogOrdBusiPO.setSysTenantName(reqBO.getSysTenantName());

        fscLogOrdBusiMapper.insert(fscLogOrdBusiPO);
        //业务日志数据存储 end
    }
}
