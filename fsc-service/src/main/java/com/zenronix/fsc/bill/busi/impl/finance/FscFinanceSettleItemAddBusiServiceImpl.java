/*
 * Builds temporary settlement rows for each related order in the request: one relation row per
 * order plus its item rows. The order details come from a map of FscOrderInfoBO keyed by accept
 * order id. Both kinds of rows are collected in memory across the whole loop. They are then
 * written in two batch inserts, items first and then relations, and each insert is skipped if its
 * list is empty.
 */
package com.zenronix.fsc.bill.busi.impl.finance;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.finance.FscFinanceSettleItemAddBusiService;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinanceSettleItemAddBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.finance.FscFinanceSettleItemAddBusiRspBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderItemTempMapper;
import com.zenronix.fsc.dao.FscOrderRelationTempMapper;
import com.zenronix.fsc.po.FscOrderItemTempPO;
import com.zenronix.fsc.po.FscOrderRelationTempPO;
import com.zenronix.uoc.base.constants.PebExtConstant;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscFinanceSettleItemAddBusiServiceImpl implements FscFinanceSettleItemAddBusiService {
    @Resource
    private FscOrderRelationTempMapper fscOrderRelationTempMapper;
    @Resource
    private FscOrderItemTempMapper fscOrderItemTempMapper;

    /**
     * Every entry in relOrderList needs a matching key in fscOrderInfoBoMap, because the looked-up
     * info is used below with no null check.
     */
    @Override
    public FscFinanceSettleItemAddBusiRspBO addSettleItemTemp(FscFinanceSettleItemAddBusiReqBO reqBo) {
        List<FscOrderItemTempPO> fscOrderItemPOS = new ArrayList<>();
        List<FscOrderRelationTempPO> fscOrderRelationPOS = new ArrayList<>();
        reqBo.getRelOrderList().forEach(relOrderBO -> {
            // The info object is serialised to JSON and parsed back as a relation PO, so all
            // fields with matching names are copied before the explicit setters run.
            FscOrderInfoBO fscOrderInfoBO = reqBo.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId());
            //订单关系对象
            FscOrderRelationTempPO fscOrderRelationTempPO = JSONObject.parseObject(JSON.toJSONString(fscOrderInfoBO), FscOrderRelationTempPO.class);
            fscOrderRelationTempPO.setId(Sequence.getInstance().nextId());
            fscOrderRelationTempPO.setFscOrderId(reqBo.getFscOrderId());
            // The finance contract id and number set further down replace the model contract id
            // and number set here, so the relation row ends up holding the finance contract
            // values.
            fscOrderRelationTempPO.setContractNo(fscOrderInfoBO.getModelContractNo());
            fscOrderRelationTempPO.setContractId(fscOrderInfoBO.getModelContractId());
            fscOrderRelationTempPO.setProContractId(fscOrderInfoBO.getProModelContractId());
            fscOrderRelationTempPO.setProContractName(fscOrderInfoBO.getProModelContractName());
            fscOrderRelationTempPO.setProContractNo(fscOrderInfoBO.getProModelContractNo());
            fscOrderRelationTempPO.setProContractType(fscOrderInfoBO.getProModelContractType());
            fscOrderRelationTempPO.setProContractSource(fscOrderInfoBO.getProModelContractSource());
            fscOrderRelationTempPO.setErpInspectionNo(fscOrderInfoBO.getErpInspectionVoucherCode());
            fscOrderRelationTempPO.setContractId(fscOrderInfoBO.getFinanceContractId());
            fscOrderRelationTempPO.setContractNo(fscOrderInfoBO.getFinanceContractNo());
            fscOrderRelationTempPO.setContractType(fscOrderInfoBO.getUnifyContractType());
            // The quality amount always starts at zero for a newly added settlement relation.
            fscOrderRelationTempPO.setQualityAmt(BigDecimal.ZERO);
            // A one-element array holds the running sum, because a local variable captured by the
            // lambda below must be effectively final.
            final BigDecimal[] settleAmt = {BigDecimal.ZERO};
            // Items are copied the same way as the relation, through a JSON round trip from the
            // order's item BOs.
            List<FscOrderItemTempPO> orderItemPOS = JSONObject.parseArray(JSON.toJSONString(fscOrderInfoBO.getFscOrderItemBOS()), FscOrderItemTempPO.class);
            orderItemPOS.forEach(fscOrderItemPO -> {
                fscOrderItemPO.setId(Sequence.getInstance().nextId());
                fscOrderItemPO.setContractId(fscOrderInfoBO.getFinanceContractId());
                fscOrderItemPO.setContractNo(fscOrderInfoBO.getFinanceContractNo());
                //创建小规模协议订单的情况下 结算的商品名称直接取已映射的商品名称
                if(Objects.nonNull(fscOrderInfoBO.getOrderType())&& PebExtConstant.OrderType.CX_AGR.equals(fscOrderInfoBO.getOrderType())){
                    // Only for the CX_AGR order type is the settled SKU name replaced by the
                    // material long description.
                    fscOrderItemPO.setSkuName(fscOrderItemPO.getSkuMaterialLongDesc());
                }
                // The settle unit defaults to the item's unit name only when it is blank and the
                // sales unit rate equals one. compareTo is used so that a rate of 1.00 also
                // counts, where equals would not.
                if(StringUtils.isBlank(fscOrderItemPO.getSettleUnit())
                        && null !=fscOrderItemPO.getSalesUnitRate() && BigDecimal.ONE.compareTo(fscOrderItemPO.getSalesUnitRate())==0){
                    fscOrderItemPO.setSettleUnit(fscOrderItemPO.getUnitName());
                }
                fscOrderItemPO.setFscOrderId(reqBo.getFscOrderId());
                // Each item's amt must be non-null, because it is added directly. Example: item
                // amounts of 100 and 50 give a settleAmt of 150.
                settleAmt[0] = settleAmt[0].add(fscOrderItemPO.getAmt());
            });
            // The amount starts as settleAmt unless the pay type is staged, in which case it is
            // zero. An ORDER settle type then forces it to zero as well. With the 150 example and
            // neither condition, the amount is 150.
            fscOrderRelationTempPO.setSettleAmt(settleAmt[0]);
            //分阶段为零,根据结算类型为需要付款,则结算金额为付款金额
            fscOrderRelationTempPO.setAmount(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(reqBo.getPayType()) ? BigDecimal.ZERO : settleAmt[0]);
            if (FscConstants.SettleType.ORDER.equals(reqBo.getSettleType())) {
                fscOrderRelationTempPO.setAmount(BigDecimal.ZERO);
            }
            fscOrderRelationPOS.add(fscOrderRelationTempPO);
            fscOrderItemPOS.addAll(orderItemPOS);
        });

        // The items are inserted before the relations; both lists stay empty only when
        // relOrderList is empty.
        if (!CollectionUtils.isEmpty(fscOrderItemPOS)) {
            fscOrderItemTempMapper.insertBatch(fscOrderItemPOS);
        }
        if (!CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            fscOrderRelationTempMapper.insertBatch(fscOrderRelationPOS);
        }
        FscFinanceSettleItemAddBusiRspBO rspBO =new FscFinanceSettleItemAddBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
