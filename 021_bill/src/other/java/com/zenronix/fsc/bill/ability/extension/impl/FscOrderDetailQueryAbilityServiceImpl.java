/*
 * Builds the detail view of one settlement order looked up by id. The order row is loaded and
 * copied into the response through a JSON round trip, and its state is turned into text. Related
 * data is then added: invoice info for orders whose source is "2", mailing records for the order's
 * invoices, an order count chosen by order flow, and a numbered payment list sorted by settle
 * date. If the order is not found the response is empty, and each related section is left unset
 * when its query returns nothing.
 */
package com.zenronix.fsc.bill.ability.extension.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.ability.extension.api.FscOrderDetailQueryAbilityService;
import com.zenronix.fsc.bill.ability.extension.bo.BkFscInvoicePostBO;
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
import com.zenronix.fsc.extension.dao.BkFscOrderRelationMapper;
import com.zenronix.fsc.extension.dao.BkFscPayInfoMapper;
import com.zenronix.fsc.extension.dao.BkFscReceiveInfoMapper;
import com.zenronix.fsc.extension.po.BkFscInvoicePO;
import com.zenronix.fsc.extension.po.BkFscInvoicePostPO;
import com.zenronix.fsc.extension.po.BkFscOrderInvoicePO;
import com.zenronix.fsc.extension.po.BkFscOrderPO;
import com.zenronix.fsc.extension.po.BkFscOrderRelationPO;
import com.zenronix.fsc.extension.po.BkFscPayInfoPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 订单详情查询能力扩展服务
 */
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
    private BkFscReceiveInfoMapper bkFscReceiveInfoMapper;


    /**
     * 订单详情查询
     *
     * @param reqBO 入参对象
     * @return 结果
     * @description 订单详情查询
     */
    @Override
    @PostMapping("qryOrderDetail")
    public FscOrderDetailQueryAbilityServiceRspBO qryOrderDetail(@RequestBody FscOrderDetailQueryAbilityServiceReqBO reqBO){
        // A null request or a null order id is rejected with code 191000 before any query runs.
        if(null==reqBO){
            throw new FscBusinessException("191000", "入参对象为空");
        }
        if(null == reqBO.getOrderId()){
            throw new FscBusinessException("191000", "入参OrderId为空");
        }
        BkFscOrderPO fscOrderPo = new BkFscOrderPO();
        fscOrderPo.setFscOrderId(reqBO.getOrderId());
        // Only the order id is set on the probe object, so the lookup is by id; a null result
        // returns an empty response rather than throwing.
        fscOrderPo = bkFscOrderMapper.getModelBy(fscOrderPo);
        if(null==fscOrderPo){
            return new FscOrderDetailQueryAbilityServiceRspBO();
        }
        // Serializing to JSON and parsing back copies every field whose name matches between the
        // order row and the response.
        FscOrderDetailQueryAbilityServiceRspBO rspBO = JSON.parseObject(JSON.toJSONString(fscOrderPo), FscOrderDetailQueryAbilityServiceRspBO.class);

        rspBO.setOrderStateStr(FscOrderStateConvertEnum.getInstance(rspBO.getOrderState()).getDescr());


        //订单来源为2时关联发票信息
        if ("2".equals(fscOrderPo.getOrderSource().toString())) {
            BkFscOrderInvoicePO fscOrderInvoicePo = new BkFscOrderInvoicePO();
            fscOrderInvoicePo.setFscOrderId(reqBO.getOrderId());
            fscOrderInvoicePo = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
            BkOrderInvoiceBO orderInvoiceBO = new BkOrderInvoiceBO();
            // Spring's StringUtils.isEmpty(Object) is true for null, so this block and its two
            // dictionary lookups run only when an invoice row exists.
            if(!StringUtils.isEmpty(fscOrderInvoicePo)) {
                orderInvoiceBO = JSON.parseObject(JSON.toJSONString(fscOrderInvoicePo), BkOrderInvoiceBO.class);
                //转码查询
                Map<String, String> InvoiceCategoryMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_CATEGORY");
                Map<String, String> invoiceTypeMap = fscDictionaryBusiService.queryBypCodeBackMap("FSC_INVOICE_TYPE");

                // Both dictionaries map a code to its label. The category code is turned into a
                // string before lookup, while the type code is used as the key directly; a code
                // missing from the dictionary gives a null label.
                if(!StringUtils.isEmpty(fscOrderInvoicePo.getInvoiceCategory())){
                    orderInvoiceBO.setInvoiceCategoryStr(InvoiceCategoryMap.get(String.valueOf(fscOrderInvoicePo.getInvoiceCategory())));
                }
                if(!StringUtils.isEmpty(fscOrderInvoicePo.getInvoiceType())){
                    orderInvoiceBO.setInvoiceTypeStr(invoiceTypeMap.get(fscOrderInvoicePo.getInvoiceType()));
                }
            }

            // The invoice info is attached as a one-element list only when a row was found;
            // otherwise orderInvoiceInfo stays unset.
            if(!StringUtils.isEmpty(fscOrderInvoicePo)) {
                rspBO.setOrderInvoiceInfo(Collections.singletonList(orderInvoiceBO));
            }
        }
        //邮寄信息赋值
        BkFscInvoicePO fscInvoicePO = new BkFscInvoicePO();
        fscInvoicePO.setFscOrderId(reqBO.getOrderId());
        // Mail ids come from every invoice of the order, and all the postal records are fetched in
        // a single batch query.
        List<BkFscInvoicePO> fscInvoicePOS = fscInvoiceMapper.getList(fscInvoicePO);
        List<Long> mailIds = fscInvoicePOS.stream().map(BkFscInvoicePO::getMailId).collect(Collectors.toList());
        List<BkFscInvoicePostPO> fscInvoicePostList = fscInvoicePostMapper.getListByIds(mailIds);
        if (!CollectionUtils.isEmpty(fscInvoicePostList)) {
            // Each postal row is converted to the response type by matching field names through
            // JSON.
            List<BkFscInvoicePostBO> invoicePostList = JSON.parseArray(JSON.toJSONString(fscInvoicePostList), BkFscInvoicePostBO.class);
            rspBO.setInvoicePostList(invoicePostList);
        }

        // This probe is used only in the non-pay branch below, to count relation rows.
        BkFscOrderRelationPO fscOrderRelationPo = new BkFscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(reqBO.getOrderId());
        // For pay-flow orders, orderNum is the number of pay items; for example, three pay item
        // rows give orderNum 3. If there are no pay items, orderNum is not touched.
        if(FscConstants.OrderFlow.PAY.equals(fscOrderPo.getOrderFlow())){
            FscOrderPayItemPO fscOrderPayItem =new FscOrderPayItemPO();
            fscOrderPayItem.setFscOrderId(reqBO.getOrderId());
            List<FscOrderPayItemPO> fscOrderPayItemList =fscOrderPayItemMapper.getList(fscOrderPayItem);
            //外层的orderNum设置为支付明细的条数
            if(!CollectionUtils.isEmpty(fscOrderPayItemList)) {
                rspBO.setOrderNum(fscOrderPayItemList.size());
            }
        }else {
            // For other flows the count comes from the relation mapper and is set even when it is
            // null.
            Integer orderNum = fscOrderRelationMapper.getCheckBy(fscOrderRelationPo);
            rspBO.setOrderNum(orderNum);
        }

        List<BkFscPayInfoBO> bkFscPayInfoBOList = new ArrayList<>();
        BkFscPayInfoPO bkFscPayInfoPO = new BkFscPayInfoPO();
        bkFscPayInfoPO.setFscOrderId(fscOrderPo.getFscOrderId());
        // The sort clause is passed to the mapper so the records come back ordered by settle date,
        // which makes the serial numbers follow settlement order.
        bkFscPayInfoPO.setOrderBy("  settledate asc");
        List<BkFscPayInfoPO> bkFscPayInfoPOS = bkFscPayInfoMapper.getPayInfoList(bkFscPayInfoPO);
        if(!CollectionUtils.isEmpty(bkFscPayInfoPOS)){
            // Serial numbers start at 1 and go up by one per record, so three records get 1, 2 and
            // 3. The bill maker becomes applyName, the settle date becomes payTime and the pay
            // account becomes account.
            int i=1;
            for (BkFscPayInfoPO po:bkFscPayInfoPOS) {
                BkFscPayInfoBO bo = new BkFscPayInfoBO();
                bo.setSerialNo(i++);
                bo.setApplyName(po.getBillmaker());
                bo.setPayTime(po.getSettledate());
                bo.setMoney(po.getMoney());
                bo.setAccount(po.getPayaccount());
                bkFscPayInfoBOList.add(bo);
            }
            // The payment list is set only when at least one record exists; otherwise payInfoList
            // stays unset.
            rspBO.setPayInfoList(bkFscPayInfoBOList);
        }

        return rspBO;
    }

}
