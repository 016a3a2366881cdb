/*
 * Creates an entry record for an order from a request that carries header fields, commodity lines
 * and invoices. The request is validated field by field, then rejected if a row already exists for
 * the same fscOrderId and tenant. Otherwise it is passed through FscRu.js with the busi request
 * type and sent to the busi service. A non-'0000' reply is turned into an exception; any other
 * reply goes through FscRu.js with the ability response type and is returned.
 */
package com.zenronix.fsc.pay.ability.impl;

import cn.hutool.core.util.ObjectUtil;

import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.dyc.oc.service.domainservice.DycUocInsertSaleOrderStateUpdateTaskService;
import com.zenronix.dyc.oc.service.saleorder.UocQrySaleOrderListService;
import com.zenronix.fsc.dao.FscGcOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.ability.api.FscGcOrderCreateAbilityService;
import com.zenronix.fsc.pay.ability.bo.FscGcOrderCreateAbilityReqBO;
import com.zenronix.fsc.pay.ability.bo.FscGcOrderCreateAbilityRspBO;
import com.zenronix.fsc.pay.ability.bo.FscGcOrderItemAbilityBO;
import com.zenronix.fsc.pay.busi.api.FscGcOrderCreateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscGcOrderCreateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscGcOrderCreateBusiRspBO;
import com.zenronix.fsc.po.FscGcOrderPO;
import com.zenronix.fsc.util.FscRu;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 生成供采订单入账信息
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.pay.ability.api.FscGcOrderCreateAbilityService")
public class FscGcOrderCreateAbilityServiceimpl implements FscGcOrderCreateAbilityService {
    private static final Logger log = LoggerFactory.getLogger(FscGcOrderCreateAbilityServiceimpl.class);

    @Autowired
    private FscGcOrderCreateBusiService fscGcOrderCreateBusiService;

    @Autowired
    private FscGcOrderMapper fscGcOrderMapper;

    @Autowired
    private UocQrySaleOrderListService uocQrySaleOrderListService;

    @Autowired
    private DycUocInsertSaleOrderStateUpdateTaskService dycUocInsertSaleOrderStateUpdateTaskService;

    @Autowired
    @Qualifier("dycUocUpdateOrderStateProvider")
    private ProxyMessageProducer proxyMessageProducer;

    @Value("${uoc.update.order.state.pid:UOC_UPDATE_ORDER_STATE_PID}")
    private String uocUpdateOrderStatePid;

    @Value("${uoc.update.order.state.topic:UOC_UPDATE_ORDER_STATE_TOPIC}")
    private String uocUpdateOrderStateTopic;

    @Value("${uoc.update.order.state.tag:*}")
    private String uocUpdateOrderStateTag;

    @PostMapping("createFscGcOrder")
    @Override
    public FscGcOrderCreateAbilityRspBO createFscGcOrder(@RequestBody FscGcOrderCreateAbilityReqBO reqBO) {
        //1.校验
        validate(reqBO);
        // Any existing row found for this fscOrderId and tenant ID makes the call throw 100001
        // before the busi service is reached.
        FscGcOrderPO fscGcOrderPo = new FscGcOrderPO();
        fscGcOrderPo.setFscOrderId(reqBO.getFscOrderId());
        fscGcOrderPo.setSysTenantId(reqBO.getSysTenantId());
        List<FscGcOrderPO> fscGcOrderPOList = fscGcOrderMapper.getList(fscGcOrderPo);
        if(ObjectUtil.isNotEmpty(fscGcOrderPOList)){
            throw new FscBusinessException("100001", "入参对象[fscOrderId]已存在");
        }
        Set<Long> orderIds = reqBO.getCommodityBos().stream().map(FscGcOrderItemAbilityBO::getOrderId).collect(Collectors.toSet());
        //2.业务
        FscGcOrderCreateBusiRspBO busiRspBO = fscGcOrderCreateBusiService.createFscGcOrder(FscRu.js(reqBO, FscGcOrderCreateBusiReqBO.class));
        // Busi failures surface as exception code 193005 carrying the busi service's respDesc, so
        // this method never returns a failure response object.
        if(!"0000".equals(busiRspBO.getRespCode())){
            throw new FscBusinessException("193005",busiRspBO.getRespDesc());
        }
        FscGcOrderCreateAbilityRspBO rspBO = FscRu.js(busiRspBO, FscGcOrderCreateAbilityRspBO.class);
        return rspBO;
    }

