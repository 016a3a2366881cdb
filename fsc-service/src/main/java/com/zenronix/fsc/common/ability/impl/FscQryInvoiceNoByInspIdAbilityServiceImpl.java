/*
 * Serves a POST endpoint that turns a list of acceptance order ids into one comma-separated string
 * of invoice numbers. First it finds invoice items linked to those ids and takes their distinct
 * settlement order ids. It then keeps only the orders of purchase receive type and loads the
 * invoices of each one. Last, it joins their numbers in the order they were loaded. The only state
 * is the three injected mappers, and each call reads through them in that fixed order.
 */
package com.zenronix.fsc.common.ability.impl;

import com.zenronix.fsc.common.ability.api.FscQryInvoiceNoByInspIdAbilityService;
import com.zenronix.fsc.common.ability.bo.FscQryInvoiceNoByInspIdReqBo;
import com.zenronix.fsc.common.ability.bo.FscQryInvoiceNoByInspIdRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceItemMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceItemPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.FscRspUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The class path combines with the method's "qryInvoiceNoByInspId" to form the full POST route.
 */
@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.common.ability.api.FscQryInvoiceNoByInspIdAbilityService")
public class FscQryInvoiceNoByInspIdAbilityServiceImpl implements FscQryInvoiceNoByInspIdAbilityService {

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;

    @Autowired
    private FscInvoiceItemMapper fscInvoiceItemMapper;

    @Override
    @PostMapping("qryInvoiceNoByInspId")
    public FscQryInvoiceNoByInspIdRspBo qryInvoiceNoByInspId(@RequestBody FscQryInvoiceNoByInspIdReqBo reqBo) {
        // A null or empty id list fails with code 191000 before any query runs.
        if (CollectionUtils.isEmpty(reqBo.getAcceptOrderIds())) {
            throw new FscBusinessException("191000", "入参acceptOrderIds为空");
        }
        // If no invoice items match, this success response is returned with the invoice-number
        // field never set.
        FscQryInvoiceNoByInspIdRspBo rspBo = FscRspUtil.getSuccessRspBo(FscQryInvoiceNoByInspIdRspBo.class);
        FscInvoiceItemPO qryPo=new FscInvoiceItemPO();
        qryPo.setAcceptOrderIds(reqBo.getAcceptOrderIds());
        List<FscInvoiceItemPO> fscInvoiceItemPoList = fscInvoiceItemMapper.getList(qryPo);
        if (!CollectionUtils.isEmpty(fscInvoiceItemPoList)) {
            // Distinct makes an order that several items reference get queried once; item order
            // ids 7, 7, 9 become [7, 9].
            List<Long> fscOrderIdlist = fscInvoiceItemPoList.stream().map(FscInvoiceItemPO::getFscOrderId).distinct().collect(Collectors.toList());
            //查出采购单
            FscOrderPO qryFscOrderPo=new FscOrderPO();
            qryFscOrderPo.setFscOrderIds(fscOrderIdlist);
            // Orders whose receive type is not PURCHASE are dropped here, so their invoices never
            // reach the result.
            qryFscOrderPo.setReceiveType(FscConstants.FscOrderReceiveType.PURCHASE);
            List<FscOrderPO> fscOrderPoList = fscOrderMapper.getList(qryFscOrderPo);
            List<FscInvoicePO> fscInvoicePoList=new ArrayList<>();
            if(!CollectionUtils.isEmpty(fscOrderPoList)){
                for(FscOrderPO fscOrderPo:fscOrderPoList){
                    FscInvoicePO fscInvoiceQtyPo=new FscInvoicePO();
                    fscInvoiceQtyPo.setFscOrderId(fscOrderPo.getFscOrderId());
                    // This runs one query per order, appending results in the order the orders
                    // came back.
                    List<FscInvoicePO> fscInvoicePos = fscInvoiceMapper.getList(fscInvoiceQtyPo);
                    fscInvoicePoList.addAll(fscInvoicePos);
                }
            }
            // 返回结果
            StringBuilder saleOrderInvoiceNo=new StringBuilder();
            if(!CollectionUtils.isEmpty(fscInvoicePoList)){
                Iterator<FscInvoicePO> it = fscInvoicePoList.iterator();
                while(it.hasNext()) {
                    FscInvoicePO value = it.next();
                    // A comma is added only when another invoice follows, so there is no trailing
                    // separator; invoices A, B, C give "A,B,C".
                    if (it.hasNext()) {
                        saleOrderInvoiceNo .append(value.getInvoiceNo()).append(",");
                    } else {
                        saleOrderInvoiceNo .append(value.getInvoiceNo());
                    }
                }
            }
            // When items exist but no orders or invoices match, the field is set to an empty
            // string.
            rspBo.setSaleOrderInvoiceNo(saleOrderInvoiceNo.toString());
        }
        return rspBo;

    }
}
