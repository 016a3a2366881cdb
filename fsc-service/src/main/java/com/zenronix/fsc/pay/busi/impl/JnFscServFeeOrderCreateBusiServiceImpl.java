/*
 * Creates a monthly service-fee settlement order from a request and returns its new id.
 * dealFeeCreate writes the order header first, then the invoice record and the related item rows,
 * each keyed by the header's generated fscOrderId. Item numbering comes from a counter starting at
 * 1, and getOrderNo with generateUniqueId turns each number into a code made of a source-dependent
 * letter, the current date and the zero-padded number.
 */
package com.zenronix.fsc.pay.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.pay.busi.api.JnFscServFeeOrderCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.JnFscServFeeOrderCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.JnFscServFeeOrderCreateBusiRspBO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JnFscServFeeOrderCreateBusiServiceImpl implements JnFscServFeeOrderCreateBusiService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Override
    public JnFscServFeeOrderCreateBusiRspBO dealFeeCreate(JnFscServFeeOrderCreateBusiReqBO reqBO) {
        // The JSON round trip copies request fields with matching names; the setters below assign
        // the rest, overwriting anything the copy produced.
        FscOrderPO fscOrderPO = JSON.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
        fscOrderPO.setFscOrderId(Sequence.getInstance().nextId());
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.MONTH_SERVICE_FEE);
        fscOrderPO.setMakeType(FscConstants.FscOrderMakeType.OPERTION);
        fscOrderPO.setReceiveType(FscConstants.FscOrderReceiveType.SUPPLIER);
        fscOrderPO.setSupplierId(reqBO.getSupId());
        fscOrderPO.setSupplierName(reqBO.getSupName());
        // 默认状态待账单发票录入
        fscOrderPO.setOrderState(FscConstants.FscServiceOrderState.WAIT_BILL_INVOICE);
        fscOrderPO.setPayType(reqBO.getPayType());
        fscOrderPO.setTransactionId(reqBO.getTransNo());
        // payTime is set only for a non-blank transTime; otherwise it keeps whatever the JSON copy
        // gave it.
        if (StringUtils.isNotBlank(reqBO.getTransTime())) {
            fscOrderPO.setPayTime(DateUtil.strToDateLong(reqBO.getTransTime()));
        }
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateOperId(reqBO.getUserId());
        fscOrderPO.setCreateOperName(reqBO.getName());
        fscOrderPO.setCreateOrgId(reqBO.getOrgId());
        fscOrderPO.setCreateOrgName(reqBO.getOrgName());
        fscOrderPO.setCreateCompanyId(reqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(reqBO.getCompanyName());
        // 保存服务费订单
        fscOrderMapper.insert(fscOrderPO);
        // 保存结算单信息
        FscOrderInvoicePO fscOrderInvoicePO = JSON.parseObject(JSON.toJSONString(reqBO.getInvoiceBO()), FscOrderInvoicePO.class);
        // The invoice links to the header through the id generated above.
        fscOrderInvoicePO.setFscOrderId(fscOrderPO.getFscOrderId());
        fscOrderInvoiceMapper.insert(fscOrderInvoicePO);
        // 保存相关单据信息
        // 类型
        String spmc = getSkuId(reqBO.getOrderSource());
        // An AtomicInteger acts as a counter the lambda is allowed to change; items are numbered
        // 1, 2, 3 in list order.
        AtomicInteger i = new AtomicInteger(1);
        // relOrdItemList must not be null; each entry is copied by JSON into an item row with its
        // own generated id.
        List<FscOrderItemPO> fscOrderItemPOS = reqBO.getRelOrdItemList().stream().map(orderDetail -> {
            FscOrderItemPO fscOrderItemPO = JSON.parseObject(JSON.toJSONString(orderDetail), FscOrderItemPO.class);
            fscOrderItemPO.setId(Sequence.getInstance().nextId());
            fscOrderItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
            fscOrderItemPO.setOrderItemId(orderDetail.getOrdItemId());
            // unitDigit stores the item's sequence number as a string, and the next step parses it
            // back to build the code.
            fscOrderItemPO.setUnitDigit(String.valueOf(i.getAndIncrement()));
            fscOrderItemPO.setSkuIdExt(spmc);
            // 编号
            fscOrderItemPO.setTaxCode(getOrderNo(fscOrderPO.getOrderSource(), Integer.valueOf(fscOrderItemPO.getUnitDigit())));
            return fscOrderItemPO;
        }).collect(Collectors.toList());
        fscOrderItemMapper.insertBatch(fscOrderItemPOS);
        // 组装返回参数
        JnFscServFeeOrderCreateBusiRspBO rspBO = new JnFscServFeeOrderCreateBusiRspBO();
        // The caller gets the generated header id along with the success code.
        rspBO.setFscOrderId(fscOrderPO.getFscOrderId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * orderSource must not be null, since toString would throw; 2 and 4 map to 09 and 08, and any
     * other value falls back to 10.
     */
    private String getSkuId(Integer orderSource) {
        if ("2".equals(orderSource.toString())) {
            return "09"; // B开头
        } else if ("4".equals(orderSource.toString())) {
            return "08"; // S开头
        } else {
            return "10"; // K开头
        }
    }

    /**
     * Uses the same source cases as getSkuId, picking B, S or K and putting it in front of the
     * date-based code.
     */
    private String getOrderNo(Integer orderSource, Integer id) {
        if ("2".equals(orderSource.toString())) {
            return "B" + generateUniqueId(id);
        } else if ("4".equals(orderSource.toString())) {
            return "S" + generateUniqueId(id);
        } else {
            return "K" + generateUniqueId(id);
        }
    }

    /**
     * Builds F plus the date as yyMMdd plus the id padded to four digits; ids above 9999 keep all
     * their digits and make the code longer, so 12345 gives F, six date digits, then 12345.
     */
    public String generateUniqueId(int id) {
        // 获取当前日期的各部分
        LocalDate now = LocalDate.now();
        String year = now.format(DateTimeFormatter.ofPattern("yy"));
        String month = now.format(DateTimeFormatter.ofPattern("MM"));
        String day = now.format(DateTimeFormatter.ofPattern("dd"));
        // 格式化id为4位数
        String idStr = String.format("%04d", id);
        // 拼接成最终的编号
        return "F" + year + month + day + idStr;
    }
}