    /**
     * Checks run in a fixed order, and the first failure throws code 100001 with a message naming
     * the field, so only one problem is reported per call. hutool's ObjectUtil.isEmpty treats
     * null, empty strings and empty collections as missing. A whitespace-only string or a numeric
     * zero, such as a totalCharge of 0, passes.
     */
    private void validate(FscGcOrderCreateAbilityReqBO reqBo){
        //账单信息必传，及账单信息中必填字段；
        if(null == reqBo){
            throw new FscBusinessException("100001", "入参对象为空");
        }
        // fscOrderId is required because the duplicate check in createFscGcOrder filters on it.
        if (ObjectUtil.isEmpty(reqBo.getFscOrderId())){
            throw new FscBusinessException("100001", "入参对象[fscOrderId]为空");
        }
        if (ObjectUtil.isEmpty(reqBo.getFscOrderNo())){
            throw new FscBusinessException("100001", "入参对象[fscOrderNo]为空");
        }
        if (ObjectUtil.isEmpty(reqBo.getApplyLdapNo())) {
            throw new FscBusinessException("100001", "入参对象[ApplyLdapNo]为空");
        }
        if (ObjectUtil.isEmpty(reqBo.getName())){
            throw new FscBusinessException("100001", "入参对象[name]为空");
        }
        if (ObjectUtil.isEmpty(reqBo.getPayerName())){
            throw new FscBusinessException("100001", "入参对象[payerName]为空");
        }
        if (ObjectUtil.isEmpty(reqBo.getPayerAccountNo())){
            throw new FscBusinessException("100001", "入参对象[payerAccountNo]为空");
        }
        if (ObjectUtil.isEmpty(reqBo.getPayeeName())){
            throw new FscBusinessException("100001", "入参对象[payeeName]为空");
        }
        if (ObjectUtil.isEmpty(reqBo.getPayeeAccountNo())){
            throw new FscBusinessException("100001", "入参对象[payeeAccountNo]为空");
        }
        if (ObjectUtil.isEmpty(reqBo.getPayeeBankName())){
            throw new FscBusinessException("100001", "入参对象[payeeBankName]为空");
        }
        // totalCharge is checked only for presence; its value is not compared with the line or
        // invoice amounts.
        if (ObjectUtil.isEmpty(reqBo.getTotalCharge())){
            throw new FscBusinessException("100001", "入参对象[totalCharge]为空");
        }
        // commodityBos must hold at least one line, because the supplier comparison below reads
        // element 0.
        if (ObjectUtil.isEmpty(reqBo.getCommodityBos())){
            throw new FscBusinessException("100001", "入参对象[commodityBos]为空");
        }

        // Each line is checked field by field in the order below, and the loop stops at the first
        // line with a problem.
        reqBo.getCommodityBos().forEach(bo -> {
            if (ObjectUtil.isEmpty(bo.getOrderId())){
                throw new FscBusinessException("100001", "入参对象[commodityBos][orderId]为空");
            }
            if (ObjectUtil.isEmpty(bo.getSkuId())){
                throw new FscBusinessException("100001", "入参对象[commodityBos][skuId]为空");
            }
            if (ObjectUtil.isEmpty(bo.getSkuName())){
                throw new FscBusinessException("100001", "入参对象[commodityBos][skuName]为空");
            }
            if (ObjectUtil.isEmpty(bo.getSupplierName())){
                throw new FscBusinessException("100001", "入参对象[commodityBos][supplierName]为空");
            }
            // All lines must share the first line's supplier name. That name passed the non-empty
            // check on the first iteration, so the comparison cannot meet a null. For example,
            // suppliers 'A', 'A', 'B' fail on the third line. The match is exact, so 'A' and 'A '
            // differ.
            if(!bo.getSupplierName().equals(reqBo.getCommodityBos().get(0).getSupplierName())){
                throw new FscBusinessException("100001", "入参对象[commodityBos][SupplierName]必须相同");
            }
            // Price, amounts, purchase count, tax price, tax, unit and taxId must each be present,
            // but no arithmetic relation among them is enforced here.
            if (ObjectUtil.isEmpty(bo.getPrice())){
                throw new FscBusinessException("100001", "入参对象[commodityBos][price]为空");
            }
            if (ObjectUtil.isEmpty(bo.getAmt())){
                throw new FscBusinessException("100001", "入参对象[commodityBos][amt]为空");
            }
            if (ObjectUtil.isEmpty(bo.getUntaxAmt())){
                throw new FscBusinessException("100001", "入参对象[commodityBos][untaxAmt]为空");
            }
            if (ObjectUtil.isEmpty(bo.getPurchaseCount())){
                throw new FscBusinessException("100001", "入参对象[commodityBos][purchaseCount]为空");
            }
            if (ObjectUtil.isEmpty(bo.getTaxPrice())){
                throw new FscBusinessException("100001", "入参对象[commodityBos][taxPrice]为空");
            }
            if (ObjectUtil.isEmpty(bo.getTax())){
                throw new FscBusinessException("100001", "入参对象[commodityBos][tax]为空");
            }
            if (ObjectUtil.isEmpty(bo.getUnit())){
                throw new FscBusinessException("100001", "入参对象[commodityBos][unit]为空");
            }
            if (ObjectUtil.isEmpty(bo.getTaxId())){
                throw new FscBusinessException("100001", "入参对象[commodityBos][taxId]为空");
            }
        });

        // At least one invoice is required; this is checked only after every commodity line has
        // passed.
        if (ObjectUtil.isEmpty(reqBo.getInvoiceBos())) {
            throw new FscBusinessException("100001", "入参对象[invoiceBos]为空");
        }
        // Each invoice needs type, bill date, tax amount, amount, untaxed amount, invoice number
        // and buyer name; invoice totals are not cross-checked against the commodity lines.
        reqBo.getInvoiceBos().forEach(bo -> {

            if (ObjectUtil.isEmpty(bo.getInvoiceType())) {
                throw new FscBusinessException("100001", "入参对象[invoiceBos][invoiceType]为空");
            }
            if (ObjectUtil.isEmpty(bo.getBillDate())) {
                throw new FscBusinessException("100001", "入参对象[invoiceBos][billDate]为空");
            }
            if (ObjectUtil.isEmpty(bo.getTaxAmt())) {
                throw new FscBusinessException("100001", "入参对象[invoiceBos][taxAmt]为空");
            }
            if (ObjectUtil.isEmpty(bo.getAmt())) {
                throw new FscBusinessException("100001", "入参对象[invoiceBos][amt]为空");
            }
            if (ObjectUtil.isEmpty(bo.getUntaxAmt())) {
                throw new FscBusinessException("100001", "入参对象[invoiceBos][untaxAmt]为空");
            }
            if (ObjectUtil.isEmpty(bo.getInvoiceNo())) {
                throw new FscBusinessException("100001", "入参对象[invoiceBos][invoiceNo]为空");
            }
            if (ObjectUtil.isEmpty(bo.getBuyName())) {
                throw new FscBusinessException("100001", "入参对象[invoiceBos][uyName]为空");
            }
        });
    }
}
